/*
 * Turns a JSON string into an instance of the requested type with Moshi's Kotlin reflection
 * adapter, yielding null instead of throwing.
 */
package com.norledex.edesauthmobile.common

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Must be inline and reified so that T::class.java resolves at the call site; a new Moshi instance
 * is built on every call.
 */
inline fun <reified T> deserializeJson(json: String): T? {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    val adapter = moshi.adapter(T::class.java)
    try {
        // Any parse failure is printed and ends in null, so callers cannot tell bad input from a
        // JSON "null" literal.
        return adapter.fromJson(json)
    } catch (e: JsonDataException) {
        e.printStackTrace()
    } catch (e: JsonEncodingException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
