/*
 * Serializes Double values into JSON primitives so that whole numbers lose their fractional part,
 * e.g. 7.0 is written as 7 while 7.25 stays 7.25.
 */
package com.welrolix.sdkcore.utils

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class FromByteArrayDoubleSerializer<T :Double> : JsonSerializer<T> {
    override fun serialize(src: T?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val value = src

        // Whole-number doubles are written as longs
        val num: Number? = if (value != null && value.compareTo(value.toLong()) == 0) {
            value.toLong()
        } else {
            value
        }

        return JsonPrimitive(num)
    }
}
