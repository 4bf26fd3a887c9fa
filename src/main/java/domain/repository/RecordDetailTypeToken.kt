/*
 * Gson type token describing one EngagementState for JSON conversion.
 */
package domain.repository

import com.google.gson.reflect.TypeToken
import engagement.EngagementState

class RecordDetailTypeToken : TypeToken<EngagementState>()
