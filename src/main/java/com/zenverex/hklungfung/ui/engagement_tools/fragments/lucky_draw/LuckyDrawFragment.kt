/*
 * Connects the screen to LuckyDrawViewModel: the terms checkbox and the draw button feed it. Three
 * flows drive the view while it is at least created: the state paired with the title and banner,
 * the file path of the downloaded animation, and each draw result. A draw result navigates to the
 * success page.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.lucky_draw

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentLuckyDrawBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import hk.lungfung.crm.R
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.LuckySuccessArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current lucky draw: its title, image and animation; the draw button works once the terms are
 * accepted, and a draw's result opens the success page with the prize and the draws left.
 */
class LuckyDrawFragment : BaseFragment(R.layout.fragment_lucky_draw) {

    private val mRootView by viewBinding(FragmentLuckyDrawBinding::bind)

    val viewModel: LuckyDrawViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoading(viewModel.loading)

        mRootView.cbTermCondition.setOnCheckedChangeListener(TermsCheckedListener(this))
        // The button's enabled state is set by the state collector below, so a click only comes
        // through once the terms are accepted and no draw is running.
        mRootView.btnDraw.setSafeClickListener { viewModel.drawNow() }

        launchAndRepeatCreatedOnViewLifecycle {
            launch {
                // collectLatest abandons a bind still in progress when a newer pair arrives. An
                // empty banner URL loads nothing and leaves the previous image in place.
                viewModel.stateAndData().collectLatest { (state, data) ->
                    mRootView.btnDraw.isEnabled = state.isAccepted && !state.isDrawing
                    mRootView.tvDrawTitle.text = data.first
                    if (data.second.isNotEmpty()) Glide.with(mRootView.imgBanner).load(data.second).into(mRootView.imgBanner)
                }
            }
            launch {
                // A blank path means the animation could not be downloaded
                viewModel.pathLiveData.collectLatest { path ->
                    if (path.isNotBlank()) Glide.with(mRootView.imgAnimation).load(File(path)).into(mRootView.imgAnimation)
                }
            }
            launch {
                // Each emitted result navigates once, passing count and url to the success page
                // through LuckySuccessArgs.
                viewModel.drawStateLiveData.collectLatest { (count, url) ->
                    findNavController().navigate(
                        R.id.action_frag_lucky_draw_to_frag_lucky_success,
                        LuckySuccessArgs(count, url).toBundle()
                    )
                }
            }
        }
    }
}
