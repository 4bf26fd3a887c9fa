package app.setup

import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import app.data.sources.HomeDataSource
import app.data.sources.ProductRepository2
import app.data.sources.SecondaryDataSource
import app.di2.AccountRepositoryDefinitionFactory
import app.di2.ApiDefinition
import app.di2.DiscoveryRepositoryDefinition
import app.di2.EngagementRepositoryFactory
import app.di2.GeneralRepositoryFactory
import app.di2.InboxDefinition
import app.di2.PreferencesDefinition
import app.di2.ProductRepositoryDefinition
import app.di2.RecordRepositoryFactory
import app.di2.RedeemRepositoryDefinitionFactory
import app.di2.RepositoryDefinition
import app.di2.SettingsRepositoryDefinition
import app.di2.SingleDefinitionFactory
import app.di2.TreasureRepositoryFactory
import app.util2.BundleWriter
import domain.repository.AccountRepository
import domain.repository.AppRepository
import domain.repository.DiscoveryRepository
import domain.repository.EngagementRepository
import domain.repository.InboxRepository
import domain.repository.MarketingRepository
import domain.repository.RecordRepository
import domain.repository.RedeemRepository
import domain.repository.StoreRepository
import domain.repository.TreasureRepository
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Kind 0 fills the extras that open the main screen on its home tab;
 * other kinds register the app's singletons in a Koin module.
 */
class KoinModuleRegistrar(
    private val kind: Int
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val writer = receiver as BundleWriter
                // Key and value must exactly match the strings the main screen compares against.
                writer.putString("MainActivity#START_TO", "MainActivity#HOME_NAV")
            }
            else -> {
                // For these kinds the receiver must be a Koin Module.
                val module = receiver as Module
                // Each single is keyed by its type argument, so every type listed here resolves to
                // one shared instance. Koin builds it on first request, not during registration,
                // so the order of these lines does not limit which definitions can depend on
                // others. The definitions that build one of several types by number are typed Any,
                // so each is cast to the type it is registered under.
                module.single<MarketingRepository>(definition = GeneralRepositoryFactory())
                module.single<ProductRepository2>(definition = ProductRepositoryDefinition())
                module.single<AppPreferences>(definition = PreferencesDefinition())
                module.single<AppRepository>(definition = SettingsRepositoryDefinition())
                module.single<HomeDataSource>(definition = ApiDefinition(1) as Definition<HomeDataSource>)
                module.single<StoreRepository>(definition = RepositoryDefinition(1) as Definition<StoreRepository>)
                module.single<InboxRepository>(definition = InboxDefinition(1) as Definition<InboxRepository>)
                module.single<SecondaryDataSource>(definition = SingleDefinitionFactory(1) as Definition<SecondaryDataSource>)
                module.single<AccountRepository>(definition = AccountRepositoryDefinitionFactory(1) as Definition<AccountRepository>)
                module.single<RedeemRepository>(definition = RedeemRepositoryDefinitionFactory(1) as Definition<RedeemRepository>)
                module.single<TreasureRepository>(definition = TreasureRepositoryFactory())
                module.single<EngagementRepository>(definition = EngagementRepositoryFactory())
                module.single<RecordRepository>(definition = RecordRepositoryFactory())
                module.single<DiscoveryRepository>(definition = DiscoveryRepositoryDefinition())
            }
        }
    }
}
