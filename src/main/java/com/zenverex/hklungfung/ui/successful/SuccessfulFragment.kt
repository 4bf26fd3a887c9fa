/*
 * Shows a result screen whose title, image, body text and button label all come from a Redirection
 * passed in the fragment arguments under REDIRECTION_DATA. The button runs the activity's back
 * handling. When clearTask is set, back instead finishes the whole host activity.
 */
package com.zenverex.hklungfung.ui.successful

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentSuccessfulBinding
import hk.lungfung.crm.R
import kotlinx.parcelize.Parcelize

class SuccessfulFragment: BaseFragment(R.layout.fragment_successful) {
    companion object {
        const val REDIRECTION_DATA = "successful#data"
    }

    private val mRootView by viewBinding(FragmentSuccessfulBinding::bind)

    /**
     * Read once, on first access; missing arguments or a missing entry fall back to Redirection(),
     * giving the clap icon and empty texts.
     */
    val redirection: Redirection by lazy {
        arguments?.getParcelable<Redirection>(REDIRECTION_DATA) ?: Redirection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRootView.tvSuccessfulTitle.text = redirection.title
        mRootView.iv.setImageResource(redirection.icon)
        mRootView.tvContent.text = redirection.content
        mRootView.btnAction.text = redirection.action
        mRootView.btnAction.setSafeClickListener {
            requireActivity().onBackPressed()
        }
        // Only with clearTask true is a back handler registered, and it closes the host activity
        // rather than returning to an earlier screen.
        if (redirection.clearTask) {
            setOnBackPressed {
                requireActivity().finish()
            }
        }
    }

    @Parcelize
    data class Redirection @JvmOverloads constructor(
        val icon: Int = R.drawable.ic_img_clap,
        val title: String = "",
        val content: String = "",
        val action: String = "",
        val eventBackName: String = "GlobalEvent#Back",
        val clearTask: Boolean = false
    ): Parcelable
}
