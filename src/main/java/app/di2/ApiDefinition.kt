/*
 * Koin definition whose id picks what it builds: id 0 yields a LiteApiClient from the scope's
 * Context, and every other id yields a HomeDataSourceImpl from AppPreferences, so callers must
 * cast the Any result.
 */
package app.di2

import android.content.Context
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import app.data.sources.HomeDataSourceImpl
import network.LiteApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApiDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (id) {
            0 -> {
                val context = scope.get<Context>(Context::class, null)
                // getProperty returns null when the system property is unset, and the elvis then
                // supplies the built-in default base URL.
                LiteApiClient(context, System.getProperty("lungfung.video.url") ?: "https://api.vimeo.com/")
            }
            else -> {
                val appPreferences = scope.get<AppPreferences>(AppPreferences::class, null)
                HomeDataSourceImpl(appPreferences)
            }
        }
    }
}
