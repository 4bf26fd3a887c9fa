package app.di2

import android.os.Bundle
import app.error.ErrorMessages
import app.transaction.TransactionDetailFragmentArgs
import com.zenverex.hklungfung.enum_.SupportivePageType
import hk.lungfung.crm.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The application loads its modules at start, and each definition in its running Koin resolves
@RunWith(AppTestRunner::class)
class DefinitionRegistryTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyRegisteredDefinitionResolves() {
        val koin = GlobalContext.get()
        // What the screens hand to their view models: a Bundle of arguments, nav args, a page type
        val arguments = Bundle().apply { putLong("idExtra", 1L); putInt("typeExtra", 1) }
        val parameters = parametersOf(arguments, TransactionDetailFragmentArgs.fromBundle(arguments),
            SupportivePageType.PRIVACY_POLICY)
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val failures = definitions.mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parameters } }
                .exceptionOrNull()?.let { "${definition.primaryType.simpleName}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
        // APIs, repositories and view models all come from the modules the application loaded
        val names = definitions.map { it.primaryType.simpleName }
        assertTrue(names.containsAll(listOf("ApiClient", "MemberApi", "AccountRepository", "LoginViewModel")))
        assertTrue(koin.get<ErrorMessages>() !== koin.get<ErrorMessages>())
    }
}
