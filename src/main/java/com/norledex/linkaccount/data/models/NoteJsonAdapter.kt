/*
 * Converts Note to and from a JSON object with the keys "title" and "toolTip". Each value goes to
 * the adapter for its own type, taken from the Moshi instance passed in. Reading accepts the keys
 * in any order and skips unknown ones, but fails when either key is missing or holds null. Writing
 * always emits both keys in a fixed order and rejects a null Note.
 */
package com.norledex.linkaccount.data.models

import app.compose.builderWithCapacity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoteJsonAdapter(moshi: Moshi) : JsonAdapter<Note>() {
    /**
     * The capacity 26 is the length of the text "GeneratedJsonAdapter(Note)".
     */
    override fun toString(): String = builderWithCapacity(26, "GeneratedJsonAdapter(Note)")

    /**
     * Index 0 and 1 here are the cases selectName returns in fromJson, so this order must stay in
     * step with the when branches.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("title", "toolTip")

    private val titleAdapter: JsonAdapter<LinkAccountLocaleContent> =
        moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "title")
    private val toolTipAdapter: JsonAdapter<ToolTip> =
        moshi.adapter(ToolTip::class.java, emptySet(), "toolTip")

    override fun fromJson(reader: JsonReader): Note {
        var title: LinkAccountLocaleContent? = null
        var toolTip: ToolTip? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> toolTip = toolTipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolTip", "toolTip", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Note(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            toolTip = toolTip ?: throw Util.missingProperty("toolTip", "toolTip", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Note?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("toolTip")
        toolTipAdapter.toJson(writer, value.toolTip)

        writer.endObject()
    }
}
