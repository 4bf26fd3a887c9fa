package hk.lungfung.crm

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import stubs.backend.BackendServer

/**
 * Robolectric as the app's host, with one step that Android takes and Robolectric leaves off by
 * default: the manifest's content providers (Firebase's and androidx.startup's initializers) are
 * installed before the application's onCreate. The backend stand-in runs once per JVM, and the
 * app's URL settings point its clients at it. Each test's application starts as in a new process,
 * so Koin that an earlier test's application started in the reused sandbox is stopped first.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        backend
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val koin = sandbox.bootstrappedClass<Any>(org.koin.core.context.GlobalContext::class.java)
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    // The stand-in's classes and this runner are shared with the tests inside the sandbox, so
    // they see the one server.
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.backend")
            .doNotAcquireClass(AppTestRunner::class.java.name)
            .doNotAcquireClass(Companion::class.java.name).build()

    companion object {
        val backend: BackendServer by lazy {
            BackendServer.start().also {
                System.setProperty("lungfung.api.url", it.baseUrl() + "api/")
                System.setProperty("lungfung.deeplink.url", it.baseUrl() + "api/")
                System.setProperty("lungfung.video.url", it.baseUrl())
            }
        }
    }
}
