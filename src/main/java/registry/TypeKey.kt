package registry

import adapter.BaseListAdapter

/**
 * One registration of a typed adapter: the item class and the delegate that shows it.
 */
class TypeKey<T>(val clazz: Class<out T>, val delegate: BaseListAdapter)
