/*
 * Reads and writes the one-property wrapper by hand and hands the nested object to the Cips
 * adapter from Moshi. fromJson walks the object, keeps only the cips key, and fails if that key is
 * null or missing. toJson writes it back as a one-key object.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CipsAccountDetailsContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CipsAccountDetailsContent>() {
    /**
     * For the "cips" key, selectName returns 0. For any other key it returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cips")

    private val cipsAdapter: JsonAdapter<Cips> = moshi.adapter(Cips::class.java, emptySet(), "cips")

    override fun fromJson(reader: JsonReader): CipsAccountDetailsContent {
        var cips: Cips? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            when {
                selectName == -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null fails here at once. If cips appears twice, the later value replaces
                // the earlier one.
                selectName == 0 -> cips = cipsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cips", "cips", reader)
            }
        }
        reader.endObject()
        // If the key never appeared, cips is still null and missingProperty is thrown.
        return CipsAccountDetailsContent(
            cips = cips ?: throw
                Util.missingProperty("cips", "cips", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CipsAccountDetailsContent?,
    ) {
        // To write a null value, the caller wraps this adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("cips")
        cipsAdapter.toJson(writer, value_.cips)
        writer.endObject()
    }

    /**
     * The 47 only sets the builder's starting capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CipsAccountDetailsContent").append(')')
    }
}
