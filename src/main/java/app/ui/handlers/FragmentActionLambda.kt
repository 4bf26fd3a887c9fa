/*
 * Routes one callback argument to a screen-specific action picked by the integer kind given at
 * construction, casting target and argument to the types that kind expects, so a mismatched
 * pairing fails with ClassCastException. Kind 0 and the default case push a one-shot refresh flag
 * into a swipe-refresh layout. Kind 1 decides whether to show the in-app update dialog, kind 2
 * fills a bundle for a success screen, and kind 3 tests collection membership. Every branch
 * returns Unit except kind 3, which returns a Boolean.
 */
package app.ui.handlers

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import app.util2.BundleWriter
import com.zenverex.hklungfung.datas.models.common.AppVersionInfo
import com.zenverex.hklungfung.ui.inbox.fragments.list.InboxListFragment
import com.zenverex.hklungfung.ui.main.fragments.home.HomeFragment
import com.zenverex.hklungfung.ui.registerOtp.RegisterOtpFragment
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageActivity
import com.zenverex.hklungfung.ui.successful.SuccessfulFragment
import com.zenverex.v2.updater.datas.enums.UpdateType
import com.zenverex.v2.updater.ui.ForceUpdateDialogFragment
import app.utils.OneShot
import hk.lungfung.crm.R
import java.util.Locale
import logging.UpdateLogger
import app.util.UpdateDialogListener
import app.util.UpdateManager
import app.util.UpdatePreferences
import app.util.VersionUtils

