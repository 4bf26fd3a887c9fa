package domain.repository

import app.referral.ReferralRequest
import app.request.UserLoginRequest
import app.user.UserInfo
import com.zenverex.hklungfung.network.requests.ChangePasswordRequest
import com.zenverex.hklungfung.network.requests.OtpForgotPassRequest
import com.zenverex.hklungfung.network.requests.ProfileUpdateRequest
import com.zenverex.hklungfung.network.requests.ResetPasswordRequest
import com.zenverex.hklungfung.network.requests.VerifyForgotPassOtpRequest
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import kotlinx.coroutines.flow.Flow

/**
 * Account, session and password-reset operations. Suspend members are called from a coroutine.
 */
interface AccountRepository {
    suspend fun getToken(): String?
    suspend fun saveToken(token: String)
    /**
     * Sends the sign-up SMS code to the number and returns the server's reply.
     */
    suspend fun login(phoneCode: String, phoneNo: String): String
    suspend fun clearCache()
    fun getCurrentUser(): UserInfo
    fun updateProfile(request: ProfileUpdateRequest): Flow<Boolean>
    suspend fun changePassword(request: ChangePasswordRequest)
    /**
     * renewToken always returns a token string. refreshTokenOnce may return null, and callers must
     * handle that.
     */
    suspend fun renewToken(): String
    suspend fun refreshTokenOnce(): String?

    suspend fun register(request: RegisterRequest): Boolean
    suspend fun requestForgotPassOtp(request: OtpForgotPassRequest): Int
    suspend fun verifyForgotPassOtp(request: VerifyForgotPassOtpRequest): Boolean
    suspend fun resetPassword(request: ResetPasswordRequest)

    suspend fun submitUserLogin(request: UserLoginRequest)
    /**
     * isLoginSaved is passed along with the user info being saved.
     */
    suspend fun saveUser(userInfo: UserInfo, isLoginSaved: Boolean)
    /**
     * Loads the member's profile from the server again, stores it and returns it.
     */
    suspend fun refreshUserInfo(): UserInfo
    fun observeUserInfo(): Flow<UserInfo>
    /**
     * The element type is unspecified, so collectors cannot rely on what is emitted.
     */
    fun observeSession(request: ReferralRequest): Flow<*>
    /**
     * Deletes the member's account with the reason they gave, then logs them out.
     */
    suspend fun deleteAccount(reason: String)
}
