/*
 * Koin definition that builds SettingsRepositoryImp from two scope lookups, SettingApi then
 * AppPreferences, both by class with no qualifier; a missing binding for either stops construction
 * with Koin's resolution error.
 */
package app.di2

import api.SettingApi
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import com.zenverex.hklungfung.datas.responsitory.SettingsRepositoryImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsRepositoryDefinition : Function2<Scope, ParametersHolder, SettingsRepositoryImp> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsRepositoryImp {
        return SettingsRepositoryImp(scope.get<SettingApi>(SettingApi::class, null),
            scope.get<AppPreferences>(AppPreferences::class, null))
    }
}
