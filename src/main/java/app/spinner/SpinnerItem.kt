package app.spinner

/**
 * A spinner choice at index in its list; value is the id it stands for (a store id, or the index
 * for a list from resources).
 */
data class SpinnerItem(val index: Int, val value: Int, override val text: String) : SpinnerEntry {
    override val itemId: Long
        get() = value.toLong()
}
