/*
 * Serializes an object with JsonGenerator; a null argument is replaced by the string "{}" before
 * serializing.
 */
package app.util2

import com.ralvarex.common.tools.JsonGenerator

object JsonHelper {
    fun toJson(`object`: Any?): String {
        return JsonGenerator.toJson(`object` ?: "{}")
    }
}
