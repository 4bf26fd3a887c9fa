package com.zenverex.hklungfung.ui.my_treasure.my_stamps

import androidx.fragment.app.FragmentActivity
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import hk.lungfung.crm.R

object DialogUtils {
    private const val TREASURE_DESC_TAG = "treasure_desc_popup#tag"

    /**
     * Shows what the member's stamp tier offers in the one-button popup; a popup already shown
     * under this tag only gets the new text.
     */
    fun openTreasureDescDialog(activity: FragmentActivity, content: String) {
        val message = SingleActionDialogFragment.PopupMessage().apply {
            title = activity.getString(R.string.treasure_tier_offer_title)
            this.content = content
            actionTitle = activity.getString(R.string.common_ok)
            cancelable = true
        }
        val shown = activity.supportFragmentManager.findFragmentByTag(TREASURE_DESC_TAG)
        if (shown is SingleActionDialogFragment) {
            shown.updateMessage(message)
        } else {
            SingleActionDialogFragment.create(message).show(activity.supportFragmentManager, TREASURE_DESC_TAG)
        }
    }
}
