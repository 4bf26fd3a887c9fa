/*
 * Click handler that launches a block on the fragment's view lifecycle to open the shop sign-in
 * screen.
 */
package com.zenverex.hklungfung.ui.dialog.engagement_tools

import android.view.View
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle

class ShopSignInClickListener(
	private val fragment: EngagementToolPopupFragment
) : (View) -> Unit {
	
	override fun invoke(view: View) {
		fragment.launchAndRepeatCreatedOnViewLifecycle {
			fragment.openShopSignInScreen()
		}
	}
}
