/*
 * Shows one inbox message and keeps the screen tied to login state. When the view is created, it
 * watches the account's user info. An empty user opens the login screen for a result, and
 * cancelling that login finishes the host activity. Any other user triggers a load of the message.
 * fetchInbox replaces any earlier collection job and writes each non-null message into the date,
 * title and content views. A duration timer in the view model starts with the view and is stopped
 * on destroy.
 */
package com.zenverex.hklungfung.ui.inbox.fragments.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.analytics.logEvent
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.databinding.FragmentInboxDetailBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.ext.launchAndRepeatResumedOnViewLifecycle
import com.zenverex.hklungfung.ui.before_login.BeforeLoginActivity
import events.InboxEvents
import utils.DateFormats
import hk.lungfung.crm.R
import app.inbox.detail.InboxDetailArgsLoader
import app.inbox.detail.InboxDetailCallbacks
import app.inbox.detail.TrackDurationLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.user.UserInfo
import app.utils.toSpanned

class InboxDetailFragment : BaseFragment(R.layout.fragment_inbox_detail) {
    private val mRootView by viewBinding(FragmentInboxDetailBinding::bind, R.id.root)
    /**
     * The view model's constructor parameters come from InboxDetailArgsLoader built on this
     * fragment; its args supply the message id used for loading and for analytics.
     */
    val viewModel: InboxDetailViewModel by viewModel(parameters = InboxDetailArgsLoader(this))
    val analyticsHelper: InboxEvents by inject()

    /**
     * The message is reloaded each time the fragment becomes visible, on top of the reload driven
     * by user info.
     */
    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        if(isVisibleToUser) {
            fetchInbox()
        }
    }

    private var fetchJob: Job? = null
    fun fetchInbox() {
        // Cancelling first keeps at most one collector of the message flow. fetchInbox is reached
        // both from visibility changes and from the resumed block below, so without this each call
        // would add another collector.
        fetchJob?.cancel()
        fetchJob = launchAndRepeatCreatedOnViewLifecycle {
            // collectLatest drops work for an older message once a newer one arrives. A null
            // emission is skipped, so the previous text stays on screen.
            viewModel.getInbox().let { inboxFlow ->
                inboxFlow.collectLatest { inboxEntity ->
                    inboxEntity?.let {
                        mRootView.apply {
                            tvDate.text = DateFormats.formatDate(requireContext(), it.date, false)
                            tvTitle.text = it.title
                            // Setting LinkMovementMethod makes links inside the spanned content
                            // respond to taps.
                            tvContent.movementMethod = LinkMovementMethod.getInstance();
                            // Null content becomes empty text. trim removes surrounding whitespace
                            // left by the conversion to spanned text.
                            tvContent.text = it.content?.toSpanned()?.trim() ?: ""
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result from the login request closes the activity, so a user who backs
        // out of login never reaches the message.
        if(requestCode == REQ_LOGIN && resultCode == Activity.RESULT_CANCELED) {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeRefreshing(viewModel.loading, mRootView.srlReFetch)
        launchAndRepeatCreatedOnViewLifecycle {
            // distinctUntilChanged stops an unchanged user from relaunching the login screen or
            // restarting the fetch on repeated emissions.
            viewModel.mIAccountRepository.observeUserInfo().distinctUntilChanged().collectLatest { userInfo ->
                if(userInfo == UserInfo.EMPTY) {
                    startActivityForResult(
                        Intent(requireContext(), BeforeLoginActivity::class.java),
                        REQ_LOGIN
                    )
                } else {
                    launchAndRepeatResumedOnViewLifecycle {
                        fetchInbox()
                    }
                }
            }
        }


        mRootView.srlReFetch.run {
           setOnRefreshListener(InboxDetailCallbacks(this@InboxDetailFragment))
        }

        // The view event carries the message id from the args; the duration timer starts right
        // after it.
        analyticsHelper.tracker.value.logEvent("view_inbox_detail") {
            param("inbox_id", viewModel.args.idExtra)
        }
        viewModel.startTimer()
    }

    override fun onDestroyView() {
        // The timer is stopped before TrackDurationLogger runs, and this happens before the view
        // is torn down.
        viewModel.cancelTrackingDuration(TrackDurationLogger(this))
        super.onDestroyView()
    }

    companion object {
        /**
         * This is the key name for the message id.
         */
        const val idExtra = "idExtra"
        const val REQ_LOGIN = 1
    }
}
