/*
 * Gson type token that keeps the generic type Map<String, String> available at runtime, for
 * example when parsing JSON into a string map.
 */
package app.util2

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
