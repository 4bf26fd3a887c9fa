/*
 * Writes one start-destination extra: kind 0 stores the forgot-password fragment id for
 * PasswordManagerActivity, and any other kind stores the home-navigation value for MainActivity.
 */
package app.callbacks

import app.util2.BundleWriter
import hk.lungfung.crm.R

class BundleExtrasBuilder(private val kind: Int) : Function1<BundleWriter, Unit> {
    override fun invoke(p1: BundleWriter) {
        when (kind) {
            0 -> p1.putInt(R.id.frag_forgot, "PasswordManagerActivity#START_TO")
            else -> p1.putString("MainActivity#START_TO", "MainActivity#HOME_NAV")
        }
    }
}
