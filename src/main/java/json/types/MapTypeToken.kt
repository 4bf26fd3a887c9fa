/*
 * Captures Map<String, Any> for Gson; GsonMapper reads its type when deserializing.
 */
package json.types

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
