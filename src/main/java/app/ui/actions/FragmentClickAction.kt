/*
 * Acts as a View click handler chosen by kind: 0 shows ProfileDetailFragment's date picker, and
 * any other value launches ProductScanActivity from a HomeFragment.
 */
package app.ui.actions

import android.view.View
import app.dialog3.ActivityLauncher
import app.dialog3.NavigationExtras
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.ui.product.scan.ProductScanActivity
import com.zenverex.hklungfung.ui.profile.fragments.detail.ProfileDetailFragment

class FragmentClickAction(val fragment: BaseFragment, val kind: Int): Function1<View, Unit> {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // Both branches cast the fragment, so kind 0 must come with a
                // ProfileDetailFragment and any other kind with a HomeFragment, or a
                // ClassCastException is thrown.
                val dialog = (fragment as ProfileDetailFragment).datePicker
                dialog.show(fragment.childFragmentManager, "MaterialDatePicker")
            }

            else -> {
                ActivityLauncher.launch(
                    fragment as HomeFragment, ProductScanActivity::class.java, null, NavigationExtras()
                )
            }

        }
    }
}
