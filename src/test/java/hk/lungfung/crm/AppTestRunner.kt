package hk.lungfung.crm

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, with one step that Android takes and Robolectric leaves off by
 * default: the manifest's content providers (Firebase's and androidx.startup's initializers) are
 * installed before the application's onCreate. Each test's application starts as in a new process,
 * so Koin that an earlier test's application started in the reused sandbox is stopped first.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val koin = sandbox.bootstrappedClass<Any>(org.koin.core.context.GlobalContext::class.java)
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