class FragmentActionLambda(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as InboxListFragment
                val data = p1 as OneShot<Boolean>?
                if (data != null) {
                    // take() can yield null, and then the refresh indicator is left as it is; a
                    // non-null value sets it directly.
                    val refreshing = data.take()
                    if (refreshing != null) {
                        fragment.mRootView.swipeRefreshLayout.isRefreshing = refreshing
                    }
                }
                return Unit
            }

            1 -> {
                val fragment = target as HomeFragment
                val input = p1 as AppVersionInfo?
                if (input != null && input.isValid) {
                    val context = fragment.requireContext()
                    // Shares one UpdateManager across calls: the unlocked read covers the common
                    // case, and the second read inside the lock stops two threads from each
                    // creating and storing their own manager.
                    val manager = UpdateManager.instance ?: synchronized(UpdateManager.Companion) {
                        UpdateManager.instance ?: UpdateManager(context).also { UpdateManager.instance = it }
                    }
                    val owner = fragment.viewLifecycleOwner
                    val observer = manager.lifecycleObserver
                    // Removing before adding leaves a single registration of the shared observer
                    // on this view lifecycle when the handler runs again for the same view.
                    owner.lifecycle.removeObserver(observer)
                    owner.lifecycle.addObserver(observer)
                    manager.layoutRes = R.layout.dialog_force_update_lf_view
                    manager.version.latestVersion = input.version
                    manager.version.content = input.updateMessage
                    val ctx = fragment.context
                    manager.packageName = ctx?.packageName ?: ""
                    manager.dialog?.theme = R.dimen._10sdp
                    manager.version.extra = input.updateLink
                    // The payload is copied into the shared manager's version record; forceUpdate
                    // selects FORCE, otherwise OPTIONAL, and that type decides which preference
                    // checks run below.
                    manager.version.type = if (input.forceUpdate) UpdateType.FORCE else UpdateType.OPTIONAL
                    Locale.getDefault()
                    val fm = fragment.childFragmentManager
                    val appContext = manager.context
                    var currentVersion = "0.0.0.0"
                    try {
                        currentVersion = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: currentVersion
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    val version = manager.version
                    // The dialog is considered only when the latest version counts as newer than
                    // the installed one.
                    if (VersionUtils.isNewerVersion(currentVersion, version.latestVersion)) {
                        // getAndSet is atomic, so only the first caller that finds the flag false
                        // continues; later calls made while it is true just log. The flag is set
                        // before the dialog null check.
                        if (!manager.isDialogShowing.getAndSet(true)) {
                            val dialog = manager.dialog
                            if (dialog != null) {
                                // The dialog reads its delay, package name, version record and
                                // layout id from these arguments, under the keys it defines.
                                val bundle = Bundle()
                                bundle.putParcelable(
                                    "force_update#content",
                                    ForceUpdateDialogFragment.Arguments(manager.delay, manager.packageName, version)
                                )
                                bundle.putInt(ForceUpdateDialogFragment.LAYOUT_ID_ARGS, manager.layoutRes)
                                dialog.arguments = bundle
                                dialog.state = UpdateDialogListener(manager)
                                // Honour the skipped version and the "remind me later" preferences
                                run check@{
                                    // A forced update clears any skipped version and always goes
                                    // on to show the dialog, ignoring the remind-later settings.
                                    if (version.type == UpdateType.FORCE) {
                                        val skipPrefs = UpdatePreferences(appContext).store.preferences
                                        if (skipPrefs != null) {
                                            val editor = skipPrefs.edit()
                                            editor.putString("skip_version", "")
                                            editor.apply()
                                        }
                                    } else {
                                        val skipped = UpdatePreferences(appContext).store.preferences
                                            ?.getString("skip_version", "") ?: ""
                                        // A stored skipped version that the latest release counts
                                        // as newer than is cleared, and return@check leaves the
                                        // block so the dialog is shown without the remind-later
                                        // checks.
                                        if (skipped.length > 0) {
                                            val skippedVersion = UpdatePreferences(appContext).store.preferences
                                                ?.getString("skip_version", "") ?: ""
                                            if (VersionUtils.isNewerVersion(skippedVersion, version.latestVersion)) {
                                                val skipPrefs = UpdatePreferences(appContext).store.preferences
                                                if (skipPrefs != null) {
                                                    val editor = skipPrefs.edit()
                                                    editor.putString("skip_version", "")
                                                    editor.apply()
                                                }
                                                return@check
                                            }
                                        }
                                        val preferences = UpdatePreferences(appContext)
                                        val isLater = preferences.store.preferences
                                            ?.getBoolean("update_later", false) ?: false
                                        // While remind-later is set and now is still before
                                        // later_notification_time (stored 5,000 ms, now 4,000 ms),
                                        // the dialog is shown only if the latest version is newer
                                        // than last_version; otherwise the whole invoke returns
                                        // Unit and nothing is shown.
                                        if (isLater) {
                                            if (System.currentTimeMillis()
                                                < (preferences.store.preferences
                                                    ?.getLong("later_notification_time", 0L) ?: 0L)
                                            ) {
                                                UpdateLogger.log(manager, "Remainder Me Later is true but the time is not up")
                                                val lastVersion = UpdatePreferences(appContext).store.preferences
                                                    ?.getString("last_version", "") ?: ""
                                                if (VersionUtils.isNewerVersion(lastVersion, version.latestVersion)) {
                                                    return@check
                                                }
                                                return Unit
                                            }
                                        }
                                        // Once the wait has passed (now at or after the stored
                                        // time), remind-later is switched off and the stored time
                                        // is reset to now, and then the dialog is shown.
                                        if (preferences.store.preferences?.getBoolean("update_later", false) ?: false) {
                                            if (System.currentTimeMillis()
                                                >= (preferences.store.preferences
                                                    ?.getLong("later_notification_time", 0L) ?: 0L)
                                            ) {
                                                val store = UpdatePreferences(appContext).store
                                                val laterPrefs = store.preferences
                                                if (laterPrefs != null) {
                                                    val editor = laterPrefs.edit()
                                                    editor.putBoolean("update_later", false)
                                                    editor.apply()
                                                }
                                                val now = System.currentTimeMillis()
                                                val timePrefs = store.preferences
                                                if (timePrefs != null) {
                                                    val editor = timePrefs.edit()
                                                    editor.putLong("later_notification_time", now)
                                                    editor.apply()
                                                }
                                            } else {
                                                UpdateLogger.log(manager, "isLater preference is false")
                                            }
                                        } else {
                                            UpdateLogger.log(manager, "isLater preference is false")
                                        }
                                    }
                                }
                                // The style is set before show so it applies when the dialog
                                // creates its window; the isAdded check keeps the same instance
                                // from being added to the fragment manager twice.
                                dialog.setStyle(DialogFragment.STYLE_NO_TITLE, manager.theme)
                                if (!dialog.isAdded) {
                                    dialog.show(fm, "force_update_dialog")
                                }
                            }
                        } else {
                            // The message is written only when debug logging is enabled for the
                            // manager's tag.
                            val tag = manager.logTag()
                            if (Log.isLoggable(tag, Log.DEBUG)) {
                                Log.d(tag, "Dialog is showing! We will ignore this action.")
                            }
                        }
                    }
                }
                return Unit
            }

            2 -> {
                val fragment = target as RegisterOtpFragment
                val data = p1 as BundleWriter
                val title = fragment.getString(R.string.registration_account_created)
                val description = fragment.getString(R.string.registration_account_created_desc)
                val btnText = fragment.getString(R.string.registration_go_to_home)
                // Fills the caller's BundleWriter under successful#data with localized title,
                // description and button text for the success screen; nothing is handed back to
                // the caller.
                data.putParcelable(
                    "successful#data",
                    SuccessfulFragment.Redirection(title = title, content = description, action = btnText)
                )
                return Unit
            }

            3 -> {
                // Returns whether p1 is an element of the target collection, compared with equals;
                // this is the only branch whose result is not Unit.
                return (target as Collection<*>).contains(p1)
            }

            else -> {
                // Same one-shot refresh handling as kind 0, applied to the activity's
                // swipe-refresh layout.
                val activity = target as SupportivePageActivity
                val data = p1 as OneShot<Boolean>?
                if (data != null) {
                    val refreshing = data.take()
                    if (refreshing != null) {
                        activity.mRootView.swipeRefreshLayout.isRefreshing = refreshing
                    }
                }
                return Unit
            }
        }
    }
}
