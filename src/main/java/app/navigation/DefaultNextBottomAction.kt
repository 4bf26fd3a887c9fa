package app.navigation

/** The success page's default left-icon action; with no icon shown there is nothing to do. */
class DefaultNextBottomAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
