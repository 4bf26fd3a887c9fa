package com.zenverex.hklungfung.datas.responsitory

import api.MemberApi
import app.mappers.toUser
import app.referral.ReferralRequest
import app.request.UserLoginRequest
import app.support.CacheKeyHelper
import app.user.UserInfo
import com.zenverex.hklungfung.network.requests.ChangePasswordRequest
import com.zenverex.hklungfung.network.requests.OtpForgotPassRequest
import com.zenverex.hklungfung.network.requests.ProfileUpdateRequest
import com.zenverex.hklungfung.network.requests.ResetPasswordRequest
import com.zenverex.hklungfung.network.requests.VerifyForgotPassOtpRequest
import com.zenverex.hklungfung.network.requests.register.RegisterRequest
import domain.repository.AccountRepository
import engagement.EngagementState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import utils.DateFormats

/**
 * The session lives in the preferences: a login stores the access token, the member's id and
 * profile, which later requests and screens read; logging out clears them.
 */
class AccountRepositoryImp(
    private val memberApi: MemberApi,
    private val appPreferences: AppPreferences
) : AccountRepository {

    // The member's own referral code, for sharing
    override suspend fun getToken(): String? = withContext(Dispatchers.IO) {
        val dateTime = DateFormats.currentDateTime()
        memberApi.getReferral(dateTime, CacheKeyHelper.toSHA256("referral$dateTime")).data?.referralCode
    }

    override suspend fun saveToken(token: String) = appPreferences.setAccessToken(token)

    override suspend fun login(phoneCode: String, phoneNo: String): String = withContext(Dispatchers.IO) {
        val dateTime = DateFormats.currentDateTime()
        memberApi.sendSmsCode(phoneCode, phoneNo, dateTime, CacheKeyHelper.toSHA256("app_code$dateTime$phoneNo"))
            .data ?: ""
    }

    override suspend fun submitUserLogin(request: UserLoginRequest) = withContext(Dispatchers.IO) {
        if (request.deviceToken.isEmpty()) request.deviceToken = appPreferences.fcmPushToken
        request.refreshLoginSignature()
        val data = memberApi.login(request).data
        // The token is stored first, so the profile request below already carries it.
        saveToken(data?.accessToken.orEmpty())
        appPreferences.setUserId(data?.userId ?: 0L)
        refreshUserInfo()
        Unit
    }

    override suspend fun clearCache() = withContext(Dispatchers.IO) {
        appPreferences.clearUserInfo()
    }

    // EMPTY while no member is logged in
    override fun getCurrentUser(): UserInfo = runBlocking(Dispatchers.IO) {
        appPreferences.userInfo.first() ?: UserInfo.EMPTY
    }

    /**
     * Emits true once the server has taken the change; the stored member is loaded again so the
     * screens show the new values.
     */
    override fun updateProfile(request: ProfileUpdateRequest): Flow<Boolean> = flow {
        request.sign()
        memberApi.updateProfile(request)
        refreshUserInfo()
        emit(true)
    }.flowOn(Dispatchers.IO)

    override suspend fun changePassword(request: ChangePasswordRequest) = withContext(Dispatchers.IO) {
        request.sign()
        memberApi.changePassword(request)
        Unit
    }

    override suspend fun renewToken(): String = appPreferences.accessToken

    override suspend fun refreshTokenOnce(): String? = appPreferences.accessToken.ifEmpty { null }

    override suspend fun register(request: RegisterRequest): Boolean = withContext(Dispatchers.IO) {
        request.prepareRegister()
        memberApi.registerApp(request)
        true
    }

    // Seconds until another code may be asked for
    override suspend fun requestForgotPassOtp(request: OtpForgotPassRequest): Int = withContext(Dispatchers.IO) {
        request.sign()
        memberApi.sendForgotPassOtp(request).data ?: 0
    }

    override suspend fun verifyForgotPassOtp(request: VerifyForgotPassOtpRequest): Boolean =
        withContext(Dispatchers.IO) {
            request.sign()
            memberApi.verifyForgotPassword(request)
            true
        }

    override suspend fun resetPassword(request: ResetPasswordRequest) = withContext(Dispatchers.IO) {
        request.sign()
        memberApi.resetPassword(request)
        Unit
    }

    override suspend fun saveUser(userInfo: UserInfo, isLoginSaved: Boolean) = withContext(Dispatchers.IO) {
        appPreferences.setUserInfo(userInfo)
    }

    override suspend fun refreshUserInfo(): UserInfo = withContext(Dispatchers.IO) {
        // The profile has no stamp tier: the one the stamps page stored stays
        val profile = MemberApi.ProfileHelper.fetchProfile(memberApi).data
        val user = profile?.toUser()?.copy(tier = getCurrentUser().tier) ?: UserInfo.EMPTY
        appPreferences.setUserInfo(user)
        // Saved with the member: the shop sign-in campaign that runs for the member, which the
        // engagement popup's shop sign-in opens on
        profile?.shopSignIn?.let {
            appPreferences.setShopSignInInfo(EngagementState(maxCheckIn = it.maxCheckIn ?: 0, totalStamps = it.totalCheckIn ?: 0))
        }
        user
    }

    override fun observeUserInfo(): Flow<UserInfo> = appPreferences.userInfo.map { it ?: UserInfo.EMPTY }

    // Emits true when the server accepts the referral code; a refused code fails the flow.
    override fun observeSession(request: ReferralRequest): Flow<*> = flow {
        request.computeChecksum()
        memberApi.checkReferral(request)
        emit(true)
    }.flowOn(Dispatchers.IO)

    override suspend fun deleteAccount(reason: String) = withContext(Dispatchers.IO) {
        val dateTime = DateFormats.currentDateTime()
        memberApi.deleteAccount(reason, dateTime, CacheKeyHelper.toSHA256("accountDelete$dateTime"))
        // The deleted member's session is of no more use
        appPreferences.clearUserInfo()
    }
}
