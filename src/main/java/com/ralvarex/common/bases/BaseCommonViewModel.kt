package com.ralvarex.common.bases

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.EventBus
import app.utils.OneShot
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: loading events for the screen, and requests whose uncaught
 * errors go to handleError, which the activity shows in its error popup.
 */
abstract class BaseCommonViewModel : ViewModel() {

    val loading = MutableLiveData<OneShot<Boolean>>()

    fun showLoading() {
        // postValue allows calls from background threads, such as an error handler's.
        loading.postValue(OneShot(true))
    }

    fun hideLoading() {
        loading.postValue(OneShot(false))
    }

    /**
     * Runs block in viewModelScope. An exception that escapes block goes to onError (by default
     * handleError); cancellation is not an error.
     */
    fun launch(onError: (Throwable) -> Unit = { handleError(it) }, block: suspend () -> Unit): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            onError(exception)
        }) {
            block()
        }

    // This is common error handler for exceptions that weren't handled elsewhere
    fun handleError(exception: Throwable) = handleError(this, exception)

    /**
     * Errors of the upstream flow go to onError (by default handleError) instead of the collector;
     * the flow then completes.
     */
    fun <T> Flow<T>.handleErrors(onError: (Throwable) -> Unit = { handleError(it) }): Flow<T> =
        catch { onError(it) }

    companion object {

        @JvmStatic
        fun handleError(model: BaseCommonViewModel, exception: Throwable) {
            // Hide loading first so a failed request does not leave it shown.
            model.hideLoading()
            EventBus.postMessage(exception, BaseCommonActivity.VIEW_MODEL_EXCEPTION_TAG)
        }
    }
}
