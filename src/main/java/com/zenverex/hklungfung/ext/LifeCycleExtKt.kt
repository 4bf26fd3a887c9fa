/*
 * Wraps repeatOnLifecycle in a launched coroutine, so the block restarts each time the owner
 * reaches the given state and is cancelled when the owner falls below it. The Fragment variants
 * follow the view lifecycle, so their work stops with the view, and the CREATED variants return
 * the Job so callers can cancel early.
 */
@file:JvmName("LifeCycleExtKt")
package com.zenverex.hklungfung.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * viewLifecycleOwner throws when no view exists, so call this from onViewCreated or later.
 */
fun Fragment.launchAndRepeatResumedOnViewLifecycle(block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
    }
}

fun LifecycleOwner.launchAndRepeatStartedOnLifecycle(
    block: suspend CoroutineScope.() -> Unit,
) {
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}

fun AppCompatActivity.launchAndRepeatCreatedOnActivity(
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED, block) }

fun Fragment.launchAndRepeatCreatedOnViewLifecycle(
    block: suspend CoroutineScope.() -> Unit,
): Job = viewLifecycleOwner.lifecycleScope.launch {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, block)
}
