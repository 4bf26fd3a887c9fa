/*
 * Shows the screen after a successful engagement. The view model is built from the fragment's
 * arguments and exposes a Redirection to render plus a secondsLeft countdown. Two coroutines tied
 * to the view lifecycle collect these flows, and the first one starts the countdown timer before
 * it collects. The screen closes by finishing the activity in three ways: a back press, the action
 * button, or the countdown reaching zero.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.successful

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentEngagementSuccessfulBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.engagement.SuccessfulEngagementArgs
import app.util2.setSafeClickListener

class SuccessfulEngagementFragment : BaseFragment(R.layout.fragment_engagement_successful) {
    private val mRootView: FragmentEngagementSuccessfulBinding by viewBinding(FragmentEngagementSuccessfulBinding::bind)
    /**
     * The view model receives the fragment's arguments as SuccessfulEngagementArgs.
     */
    private val viewModel: SuccessfulEngagementViewModel by viewModel(parameters = { parametersOf(SuccessfulEngagementArgs.fromBundle(requireArguments())) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnBackPressed {
            requireActivity().finish()
        }

        // countDownTimer.start() is called each time this block runs, before the redirection flow
        // is collected.
        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.countDownTimer.start()
            viewModel.redirection.collectLatest {
                // A null redirection leaves the views as they are in the layout.
                it?.apply {
                    mRootView.illustration.setImageResource(imageRes)
                    mRootView.background.setImageResource(backgroundRes)
                    mRootView.rewardText.text = rewardText
                    mRootView.toolbar.setTitle(toolbarTitle)
                    mRootView.btnAction.setSafeClickListener {
                        requireActivity().finish()
                    }
                    mRootView.content.text = content
                    // When hideToolbar is true the toolbar is GONE, so it takes no space;
                    // otherwise it is visible.
                    mRootView.toolbar.visibility = if (hideToolbar) View.GONE else View.VISIBLE
                }
            }
        }

        launchAndRepeatCreatedOnViewLifecycle {
            viewModel.secondsLeft.collectLatest {
                // The label shows one more than secondsLeft. With 4 seconds left it reads 5, and
                // at 0 it reads 1 as the activity finishes.
                mRootView.btnAction.text =
                    getString(R.string.engagement_go_to_engagement_tools_x).format(1 + it)

                // When the countdown reaches zero, the activity finishes, with the same effect as
                // tapping the action button.
                if (it == 0L) {
                    requireActivity().finish()
                }
            }
        }
    }
}
