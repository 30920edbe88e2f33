/*
 * Converts SessionCardDetails to and from a JSON object with the keys encrypt, encrypted and
 * value. fromJson stores each field in a nullable local as keys arrive in any order, then builds
 * the object after the closing brace. An absent key therefore throws there, while a JSON null
 * throws as soon as it is read. toJson writes the three keys in a fixed order and rejects a null
 * instance.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<SessionCardDetails>() {
    /**
     * The order of these names sets the indexes 0 to 2 that fromJson branches on, so reorder both
     * together.
     */
    private val nameOptions = JsonReader.Options.of("encrypt",
            "encrypted",
            "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "encrypt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "value")

    override fun fromJson(reader: JsonReader): SessionCardDetails {
        var encrypt: Boolean? = null
        var encrypted: Boolean? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"encrypt":true,"extra":1,"value":"x"} gives 0, then -1 (name and value
            // skipped), then 2, and the absent encrypted key makes the check below throw. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> encrypt = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("encrypt", "encrypt", reader)
                1 -> encrypted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("encrypted", "encrypted", reader)
                2 -> value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        return SessionCardDetails(
                encrypt = encrypt ?: throw Util.missingProperty("encrypt", "encrypt", reader),
                encrypted = encrypted ?: throw Util.missingProperty("encrypted", "encrypted", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionCardDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encrypt")
        booleanAdapter.toJson(writer, value.encrypt)
        writer.name("encrypted")
        booleanAdapter.toJson(writer, value.encrypted)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact output length: a 21-character prefix, an 18-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SessionCardDetails").append(')')
    }
}
