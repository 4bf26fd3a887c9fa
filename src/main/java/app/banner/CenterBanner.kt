/*
 * Holds a banner's image and the web URL it links to, as an immutable value.
 */
package app.banner

data class CenterBanner(
    val image: String,
    val webUrl: String
)
