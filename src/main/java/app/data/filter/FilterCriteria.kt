/*
 * Abstract base holding mutable filter settings for subclasses, starting from RedeemType.ALL and
 * PartyType.NIL.
 */
package app.data.filter

import com.zenverex.hklungfung.datas.enums.PartyType
import com.zenverex.hklungfung.datas.enums.RedeemType

abstract class FilterCriteria {
    var name: String = ""
    var redeemType = RedeemType.ALL
    var partyType = PartyType.NIL

}
