package initializers

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupFragment

/** Builds a fragment's lazily made parts; [kind] selects which. */
class FragmentLazyInitializer(private val owner: Any, private val kind: Int) : () -> MaterialDatePicker<Long> {
    override fun invoke(): MaterialDatePicker<Long> {
        when (kind) {
            // The pickup date: only days from the redemption's dateFrom to its dateTo can be
            // picked; a bound of -1 (not given) leaves that side open.
            else -> {
                val args = (owner as RedemptionPickupFragment).viewModel.args
                val validators = listOfNotNull(
                    args.dateFrom.takeIf { it >= 0 }?.let { DateValidatorPointForward.from(it) },
                    args.dateTo.takeIf { it >= 0 }?.let { DateValidatorPointBackward.before(it) }
                )
                val constraints = CalendarConstraints.Builder().apply {
                    if (args.dateFrom >= 0) setStart(args.dateFrom)
                    if (args.dateTo >= 0) setEnd(args.dateTo)
                    setValidator(CompositeDateValidator.allOf(validators))
                }.build()
                return MaterialDatePicker.Builder.datePicker()
                    .setCalendarConstraints(constraints)
                    .build()
            }
        }
    }
}
