/*
 * Plain holder for an about-us page's title, text and image URL.
 */
package app.content

data class AboutUs(
    val title: String,
    val content: String,
    val imageUrl: String
)
