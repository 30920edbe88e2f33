/*
 * Converts OtvcContent to and from a JSON object that holds the single key identityVerification,
 * and hands the nested object to whatever adapter Moshi supplies for OtvcIdentityVerification.
 * fromJson walks every name in the object, keeps the value for the known key and discards any
 * other key with its value. It builds the model only after the object is closed. toJson writes the
 * one key and rejects a null top-level value.
 */
package com.norledex.otvc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class OtvcContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtvcContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "identityVerification")

    private val identityVerificationAdapter: JsonAdapter<OtvcIdentityVerification> =
            moshi.adapter<OtvcIdentityVerification>(OtvcIdentityVerification::class.java, emptySet(),
        "identityVerification")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OtvcContent {
        var identityVerification: OtvcIdentityVerification? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once instead of counting as absent; if the key
                    // repeats, the later value replaces the earlier one.
                    identityVerification =
                            identityVerificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "identityVerification", "identityVerification", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the variable is still null here, so a missing-property error is raised.
        return OtvcContent(
                identityVerification = identityVerification ?: throw Util.missingProperty("identityVerification",
                "identityVerification", reader)
                )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OtvcContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identityVerification")
        identityVerificationAdapter.toJson(writer, value_.identityVerification)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the built string: 21 prefix characters, 11 for
     * OtvcContent and one closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OtvcContent").append(')')
    }
}
