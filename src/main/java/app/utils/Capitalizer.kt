/*
 * Upper-cases the first character of the text and leaves the rest as is. An empty string stays
 * empty.
 */
package app.utils

class Capitalizer: (String) -> String {
    override fun invoke(text: String): String = text.capitalize()
}
