package com.zenverex.hklungfung.ui.redemptions.fragments.detail

import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle

/**
 * 收到分享事件时，取消上一次的分享任务并重新启动
 */
class ShareObserver(private val fragment: RedemptionDetailFragment) : (Unit) -> Unit {

  override fun invoke(it: Unit) {
    // Cancelling first keeps a single share job on the view lifecycle. Without it, every event
    // would add another repeating job.
    fragment.sessionHelper?.cancel()
    fragment.sessionHelper = fragment.launchAndRepeatCreatedOnViewLifecycle(fragment.shareAction())
  }
}
