/*
 * Reads and writes CibcExpediaContent as a JSON object with one required key, cibeByExpedia. The
 * value of that key goes to the CibeByExpediaContent adapter taken from Moshi. Parsing stores the
 * value in a nullable local and builds the object only after endObject, so both a null value and a
 * missing key fail.
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CibcExpediaContentJsonAdapter(moshi: Moshi) : JsonAdapter<CibcExpediaContent>() {
    /**
     * selectName returns 0 for "cibeByExpedia" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cibeByExpedia")

    private val cibeByExpediaAdapter: JsonAdapter<CibeByExpediaContent> =
            moshi.adapter<CibeByExpediaContent>(CibeByExpediaContent::class.java, emptySet(), "cibeByExpedia")

    override fun fromJson(reader: JsonReader): CibcExpediaContent {
        var cibeByExpedia: CibeByExpediaContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // value.
                0 -> cibeByExpedia = cibeByExpediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cibeByExpedia", "cibeByExpedia", reader)
                else -> {
                    // Unknown keys and their values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty is thrown here.
        return CibcExpediaContent(
                cibeByExpedia = cibeByExpedia ?: throw Util.missingProperty("cibeByExpedia", "cibeByExpedia", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CibcExpediaContent?) {
        // A null input throws; callers that must write null need to wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cibeByExpedia")
        cibeByExpediaAdapter.toJson(writer, value_.cibeByExpedia)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CibcExpediaContent").append(')')
    }
}
