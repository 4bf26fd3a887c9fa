package app.dialog2

import android.view.View
import com.zenverex.hklungfung.ui.my_treasure.scan.StaffScanCodeActivity
import kotlin.reflect.KTypeProjection

class CallbackActionLambda(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> with(target as NoNetworkDialogFragment) {
                o as View
                // Dismisses before the retry callback, in the same order as the try-again button.
                dismiss()
                tryAgainCallback()
            }
            // Only this branch returns a real value (the projection as TypeReference writes it:
            // "*", "in T", "out T" or T); the others yield Unit.
            1 -> (o as KTypeProjection).toString()

            else -> with(target as StaffScanCodeActivity) {
                o as View
                finish()
            }
        }
}
