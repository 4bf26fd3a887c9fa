/*
 * Produces a lazily computed value for a target, selected by kind. Kind 0 reads the redirection
 * from a redemption fragment's arguments. Kind 1 creates a QR code repository value from a QR
 * fragment's arguments. Kind 2 styles and returns a video list's empty-view binding. Other kinds
 * look up a toolbar's next button.
 */
package app.navigation

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zenverex.hklungfung.ui.commons.gift_coupon.SuccessfulRedemptionFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.list.VideoListingFragment
import com.zenverex.hklungfung.ui.my_treasure.qrcode.QrCodeFragment
import com.zenverex.hklungfung.widgets.toolbar.LFToolbarView
import app.factory.create
import app.qrcode.QrCodeRepository
import hk.lungfung.crm.R
import kotlin.jvm.functions.Function0

public class DeferredFragmentValue(private val target: Any, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind other than 0, 1 or 2 is treated as a toolbar and yields null when its layout has
        // no next button.
        when (kind) {
            // A fragment with no arguments is parsed from an empty Bundle instead of null.
            0 -> return SuccessfulRedemptionFragmentArgs.fromBundle((target as SuccessfulRedemptionFragment).arguments
                ?: Bundle()).redirection
            // Same empty-Bundle fallback; the parsed arguments are passed to create (parametersOf).
            1 -> return create(QrCodeRepository.fromBundle((target as QrCodeFragment).arguments
                ?: Bundle()))
            2 -> {
                val ft = target as VideoListingFragment
                // apply returns the binding itself, so the caller receives it after its
                // background, message, text colour and icon are set.
                return ft.emptyViewBinding.apply {
                    // The transparent background lets whatever lies behind the empty view show
                    // through.
                    this.layoutEmptyView.setBackgroundColor(ft.requireContext().getColor(R.color.lf_transparent))
                    this.tvMessage.apply {
                        this.text = ft.requireContext().getString(R.string.video_empty_video)
                        this.setTextColor(ContextCompat.getColor(ft.requireContext(), R.color.grey_3))
                    }
                    this.ivIcon.setImageResource(R.drawable.ic_empty_page_yellow)
                }
            }
            else -> return (target as LFToolbarView).inflatedView
                .findViewById<AppCompatImageView>(R.id.btn_next)
        }
    }
}
