package initializers

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenverex.hklungfung.helper.PickupSelectionValidator
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupFragment

/** Builds a fragment's lazily made parts; [kind] selects which. */
class FragmentLazyInitializer(private val owner: Any, private val kind: Int) : () -> MaterialDatePicker<Long> {
    override fun invoke(): MaterialDatePicker<Long> {
        when (kind) {
            // The pickup date: only days from the redemption's dateFrom (and not before today) to
            // its dateTo can be picked, as the app's PickupSelectionValidator rules.
            else -> {
                val args = (owner as RedemptionPickupFragment).viewModel.args
                val constraints = CalendarConstraints.Builder().apply {
                    if (args.dateFrom >= 0) setStart(args.dateFrom)
                    if (args.dateTo >= 0) setEnd(args.dateTo)
                    setValidator(PickupSelectionValidator(args.dateFrom, args.dateTo))
                }.build()
                return MaterialDatePicker.Builder.datePicker()
                    .setCalendarConstraints(constraints)
                    .build()
            }
        }
    }
}
