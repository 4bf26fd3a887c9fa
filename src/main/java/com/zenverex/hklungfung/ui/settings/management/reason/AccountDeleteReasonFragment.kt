/*
 * Sets up the account-deletion reason screen: it styles the labels, colours the link text inside
 * the erasing notice, and routes taps on that notice and on submit to handler objects. It also
 * keeps submit enabled only while the typed reason is long enough.
 */
package com.zenverex.hklungfung.ui.settings.management.reason

import app.actions.ReasonActionHandler
import app.actions.WebLinkHandler
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentAccDeleteReasonBinding
import app.ext.applyLabelStyle
import hk.lungfung.crm.R

class AccountDeleteReasonFragment : BaseFragment(R.layout.fragment_acc_delete_reason) {
    /**
     * Bound from the fragment's view, so it can be read only while that view exists, as it is here
     * inside onViewCreated.
     */
    val mRootView by viewBinding(FragmentAccDeleteReasonBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mRootView) {
            // Any exception in the styling and span setup is discarded here. The submit listener
            // and the reason watcher still get installed because they sit outside this block.
            runCatching {
                tvLoggingOut.applyLabelStyle()
                tvLoggedOutImmediately.applyLabelStyle()
                val erasingText = getString(R.string.delete_account_erasing_all_your_data)
                val deleteUrl = getString(R.string.delete_url)
                // Colour the link part of the notice
                val start = erasingText.indexOf(deleteUrl)
                // The span runs from where the link starts for the link's length. For example, a
                // link found at index 10 that is 25 characters long is coloured from 10 up to 35.
                // If the link text is not found, start is -1 and setSpan throws, so the rest of
                // this block, including the click listener, is skipped.
                val end = deleteUrl.length + start
                val span = ForegroundColorSpan(tvErasing.context.getColor(R.color.primary_blue))
                val spannable = SpannableString(erasingText)
                spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvErasing.text = spannable
                tvErasing.setSafeClickListener { WebLinkHandler(this@AccountDeleteReasonFragment, 1)(it) }
                tvErasing.applyLabelStyle()
            }
            submit.setSafeClickListener { ReasonActionHandler(this@AccountDeleteReasonFragment, 1)(it) }
            // Submit only for a reason of at least 20 characters, outer spaces not counted
            reason.setOnAfterTextChanged { text ->
                submit.isEnabled = !(text == null || text.isEmpty() || text.trim().length < 20)
            }
        }
    }
}
