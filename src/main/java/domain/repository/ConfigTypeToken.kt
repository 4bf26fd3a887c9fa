/*
 * Gson type token describing a single CenterBanner for JSON conversion.
 */
package domain.repository

import app.banner.CenterBanner
import com.google.gson.reflect.TypeToken

class ConfigTypeToken : TypeToken<CenterBanner>()
