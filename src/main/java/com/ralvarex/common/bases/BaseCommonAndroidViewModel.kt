/*
 * Runs view-model coroutines with shared failure handling and exposes a loading flag for
 * observers. launchRequest and the uncaught-exception handler route failures into handleError,
 * which clears loading and posts the exception on EventBus, while callRequest hands caught
 * exceptions to a callback the caller supplies. showLoading and hideLoading post OneShot-wrapped
 * booleans through postValue, so they can be called from any thread.
 */
package com.ralvarex.common.bases

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.EventBus
import app.utils.OneShot
import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

abstract class BaseCommonAndroidViewModel(application: Application) : AndroidViewModel(application) {

  val loading = MutableLiveData<OneShot<Boolean>>()

  // Simple function to wrap viewModelScope.launch with the common exception handler
  fun launchRequest(block: suspend () -> Unit) {
    // Exceptions escaping block are not rethrown here; the coroutine fails and exceptionHandler
    // receives them.
    viewModelScope.launch(exceptionHandler) {
      block()
    }
  }

  fun hideLoading() {
    loading.postValue(OneShot(false))
  }

  fun showLoading() {
    loading.postValue(OneShot(true))
  }

  fun handleError(exception: Throwable) = handleError(this, exception)

  private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
      context: CoroutineContext,
      exception: Throwable
    ) {
      exception.printStackTrace()
      // The labeled this is needed because a plain this here would be the handler object itself.
      handleError(this@BaseCommonAndroidViewModel, exception)
    }
  }

  override fun onCleared() {
    // The scope is closed only when it implements Closeable, and this happens before the base
    // cleanup runs.
    if (viewModelScope is Closeable) (viewModelScope as Closeable).close()
    super.onCleared()
  }

  companion object {

    @JvmStatic
    fun callRequest(
      model: BaseCommonAndroidViewModel,
      onError: (Throwable) -> Unit,
      block: suspend () -> Unit
    ) {
      model.viewModelScope.launch {
        try {
          block()
        } catch (exception: Exception) {
          exception.printStackTrace()
          onError(exception)
        }
      }
    }

    // This is common error handler for exceptions that weren't handled elsewhere
    @JvmStatic
    fun handleError(model: BaseCommonAndroidViewModel, exception: Throwable) {
      model.hideLoading()
      EventBus.postMessage(exception, "view_model.exception:message")
    }
  }

}
