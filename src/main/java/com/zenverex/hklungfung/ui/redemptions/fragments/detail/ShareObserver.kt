package com.zenverex.hklungfung.ui.redemptions.fragments.detail

/**
 * 收到分享事件时，取消上一次的分享任务并重新启动
 */
class ShareObserver(private val fragment: RedemptionDetailFragment) : (Unit) -> Unit {

  override fun invoke(it: Unit) {
    // Cancelling first keeps a single share job on the view lifecycle. Without it, every event
    // would add another job.
    fragment.fetchJob?.cancel()
    fragment.fetchJob = fragment.share()
  }
}
