/*
 * Fixed set of three supportive page kinds, each a Serializable singleton object.
 */
package com.zenverex.hklungfung.enum_

import java.io.Serializable

sealed class SupportivePageType : Serializable {
    object TERM_AND_CONDITIONS : SupportivePageType()
    object PRIVACY_POLICY : SupportivePageType()
    object DISCLAIMER : SupportivePageType()
}
