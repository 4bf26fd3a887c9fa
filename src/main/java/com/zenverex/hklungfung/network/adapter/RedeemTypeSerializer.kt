/*
 * Lets Gson write RedeemType as a number and read it back.
 */
package com.zenverex.hklungfung.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.zenverex.hklungfung.datas.enums.RedeemType
import java.lang.reflect.Type

/**
 * RedeemType travels as its int value; an unknown or unreadable value reads as ALL.
 */
class RedeemTypeSerializer : JsonSerializer<RedeemType>, JsonDeserializer<RedeemType> {

    /**
     * Only the value field reaches the JSON, not the constant's name.
     */
    override fun serialize(src: RedeemType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.value)

    /**
     * asInt also parses numeric text, so "1" reads like 1. A failed parse passes null to fromValue
     * instead of throwing.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RedeemType =
        RedeemType.fromValue(runCatching { json.asInt }.getOrNull())
}
