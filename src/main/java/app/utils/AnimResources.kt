package app.utils

import hk.lungfung.crm.R

/**
 * Animations that views play on a click.
 */
object AnimResources {
    // Shrinks the view and brings it back: played twice, once each way.
    val scale2x = R.anim.scale_2x
}
