/*
 * Serializes a value assumed to be a Double into a JSON primitive, writing whole numbers such as
 * 3.0 as the long 3 and others such as 2.5 unchanged.
 */
package com.welrolix.sdkcore.utils

import b.f.d.k
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class AsByteArrayDoubleSerializer<T> constructor(private val gson: k) : JsonSerializer<T> {
    
    override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // A non-null value that is not a Double fails here with a ClassCastException.
        val value = (src as Double?)

        // Whole-number doubles are written as longs
        val num: Number? = if (value != null && value.compareTo(value.toLong()) == 0) {
            value.toLong()
        } else {
            value
        }

        return JsonPrimitive(num)
    }
}
