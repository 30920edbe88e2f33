/*
 * Converts PreSignOnValidateOtvcRequest to and from a JSON object with the keys authenticateType
 * and validateOtvc. The string goes through Moshi's String adapter and the nested value through
 * the adapter Moshi supplies for ValidateOtvc. fromJson gathers each known key into a nullable
 * local and builds the request only after the object closes, so both keys must be present and
 * non-null. toJson writes the same two keys in a fixed order.
 */
package com.norledex.otvc.verification.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreSignOnValidateOtvcRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreSignOnValidateOtvcRequest>() {
    /**
     * Positions here drive the when in fromJson, where 0 is authenticateType and 1 is
     * validateOtvc, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authenticateType", "validateOtvc")

    private val authenticateTypeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authenticateType")

    private val validateOtvcAdapter: JsonAdapter<ValidateOtvc> =
        moshi.adapter(ValidateOtvc::class.java, emptySet(), "preSignOnValidateOtvc")

    /**
     * Capacity 50 is the exact result length: 21 characters for the prefix and its opening
     * parenthesis, 28 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PreSignOnValidateOtvcRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PreSignOnValidateOtvcRequest {
        var authenticateType: String? = null
        var preSignOnValidateOtvc: ValidateOtvc? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authenticateType =
                    authenticateTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authenticateType",
                        "authenticateType",
                        reader
                    )

                // A later duplicate key overwrites the earlier value, while an explicit JSON null
                // throws instead of leaving the field unset.
                1 -> preSignOnValidateOtvc =
                    validateOtvcAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preSignOnValidateOtvc",
                        "validateOtvc",
                        reader
                    )

                -1 -> {
                    // Unknown keys are consumed along with their values, which keeps the loop
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreSignOnValidateOtvcRequest(
            authenticateType ?: throw Util.missingProperty(
                "authenticateType",
                "authenticateType",
                reader
            ),
            preSignOnValidateOtvc ?: throw Util.missingProperty(
                "preSignOnValidateOtvc",
                "validateOtvc",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: PreSignOnValidateOtvcRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authenticateType")
        authenticateTypeAdapter.toJson(writer, value.authenticateType)
        writer.name("validateOtvc")
        validateOtvcAdapter.toJson(writer, value.preSignOnValidateOtvc)
        writer.endObject()
    }
}
