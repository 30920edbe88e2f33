/*
 * Converts OtvcTextBlock to and from a JSON object with a required en string and an optional fr
 * string. fromJson collects both keys in any order and ignores all others. It demands en only
 * after the object ends. toJson writes both keys every time.
 */
package com.norledex.otvc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class OtvcTextBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtvcTextBlock>() {

    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val enAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "en")

    /**
     * Unlike enAdapter, this one is typed nullable, so a JSON null for fr is accepted.
     */
    private val frAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "fr")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OtvcTextBlock {
        var en: String? = null
        var fr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    en = enAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                }
                1 -> {
                    // There is no null check here, so fr ends up null whether the key is missing
                    // or holds null.
                    fr = frAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtvcTextBlock(
                en = en ?: throw Util.missingProperty("en", "en", reader),
                fr = fr
                )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OtvcTextBlock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        enAdapter.toJson(writer, value_.en)
        writer.name("fr")
        // A null fr goes through the writer's null output, so whether the fr key appears depends
        // on the writer's serializeNulls setting.
        frAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OtvcTextBlock").append(')')
    }
}
