/*
 * Returns a value from one of three callbacks, selected by case index. Case 0 shows a date picker
 * for a pickup fragment, case 1 formats a map entry as text, and any other index stores a
 * redirection in a bundle builder. Only case 1 returns something other than Unit.
 */
package app.redemption.pickup

import app.util2.BundleWriter
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.Redirection
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupFragment

/** Shared callbacks; [caseIndex] selects which one runs. */
class MultiActionHandler(
        private val target: Any,
        private val caseIndex: Int,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        when (caseIndex) {
            0 -> {
                val t = target as RedemptionPickupFragment

                // The tag lookup stops a second picker from being shown while one is already
                // attached under the same tag.
                if (t.childFragmentManager.findFragmentByTag("MaterialDatePicker") !is MaterialDatePicker<*>) {
                    t.datePickerLazy.value.show(
                            t.childFragmentManager,
                            "MaterialDatePicker"
                    )
                }
                return Unit
            }

            1 -> {
                // For example, an entry with key a and value 1 becomes "a=1". A null key or value
                // prints as null.
                return (arg as Map.Entry<*, *>).let { "${it.key}=${it.value}" }
            }

            else -> {
                val t = target as Redirection
                val b = arg as BundleWriter
                b.putParcelable("redirection", t)
                return Unit
            }
        }
    }
}
