/*
 * The view model fetches marketing data and exposes its progress as a StateFlow of SplashState. It
 * also resolves a link's last path segment into a DeepLinkTarget and delivers it once through a
 * Channel. Register, product, news and coupon targets pass through unchanged. Any other target, or
 * a failed resolution, becomes Unknown. No event is sent when the intent has no data, no usable
 * last segment, or a successful result with a null target.
 */
package com.zenverex.hklungfung.ui.splash

import android.content.Intent
import app.callbacks.ErrorCallback
import app.support.ExportContinuationHolder
import co.ralvarex.deeplink.CentralizeDeepLink
import com.ralvarex.common.bases.BaseCommonViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import domain.repository.MarketingRepository
import target.DeepLinkTarget
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SplashViewModel(private val mIGeneralRepository: MarketingRepository) :
    BaseCommonViewModel() {

    /**
     * A Channel() without capacity is a rendezvous channel, so send suspends until the activity's
     * collector takes the target. receiveAsFlow hands each target to a single collector.
     */
    private val eventChannel = Channel<DeepLinkTarget>()
    val eventFlow = eventChannel.receiveAsFlow()
    private val mutableState = MutableStateFlow<SplashState>(SplashState.Loading)
    val state = mutableState.asStateFlow()
    fun initial(){
        launch {
            // Resets to Loading, so a repeated call is seen as a new load.
            mutableState.value = SplashState.Loading
            // The fetched result is not kept, and Loaded is set only after this call returns.
            mIGeneralRepository.getMarketing()
            mutableState.value = SplashState.Loaded()
        }
    }


    fun handleIntent(intent: Intent) {
        launch {
            when (val data = intent.data) {
                null -> Unit
                else -> {
                    val lastPathSegment = data.lastPathSegment
                    // For a path "/s/abc", the segment is "abc"; a null or empty segment ends the
                    // coroutine without an event.
                    if (lastPathSegment.isNullOrEmpty()) return@launch
                    // Waits for the short link to be resolved; the result holds a success flag and the target
                    val work = suspendCoroutine<Pair<Boolean, DeepLinkTarget?>> { continuation ->
                        val request = CentralizeDeepLink.extraShortLink(CentralizeDeepLink.getInstance(), lastPathSegment)
                        // The continuation is stored on the request so the success path can resume
                        // it, while the failure callback resumes it with false and null. It must
                        // be resumed only once, or suspendCoroutine throws.
                        request.continuationHolder = ExportContinuationHolder(continuation)
                        request.failureCallback = object : ErrorCallback {
                            override fun onFailure(t: Exception) = continuation.resume(false to null)
                        }
                    }
                    if (work.first) {
                        when (val target = work.second) {
                            // A successful result with no target sends nothing, unlike a failure,
                            // which sends Unknown.
                            null -> Unit
                            is DeepLinkTarget.RegisterTarget -> eventChannel.send(target)
                            is DeepLinkTarget.ProductTarget -> eventChannel.send(target)
                            is DeepLinkTarget.NewsTarget -> eventChannel.send(target)
                            is DeepLinkTarget.CouponTarget -> eventChannel.send(target)
                            else -> eventChannel.send(DeepLinkTarget.Unknown)
                        }
                    } else {
                        eventChannel.send(DeepLinkTarget.Unknown)
                    }
                }
            }

        }

    }
}
