/*
 * Turns JSON text into an instance of a requested class with the injected Moshi. The reified
 * overload only supplies the class.
 */
package com.norledex.android.mobi.banking.base.data

import com.squareup.moshi.Moshi
import javax.inject.Inject

class ObjectMapper @Inject constructor(
    val moshi: Moshi,
) {

    inline fun <reified T> deserialize(value: String): T = deserialize(T::class.java, value)

    fun <T> deserialize(clazz: Class<T>, value: String): T =
        if (clazz == String::class.java) {
            value as T
        } else {
            // A JSON null makes fromJson return null, which becomes a RuntimeException instead of
            // a null T.
            moshi.adapter(clazz).fromJson(value)
                ?: throw RuntimeException("Deserialization failed for type: $clazz")
        }
}
