/*
 * Converts LinkedButCannotPayDialogContent to and from a JSON object with three optional locale
 * content fields. All three go through one shared LinkAccountLocaleContent adapter, and none is
 * required. A missing key and an explicit null both leave the field null, and unknown keys are
 * skipped with their values. toJson rejects a null top-level value and then writes the three keys
 * in a fixed order.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("MagicNumber", "LongLine", "LongMethod", "SpreadOperator")
class LinkedButCannotPayDialogContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkedButCannotPayDialogContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "closeButton")

    /**
     * One instance serves title, body and closeButton, since all three have the same type.
     */
    private val linkAccountLocaleContentAdapter: JsonAdapter<LinkAccountLocaleContent> =
        moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "title")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
            .append("LinkedButCannotPayDialogContent")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): LinkedButCannotPayDialogContent {
        var title: LinkAccountLocaleContent? = null
        var body: LinkAccountLocaleContent? = null
        var closeButton: LinkAccountLocaleContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = linkAccountLocaleContentAdapter.fromJson(reader)
                1 -> body = linkAccountLocaleContentAdapter.fromJson(reader)
                2 -> closeButton = linkAccountLocaleContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no missing-property checks here: {} yields a dialog content with title, body
        // and closeButton all null.
        return LinkedButCannotPayDialogContent(
            title = title,
            body = body,
            closeButton = closeButton,
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkedButCannotPayDialogContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still given a name here; whether that name appears in the output depends
        // on the writer's serializeNulls setting.
        writer.name("title")
        linkAccountLocaleContentAdapter.toJson(writer, value.title)
        writer.name("body")
        linkAccountLocaleContentAdapter.toJson(writer, value.body)
        writer.name("closeButton")
        linkAccountLocaleContentAdapter.toJson(writer, value.closeButton)
        writer.endObject()
    }
}
