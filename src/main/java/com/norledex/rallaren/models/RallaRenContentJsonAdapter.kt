/*
 * Reads and writes RallaRenContent as a JSON object with a single field, and hands the nested
 * value to the adapter Moshi supplies for RallaRen. Parsing skips unknown keys and fails if
 * rallaRen is null or missing. Writing rejects a null root.
 */
package com.norledex.rallaren.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class RallaRenContentJsonAdapter(moshi: Moshi) : JsonAdapter<RallaRenContent>() {
    public override fun toString(): kotlin.String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("RallaRenContent").append(')')
        }

    /**
     * Index 0 from selectName maps to rallaRen, and -1 means any other key, whose name and value
     * are both skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rallaRen")

    private val rallaRenAdapter: JsonAdapter<RallaRen> = moshi.adapter<RallaRen>(RallaRen::class.java,
            emptySet(), "rallaRen")

    public override fun fromJson(reader: JsonReader): RallaRenContent {
        var _rallaRen: RallaRen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If rallaRen appears twice, the later value overwrites the earlier one, so the
                // last occurrence wins.
                0 -> _rallaRen = rallaRenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rallaRen", "rallaRen", reader)
            }
        }
        reader.endObject()
        // The check runs after endObject, so the whole object is consumed before a missing key is
        // reported.
        if (_rallaRen == null) {
            throw Util.missingProperty("rallaRen", "rallaRen", reader)
        }
        return RallaRenContent(
            rallaRen = _rallaRen
        )
    }

    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    public override fun toJson(writer: JsonWriter, value_: RallaRenContent?) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value_ === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("rallaRen")
        this.rallaRenAdapter.toJson(writer, value_.rallaRen)
        writer.endObject()
    }
}
