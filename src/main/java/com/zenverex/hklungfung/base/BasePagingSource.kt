package com.zenverex.hklungfung.base

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Pages are numbered from 1. Subclasses load one page with getPagingData; a page shorter than
 * asked for is the last one, and a failed load becomes LoadResult.Error for the paging adapter.
 */
abstract class BasePagingSource<T : Any> : PagingSource<Int, T>() {

    abstract suspend fun getPagingData(page: Int, perPage: Int): List<T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: FIRST_PAGE
        return try {
            val items = getPagingData(page, params.loadSize)
            LoadResult.Page(
                data = items,
                prevKey = if (page == FIRST_PAGE) null else page - 1,
                nextKey = if (items.size < params.loadSize) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // A refresh starts again from the page around the last position the list showed.
    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    companion object {
        const val FIRST_PAGE = 1
    }
}
