/*
 * Routes one callback argument by kind. Kind 0 stores edited text as a register form's last name.
 * Kind 1 opens the engagement tool activity from a popup with QA extras. Kind 2 hands a throwable
 * to a common view model's error handler. Other kinds filter product detail errors before
 * reporting them.
 */
package app.actions

import android.text.Editable
import app.engagement.QaExtrasSetter
import app.ext.HighlightTextHelper.toStringOrEmpty
import logging.AppLog
import app.util2.build
import com.ralvarex.common.RequestException
import com.ralvarex.common.bases.BaseCommonViewModel
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupFragment
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import com.zenverex.hklungfung.ui.product.detail.ProductDetailViewModel
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1

public class DeferredActionHandler(private val target: Any, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as RegisterFormFragment).viewModel.updateLastName((p1 as Editable?).toStringOrEmpty())
            1 -> EngagementToolActivity.start(
                (target as EngagementToolPopupFragment).requireContext(),
                build(QaExtrasSetter())
            )
            2 -> with(target as BaseCommonViewModel) {
                val ee = p1 as Throwable
                (this as BaseCommonViewModel).handleError(ee)
            }
            else -> {
                val vm = target as ProductDetailViewModel
                val throwable = p1 as Throwable

                when (throwable) {
                    is RequestException -> {
                        // A RequestException with code 309 is only logged at debug level, and
                        // every other request code goes to handleError.
                        if (throwable.code == 309) {
                            AppLog.debug("TAG ${throwable.message}")
                        } else {
                            vm.handleError(throwable)
                        }
                    }
                    // Other throwables are reported unless they are a CancellationException, which
                    // is dropped so that cancelled work raises no error.
                    !is CancellationException -> {
                        vm.handleError(throwable)
                    }
                    else -> { /* Ignore */ }
                }
            }
        }
    }
}
