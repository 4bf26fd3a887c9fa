/*
 * Each activity subscribes on creation to exceptions posted on the event bus under
 * VIEW_MODEL_EXCEPTION_TAG, the tag BaseCommonViewModel.handleError posts with. Each exception
 * becomes a single-action popup whose text ErrorMessageMapper derives from the throwable.
 * Subclasses may override showError to show errors their own way.
 */
package com.ralvarex.common.bases

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import app.error.ErrorMessages
import app.errors.ErrorMessageMapper
import app.event.EventBus
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import hk.lungfung.crm.R
import org.koin.android.ext.android.inject

/**
 * Shows the errors that the view models post and that no screen handled, in one popup.
 */
abstract class BaseCommonActivity(@LayoutRes layoutRes: Int = 0) : AppCompatActivity(layoutRes) {

    /**
     * Injected by Koin lazily, on first use.
     */
    private val errorMessages: ErrorMessages by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.observeTagged(VIEW_MODEL_EXCEPTION_TAG, this) { showError(it as Throwable) }
    }

    /**
     * A popup already shown under the tag gets the new message, so errors never stack popups.
     */
    open fun showError(throwable: Throwable) {
        errorMessages.showError(this)
        val message = SingleActionDialogFragment.PopupMessage(
            title = errorMessages.getTitle(),
            content = ErrorMessageMapper(errorMessages).toMessage(throwable),
            actionTitle = getString(R.string.common_ok),
            cancelable = true,
            contentAlignment = SingleActionDialogFragment.Alignment.CENTER,
        )
        val shown = supportFragmentManager.findFragmentByTag(SingleActionDialogFragment.TAG)
        if (shown is SingleActionDialogFragment) {
            shown.updateMessage(message)
        } else if (!supportFragmentManager.isStateSaved) {
            SingleActionDialogFragment.Factory.create(message).show(supportFragmentManager, SingleActionDialogFragment.TAG)
        }
    }

    companion object {
        const val VIEW_MODEL_EXCEPTION_TAG = "view_model.exception:message"
    }
}
