/*
 * Converts PrimaryCard to and from a JSON object with "title", "description" and "toolTip". Both
 * localized texts go through one adapter and the tool tip through its own, all taken from the
 * given Moshi instance. Reading accepts keys in any order, skips unknown ones and fails on a null
 * or missing value. Writing emits all three keys in that order.
 */
package com.norledex.linkaccount.data.models

import app.compose.builderWithCapacity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrimaryCardJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryCard>() {
    /**
     * 33 matches the length of "GeneratedJsonAdapter(PrimaryCard)".
     */
    override fun toString(): String = builderWithCapacity(33, "GeneratedJsonAdapter(PrimaryCard)")

    /**
     * Positions 0, 1 and 2 in this list are the branch numbers used in fromJson, so reordering
     * this list without the branches would swap fields.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("title", "description", "toolTip")

    // Shared by "title" and "description", which have the same type.
    private val titleAdapter: JsonAdapter<LinkAccountLocaleContent> =
        moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "title")
    private val toolTipAdapter: JsonAdapter<ToolTip> =
        moshi.adapter(ToolTip::class.java, emptySet(), "toolTip")

    override fun fromJson(reader: JsonReader): PrimaryCard {
        var title: LinkAccountLocaleContent? = null
        var description: LinkAccountLocaleContent? = null
        var toolTip: ToolTip? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // This reuses the title adapter, so any change to titleAdapter affects both
                // fields.
                1 -> description = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> toolTip = toolTipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolTip", "toolTip", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked only after the whole object is read. For input holding only
        // "title", the error names "description", because it is checked before "toolTip".
        return PrimaryCard(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            toolTip = toolTip ?: throw Util.missingProperty("toolTip", "toolTip", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrimaryCard?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        titleAdapter.toJson(writer, value.description)
        writer.name("toolTip")
        toolTipAdapter.toJson(writer, value.toolTip)
        writer.endObject()
    }
}
