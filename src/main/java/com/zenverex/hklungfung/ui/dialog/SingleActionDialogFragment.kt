package com.zenverex.hklungfung.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import app.dialog2.PopupMessageClickLambda
import app.redemption.pickup.DismissDialogAction
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.databinding.PopupSingleActionBinding
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ui.dialog.BaseBottomDialogFragment

/**
 * Bottom popup with a title, a message and one action button. Its message comes from the
 * arguments; a popup already shown is updated in place through updateMessage.
 */
class SingleActionDialogFragment : BaseBottomDialogFragment() {

    enum class Alignment(val gravity: Int) { START(Gravity.START), CENTER(Gravity.CENTER_HORIZONTAL) }

    /**
     * The action is held in memory only: after the process is recreated the button just dismisses.
     */
    @Parcelize
    data class PopupMessage(
        var title: String? = null,
        var content: String? = null,
        var actionTitle: String? = null,
        var cancelable: Boolean = false,
        var contentAlignment: Alignment = Alignment.START,
    ) : Parcelable {
        @IgnoredOnParcel
        var action: (SingleActionDialogFragment) -> Unit = DismissDialogAction

        companion object {
            @JvmStatic
            fun fromFragment(fragment: SingleActionDialogFragment): PopupMessage =
                fragment.arguments?.let { readArgs(it) } ?: PopupMessage()

            @Suppress("DEPRECATION")
            private fun readArgs(bundle: Bundle): PopupMessage? = bundle.getParcelable(ARG_POPUP_MESSAGE)
        }
    }

    @JvmField
    val bindingDelegate: Lazy<PopupSingleActionBinding> = lazy {
        PopupSingleActionBinding.inflate(layoutInflater, container, false)
    }

    var data: PopupMessage = PopupMessage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A message handed over in memory keeps its action; a restored one is read back from the
        // arguments.
        if (data.title == null && data.content == null) data = PopupMessage.fromFragment(this)
    }

    override fun createContent(): View {
        val binding = bindingDelegate.value
        binding.btnAction.setSafeClickListener(onSafeClick = PopupMessageClickLambda(this))
        bindMessage()
        return binding.root
    }

    /**
     * Shows another message in this popup without opening a second one.
     */
    fun updateMessage(message: PopupMessage) {
        data = message
        (arguments ?: Bundle().also { arguments = it }).putParcelable(ARG_POPUP_MESSAGE, message)
        if (bindingDelegate.isInitialized()) bindMessage()
    }

    private fun bindMessage() {
        isCancelable = data.cancelable
        with(bindingDelegate.value) {
            tvTitle.text = data.title
            tvTitle.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvContent.text = data.content
            tvContent.gravity = data.contentAlignment.gravity
            btnAction.text = data.actionTitle
        }
    }

    companion object Factory {
        const val TAG = "SingleActionDialogFragment"
        const val ARG_POPUP_MESSAGE = "arg_popup_message"

        @JvmStatic
        fun create(message: PopupMessage): SingleActionDialogFragment =
            SingleActionDialogFragment().apply { updateMessage(message) }
    }
}
