/*
 * Shows one support page, chosen by the type carried in the launching intent. The view model is
 * built with that type, and a fetch starts on create, on reconnect and on pull-to-refresh. Results
 * do not come back from the fetch: the screen renders whatever the repository's support-page flow
 * emits. Each emission stops the refresh spinner and fills the toolbar title, the header text and
 * the list. For the terms page with a logged-in user, it swaps the return button for accept and
 * decline.
 */
package com.zenverex.hklungfung.ui.settings.supporting_page

import adapter.TypedListAdapter
import adapter.core.AdapterUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.callbacks.NavigationClickAction
import app.util2.setSafeClickListener
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivitySupportivePageBinding
import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnActivity
import com.zenverex.hklungfung.ext.launchAndRepeatStartedOnLifecycle
import app.content.MainContent
import delegate.TxtDelegate
import app.ui.handlers.FragmentActionLambda
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.user.UserInfo
import app.utils.toSpanned

class SupportivePageActivity : BaseActivity(R.layout.activity_supportive_page) {

	companion object Launcher {
		private const val typeExtra = "typeExtra"

		fun start(context: Context?, type: SupportivePageType) {
			// A null context returns before any intent is built, so nothing starts. The type
			// travels as an extra under typeExtra and is read back when the view model is created.
			val intent = Intent(context ?: return, SupportivePageActivity::class.java)
			intent.putExtra(typeExtra, type)
			context?.startActivity(intent)
		}
	}

	override fun onConnectionChanged(isConnected: Boolean) {
		super.onConnectionChanged(isConnected)
		// Refetches only when the connection comes back, not when it drops.
		if (isConnected) {
			viewModel.fetchSupportive()
		}
	}

	val mRootView by viewBinding(ActivitySupportivePageBinding::bind)
	/**
	 * The factory reads the type from the intent, so the activity must be started through start or
	 * with the same extra; a missing extra makes the cast throw.
	 */
	val viewModel: SupportivePageViewModel by viewModel { parametersOf(intent.getSerializableExtra(typeExtra) as SupportivePageType) }
	private val adapter: TypedListAdapter by inject()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered before the adapter is attached and before any list is submitted below.
		adapter.registerDelegate(MainContent::class, TxtDelegate())
		mRootView.fragmentRv.layoutManager = LinearLayoutManager(this)
		mRootView.fragmentRv.adapter = adapter
		mRootView.nbvToolbar.onBackPressed = { onBackPressedDispatcher.onBackPressed() }
		mRootView.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchSupportive() }
		mRootView.btnAccManagement.setSafeClickListener { NavigationClickAction(this, 2).invoke(it) }
		viewModel.loading.observe(this) { FragmentActionLambda(this, 4)(it) }
		launchAndRepeatStartedOnLifecycle {
			viewModel.mISettingsRepository.observeSupportPage(viewModel.type).collectLatest {
				// Cleared on every emission, null included, so a pull-to-refresh ends even when no
				// page is stored.
				mRootView.swipeRefreshLayout.isRefreshing = false
				// A null page leaves the previously shown content in place.
				it?.run {
					mRootView.nbvToolbar.setTitle(it.title)
					mRootView.tvTitle.text = it.content.toSpanned().trim()
					AdapterUtils.submitList(adapter, it.mainContents)
					run {
						// Logged-in users reading the terms get accept/decline instead of return
						if (viewModel.type is SupportivePageType.TERM_AND_CONDITIONS) {
							// Only ever sets these buttons to shown or hidden one way; nothing
							// here reverses it, so accept and decline stay visible for later
							// emissions.
							if (viewModel.mIAccountRepository.getCurrentUser() != UserInfo.EMPTY) {
								mRootView.btnAccept.visibility = View.VISIBLE
								mRootView.btnDecline.visibility = View.VISIBLE
								mRootView.imgBtnReturn.visibility = View.GONE
							}
						}
					}
				}
			}
		}
		// Starts the first load; its outcome arrives through the flow collected above.
		viewModel.fetchSupportive()
	}
}
