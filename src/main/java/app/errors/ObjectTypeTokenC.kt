/*
 * A TypeToken subclass, so Gson can capture Any at runtime.
 */
package app.errors

import com.google.gson.reflect.TypeToken

class ObjectTypeTokenC : TypeToken<Any>()
