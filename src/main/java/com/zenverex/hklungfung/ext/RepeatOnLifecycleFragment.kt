/*
 * Same delegation for a fragment, using the fragment's own lifecycle rather than its view
 * lifecycle.
 */
package com.zenverex.hklungfung.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun Fragment.repeatOnLifecycleFragment(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) = lifecycle.repeatOnLifecycle(state, block)
