package json.types

import com.google.gson.GsonBuilder

/** Converts an object to a map of strings through a JSON round trip. **/
object GsonMapper  {

    val prettyGson = GsonBuilder().create()

    val gson = com.google.gson.Gson()

    @JvmStatic
    inline fun Any?.toStringMap(): Map<String, String>  {
        // Values become their toString form, and numbers parse as Double, so 3 gives "3.0".
        return gson.fromJson<Map<String, Any>>(gson.toJson(this), MapTypeToken().type).map { it.key to it.value.toString() }.toMap()
    }
}
