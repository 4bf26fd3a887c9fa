package app.spinner

/**
 * One choice of a spinner: the text it shows and the id it stands for.
 */
interface SpinnerEntry {
    val text: String
    val itemId: Long
}
