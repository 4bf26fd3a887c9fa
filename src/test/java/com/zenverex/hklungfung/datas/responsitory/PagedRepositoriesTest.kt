/*
 * Loads StorePagingSource the way a pager would, one store per page, using a LiteApiClient
 * service, and checks the page keys and the stores' names across two loads. The first load has a
 * null key and gives nextKey 2. That key feeds the second load, whose prevKey of 1 points back to
 * the first page.
 */
package com.zenverex.hklungfung.datas.responsitory

import android.app.Application
import androidx.paging.PagingSource
import org.robolectric.RuntimeEnvironment
import api.StoreApi
import app.request.StoreRequest
import com.zenverex.hklungfung.datas.models.store.Store
import com.zenverex.hklungfung.paging_source.StorePagingSource
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.runBlocking
import network.LiteApiClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// The store list's paging source, loaded as the pager does: a full page leads to the next
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PagedRepositoriesTest {
    /**
     * The base URL comes from the lungfung.api.url system property, and the !! throws when it is
     * not set.
     */
    private fun <T> api(cls: Class<T>): T =
        LiteApiClient(RuntimeEnvironment.getApplication(), System.getProperty("lungfung.api.url")!!)
            .createService(cls)

    /**
     * The cast fails with ClassCastException if load returns an Error or Invalid result instead of
     * a Page.
     */
    private fun <T : Any> PagingSource<Int, T>.page(key: Int?, size: Int) = runBlocking {
        load(PagingSource.LoadParams.Refresh(key, size, false)) as PagingSource.LoadResult.Page<Int, T>
    }

    @Test
    fun fullPageLeadsToTheNext() {
        val source = StorePagingSource(api(StoreApi::class.java), StoreRequest())
        val first = source.page(null, 1)
        assertEquals(2, first.nextKey)
        val second = source.page(first.nextKey, 1)
        assertEquals(1, second.prevKey)
        assertEquals(listOf("Central Store", "Wan Chai Store"), (first.data + second.data).map(Store::name))
    }
}
