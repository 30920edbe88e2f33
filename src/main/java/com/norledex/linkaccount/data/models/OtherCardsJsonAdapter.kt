/*
 * Converts OtherCards to and from a JSON object whose only known key is "title", and hands the
 * value to the Moshi adapter for LinkAccountLocaleContent.
 */
package com.norledex.linkaccount.data.models

import app.compose.builderWithCapacity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtherCardsJsonAdapter(moshi: Moshi) : JsonAdapter<OtherCards>() {
    /**
     * 32 is the length of "GeneratedJsonAdapter(OtherCards)".
     */
    override fun toString(): String = builderWithCapacity(32, "GeneratedJsonAdapter(OtherCards)")

    private val nameOptions: JsonReader.Options = JsonReader.Options.of("title")

    private val titleAdapter: JsonAdapter<LinkAccountLocaleContent> =
        moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): OtherCards {
        var title: LinkAccountLocaleContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "title". Any other key yields -1 and is skipped, so extra keys are
            // ignored, and a repeated title keeps its last value.
            when (reader.selectName(nameOptions)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "title", such as {}, throws missingProperty here rather than building
        // OtherCards.
        return OtherCards(
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OtherCards?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
