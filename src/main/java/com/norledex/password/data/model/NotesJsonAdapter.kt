/*
 * Maps Notes to and from a JSON object with the keys title and description, decoding both through
 * one shared FaqContent adapter. fromJson ignores unknown keys and leaves missing ones null.
 * toJson rejects a null Notes and otherwise writes both keys in order.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class NotesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notes>() {
    /**
     * Index 0 is title and 1 is description, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "description")

    private val faqContentAdapter: JsonAdapter<FaqContent?> =
        moshi.adapter(FaqContent::class.java, emptySet(), "title")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Notes {
        // These stay null when the key is missing, and a repeated key keeps the last value.
        var title: FaqContent? = null
        var description: FaqContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = faqContentAdapter.fromJson(reader)
                1 -> description = faqContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value of the name skipped above so that parsing continues at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Notes(
            title = title,
            description = description
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Notes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        faqContentAdapter.toJson(writer, value_.title)
        writer.name("description")
        faqContentAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * 27 is 21 + 5 + 1, the exact length of the appended string.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Notes").append(')')
    }
}
