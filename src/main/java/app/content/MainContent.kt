/*
 * Immutable list item whose title equality marks the same item, while equal title and content mark
 * unchanged contents.
 */
package app.content

import adapter.ListItem

data class MainContent(
    val title: String,
    val content: String
) : ListItem {

    override fun areItemsTheSame(iFlexibleItem: ListItem): Boolean {
        return iFlexibleItem is MainContent && iFlexibleItem.title == this.title
    }

    /**
     * Any item that is not a MainContent compares as different.
     */
    override fun areContentsTheSame(iFlexibleItem: ListItem): Boolean {
        if (iFlexibleItem is MainContent) {
            if (iFlexibleItem.title == this.title
                && iFlexibleItem.content == this.content) {
                return true
            }
        }

        return false
    }
}
