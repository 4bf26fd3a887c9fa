/*
 * Runs a lucky draw screen: on creation it sends an initial DrawState, loads a pair of labels into
 * stats, then gets a cached GIF and publishes its file path. The DrawStateHolder is shared state,
 * and its state object is changed in place and then sent again on its channel, so every change
 * needs a send to reach stateAndData collectors. Draw results leave through a separate channel as
 * an Int and String pair.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.lucky_draw

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.viewModelScope
import com.ralvarex.common.bases.BaseCommonAndroidViewModel
import app.download.FileDownloadTask
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.DrawState
import domain.repository.EngagementRepository
import state.DrawStateHolder

class LuckyDrawViewModel(
    application: Application,
    private val mIEngagementRepository: EngagementRepository
) : BaseCommonAndroidViewModel(application) {

    private val drawState = DrawStateHolder(null)
    /**
     * Starts as two empty strings so stats has a value at once; missing labels also become empty
     * strings.
     */
    private val stateStateFlow = MutableStateFlow("" to "")
    val stats: StateFlow<Pair<String, String>> = stateStateFlow.asStateFlow()

    /**
     * A default Channel has no buffer, so drawNow suspends on send until the screen collects the
     * result, and receiveAsFlow hands each result to only one collector.
     */
    private val channel = Channel<Pair<Int, String>>()
    val drawStateLiveData: Flow<Pair<Int, String>> = channel.receiveAsFlow()
    val pathLiveData: StateFlow<String> = drawState.path.asStateFlow()

    init {
        launchRequest {
            drawState.channel.send(DrawState(0))
            luckyDrawInfo()
            playGifAnimation()
        }
    }

    private suspend fun luckyDrawInfo() {
        showLoading()
        val stampAndLucky = mIEngagementRepository.getStampLabels().firstOrNull()
        if (stampAndLucky == null) {
            // With no labels, the drawing flag is cleared and sent again.
            resetDrawState()
        }
        stateStateFlow.emit((stampAndLucky?.first ?: "") to (stampAndLucky?.second ?: ""))
        hideLoading()
    }

    private suspend fun playGifAnimation() {
        showLoading()
        // A missing banner URL becomes empty, so an already cached file skips the download.
        val url = mIEngagementRepository.getBannerText().firstOrNull() ?: ""
        val outputFile =
            File(getApplication<Application>().cacheDir, "lucky_draw_animation.gif")
        // Download again when a new URL is given or nothing is cached yet
        if (url.isNotEmpty() || !outputFile.exists()) {
            FileDownloadTask(outputFile, {
                launchRequest {
                    mIEngagementRepository.refreshEngagement()
                    drawState.path.emit(outputFile.path)
                    hideLoading()
                }
            }, {
                viewModelScope.launch {
                    // A single space goes out in place of a path, not an empty string.
                    drawState.path.emit(" ")
                    hideLoading()
                }
            }).executeOnExecutor(
                AsyncTask.SERIAL_EXECUTOR,
                url
            )
        } else {
            hideLoading()
            drawState.path.emit(outputFile.path)
        }
    }

    fun updateIsAcceptTermAndCondition(boolean: Boolean) {
        launchRequest {
            drawState.state.isAccepted = boolean
            drawState.channel.send(drawState.state)
        }
    }

    fun drawNow() {
        // A refused draw is shown as the app's other errors are, and the loading cover goes
        callRequest(this, {
            handleError(it)
            viewModelScope.launch { resetDrawState() }
        }) {
            showLoading()
            // The draws left and the reward's image; no result is an error like a failed call.
            val result = checkNotNull(mIEngagementRepository.getDailyReward())
            // The flag is set only after the reward call returns, so a thrown error never leaves
            // it set.
            drawState.state.isDrawing = true
            drawState.channel.send(drawState.state)
            hideLoading()
            channel.send(result.first to (result.second ?: ""))
            // The success page has taken the result: the draw is over, so "draw again" finds Draw
            resetDrawState()
        }
    }

    fun stateAndData(): Flow<Pair<DrawState, Pair<String, String>>> =
        combine(drawState.channel.receiveAsFlow(), stats) { state, data -> state to data }

    private suspend fun resetDrawState() {
        drawState.state.isDrawing = false
        drawState.channel.send(drawState.state)
    }
}
