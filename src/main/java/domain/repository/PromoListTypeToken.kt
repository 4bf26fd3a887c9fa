/*
 * Gson type token carrying List<LatestPromo>, so parsing keeps the element type.
 */
package domain.repository

import com.google.gson.reflect.TypeToken
import com.zenverex.hklungfung.datas.models.home.LatestPromo

class PromoListTypeToken : TypeToken<List<LatestPromo>>()
