/*
 * Fills a Koin module by hand with six root-scope bindings, each stored straight into the module's
 * mappings under its index key. NetworkMonitor and InboxEvents use SingleInstanceFactory, so one
 * instance is made on first request and then reused. The two adapters, ErrorMessages and
 * LanguageRepository use FactoryInstanceFactory, so every request builds a new instance. In every
 * case Koin calls the definition object's invoke only when the type is resolved, not here. A later
 * put with an equal key replaces the earlier entry without any error.
 */
package app.di2

import adapter.PagingTypedAdapter
import adapter.TypedListAdapter
import app.error.ErrorMessages
import app.network.NetworkMonitor
import com.ralvarex.common.datas.repository.LanguageRepository
import events.InboxEvents
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory as BeanFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module as ModuleDefinition
import org.koin.core.qualifier._q

/**
 * Each binding repeats one pattern: definition, bean, key from class plus root qualifier, factory,
 * then the module's mapping.
 */
@OptIn(KoinInternalApi::class)
class AppModule : Function1<ModuleDefinition, Unit> {
    // Registers the singletons and factories of this module in the root scope
    override fun invoke(moduleDefinition: ModuleDefinition) {
        val networkMonitorDefinition = ContextBoundDefinitionFactory()
        val singleton = Kind.Singleton
        // Koin's root scope qualifier (ScopeRegistry keeps its own copy internal)
        val rootQualifier = _q("_root_")
        val networkMonitorClass = NetworkMonitor::class
        // Empty secondaryTypes means this bean resolves only by NetworkMonitor itself, not by any
        // supertype or interface it implements.
        val networkMonitorBean = BeanDefinition(rootQualifier, networkMonitorClass, definition = networkMonitorDefinition, kind = singleton, secondaryTypes = emptyList())
        // The key joins the class, the absent qualifier (null) and the root scope qualifier, so a
        // get for NetworkMonitor without a qualifier from the root scope lands on this entry.
        val networkMonitorKey = indexKey(networkMonitorClass, null, rootQualifier)
        val networkMonitorFactory = SingleInstanceFactory(networkMonitorBean)
        // Koin 3.5 keeps Module.saveMapping internal; this put is its whole body.
        moduleDefinition.mappings[networkMonitorKey] = networkMonitorFactory
        Pair(moduleDefinition, networkMonitorFactory)

        val inboxEventsDefinition = StaticServiceDefinitionFactory()
        val inboxEventsClass = InboxEvents::class
        val inboxEventsBean = BeanDefinition(rootQualifier, inboxEventsClass, definition = inboxEventsDefinition, kind = singleton, secondaryTypes = emptyList())
        val inboxEventsKey = indexKey(inboxEventsClass, null, rootQualifier)
        val inboxEventsFactory = SingleInstanceFactory(inboxEventsBean)
        moduleDefinition.mappings[inboxEventsKey] = inboxEventsFactory
        Pair(moduleDefinition, inboxEventsFactory)

        val typedListAdapterDefinition = EmptyDefinitionFactory()
        // From here on every binding is a factory: each resolution creates a fresh instance
        // instead of sharing one.
        val factory = Kind.Factory
        val typedListAdapterClass = TypedListAdapter::class
        val typedListAdapterBean = BeanDefinition(rootQualifier, typedListAdapterClass, definition = typedListAdapterDefinition, kind = factory, secondaryTypes = emptyList())
        val typedListAdapterKey = indexKey(typedListAdapterClass, null, rootQualifier)
        // FactoryInstanceFactory, imported as BeanFactory, holds no instance, so each get runs the
        // definition again.
        val typedListAdapterFactory = BeanFactory(typedListAdapterBean)
        moduleDefinition.mappings[typedListAdapterKey] = typedListAdapterFactory
        Pair(moduleDefinition, typedListAdapterFactory)

        val pagingTypedAdapterDefinition = EmptyFactoryDefinitionFactory()
        val pagingTypedAdapterClass = PagingTypedAdapter::class
        val pagingTypedAdapterBean = BeanDefinition(rootQualifier, pagingTypedAdapterClass, definition = pagingTypedAdapterDefinition, kind = factory, secondaryTypes = emptyList())
        val pagingTypedAdapterKey = indexKey(pagingTypedAdapterClass, null, rootQualifier)
        val pagingTypedAdapterFactory = BeanFactory(pagingTypedAdapterBean)
        moduleDefinition.mappings[pagingTypedAdapterKey] = pagingTypedAdapterFactory
        Pair(moduleDefinition, pagingTypedAdapterFactory)

        // ErrorMessages follows the same factory pattern, so screens that ask for it each receive
        // their own instance.
        val errorMessagesDefinition = ServiceInstanceFactory()
        val errorMessagesClass = ErrorMessages::class
        val errorMessagesBean = BeanDefinition(rootQualifier, errorMessagesClass, definition = errorMessagesDefinition, kind = factory, secondaryTypes = emptyList())
        val errorMessagesKey = indexKey(errorMessagesClass, null, rootQualifier)
        val errorMessagesFactory = BeanFactory(errorMessagesBean)
        moduleDefinition.mappings[errorMessagesKey] = errorMessagesFactory
        Pair(moduleDefinition, errorMessagesFactory)

        val languageRepositoryDefinition = RepositoryFactory()
        val languageRepositoryClass = LanguageRepository::class
        val languageRepositoryBean = BeanDefinition(rootQualifier, languageRepositoryClass, definition = languageRepositoryDefinition, kind = factory, secondaryTypes = emptyList())
        // LanguageRepository is also factory-bound, so anything that resolves it twice, such as
        // two preference objects, gets two separate instances.
        val languageRepositoryKey = indexKey(languageRepositoryClass, null, rootQualifier)
        val languageRepositoryFactory = BeanFactory(languageRepositoryBean)
        moduleDefinition.mappings[languageRepositoryKey] = languageRepositoryFactory
        Pair(moduleDefinition, languageRepositoryFactory)
    }
}
