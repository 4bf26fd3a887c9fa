/*
 * Gson type token carrying List<RedeemBanner>, so parsing keeps the element type.
 */
package domain.repository

import app.banner.RedeemBanner
import com.google.gson.reflect.TypeToken

class ConfigListTypeToken : TypeToken<List<RedeemBanner>>()
