/*
 * Converts JSON objects to ConfirmTransactionResponse and back using Moshi, and handles only the
 * externalSessions key. Parsing hands list elements to a nested adapter and records missing keys
 * in a bitmask. That bitmask decides between the direct constructor and a cached reflective
 * defaults constructor.
 */
package com.norledex.threeds.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmTransactionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmTransactionResponse>() {
    /**
     * selectName returns 0 for externalSessions and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalSessions")

    private val externalSessionsAdapter: JsonAdapter<List<ExternalSession>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExternalSession::class.java
            ),
            emptySet(),
            "externalSessions"
        )

    @Volatile
    private var constructorRef: Constructor<ConfirmTransactionResponse>? = null

    override fun fromJson(reader: JsonReader): ConfirmTransactionResponse {
        var externalSessions: List<ExternalSession>? = null
        // Starts as -1 with all bits set; bit 0 stays set until externalSessions is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalSessions = externalSessionsAdapter.fromJson(reader)
                    // An explicit JSON null throws, whereas an absent key falls back to the
                    // default empty list.
                    if (externalSessions == null) {
                        throw Util.unexpectedNull(
                            "externalSessions", "externalSessions", reader
                        )
                    }
                    // Clear bit 0: the value was present in the JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when bit 0 was cleared, so the plain constructor gets a non-null list.
        if (mask0 == 0xfffffffe.toInt()) {
            return ConfirmTransactionResponse(
                externalSessions = externalSessions!!
            )
        }
        // Fall back to the synthetic defaults constructor for missing values.
        val localConstructor: Constructor<ConfirmTransactionResponse> =
            this.constructorRef ?: ConfirmTransactionResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {} leaves mask0 at -1 and the list null; bit 0 being set makes the constructor
        // use listOf(), and null fills the marker slot.
        return localConstructor.newInstance(
            externalSessions, mask0, null
        )
    }

    /**
     * A null value throws rather than writing JSON null; otherwise the object always carries the
     * externalSessions key.
     */
    override fun toJson(writer: JsonWriter, value_: ConfirmTransactionResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("externalSessions")
        externalSessionsAdapter.toJson(writer, value_.externalSessions)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ConfirmTransactionResponse")
            .append(')')
    }
}
