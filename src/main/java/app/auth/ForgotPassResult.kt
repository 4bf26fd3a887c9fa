/*
 * Models the outcome of a forgot-password step as either Failed or a Success that carries the
 * request data.
 */
package app.auth

import com.zenverex.hklungfung.network.requests.VerifyForgotPassOtpRequest

abstract class ForgotPassResult {
    class Failed : ForgotPassResult() {
        /**
         * Every Failed instance equals every other one, so hashCode returns one constant to stay
         * consistent.
         */
        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            return obj is Failed
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "Failed(e=null)"
        }
    }

    class Success(data: VerifyForgotPassOtpRequest?) : ForgotPassResult() {
        val data: Any? = data

        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (obj !is Success) return false
            return data == obj.data
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a null Any? returns 0, so a Success with null data still
            // hashes.
            return data.hashCode()
        }

        override fun toString(): String {
            return "Success(data=$data)"
        }
    }
}
