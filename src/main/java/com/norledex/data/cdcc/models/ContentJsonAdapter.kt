/*
 * Parses and writes Content as a JSON object of six cdcc_ keys, each holding a LocalizedContent.
 * One LocalizedContent adapter from Moshi serves all six fields, and the options table fixes each
 * key's index, which the when branches in fromJson must match. fromJson keeps nullable locals,
 * fills them as keys arrive in any order, skips unknown keys, and only after endObject checks that
 * every field was seen. toJson writes all six keys in declaration order.
 */
package com.norledex.data.cdcc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    /**
     * The order of these names sets the indices 0 to 5 that selectName returns; reordering them
     * without also changing the when branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cdcc_modal_title",
        "cdcc_skippable_message",
        "cdcc_unskippable_message",
        "cdcc_action_primary_skippable",
        "cdcc_action_primary_unskippable",
        "cdcc_action_secondary"
    )
    /**
     * "title" is passed as the field name for this lookup, but the one instance is then reused for
     * all six fields since they share the LocalizedContent type.
     */
    private val localizedContentAdapter: JsonAdapter<LocalizedContent> = moshi.adapter(LocalizedContent::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Content {
        var title: LocalizedContent? = null
        var skippableMessage: LocalizedContent? = null
        var unSkippableMessage: LocalizedContent? = null
        var actionPrimarySkippable: LocalizedContent? = null
        var actionPrimaryUnskippable: LocalizedContent? = null
        var actionSecondary: LocalizedContent? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any key throws unexpectedNull immediately, naming both
                // the Kotlin property and the JSON key.
                0 -> title = localizedContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "cdcc_modal_title", reader)
                1 -> skippableMessage = localizedContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skippableMessage", "cdcc_skippable_message", reader)
                2 -> unSkippableMessage = localizedContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unSkippableMessage", "cdcc_unskippable_message", reader)
                3 -> actionPrimarySkippable = localizedContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionPrimarySkippable",
                    "cdcc_action_primary_skippable", reader)
                4 -> actionPrimaryUnskippable = localizedContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionPrimaryUnSkippable",
                    "cdcc_action_primary_unskippable", reader)
                5 -> actionSecondary = localizedContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionSecondary", "cdcc_action_secondary", reader)
                -1 -> {
                    // Keys not in options come back as -1 and are consumed with their values so
                    // parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys surface only here as missingProperty; for example, an object lacking
        // cdcc_action_secondary fails after the whole object has been read.
        return Content(
            title = title ?: throw Util.missingProperty("title", "cdcc_modal_title", reader),
            skippableMessage = skippableMessage ?: throw Util.missingProperty("skippableMessage", "cdcc_skippable_message", reader),
            unSkippableMessage = unSkippableMessage ?: throw Util.missingProperty("unSkippableMessage", "cdcc_unskippable_message", reader),
            actionPrimarySkippable = actionPrimarySkippable
                ?: throw Util.missingProperty("actionPrimarySkippable", "cdcc_action_primary_skippable", reader),
            actionPrimaryUnSkippable = actionPrimaryUnskippable
                ?: throw Util.missingProperty("actionPrimaryUnSkippable", "cdcc_action_primary_unskippable", reader),
            actionSecondary = actionSecondary ?: throw Util.missingProperty("actionSecondary", "cdcc_action_secondary", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        // Null values are rejected; callers that must write null wrap this adapter with nullSafe,
        // as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cdcc_modal_title")
        localizedContentAdapter.toJson(writer, value_.title)
        writer.name("cdcc_skippable_message")
        localizedContentAdapter.toJson(writer, value_.skippableMessage)
        writer.name("cdcc_unskippable_message")
        localizedContentAdapter.toJson(writer, value_.unSkippableMessage)
        writer.name("cdcc_action_primary_skippable")
        localizedContentAdapter.toJson(writer, value_.actionPrimarySkippable)
        writer.name("cdcc_action_primary_unskippable")
        localizedContentAdapter.toJson(writer, value_.actionPrimaryUnSkippable)
        writer.name("cdcc_action_secondary")
        localizedContentAdapter.toJson(writer, value_.actionSecondary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Content)"
}
