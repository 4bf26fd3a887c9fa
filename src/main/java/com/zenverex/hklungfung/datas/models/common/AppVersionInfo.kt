/*
 * Holds an update check result, valid only when its version string is non-empty.
 */
package com.zenverex.hklungfung.datas.models.common

import androidx.annotation.Keep

@Keep
data class AppVersionInfo(
    val needToUpdate: Boolean,
    val forceUpdate: Boolean,
    val updateLink: String,
    val updateMessage: String,
    val version: String
 ){
   val isValid: Boolean
     get() = version.isNotEmpty()
 }
