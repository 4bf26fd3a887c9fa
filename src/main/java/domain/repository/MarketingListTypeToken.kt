/*
 * Gson type token carrying List<District>, so parsing keeps the element type.
 */
package domain.repository

import app.model.District
import com.google.gson.reflect.TypeToken

class MarketingListTypeToken : TypeToken<List<District>>()
