/*
 * Switches between fragments by hiding the current one and then showing or creating the one tagged
 * with the destination id, so each destination keeps its fragment and state. Fragments are found
 * again only by that tag, the decimal string of the id. The BackStackListener registered at
 * construction reports later back-stack changes to the context.
 */
package app.support

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Keeps fragment state by hiding and showing fragments tagged with their destination id
 */
@Navigator.Name("KFragment")
class KeepStateNavigator(
    val context: Context,
    val fragmentManager: FragmentManager,
    val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    /**
     * The context passed to the constructor implements this, and BackStackListener calls it with
     * the id parsed from the primary fragment's tag.
     */
    interface OnDestinationChanged {

        fun onDestinationChanged(id: Int)

    }

    init {

        //TODO need dispose that
        fragmentManager.addOnBackStackChangedListener(BackStackListener(this))

    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: androidx.navigation.NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {

        val id = destination.id.toString()

        val ft = fragmentManager.beginTransaction()

        val primaryNavigationFragment = fragmentManager.primaryNavigationFragment

        var isAdded = true

        if (primaryNavigationFragment != null) {

            isAdded = false

            ft.hide(primaryNavigationFragment)

        }

        var fragment = fragmentManager.findFragmentByTag(id)

        if (fragment == null) {

            val className = destination.className

            fragment = fragmentManager.fragmentFactory.instantiate(
                context.classLoader,
                className
            )

            // Arguments are applied only when the fragment is first created; on a later visit the
            // fragment is shown again and keeps its earlier arguments.
            if (args != null)
                fragment.arguments = args

            // The first fragment replaces the container content, later ones go on the back stack
            if (fragmentManager.fragments.size<1) {

                ft.replace(containerId,fragment,id)

            } else {

                ft.add(containerId, fragment, id)

                // The back-stack entry is also named after the destination id.
                ft.addToBackStack(id)

            }

        } else
            ft.show(fragment)

        // Recording the primary fragment in this transaction lets the next navigate call find and
        // hide it, and lets BackStackListener read its tag.
        ft.setPrimaryNavigationFragment(fragment)

        ft.setReorderingAllowed(true)

        // commit only schedules the transaction, so fragments and primaryNavigationFragment change
        // after this method returns.
        ft.commit()

        // Only report the destination when no fragment was shown before
        return if (isAdded) destination else null

    }
}
