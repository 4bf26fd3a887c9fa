package com.ralvarex.common.bases

import android.os.Looper
import app.event.EventBus
import com.ralvarex.common.RequestException
import hk.lungfung.crm.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Only the view-model base is under test, so the plain Application stands in for the app's own
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class BaseCommonViewModelTest {
    class Probe : BaseCommonViewModel()

    @Test
    fun failedRequestHidesLoadingAndReachesTheErrorPopup() {
        // Screens that earlier tests left open listen on the same bus: only this test's listener stays
        EventBus.wrappers.removeAll { it.tag == BaseCommonActivity.VIEW_MODEL_EXCEPTION_TAG }
        val posted = mutableListOf<Any?>()
        EventBus.getLiveData(BaseCommonActivity.VIEW_MODEL_EXCEPTION_TAG, BaseCommonViewModelTest::class)
            .observeForever { posted += it.take() }
        val shown = mutableListOf<Boolean?>()
        val model = Probe()
        model.loading.observeForever { shown += it.take() }
        val failure = RequestException("Wrong password", 422)

        model.launch {
            model.showLoading()
            throw failure
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false), shown)
        assertEquals(listOf<Any?>(failure), posted)
    }

    @Test
    fun ownErrorHandlerTakesTheErrorInstead() {
        val model = Probe()
        var handled: Throwable? = null
        val failure = IllegalStateException("no stock")
        model.launch({ handled = it }) { throw failure }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(failure, handled)
    }
}
