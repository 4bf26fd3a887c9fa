package com.zenverex.hklungfung.helper

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Calendar
import java.util.Date
import kotlin.math.max

internal class PickupSelectionValidator(
    val minDate: Long, val maxDate: Long
) : CalendarConstraints.DateValidator {

    /**
     * The date arrives as epoch milliseconds; today is computed as midnight in the device's
     * default time zone.
     */
    override fun isValid(date: Long): Boolean {
        // Today is recomputed on every call, so the lower bound moves forward after midnight.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val today = calendar.timeInMillis
        // Past days stay disabled even when minDate is earlier. With minDate set to yesterday, the
        // bound becomes today's midnight.
        val dayMinDate = max(minDate, today)

        // Both bounds are inclusive.
        return dayMinDate <= date && date <= maxDate
    }

    /** Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [Parcelable.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     *
     * If your Parcelable's contents are valid when their instance is replaced with another
     * instance of the same Parcelable from a previous or later OS version, consider setting the
     * [Parcelable.PARCELABLE_WRITE_RETURN_VALUE] flag in [.writeToParcel].
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     *
     * @see .PARCELABLE_WRITE_RETURN_VALUE
     */
    override fun describeContents(): Int {
        // No file descriptors are written.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: minDate first, then
        // maxDate.
        dest.writeLong(minDate)
        dest.writeLong(maxDate)
    }

    companion object {

        class ParcelCreator :
            Parcelable.Creator<PickupSelectionValidator> {

            override fun createFromParcel(source: Parcel): PickupSelectionValidator {
                // Arguments are evaluated left to right, so the first readLong fills minDate.
                return PickupSelectionValidator(source.readLong(), source.readLong())
            }

            override fun newArray(size: Int): Array<PickupSelectionValidator?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PickupSelectionValidator> = ParcelCreator()
    }
}
