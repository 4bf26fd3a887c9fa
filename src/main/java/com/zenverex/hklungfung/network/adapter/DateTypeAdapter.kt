package com.zenverex.hklungfung.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import utils.DateFormats

/**
 * Reads long fields that the server may send either as a number or as a date-time text in the
 * server pattern; a text date becomes epoch milliseconds, null or an unreadable value 0.
 */
class DateTypeAdapter : TypeAdapter<Long>() {

    override fun write(out: JsonWriter, value: Long?) {
        out.value(value ?: 0L)
    }

    override fun read(reader: JsonReader): Long {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                0L
            }
            JsonToken.NUMBER -> reader.nextDouble().toLong()
            else -> {
                val text = reader.nextString()
                text.toLongOrNull() ?: DateFormats.toMillis(text) ?: 0L
            }
        }
    }
}
