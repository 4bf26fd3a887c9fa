/*
 * Fills a Koin Module by hand with fourteen root-scope singleton definitions: two network clients
 * and twelve API types. Each type gets the same steps. A BeanDefinition wraps a definition object,
 * and an index key is built from the type and the root scope qualifier. The bean is then wrapped
 * in a SingleInstanceFactory, which is stored in the module's mappings. Nothing is created here;
 * each instance is built by its definition on first lookup and then cached by its factory.
 * HomeServiceFactory resolves ApiClient from the scope at that point, so this module must be
 * loaded before RedemptionApi is requested.
 */
package app.di2

import api.HomeApi
import api.InboxApi
import api.DiscoverApi
import api.EngagementApi
import api.MemberApi
import api.RecordApi
import api.RedemptionApi
import api.ScanApi
import api.SettingApi
import api.StoreApi
import api.TreasureApi
import api.VideoApi
import network.ApiClient
import network.LiteApiClient
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q

/**
 * Registers the API clients and the API services as singletons in the root scope.
 */
@OptIn(KoinInternalApi::class)
class AppModule2 : (Module) -> Unit {
    /**
     * Writes only into moduleDeclaration.mappings, keyed so that scope.get(Type::class, null) in
     * the root scope finds each factory. A second put under the same key would replace the earlier
     * factory without error, so each type here is registered exactly once.
     */
    override fun invoke(moduleDeclaration: Module) {
        val apiClientDefinition = ApiClientDefinition()
        // One Kind is shared by all fourteen beans. The caching comes from SingleInstanceFactory:
        // it creates the instance on the first get and returns that same instance afterwards.
        val kind = Kind.Singleton
        // Koin's root scope qualifier (ScopeRegistry keeps its own copy internal)
        val scopeQualifier: Qualifier = _q("_root_")
        val apiClientType = ApiClient::class
        // No qualifier and an empty secondaryTypes list mean the bean is matched only by its exact
        // primary type, ApiClient, not by a supertype or a name.
        val apiClientBean = BeanDefinition(scopeQualifier, apiClientType, definition = apiClientDefinition, kind = kind, secondaryTypes = emptyList())
        // Index key built from the primary type and the scope qualifier
        val apiClientKey = indexKey(apiClientType, null, scopeQualifier)
        // Until the first lookup no ApiClient exists; every later lookup returns the one instance
        // this factory cached.
        val apiClientFactory = SingleInstanceFactory(apiClientBean)
        // Koin 3.5 keeps Module.saveMapping internal; this put is its whole body.
        moduleDeclaration.mappings[apiClientKey] = apiClientFactory
        Pair(moduleDeclaration, apiClientFactory)

        // LiteApiClient has its own definition object, key and factory, so it is a separate
        // singleton from ApiClient and never shares its instance.
        val liteApiClientDefinition = ApiDefinition(0)
        val liteApiClientType = LiteApiClient::class
        val liteApiClientBean = BeanDefinition(scopeQualifier, liteApiClientType, definition = liteApiClientDefinition, kind = kind, secondaryTypes = emptyList())
        // The key has the same shape as ApiClient's: full class name, an empty part for the null
        // qualifier, then the scope value, giving "network.LiteApiClient::_root_".
        val liteApiClientKey = indexKey(liteApiClientType, null, scopeQualifier)
        val liteApiClientFactory = SingleInstanceFactory(liteApiClientBean)
        moduleDeclaration.mappings[liteApiClientKey] = liteApiClientFactory
        Pair(moduleDeclaration, liteApiClientFactory)

        // The blocks below repeat the same steps; only the definition object and the registered
        // type change. The type, not the definition's class name, decides which key lookups match.
        val homeApiDefinition = RepositoryDefinition(0)
        val homeApiType = HomeApi::class
        val homeApiBean = BeanDefinition(scopeQualifier, homeApiType, definition = homeApiDefinition, kind = kind, secondaryTypes = emptyList())
        val homeApiKey = indexKey(homeApiType, null, scopeQualifier)
        val homeApiFactory = SingleInstanceFactory(homeApiBean)
        moduleDeclaration.mappings[homeApiKey] = homeApiFactory
        Pair(moduleDeclaration, homeApiFactory)

        // VideoApi is backed by an InboxDefinition instance, while InboxApi further down uses
        // AccountRepositoryDefinitionFactory. A lookup of VideoApi gets whatever this definition
        // returns.
        val videoApiDefinition = InboxDefinition(0)
        val videoApiType = VideoApi::class
        val videoApiBean = BeanDefinition(scopeQualifier, videoApiType, definition = videoApiDefinition, kind = kind, secondaryTypes = emptyList())
        val videoApiKey = indexKey(videoApiType, null, scopeQualifier)
        val videoApiFactory = SingleInstanceFactory(videoApiBean)
        moduleDeclaration.mappings[videoApiKey] = videoApiFactory
        Pair(moduleDeclaration, videoApiFactory)

        // ServiceDefinition appears twice: with 0 here for MemberApi and with 1 for EngagementApi
        // below. That gives two independent beans, each with its own cached instance.
        val memberApiDefinition = ServiceDefinition(0)
        val memberApiType = MemberApi::class
        val memberApiBean = BeanDefinition(scopeQualifier, memberApiType, definition = memberApiDefinition, kind = kind, secondaryTypes = emptyList())
        val memberApiKey = indexKey(memberApiType, null, scopeQualifier)
        val memberApiFactory = SingleInstanceFactory(memberApiBean)
        moduleDeclaration.mappings[memberApiKey] = memberApiFactory
        Pair(moduleDeclaration, memberApiFactory)

        val scanApiDefinition = SingleDefinitionFactory(0)
        val scanApiType = ScanApi::class
        val scanApiBean = BeanDefinition(scopeQualifier, scanApiType, definition = scanApiDefinition, kind = kind, secondaryTypes = emptyList())
        val scanApiKey = indexKey(scanApiType, null, scopeQualifier)
        val scanApiFactory = SingleInstanceFactory(scanApiBean)
        moduleDeclaration.mappings[scanApiKey] = scanApiFactory
        Pair(moduleDeclaration, scanApiFactory)

        val inboxApiDefinition = AccountRepositoryDefinitionFactory(0)
        val inboxApiType = InboxApi::class
        val inboxApiBean = BeanDefinition(scopeQualifier, inboxApiType, definition = inboxApiDefinition, kind = kind, secondaryTypes = emptyList())
        val inboxApiKey = indexKey(inboxApiType, null, scopeQualifier)
        val inboxApiFactory = SingleInstanceFactory(inboxApiBean)
        moduleDeclaration.mappings[inboxApiKey] = inboxApiFactory
        Pair(moduleDeclaration, inboxApiFactory)

        val storeApiDefinition = RedeemRepositoryDefinitionFactory(0)
        val storeApiType = StoreApi::class
        val storeApiBean = BeanDefinition(scopeQualifier, storeApiType, definition = storeApiDefinition, kind = kind, secondaryTypes = emptyList())
        val storeApiKey = indexKey(storeApiType, null, scopeQualifier)
        val storeApiFactory = SingleInstanceFactory(storeApiBean)
        moduleDeclaration.mappings[storeApiKey] = storeApiFactory
        Pair(moduleDeclaration, storeApiFactory)

        // ApiServiceDefinition backs SettingApi here with 1, DiscoverApi below with 3 and TreasureApi
        // with 2.
        val settingApiDefinition = ApiServiceDefinition(1)
        val settingApiType = SettingApi::class
        val settingApiBean = BeanDefinition(scopeQualifier, settingApiType, definition = settingApiDefinition, kind = kind, secondaryTypes = emptyList())
        val settingApiKey = indexKey(settingApiType, null, scopeQualifier)
        val settingApiFactory = SingleInstanceFactory(settingApiBean)
        moduleDeclaration.mappings[settingApiKey] = settingApiFactory
        Pair(moduleDeclaration, settingApiFactory)

        val discoverApiDefinition = ApiServiceDefinition(3)
        val discoverApiType = DiscoverApi::class
        val discoverApiBean = BeanDefinition(scopeQualifier, discoverApiType, definition = discoverApiDefinition, kind = kind, secondaryTypes = emptyList())
        val discoverApiKey = indexKey(discoverApiType, null, scopeQualifier)
        val discoverApiFactory = SingleInstanceFactory(discoverApiBean)
        moduleDeclaration.mappings[discoverApiKey] = discoverApiFactory
        Pair(moduleDeclaration, discoverApiFactory)

        // ServiceBindingDefinitionFactory and HomeServiceFactory are built without a constructor
        // argument, unlike the other definitions in this module.
        val recordApiDefinition = ServiceBindingDefinitionFactory()
        val recordApiType = RecordApi::class
        val recordApiBean = BeanDefinition(scopeQualifier, recordApiType, definition = recordApiDefinition, kind = kind, secondaryTypes = emptyList())
        val recordApiKey = indexKey(recordApiType, null, scopeQualifier)
        val recordApiFactory = SingleInstanceFactory(recordApiBean)
        moduleDeclaration.mappings[recordApiKey] = recordApiFactory
        Pair(moduleDeclaration, recordApiFactory)

        // On the first lookup of RedemptionApi, HomeServiceFactory gets the ApiClient singleton
        // registered at the top. If nothing has resolved ApiClient yet, that lookup creates it.
        val redemptionApiDefinition = HomeServiceFactory()
        val redemptionApiType = RedemptionApi::class
        val redemptionApiBean = BeanDefinition(scopeQualifier, redemptionApiType, definition = redemptionApiDefinition, kind = kind, secondaryTypes = emptyList())
        val redemptionApiKey = indexKey(redemptionApiType, null, scopeQualifier)
        val redemptionApiFactory = SingleInstanceFactory(redemptionApiBean)
        moduleDeclaration.mappings[redemptionApiKey] = redemptionApiFactory
        Pair(moduleDeclaration, redemptionApiFactory)

        val engagementApiDefinition = ServiceDefinition(1)
        val engagementApiType = EngagementApi::class
        val engagementApiBean = BeanDefinition(scopeQualifier, engagementApiType, definition = engagementApiDefinition, kind = kind, secondaryTypes = emptyList())
        val engagementApiKey = indexKey(engagementApiType, null, scopeQualifier)
        val engagementApiFactory = SingleInstanceFactory(engagementApiBean)
        moduleDeclaration.mappings[engagementApiKey] = engagementApiFactory
        Pair(moduleDeclaration, engagementApiFactory)

        // After this put the module holds fourteen keys: one for each imported API type plus the
        // two clients.
        val treasureApiDefinition = ApiServiceDefinition(2)
        val treasureApiType = TreasureApi::class
        val treasureApiBean = BeanDefinition(scopeQualifier, treasureApiType, definition = treasureApiDefinition, kind = kind, secondaryTypes = emptyList())
        val treasureApiKey = indexKey(treasureApiType, null, scopeQualifier)
        val treasureApiFactory = SingleInstanceFactory(treasureApiBean)
        moduleDeclaration.mappings[treasureApiKey] = treasureApiFactory
        Pair(moduleDeclaration, treasureApiFactory)
    }
}
