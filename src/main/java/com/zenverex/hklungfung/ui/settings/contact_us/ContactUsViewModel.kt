/*
 * Handles edits and submission for the contact form. Each setter changes the shared state's
 * request in place and republishes it. Submit passes that request to the repository, sends a
 * one-off success event, then swaps in a new empty request and publishes that.
 */
package com.zenverex.hklungfung.ui.settings.contact_us

import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import domain.repository.AppRepository
import app.request.ContactUsRequest
import app.auth.ForgotPassResult

class ContactUsViewModel(private val mISettingsRepository: AppRepository) : BaseCommonViewModel() {
    
    val state = ContactUsState()
    
    val stateFlow = state.flow
    
    val eventChannel = Channel<ForgotPassResult>()
    
    val eventFlow = eventChannel.receiveAsFlow()
    
    /**
     * Changes the request object that earlier updates already sent, so collectors all hold one
     * shared reference, not snapshots.
     */
    fun setName(name: String) {
        launch {
            state.dataHolder.setName(name)
            state.notifyDataChanged()
        }
    }
    
    fun setEmail(email: String) {
        launch {
            state.dataHolder.setEmail(email)
            state.notifyDataChanged()
        }
    }
    
    fun setContactNo(no: String) {
        launch {
            state.dataHolder.setTitle(no)
            state.notifyDataChanged()
        }
    }
    
    fun setMessage(message: String) {
        launch {
            state.dataHolder.setMessage(message)
            state.notifyDataChanged()
        }
    }
    
    // Sends the form, reports success and then clears the form
    fun submit() {
        launch {
            showLoading()
            
            mISettingsRepository.updateAppSettings(state.dataHolder)
            
            // Waits until the screen collects eventFlow, so the form is only reset after the
            // success event has been taken.
            eventChannel.send(ForgotPassResult.Success(null))
            
            state.dataHolder = ContactUsRequest()
            
            // Publishes the fresh empty request so observers see a blank form.
            state.notifyDataChanged()
            
            hideLoading()
        }
    }
}
