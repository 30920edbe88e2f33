/*
 * Converts Card to and from JSON objects for Moshi. Reading walks the object's keys, matches each
 * against a fixed name list and decodes strings and booleans through two shared delegate adapters.
 * It records which keys appeared in a bitmask, and that mask picks between the primary constructor
 * and Kotlin's defaults-aware one. Writing emits the four keys in a fixed order and leaves null
 * handling to the delegates.
 */
package com.norledex.threeds.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Card>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 3 in fromJson must stay
     * in the same order as these names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "description",
            "encrypt",
            "encrypted",
            "value",
        )

    /**
     * One adapter serves both String properties, description and value.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    /**
     * The boxed Boolean type lets a JSON null become a null property instead of failing as a
     * primitive; it is shared by encrypt and encrypted.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "encrypt",
        )

    @Volatile
    private var constructorRef: Constructor<Card>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Card)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Card {
        reader.beginObject()
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults.
        var mask = -1
        var description: String? = null
        var encrypt: Boolean? = null
        var encrypted: Boolean? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    // Clearing bit 0 records description; the next branches clear bits 1, 2 and 3
                    // for encrypt, encrypted and value.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    encrypt = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    encrypted = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    value = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 were all cleared, so every key was present; a payload with
        // only description leaves 0xFFFFFFFE and takes the reflective branch, where bits 1 to 3
        // request defaults.
        return if (mask ==
            0xFFFFFFF0
                .toInt()
        ) {
            Card(description, encrypt, encrypted, value)
        } else {
            // The defaults-aware constructor takes the four values, the mask and a marker passed
            // as null, then substitutes declared defaults for each set bit.
            val localConstructor =
                constructorRef ?: Card::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(description, encrypt, encrypted, value, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Card?,
    ) {
        // A null Card throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // gives null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("encrypt")
        booleanAdapter.toJson(writer, value.encrypt)
        writer.name("encrypted")
        booleanAdapter.toJson(writer, value.encrypted)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
