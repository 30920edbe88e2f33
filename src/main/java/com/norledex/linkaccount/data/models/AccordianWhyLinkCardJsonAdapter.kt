/*
 * Converts AccordianWhyLinkCard to and from JSON with Moshi's streaming API. fromJson reads keys
 * in any order into nullable locals and sends each nested value to a child adapter created once
 * from the Moshi instance. It builds the card only after the object ends, so every field must be
 * present and non-null. toJson writes the five keys in a fixed order through the same adapters, so
 * its output can be read back by fromJson.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi adapter for AccordianWhyLinkCard; unknown names are skipped.
class AccordianWhyLinkCardJsonAdapter(moshi: Moshi) : JsonAdapter<AccordianWhyLinkCard>() {
    /**
     * Indexes 0 to 4 from selectName follow this order and must stay in step with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "title_collapsed", "title_expanded", "bulletText", "notes")
    private val titleAdapter = moshi.adapter<LinkAccountLocaleContent>(LinkAccountLocaleContent::class.java, emptySet(), "title")
    /**
     * Each child adapter is looked up once here, not on every call, and is reused for both reading
     * and writing.
     */
    private val bulletTextAdapter: JsonAdapter<LinkAccountBulletTextContent> = moshi.adapter(LinkAccountBulletTextContent::class.java, emptySet(), "bulletText")
    private val notesAdapter: JsonAdapter<Notes> = moshi.adapter(Notes::class.java, emptySet(), "notes")

    override fun fromJson(reader: JsonReader): AccordianWhyLinkCard {
        var title: LinkAccountLocaleContent? = null
        var titleCollapsed: LinkAccountLocaleContent? = null
        var titleExpanded: LinkAccountLocaleContent? = null
        var bulletText: LinkAccountBulletTextContent? = null
        var notes: Notes? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // All three title keys go through titleAdapter; a JSON null for any key throws
                // unexpectedNull naming the property and the key.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> titleCollapsed = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleCollapsed", "title_collapsed", reader)
                2 -> titleExpanded = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleExpanded", "title_expanded", reader)
                3 -> bulletText = bulletTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bulletText", "bulletText", reader)
                4 -> notes = notesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "notes", reader)
                -1 -> {
                    // An unmatched name is still pending after selectName returns -1, so skipping
                    // both name and value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // If a key appears twice its last value wins; a key that never appeared throws
        // missingProperty here rather than building a partial card.
        return AccordianWhyLinkCard(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            titleCollapsed = titleCollapsed ?: throw Util.missingProperty("titleCollapsed", "title_collapsed", reader),
            titleExpanded = titleExpanded ?: throw Util.missingProperty("titleExpanded", "title_expanded", reader),
            bulletText = bulletText ?: throw Util.missingProperty("bulletText", "bulletText", reader),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccordianWhyLinkCard?) {
        // Only a non-null card can be written; this adapter writes no JSON null itself.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("title_collapsed")
        titleAdapter.toJson(writer, value_.titleCollapsed)
        writer.name("title_expanded")
        titleAdapter.toJson(writer, value_.titleExpanded)
        writer.name("bulletText")
        bulletTextAdapter.toJson(writer, value_.bulletText)
        writer.name("notes")
        notesAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }

    override fun toString(): String {
        // Presized exactly: the 21-character prefix with its parenthesis, the 20-character class
        // name and the closing parenthesis give 42.
        return buildString(42) {
            append("GeneratedJsonAdapter")
            append('(')
            append("AccordianWhyLinkCard")
            append(')')
        }
    }
}
