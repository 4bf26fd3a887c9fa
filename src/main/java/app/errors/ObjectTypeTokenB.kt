/*
 * Subclassing TypeToken lets Gson read the Any type argument.
 */
package app.errors

import com.google.gson.reflect.TypeToken

class ObjectTypeTokenB: TypeToken<Any>()
