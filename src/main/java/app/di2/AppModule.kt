package app.di2

import adapter.PagingTypedAdapter
import adapter.TypedListAdapter
import app.di.factory.BeanFactory
import app.error.ErrorMessages
import app.network.NetworkMonitor
import com.ralvarex.common.datas.repository.LanguageRepository
import core.definition.indexKey
import core.module.ModuleDefinition
import core.registry.ScopeRegistryHolder
import events.InboxEvents
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory

/**
 * Each binding repeats one pattern: definition, bean, key from class plus root qualifier, factory,
 * then saveMapping.
 */
class AppModule : Function1<ModuleDefinition, Unit> {
    // Registers the singletons and factories of this module in the root scope
    override fun invoke(moduleDefinition: ModuleDefinition) {
        val networkMonitorDefinition = NetworkMonitorDefinition()
        val singleton = Kind.Singleton
        val rootQualifier = ScopeRegistryHolder.rootScopeQualifier
        val networkMonitorClass = NetworkMonitor::class
        val networkMonitorBean = BeanDefinition(rootQualifier, networkMonitorClass, networkMonitorDefinition, singleton, emptyList())
        // The key pairs class with the root qualifier, so lookups must use that same qualifier to
        // find this binding.
        val networkMonitorKey = indexKey(networkMonitorClass, rootQualifier)
        // SingleInstanceFactory keeps one instance, so every lookup of NetworkMonitor shares it.
        val networkMonitorFactory = SingleInstanceFactory(networkMonitorBean)
        moduleDefinition.saveMapping(networkMonitorKey, networkMonitorFactory, false)
        Pair(moduleDefinition, networkMonitorFactory)

        val inboxEventsDefinition = InboxEventsDefinition()
        val inboxEventsClass = InboxEvents::class
        // Registered as a singleton like NetworkMonitor, so all holders of InboxEvents see the
        // same instance.
        val inboxEventsBean = BeanDefinition(rootQualifier, inboxEventsClass, inboxEventsDefinition, singleton, emptyList())
        val inboxEventsKey = indexKey(inboxEventsClass, rootQualifier)
        val inboxEventsFactory = SingleInstanceFactory(inboxEventsBean)
        moduleDefinition.saveMapping(inboxEventsKey, inboxEventsFactory, false)
        Pair(moduleDefinition, inboxEventsFactory)

        val typedListAdapterDefinition = TypedListAdapterDefinition()
        // Kind.Factory with BeanFactory builds a new instance per lookup, so adapters are not
        // shared between lists.
        val factory = Kind.Factory
        val typedListAdapterClass = TypedListAdapter::class
        val typedListAdapterBean = BeanDefinition(rootQualifier, typedListAdapterClass, typedListAdapterDefinition, factory, emptyList())
        val typedListAdapterKey = indexKey(typedListAdapterClass, rootQualifier)
        val typedListAdapterFactory = BeanFactory(typedListAdapterBean)
        moduleDefinition.saveMapping(typedListAdapterKey, typedListAdapterFactory, false)
        Pair(moduleDefinition, typedListAdapterFactory)

        val pagingTypedAdapterDefinition = PagingTypedAdapterDefinition()
        val pagingTypedAdapterClass = PagingTypedAdapter::class
        val pagingTypedAdapterBean = BeanDefinition(rootQualifier, pagingTypedAdapterClass, pagingTypedAdapterDefinition, factory, emptyList())
        val pagingTypedAdapterKey = indexKey(pagingTypedAdapterClass, rootQualifier)
        val pagingTypedAdapterFactory = BeanFactory(pagingTypedAdapterBean)
        moduleDefinition.saveMapping(pagingTypedAdapterKey, pagingTypedAdapterFactory, false)
        Pair(moduleDefinition, pagingTypedAdapterFactory)

        val errorMessagesDefinition = ErrorMessagesDefinition()
        val errorMessagesClass = ErrorMessages::class
        val errorMessagesBean = BeanDefinition(rootQualifier, errorMessagesClass, errorMessagesDefinition, factory, emptyList())
        val errorMessagesKey = indexKey(errorMessagesClass, rootQualifier)
        val errorMessagesFactory = BeanFactory(errorMessagesBean)
        moduleDefinition.saveMapping(errorMessagesKey, errorMessagesFactory, false)
        Pair(moduleDefinition, errorMessagesFactory)

        val languageRepositoryDefinition = LanguageRepositoryDefinition()
        val languageRepositoryClass = LanguageRepository::class
        // LanguageRepository is a factory too, so each lookup gets a fresh instance rather than
        // shared state.
        val languageRepositoryBean = BeanDefinition(rootQualifier, languageRepositoryClass, languageRepositoryDefinition, factory, emptyList())
        val languageRepositoryKey = indexKey(languageRepositoryClass, rootQualifier)
        val languageRepositoryFactory = BeanFactory(languageRepositoryBean)
        moduleDefinition.saveMapping(languageRepositoryKey, languageRepositoryFactory, false)
        Pair(moduleDefinition, languageRepositoryFactory)
    }
}
