/*
 * Represents an empty list entry whose message and icon fields are fixed constants, so every
 * instance equals every other, and the item and content checks report any two EmptyItems as
 * matching.
 */
package app.adapter

import adapter.ListItem

internal class EmptyItem : ListItem {
    private val message: String = ""

    private val iconDrawable: Int = -1

    /**
     * A constant hash stays consistent with equals across all instances.
     */
    override fun hashCode(): Int =
        -1

    override fun toString(): String =
        "Empty(message=$message, iconDrawable=$iconDrawable)"

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else other is EmptyItem && this.message == other.message

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is EmptyItem && this == iFlexibleItem

    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean =
        iFlexibleItem is EmptyItem && this == iFlexibleItem

    override fun getChangePayload(iFlexibleItem: ListItem): Any? =
        null
}
