package adapter

/**
 * An item of the app's lists: the adapters' diff callbacks ask it whether another item is the same
 * row and whether its contents changed.
 */
interface ListItem {
    fun areItemsTheSame(iFlexibleItem: ListItem): Boolean
    fun areContentsTheSame(iFlexibleItem: ListItem): Boolean
    fun getChangePayload(iFlexibleItem: ListItem): Any? = null
    fun canSetStateForKey(key: Boolean): Boolean = false
    fun canSetStateAtPosition(position: Boolean): Boolean = false
}
