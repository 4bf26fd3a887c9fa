/*
 * Wraps one shared Gson instance that turns objects into JSON text and back. Every thrown error is
 * printed and swallowed, so serialising falls back to "{}" and parsing falls back to null. Before
 * parsing, the text must look like a JSON array, a JSON object or the literal null. The suspending
 * parse does its work on the IO dispatcher.
 */
package com.ralvarex.common.tools

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import kotlin.ReplaceWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object JsonGenerator {
  val gson: Gson = GsonBuilder().create()

  /**
   * Convert data to json and return "{}" if it has exception.
   */
  @JvmStatic
  fun toJson(data: Any): String {
    return try {
      gson.toJson(data) ?: "{}"
    } catch (throwable: Throwable) {
      throwable.printStackTrace()
      null
    } ?: "{}"
  }

  /**
   * Checks only the first and last characters, so "[1]" and "{}" pass while "abc" fails; malformed
   * text that passes still reaches Gson and is caught there.
   */
  private fun isJsonLike(json: String?): Boolean {
    return "null" == json || json?.startsWith("[") == true && json.endsWith("]") == true ||
        json?.startsWith("{") == true && json.endsWith("}") == true
  }

  @JvmStatic
  suspend fun parse(json: String?, type: Type?): Any? = withContext(Dispatchers.IO) {
    try {
      if (isJsonLike(json)) json?.let { gson.fromJson(it, type) }
      else null
    } catch (throwable: Throwable) {
      throwable.printStackTrace()
      null
    }
  }

  @JvmStatic
  @Deprecated("This function run on Main thread.\nPlease using parse(String, Type) instead.", ReplaceWith("JsonGenerator.parse(json, type)", "com.ralvarex.common.extensions.parse"))
  fun parseOnMainThread(json: String?, type: Type): Any? {
    return try {
      if (isJsonLike(json)) json?.let { gson.fromJson(it, type) }
      else null
    } catch (throwable: Throwable) {
      throwable.printStackTrace()
      null
    }
  }
}
