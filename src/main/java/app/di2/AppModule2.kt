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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory

/**
 * Registers the API clients and the API services as singletons in the root scope.
 */
class AppModule2 : (k8.a_2) -> Unit {
    /**
     * All fourteen bindings share one scope qualifier, Kind.Singleton and an empty secondary-type
     * list. Each type is therefore reachable only by its own class and gives one shared instance.
     */
    override fun invoke(moduleDeclaration: k8.a_2) {
        val apiClientDefinition = ApiClientDefinition()
        // One Kind value is reused for every binding, so changing it here changes the lifetime of
        // all fourteen types.
        val kind = Kind.Singleton
        val scopeQualifier: m8.b_2 = n8.b_2.e
        val apiClientType = ApiClient::class
        // emptyList() means no secondary types, so ApiClient is found only as ApiClient, not
        // through any supertype or interface.
        val apiClientBean = BeanDefinition(scopeQualifier, apiClientType, apiClientDefinition, kind, emptyList())
        // Index key built from the primary type and the scope qualifier
        val apiClientKey = h8.a_2.a(apiClientType, scopeQualifier)
        // SingleInstanceFactory builds the instance on its first request and returns that same
        // instance afterwards.
        val apiClientFactory = SingleInstanceFactory(apiClientBean)
        moduleDeclaration.a(apiClientKey, apiClientFactory, false)
        Pair(moduleDeclaration, apiClientFactory)

        // Several definition classes take an int argument and recur with different values, for
        // example ServiceDefinition(0) for MemberApi and ServiceDefinition(1) for EngagementApi.
        // Changing a number or a class changes which definition backs that type.
        val liteApiClientDefinition = ApiDefinition(0)
        val liteApiClientType = LiteApiClient::class
        val liteApiClientBean = BeanDefinition(scopeQualifier, liteApiClientType, liteApiClientDefinition, kind, emptyList())
        val liteApiClientKey = h8.a_2.a(liteApiClientType, scopeQualifier)
        val liteApiClientFactory = SingleInstanceFactory(liteApiClientBean)
        moduleDeclaration.a(liteApiClientKey, liteApiClientFactory, false)
        Pair(moduleDeclaration, liteApiClientFactory)

        val homeApiDefinition = RepositoryDefinition(0)
        val homeApiType = HomeApi::class
        val homeApiBean = BeanDefinition(scopeQualifier, homeApiType, homeApiDefinition, kind, emptyList())
        val homeApiKey = h8.a_2.a(homeApiType, scopeQualifier)
        val homeApiFactory = SingleInstanceFactory(homeApiBean)
        moduleDeclaration.a(homeApiKey, homeApiFactory, false)
        Pair(moduleDeclaration, homeApiFactory)

        // The bean type decides what is registered, not the definition class name: VideoApi is
        // bound to an InboxDefinition instance.
        val videoApiDefinition = InboxDefinition(0)
        val videoApiType = VideoApi::class
        val videoApiBean = BeanDefinition(scopeQualifier, videoApiType, videoApiDefinition, kind, emptyList())
        val videoApiKey = h8.a_2.a(videoApiType, scopeQualifier)
        val videoApiFactory = SingleInstanceFactory(videoApiBean)
        moduleDeclaration.a(videoApiKey, videoApiFactory, false)
        Pair(moduleDeclaration, videoApiFactory)

        val memberApiDefinition = ServiceDefinition(0)
        val memberApiType = MemberApi::class
        val memberApiBean = BeanDefinition(scopeQualifier, memberApiType, memberApiDefinition, kind, emptyList())
        val memberApiKey = h8.a_2.a(memberApiType, scopeQualifier)
        val memberApiFactory = SingleInstanceFactory(memberApiBean)
        moduleDeclaration.a(memberApiKey, memberApiFactory, false)
        Pair(moduleDeclaration, memberApiFactory)

        val scanApiDefinition = SingleDefinitionFactory(0)
        val scanApiType = ScanApi::class
        val scanApiBean = BeanDefinition(scopeQualifier, scanApiType, scanApiDefinition, kind, emptyList())
        val scanApiKey = h8.a_2.a(scanApiType, scopeQualifier)
        val scanApiFactory = SingleInstanceFactory(scanApiBean)
        moduleDeclaration.a(scanApiKey, scanApiFactory, false)
        Pair(moduleDeclaration, scanApiFactory)

        val inboxApiDefinition = AccountRepositoryDefinitionFactory(0)
        val inboxApiType = InboxApi::class
        val inboxApiBean = BeanDefinition(scopeQualifier, inboxApiType, inboxApiDefinition, kind, emptyList())
        val inboxApiKey = h8.a_2.a(inboxApiType, scopeQualifier)
        val inboxApiFactory = SingleInstanceFactory(inboxApiBean)
        moduleDeclaration.a(inboxApiKey, inboxApiFactory, false)
        Pair(moduleDeclaration, inboxApiFactory)

        val storeApiDefinition = RedeemRepositoryDefinitionFactory(0)
        val storeApiType = StoreApi::class
        val storeApiBean = BeanDefinition(scopeQualifier, storeApiType, storeApiDefinition, kind, emptyList())
        val storeApiKey = h8.a_2.a(storeApiType, scopeQualifier)
        val storeApiFactory = SingleInstanceFactory(storeApiBean)
        moduleDeclaration.a(storeApiKey, storeApiFactory, false)
        Pair(moduleDeclaration, storeApiFactory)

        // kotlin.coroutines.b_2 backs SettingApi here with 1 and TreasureApi below with 2.
        val settingApiDefinition = kotlin.coroutines.b_2(1)
        val settingApiType = SettingApi::class
        val settingApiBean = BeanDefinition(scopeQualifier, settingApiType, settingApiDefinition, kind, emptyList())
        val settingApiKey = h8.a_2.a(settingApiType, scopeQualifier)
        val settingApiFactory = SingleInstanceFactory(settingApiBean)
        moduleDeclaration.a(settingApiKey, settingApiFactory, false)
        Pair(moduleDeclaration, settingApiFactory)

        val discoverApiDefinition = kotlin.coroutines.c_2(1)
        val discoverApiType = DiscoverApi::class
        val discoverApiBean = BeanDefinition(scopeQualifier, discoverApiType, discoverApiDefinition, kind, emptyList())
        val discoverApiKey = h8.a_2.a(discoverApiType, scopeQualifier)
        val discoverApiFactory = SingleInstanceFactory(discoverApiBean)
        moduleDeclaration.a(discoverApiKey, discoverApiFactory, false)
        Pair(moduleDeclaration, discoverApiFactory)

        val recordApiDefinition = ServiceBindingDefinitionFactory()
        val recordApiType = RecordApi::class
        val recordApiBean = BeanDefinition(scopeQualifier, recordApiType, recordApiDefinition, kind, emptyList())
        val recordApiKey = h8.a_2.a(recordApiType, scopeQualifier)
        val recordApiFactory = SingleInstanceFactory(recordApiBean)
        moduleDeclaration.a(recordApiKey, recordApiFactory, false)
        Pair(moduleDeclaration, recordApiFactory)

        // HomeServiceFactory uses ApiClient when it runs, so the ApiClient binding must be loaded
        // before RedemptionApi is first requested. As a singleton, the service is built once.
        val redemptionApiDefinition = HomeServiceFactory()
        val redemptionApiType = RedemptionApi::class
        val redemptionApiBean = BeanDefinition(scopeQualifier, redemptionApiType, redemptionApiDefinition, kind, emptyList())
        val redemptionApiKey = h8.a_2.a(redemptionApiType, scopeQualifier)
        val redemptionApiFactory = SingleInstanceFactory(redemptionApiBean)
        moduleDeclaration.a(redemptionApiKey, redemptionApiFactory, false)
        Pair(moduleDeclaration, redemptionApiFactory)

        // This is the same definition class as MemberApi, with 1 instead of 0.
        val engagementApiDefinition = ServiceDefinition(1)
        val engagementApiType = EngagementApi::class
        val engagementApiBean = BeanDefinition(scopeQualifier, engagementApiType, engagementApiDefinition, kind, emptyList())
        val engagementApiKey = h8.a_2.a(engagementApiType, scopeQualifier)
        val engagementApiFactory = SingleInstanceFactory(engagementApiBean)
        moduleDeclaration.a(engagementApiKey, engagementApiFactory, false)
        Pair(moduleDeclaration, engagementApiFactory)

        val treasureApiDefinition = kotlin.coroutines.b_2(2)
        val treasureApiType = TreasureApi::class
        val treasureApiBean = BeanDefinition(scopeQualifier, treasureApiType, treasureApiDefinition, kind, emptyList())
        val treasureApiKey = h8.a_2.a(treasureApiType, scopeQualifier)
        val treasureApiFactory = SingleInstanceFactory(treasureApiBean)
        moduleDeclaration.a(treasureApiKey, treasureApiFactory, false)
        Pair(moduleDeclaration, treasureApiFactory)
    }
}
