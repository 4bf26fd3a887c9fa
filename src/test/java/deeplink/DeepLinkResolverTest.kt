package deeplink

import app.support.ExportContinuationHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import target.DeepLinkTarget

// A short link's metadata names the screen the splash builds its back stack for; one that names
// no screen, or lacks the value its screen needs, leads nowhere (the splash test follows each link)
class DeepLinkResolverTest {

    private fun resolve(metadata: String): Pair<Boolean, DeepLinkTarget?> {
        var resolved: Pair<Boolean, DeepLinkTarget?>? = null
        val resolver = DeepLinkResolver<String>()
        resolver.continuationHolder = ExportContinuationHolder(Continuation(EmptyCoroutineContext) { resolved = it.getOrThrow() })
        resolver.handleResult(metadata)
        return resolved!!
    }

    @Test
    fun anUnknownPageOrAMissingValueLeadsNowhere() {
        assertEquals(false to null, resolve("""{"page_type":"lucky_draw"}"""))
        assertEquals(false to null, resolve("""{"page_type":"register"}"""))
        assertEquals(false to null, resolve("""{"ref_code":"ABC123"}"""))
        assertEquals(false to null, resolve("register"))
    }
}
