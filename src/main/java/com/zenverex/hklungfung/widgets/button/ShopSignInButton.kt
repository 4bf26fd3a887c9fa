/*
 * A sign-in tile whose progress line is formatted from an EngagementState's count and days. With
 * no state, the progress text and image are hidden.
 */
package com.zenverex.hklungfung.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenverex.hklungfung.databinding.LayoutShopSignInButtonBinding
import hk.lungfung.crm.R
import engagement.EngagementState

class ShopSignInButton @JvmOverloads constructor(
    context: Context,
    var attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val binding: LayoutShopSignInButtonBinding =
        LayoutShopSignInButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(info: EngagementState?) {
        if (info != null) {

            // Both values fill the placeholders of common_x_per_x_days, count first and days
            // second.
            binding.tvProgress.text =
                context.getString(R.string.common_x_per_x_days, info.count, info.days)

        } else {
            // Only visibility changes here, so any earlier progress text stays on the hidden view.
            binding.tvProgress.isVisible = false
            binding.ivProgress.isVisible = false
        }
    }
}
