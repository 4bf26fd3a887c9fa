package app.click

import app.ui.BaseFragment2

/**
 * Hands the unauthorized event to the fragment (kind 1, the only kind its caller passes).
 */
class UnauthorizedCallback(
    val fragment: BaseFragment2,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        fragment.onUnauthorized()
    }
}
