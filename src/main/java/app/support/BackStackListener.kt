/*
 * After each back-stack change, tells the navigator's context which destination id is now shown,
 * if that context implements OnDestinationChanged.
 */
package app.support

import androidx.fragment.app.FragmentManager

class BackStackListener(
    private val navigator: KeepStateNavigator
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {

        val listener = navigator.context as? KeepStateNavigator.OnDestinationChanged

        // runCatching drops any failure, such as a tag that toInt cannot parse.
        listener?.runCatching {

            val id = navigator.fragmentManager.primaryNavigationFragment?.tag?.toInt()

            if (id != null) onDestinationChanged(id)

        }

    }

}
