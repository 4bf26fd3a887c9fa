/*
 * Delegates to repeatOnLifecycle on the activity's lifecycle, so the block restarts each time the
 * state is reached and is cancelled below it.
 */
package com.zenverex.hklungfung.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun AppCompatActivity.repeatOnLifecycleActivity(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) = lifecycle.repeatOnLifecycle(state, block)
