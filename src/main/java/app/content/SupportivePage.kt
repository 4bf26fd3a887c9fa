/*
 * Groups a page title and text with its ordered MainContent entries.
 */
package app.content

data class SupportivePage(
    val title: String,
    val content: String,
    val mainContents: List<MainContent>
)
