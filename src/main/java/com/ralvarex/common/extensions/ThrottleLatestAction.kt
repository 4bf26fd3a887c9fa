package com.ralvarex.common.extensions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stores the latest value and, when no job is running, runs [action] with it after 300 ms.
 */
class ThrottleLatestAction(
  private val latestRef: Ref.ObjectRef<Any?>,
  private val jobRef: Ref.ObjectRef<Job?>,
  private val scope: CoroutineScope,
  private val action: (Any?) -> Unit
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    latestRef.element = value
    // A job starts only when none is pending. Values arriving within the 300 ms window just
    // replace the stored one.
    if (jobRef.element == null || jobRef.element?.isCompleted == true) {
      jobRef.element = scope.launch {
        delay(300)
        // The ref is read after the delay, so the newest value is passed on.
        action(latestRef.element)
      }
    }
  }
}
