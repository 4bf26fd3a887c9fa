/*
 * Shows a full-screen membership card that the user can't cancel, with the member code as a QR
 * image and as spaced text. User info comes from the MembershipSchemeViewModel shared with the
 * host activity. A one-shot global layout listener waits until the image view has a size, then
 * draws the bitmap, or a placeholder and a toast if generation fails. It also keeps the screen on
 * at full brightness. FragmentActivity.show2 opens the dialog under TAG unless one is already
 * showing.
 */
package com.zenverex.hklungfung.ui.dialog.membership

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import by.kirich1409.viewbindingdelegate.viewBinding

import com.zenverex.hklungfung.databinding.MembershipDialogBinding
import com.zenverex.hklungfung.ui.membership_scheme.MembershipSchemeViewModel

import app.qrcode.QrCodeGenerator

import hk.lungfung.crm.R

import ui.dialog.LayoutDialogFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.util2.setSafeClickListener
import events.ScreenEventLambda

class MembershipDialogFragment : LayoutDialogFragment(R.layout.membership_dialog) {
    val mRootView by viewBinding(MembershipDialogBinding::bind, MembershipDialogFragment::requireView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a full-screen light theme with no title bar, in onCreate before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    private val membershipSchemeViewModel by sharedViewModel<MembershipSchemeViewModel>()

    // Draws the member code once the QR code view has been measured
    val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first so it runs once per registration; otherwise every
            // later layout pass would make the bitmap again.
            mRootView.ivQrCode.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val memberCode = membershipSchemeViewModel.userInfoLive.value?.memberCode ?: ""
            if (!TextUtils.isEmpty(memberCode)) {
                mRootView.ivQrCode.run {
                    // The view's width and height are passed as the bitmap size, so a view with
                    // zero size leaves the image untouched.
                    if (width > 0 && height > 0) {
                        val qrCode = QrCodeGenerator.generate(width, height,
                            memberCode)
                        // A null bitmap means generation failed, so a grey background, a
                        // placeholder drawable and a long toast are shown instead.
                        if (qrCode == null) {
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.grey_3
                                )
                            )
                            setImageResource(R.drawable.ic_placeholder_rectangle)
                            Toast.makeText(
                                context,
                                getString(R.string.membership_failed_to_generate_qrcode),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            setImageBitmap(qrCode)
                        }
                    }
                }
                // member code
                val buffer = StringBuffer()
                // Splits the code into groups of four, each followed by a space, e.g. 12345678
                // becomes "1234 5678 "; map is used only for its side effect.
                memberCode.chunked(4).map {
                    buffer.append("$it ")
                }
                mRootView.tvMemberCode.text = buffer
            }
            // Runs even when the member code is empty, keeping the window awake; 1F is the top of
            // screenBrightness's 0 to 1 range.
            dialog?.window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                attributes = attributes.apply {
                    screenBrightness = 1F
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches can't dismiss the dialog; the close button is the way
        // out.
        isCancelable = false

        // close icon
        mRootView.btnClose.setSafeClickListener {
            dismissAllowingStateLoss()
        }

        membershipSchemeViewModel.userInfoLive.observe(this) {
            // Every userInfo emission re-registers the listener, so the QR code is redrawn at the
            // next layout; the member's name, points, stamps and expiry are filled in with it.
            ScreenEventLambda(this, 2)(it)
        }
    }

    companion object {
        const val TAG = "membership_popup#tag"

        fun FragmentActivity.show2() {
            // Checks for the tag first so that repeated calls don't open a second dialog.
            if (supportFragmentManager.findFragmentByTag(TAG) is MembershipDialogFragment) return
            MembershipDialogFragment().show(supportFragmentManager, TAG)
        }
    }
}
