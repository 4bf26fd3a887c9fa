/*
 * Gson TypeToken subclass; its type property resolves to Any.
 */
package json.types

import com.google.gson.reflect.TypeToken

class AnyTypeTokenD : TypeToken<Any>()
