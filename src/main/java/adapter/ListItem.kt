package adapter

/**
 * An item of a typed list. The list's differ asks the items themselves whether two entries are the
 * same item and whether its content changed.
 */
interface ListItem {
    fun areItemsTheSame(newItem: ListItem): Boolean

    fun areContentsTheSame(newItem: ListItem): Boolean

    // No partial-change payload unless an item gives one, so a changed item is rebound whole.
    fun getChangePayload(newItem: ListItem): Any? = null

    // Selection-state hooks that some items override; no item takes a state by default.
    fun canSetStateForKey(key: Boolean): Boolean = false

    fun canSetStateAtPosition(position: Boolean): Boolean = false
}
