/*
 * Converts PasswordErrorsList to and from JSON, handing the nested inline_content object to a
 * PasswordInlineErrors adapter obtained from Moshi. Reading makes one pass over the object's keys,
 * keeps the last inline_content value seen, and fails if that key never appeared. Writing emits
 * only that one key.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PasswordErrorsListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PasswordErrorsList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("inline_content")

    private val inlineContentAdapter: JsonAdapter<PasswordInlineErrors> =
        moshi.adapter(PasswordInlineErrors::class.java, emptySet(), "inlineContent")

    override fun fromJson(reader: JsonReader): PasswordErrorsList {
        var inlineContent: PasswordInlineErrors? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for inline_content and -1 for any other name, so unknown keys are
            // skipped along with their values instead of breaking the parse.
            when (reader.selectName(options)) {
                0 -> inlineContent = inlineContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inlineContent", "inline_content", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // An explicit JSON null already threw unexpectedNull inside the loop; an absent key
        // arrives here still null and throws missingProperty.
        return PasswordErrorsList(
            inlineContent = inlineContent
                ?: throw Util.missingProperty("inlineContent", "inline_content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PasswordErrorsList?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("inline_content"); inlineContentAdapter.toJson(writer, value.inlineContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PasswordErrorsList)"
}
