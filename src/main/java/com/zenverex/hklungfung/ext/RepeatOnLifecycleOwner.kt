/*
 * Same delegation for any LifecycleOwner, and it suspends until the lifecycle is destroyed.
 */
package com.zenverex.hklungfung.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun LifecycleOwner.repeatOnLifecycleOwner(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) = lifecycle.repeatOnLifecycle(state, block)
