/*
 * Lets Gson write Gender as a number and read it back.
 */
package com.zenverex.hklungfung.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.zenverex.hklungfung.datas.enums.Gender
import java.lang.reflect.Type

/**
 * Gender travels as its int value; an unknown or unreadable value reads as UNKNOWN.
 */
class GenderTypeSerializer : JsonSerializer<Gender>, JsonDeserializer<Gender> {

    /**
     * The enum's value is written, never its name.
     */
    override fun serialize(src: Gender, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.value)

    /**
     * A numeric text such as "2" reads like 2. Other texts make asInt throw, and fromValue then
     * gets null.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Gender =
        Gender.fromValue(runCatching { json.asInt }.getOrNull())
}
