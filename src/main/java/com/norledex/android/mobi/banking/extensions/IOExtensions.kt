/*
 * Converts Serializable objects to and from byte arrays with Java object serialization, returning
 * null instead of throwing on any exception.
 */
package com.norledex.android.mobi.banking.extensions

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

fun Serializable.asBytes(): ByteArray? {
    return try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        ObjectOutputStream(byteArrayOutputStream).apply {
            writeObject(this@asBytes)
            flush()
        }.run { byteArrayOutputStream.toByteArray() }
    } catch (exception: Exception) {
        null
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> ByteArray.toSerializable(): T? {
    return try {
        val byteArrayInputStream = ByteArrayInputStream(this)
        // The cast to T is unchecked, so a wrong T throws ClassCastException only where the caller
        // uses the result.
        ObjectInputStream(byteArrayInputStream).readObject() as T
    } catch (exception: Exception) {
        null
    }
}
