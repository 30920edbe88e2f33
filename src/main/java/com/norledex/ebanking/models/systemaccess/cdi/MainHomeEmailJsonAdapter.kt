/*
 * Converts between a JSON object and MainHomeEmail. fromJson matches each key against options by
 * index and reads its value through one shared nullable string adapter. toJson writes both keys in
 * a fixed order.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MainHomeEmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MainHomeEmail>() {
    /**
     * The order must match the when branches in fromJson: index 0 fills address and index 1 fills
     * emailMessageFormat.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("address", "emailMessageFormat")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "address"
        )

    override fun fromJson(reader: JsonReader): MainHomeEmail {
        var address: String? = null

        var emailMessageFormat: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any other key without consuming it, so skipName runs
            // before skipValue; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> address = stringAdapter.fromJson(reader)
                1 -> {
                    emailMessageFormat = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainHomeEmail(
            address,
            emailMessageFormat
        )
    }

    override fun toJson(writer: JsonWriter, value_: MainHomeEmail?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("address")
        // For a null field, whether the key appears in the output depends on the writer's
        // serializeNulls setting.
        stringAdapter.toJson(writer, value_.address)
        writer.name("emailMessageFormat")
        stringAdapter.toJson(writer, value_.emailMessageFormat)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("MainHomeEmail").append(')')
        }
    }
}
