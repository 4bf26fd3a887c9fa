/*
 * Two update kinds, FORCE and OPTIONAL, each carrying an integer code.
 */
package com.zenverex.v2.updater.datas.enums

enum class UpdateType(private val type: Int) {
    FORCE(1),
    OPTIONAL(0);
    companion object
}
