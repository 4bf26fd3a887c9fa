package actions

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Hands the date picker's confirmed selection (epoch milliseconds, UTC) to block.
 */
class DatePickerPositiveListener(private val block: (Long) -> Any?) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        block(selection)
    }
}
