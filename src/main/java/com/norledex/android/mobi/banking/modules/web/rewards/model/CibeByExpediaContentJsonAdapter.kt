/*
 * Parses and writes CibeByExpediaContent as a JSON object whose only recognized key, more, is
 * handed to the More adapter from Moshi. The value is stored in a nullable local while keys are
 * read and is checked after endObject, so a missing or null more throws.
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CibeByExpediaContentJsonAdapter(moshi: Moshi) : JsonAdapter<CibeByExpediaContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "more")

    private val moreAdapter: JsonAdapter<More> =
            moshi.adapter<More>(More::class.java, emptySet(), "more")

    override fun fromJson(reader: JsonReader): CibeByExpediaContent {
        var more: More? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "more", the only entry in options, and a null value throws here
                // instead of later.
                0 -> more = moreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("more", "more", reader)
                else -> {
                    // Other keys are read past together with their values, which leaves the reader
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CibeByExpediaContent(
                more = more ?: throw Util.missingProperty("more", "more", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CibeByExpediaContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("more")
        moreAdapter.toJson(writer, value_.more)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CibeByExpediaContent").append(')')
    }
}
