package app.otp.listener

import com.google.android.gms.tasks.OnFailureListener
import logging.AppLog

class SmsConsentFailureListener : OnFailureListener {

    /**
     * Only a fixed message is logged; the exception itself is dropped.
     */
    override fun onFailure(e: Exception) {
        AppLog.log("startSmsUserConsent Failed")
    }

    /**
     * Example: addToUInt(4294967295u, 1) returns 0u; a negative amount subtracts with the same
     * wraparound.
     */
    companion object {
        /** Adds [amount] to [value], wrapping around like unsigned arithmetic. */
        @JvmStatic
        fun addToUInt(value: UInt, amount: Int): UInt = (value.toInt() + amount).toUInt()
    }
}
