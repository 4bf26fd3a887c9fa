/*
 * A view model that builds a registration request field by field. Each update method writes into
 * the shared request held by registerState and then calls notifyDataChanged, so collectors of
 * uiState see the new values. verifyRefCode reads the stored referral id and sends it to the
 * account repository. It runs the caller's block only on a positive answer.
 */
package com.zenverex.hklungfung.ui.register

import com.ralvarex.common.bases.BaseCommonViewModel
import java.util.Date
import kotlinx.coroutines.flow.firstOrNull
import app.referral.ReferralRequest
import domain.repository.AccountRepository
import utils.DateFormats

class RegisterViewModel(
    private val accountRepository: AccountRepository
) : BaseCommonViewModel() {

    /**
     * This is the single mutable form holder, and every update method mutates its request before
     * notifying.
     */
    val registerState = RegisterState()
    /**
     * Observers get the request flow, so field writes only surface after notifyDataChanged.
     */
    val uiState = registerState.requestFlow

    // Checks the entered referral code and runs the block only when the server confirms it
    fun verifyRefCode(block: () -> Unit) = launch({ hideLoading() }) {
        showLoading()
        // A null referralId is sent as an empty string rather than skipping the request.
        val flow = accountRepository.observeSession(
            ReferralRequest(refCode = registerState.request.referralId.orEmpty())
        )
        // Only the first emission counts, and an empty flow gives null, which fails this check
        // just like false.
        if (flow.firstOrNull() == true) {
            block.invoke()
        }
    }

    fun updateFirstName(name: String) = launch {
        registerState.request.firstName = name
        registerState.notifyDataChanged()
    }

    fun updateLastName(name: String) = launch {
        registerState.request.lastName = name
        registerState.notifyDataChanged()
    }

    // -1 means no selection; any other index is stored one-based
    fun updateGender(id: Long) = launch {
        // For example, id 0 is stored as 1 and id 2 as 3, while -1 stays -1.
        registerState.request.gender = (
            when (id) {
                -1L -> id.toInt()
                else -> (id + 1).toInt()
            }
        )
        registerState.notifyDataChanged()
    }

    fun updateBirthday(birthday: Long) = launch {
        registerState.request.birthDay = DateFormats.format(Date(birthday), "yyyy-MM-dd")
        registerState.notifyDataChanged()
    }

    fun updatePhone(code: String, phoneNo: String) = launch {
        // Code and number are written before one notify, so observers never see one updated
        // without the other.
        registerState.request.phoneCode = code
        registerState.request.phoneNo = phoneNo
        registerState.notifyDataChanged()
    }

    fun updateEmail(email: String) = launch {
        registerState.request.email = email
        registerState.notifyDataChanged()
    }


    fun updatePassword(password: String) = launch {
        // A rejected password (empty) leaves the form incomplete instead of hashing ""
        if (password.isEmpty()) registerState.request.password = "" else registerState.request.setEncryptedPassword(password)
        registerState.notifyDataChanged()
    }

    fun updateReferralId(id: String) = launch {
        registerState.request.referralId = id
        registerState.notifyDataChanged()
    }

    fun updateTcAndPc(tcand: Boolean) = launch {
        registerState.request.isAcceptedTcAndPc = tcand
        registerState.notifyDataChanged()
    }

    fun updateAdv(adv: Boolean) = launch {
        registerState.request.isAdv = adv
        registerState.notifyDataChanged()
    }
}
