package com.zenverex.hklungfung.ui.dialog.marketing

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.marketing.MarketingLayoutUpdater
import app.profile.callbacks.ClickHandler
import app.profile.callbacks.NavigationCallbacks
import app.util2.setSafeClickListener
import app.utils.toSpanned
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.zenverex.hklungfung.databinding.MarketingDialogBinding
import com.zenverex.hklungfung.datas.models.common.PopupMarketing
import hk.lungfung.crm.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialog.LayoutDialogFragment

/**
 * The marketing popup: an image, a title and a text from the backend. A tap on the image opens
 * what the popup points to, after a login when that page needs a member.
 */
class MarketingDialogFragment : LayoutDialogFragment(R.layout.marketing_dialog) {

    /**
     * The action is held in memory only: after the process is recreated the close button just
     * dismisses.
     */
    @Parcelize
    data class PopupMessage(val info: PopupMarketing = PopupMarketing()) : Parcelable {
        @IgnoredOnParcel
        var positiveAction: (MarketingDialogFragment) -> Unit = { it.dismissAllowingStateLoss() }

        companion object {
            @JvmStatic
            fun titleFrom(fragment: DialogFragment): String = read(fragment).info.title

            @JvmStatic
            fun bodyFrom(fragment: DialogFragment): String = read(fragment).info.content

            @Suppress("DEPRECATION")
            private fun read(fragment: DialogFragment): PopupMessage =
                fragment.arguments?.getParcelable(ARG_POPUP_MESSAGE) ?: PopupMessage()
        }
    }

    private val mRootView by viewBinding(MarketingDialogBinding::bind, MarketingDialogFragment::requireView)

    val viewModel: MarketingViewModel by viewModel()

    var data: PopupMessage = PopupMessage()

    /**
     * A popup that needs a member opens the login first; a successful login fetches the popup
     * again and redirects with it.
     */
    val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MarketingLoginResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A popup handed over in memory keeps its action; a restored one is read from the
        // arguments.
        if (data.info.id == -1L) {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<PopupMessage>(ARG_POPUP_MESSAGE)?.let { data = it }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        val info = data.info
        val binding = mRootView
        binding.tvTitle.text = info.title
        binding.tvTitle.visibility = if (info.title.isEmpty()) View.GONE else View.VISIBLE
        binding.tvContent.text = info.content.toSpanned()
        if (info.image.isNotEmpty()) {
            Glide.with(binding.ivImage).load(info.image).into(binding.ivImage)
        } else {
            binding.ivImage.visibility = View.GONE
        }
        // The scroll area is sized once the dialog has its window.
        view.post(MarketingLayoutUpdater(this, info.image.isNotEmpty(), binding, info.content.isEmpty(), false))

        binding.btnClose.setSafeClickListener { ClickHandler(this, 2)(it) }
        if (info.isRedirect && info.isRedirectAble()) {
            binding.ivImage.setSafeClickListener(onSafeClick = MarketingPopupClickAction(this))
        }

        val userObserver = NavigationCallbacks(this, 2)
        viewModel.mUserInfoLive.observe(viewLifecycleOwner) { userObserver(it) }

        // An auto-closing popup goes away by itself after its time, in seconds, unless a screen
        // covers it then, as the login that it opened does: it stays for the login's answer.
        if (info.autoClose && info.autoCloseTime > 0) {
            view.postDelayed({ if (isResumed) dismissAllowingStateLoss() }, info.autoCloseTime * 1000L)
        }
    }

    companion object {
        const val TAG = "marketing_popup#tag"
        const val ARG_POPUP_MESSAGE = "arg_popup_message"

        /**
         * Shows the popup unless one is already showing.
         */
        fun show(manager: FragmentManager, popup: PopupMarketing) {
            if (manager.findFragmentByTag(TAG) is MarketingDialogFragment) return
            val message = PopupMessage(popup)
            MarketingDialogFragment().apply {
                data = message
                arguments = Bundle().apply { putParcelable(ARG_POPUP_MESSAGE, message) }
            }.show(manager, TAG)
        }
    }
}
