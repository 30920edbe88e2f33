/*
 * Converts LinkAccountBulletTextContent to and from JSON with Moshi. Reading walks the object's
 * names, hands each known field to a nested adapter for its type, skips unknown names, and fails
 * if bulletPoint is absent or null. Writing emits both names in fixed order.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkAccountBulletTextContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkAccountBulletTextContent>() {
    /**
     * Index order matches the when branches in fromJson: 0 is description, 1 is bulletPoint, and
     * selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "bulletPoint")

    private val nullableLinkAccountLocaleContentAdapter: JsonAdapter<LinkAccountLocaleContent?> =
        moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "description")

    private val listOfLinkAccountBulletPointContentAdapter: JsonAdapter<List<LinkAccountBulletPointContent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LinkAccountBulletPointContent::class.java), emptySet(), "bulletPoint")

    override fun fromJson(reader: JsonReader): LinkAccountBulletTextContent {
        var description: LinkAccountLocaleContent? = null
        // The empty list is only a placeholder; the presence check after endObject rejects objects
        // that never supplied bulletPoint.
        var bulletPoint: List<LinkAccountBulletPointContent> = emptyList()

        reader.beginObject()
        // Presence is tracked separately because the placeholder cannot show whether the key
        // appeared; for input like {"description":null} this stays false.
        var isBulletPointSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableLinkAccountLocaleContentAdapter.fromJson(reader)
                }

                1 -> {
                    // A JSON null throws instead of being stored, since the property is a non-null
                    // list; an explicit [] is accepted and sets the flag, and if the key repeats
                    // the last value wins.
                    bulletPoint = listOfLinkAccountBulletPointContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bulletPoint", "bulletPoint", reader)
                    isBulletPointSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (!isBulletPointSet) throw Util.missingProperty("bulletPoint", "bulletPoint", reader)

        return LinkAccountBulletTextContent(description, bulletPoint)
    }

    override fun toJson(writer: JsonWriter, value_: LinkAccountBulletTextContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Description is written even when null; whether the null actually reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description")
        nullableLinkAccountLocaleContentAdapter.toJson(writer, value_.description)
        writer.name("bulletPoint")
        listOfLinkAccountBulletPointContentAdapter.toJson(writer, value_.bulletPoint)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("LinkAccountBulletTextContent").append(')')
        }
    }
}
