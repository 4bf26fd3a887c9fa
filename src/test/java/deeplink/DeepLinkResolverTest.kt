package deeplink

import app.support.ExportContinuationHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import target.DeepLinkTarget

// A short link's metadata names the screen the splash builds its back stack for
class DeepLinkResolverTest {

    private fun resolve(metadata: String): Pair<Boolean, DeepLinkTarget?> {
        var resolved: Pair<Boolean, DeepLinkTarget?>? = null
        val resolver = DeepLinkResolver<String>()
        resolver.continuationHolder = ExportContinuationHolder(Continuation(EmptyCoroutineContext) { resolved = it.getOrThrow() })
        resolver.handleResult(metadata)
        return resolved!!
    }

    @Test
    fun eachPageTypeLeadsToItsTarget() {
        assertEquals(true to DeepLinkTarget.RegisterTarget("REFCHAN01"), resolve("""{"page_type":"register","ref_code":"REFCHAN01"}"""))
        assertEquals(true to DeepLinkTarget.ProductTarget("4891234567890"), resolve("""{"page_type":"product","barcode":"4891234567890"}"""))
        assertEquals(true to DeepLinkTarget.NewsTarget(3L), resolve("""{"page_type":"news","id":3}"""))
        assertEquals(true to DeepLinkTarget.CouponTarget(5L), resolve("""{"page_type":"gift","id":5}"""))
    }

    @Test
    fun anUnknownPageOrAMissingValueLeadsNowhere() {
        assertEquals(false to null, resolve("""{"page_type":"lucky_draw"}"""))
        assertEquals(false to null, resolve("""{"page_type":"register"}"""))
    }
}
