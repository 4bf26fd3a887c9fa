package app.dialog2

import android.view.View
import com.zenverex.hklungfung.ui.my_treasure.scan.StaffScanCodeActivity
import kotlin.jvm.internal.TypeReference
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
            // Only this branch returns a real value; the others yield Unit.
            1 -> TypeReference.a(target as TypeReference, o as KTypeProjection)

            else -> with(target as StaffScanCodeActivity) {
                o as View
                finish()
            }
        }
}
