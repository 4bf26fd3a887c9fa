package app.network.converter

import c7.p_2
import c7.t_2
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import p7.e
import app.network.adapters.l_2
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class GsonRequestBodyConverter<T>(val gson: Gson, val adapter: TypeAdapter<T>) : l_2<T, t_2> {
    override fun convert(value: T): t_2? {
        val buffer = e()
        val writer = OutputStreamWriter(e.b(buffer), StandardCharsets.UTF_8)
        val jsonWriter: JsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        jsonWriter.close()
        // Closing the JsonWriter also closes the UTF-8 writer and flushes it, so the body is built
        // only after every byte of the JSON has reached the buffer.
        return t_2(MEDIA_TYPE, buffer.B(buffer.c))
    }

    companion object {
        val MEDIA_TYPE: p_2 = p_2.a_2.a("application/json; charset=UTF-8")
    }
}
