package app.tasks

import java.util.logging.Level

/*
* Runnable that repeatedly takes the next available Task from the task queue and runs it.
 */
internal class TaskRunner(
    val queue: TaskQueue
): Runnable {
    override fun run() {
        while (true) {
            // Only fetching holds the queue lock; the task runs unlocked, and a null task ends the
            // loop.
            synchronized(queue) {
                queue.nextTask()
            }?.let { task ->
                val cacheRecord: TaskCacheRecord = task.cacheRecord!!
                
                // report a log for this Task
                val loggingEnabled: Boolean = TaskQueue.logger.isLoggable(Level.FINE)
                // -1 is never read: durations are computed only when logging is enabled.
                val startTime: Long = if (loggingEnabled) {
                    System.nanoTime().also {
                        TaskLogger.log(task, cacheRecord, "starting")  // if fine, log task start
                    }
                } else -1L

                try {
                    executeTask(this@TaskRunner.queue, task)
                } catch (t: Throwable) {
                    try {
                        // Handler runs before the rethrow, which ends this runner; the failure log
                        // still runs if the handler throws.
                        this.queue.onFailure.handle(this)
                        throw t
                    } finally {
                        if (loggingEnabled) {
                            // if fine, report the failed run with its duration
                            TaskLogger.log(task, cacheRecord, "failed a run in ${TaskLogger.formatDuration(System.nanoTime() - startTime)}")
                        }
                    }
                }

                // if fine, report the task finish log with duration
                if (loggingEnabled) {
                    TaskLogger.log(task, cacheRecord, "finished run in ${TaskLogger.formatDuration(System.nanoTime() - startTime)}")
                }
            } ?: break
        }
    }
}
