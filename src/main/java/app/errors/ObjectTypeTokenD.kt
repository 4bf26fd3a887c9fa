/*
 * Another empty TypeToken subclass that fixes Gson's type argument to Any.
 */
package app.errors

import com.google.gson.reflect.TypeToken

class ObjectTypeTokenD : TypeToken<Any>()
