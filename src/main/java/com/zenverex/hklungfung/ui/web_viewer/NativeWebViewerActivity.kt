/*
 * Shows a web page for the URL passed in the launching intent, or an error dialog when that URL is
 * not valid. onCreate picks one of the two paths once; only the valid path sets up the WebView,
 * its clients and the title bar's back action. Back presses first step through the WebView's
 * history and leave the activity only when no earlier page remains.
 */
package com.zenverex.hklungfung.ui.web_viewer

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityNativeWebViewerBinding
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import hk.lungfung.crm.R
import webviewer.NativeWebViewClient
import webviewer.QuietChromeClient
import webviewer.WebViewSetupRunnable

class NativeWebViewerActivity :
    BaseActivity(R.layout.activity_native_web_viewer) {
    internal val url: String by lazy {
        // A missing intent, missing extras or missing key all give an empty string instead of
        // null, so the validity check in onCreate handles them.
        intent?.extras?.getString(URL_ARG).orEmpty()
    }
    internal val mRootView by viewBinding(ActivityNativeWebViewerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!URLUtil.isValidUrl(url)) {
            // invalid url
            val fragment = supportFragmentManager.findFragmentByTag("single_message_popup#tag")
            val message = SingleActionDialogFragment.PopupMessage().apply {
                this.title = getString(R.string.common_error)
                this.content = getString(R.string.common_bad_request_error)
                this.actionTitle = getString(R.string.common_ok)
                // With no page to show, confirming the error also closes the activity.
                this.action = {
                    it.dismiss()
                    finish()
                }
                this.contentAlignment = SingleActionDialogFragment.Alignment.CENTER
            }
            // Reuse the dialog that is already shown, otherwise show a new one
            if (fragment is SingleActionDialogFragment) {
                fragment.updateMessage(message)
            } else {
                SingleActionDialogFragment.create(message)
                    .show(supportFragmentManager, "single_message_popup#tag")
            }
        } else {
            mRootView.webView.apply {
                // A 1 percent initial scale together with the wide viewport lets the page start
                // zoomed out to the screen width.
                setInitialScale(1)
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
            }

            mRootView.layoutLoading.visibility = View.VISIBLE

            mRootView.webView.webChromeClient = QuietChromeClient()
            mRootView.webView.webViewClient = NativeWebViewClient(this)
            // Posting defers the setup until after onCreate has returned and the view is in the
            // message queue's next turn.
            mRootView.webView.post(WebViewSetupRunnable(mRootView.webView, this))

            // The title bar's back button goes through the same history-first logic as the system
            // back.
            mRootView.title.onBackPressed = {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        if (mRootView.webView.canGoBack()) {
            mRootView.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val URL_ARG = "internal_web_view#url"
    }
}
