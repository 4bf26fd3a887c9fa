/*
 * Writes the frag_change resource id under the password manager's start-to key into a bundle being
 * built.
 */
package app.profile.callbacks

import app.util2.BundleWriter
import hk.lungfung.crm.R

class PasswordManagerExtras : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        val it = param as BundleWriter
        it.putInt(R.id.frag_change, "PasswordManagerActivity#START_TO")
        return Unit
    }
}
