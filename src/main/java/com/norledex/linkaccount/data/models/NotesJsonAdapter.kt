/*
 * Reads and writes Notes as a JSON object holding "title", "bulletText" and "feeLink". Each value
 * goes to the Moshi adapter for that property's type. fromJson collects the three values in any
 * order and builds Notes only once the object is closed; a key given twice keeps its last value.
 * toJson writes the keys in declaration order.
 */
package com.norledex.linkaccount.data.models

import app.compose.builderWithCapacity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotesJsonAdapter(moshi: Moshi) : JsonAdapter<Notes>() {
    override fun toString(): String = builderWithCapacity(27, "GeneratedJsonAdapter(Notes)")

    /**
     * selectName returns a key's position in this list, 0 to 2, or -1 for any other key.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("title", "bulletText", "feeLink")

    private val titleAdapter: JsonAdapter<LinkAccountLocaleContent> =
        moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "title")
    private val bulletTextAdapter: JsonAdapter<BulletText2> =
        moshi.adapter(BulletText2::class.java, emptySet(), "bulletText")
    private val feeLinkAdapter: JsonAdapter<FeeLink> =
        moshi.adapter(FeeLink::class.java, emptySet(), "feeLink")

    override fun fromJson(reader: JsonReader): Notes {
        var title: LinkAccountLocaleContent? = null
        var bulletText: BulletText2? = null
        var feeLink: FeeLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A present key with a JSON null throws at once, while an absent key is only caught
            // after endObject by missingProperty.
            when (reader.selectName(nameOptions)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> bulletText = bulletTextAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bulletText", "bulletText", reader)
                2 -> feeLink = feeLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeLink", "feeLink", reader)
                -1 -> {
                    // On -1 the name has not been consumed, so it is skipped before its value, and
                    // unknown keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Notes(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            bulletText = bulletText ?: throw Util.missingProperty("bulletText", "bulletText", reader),
            feeLink = feeLink ?: throw Util.missingProperty("feeLink", "feeLink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Notes?) {
        // A null value throws here instead of being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("bulletText")
        bulletTextAdapter.toJson(writer, value.bulletText)
        writer.name("feeLink")
        feeLinkAdapter.toJson(writer, value.feeLink)
        writer.endObject()
    }
}
