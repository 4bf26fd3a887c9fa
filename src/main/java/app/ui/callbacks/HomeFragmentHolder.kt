/*
 * Wraps a HomeFragment reference so it can be passed as one value.
 */
package app.ui.callbacks

import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment

class HomeFragmentHolder(
    val fragment: HomeFragment
)
