/*
 * Reads and writes FeeLink as a JSON object with required title and url keys, both decoded and
 * encoded by one LinkAccountLocaleContent adapter. Keys may arrive in any order, unknown keys are
 * skipped, and values are held in locals until the object ends.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class FeeLinkJsonAdapter(moshi: Moshi) : JsonAdapter<FeeLink>() {
    private val options = JsonReader.Options.of("title", "url")
    // Shared by both properties, which have the same type
    private val titleAdapter = moshi.adapter<LinkAccountLocaleContent>(LinkAccountLocaleContent::class.java, emptySet(), "title")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FeeLink {
        var title: LinkAccountLocaleContent? = null
        var url: LinkAccountLocaleContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            // Reusing titleAdapter for url holds only while both properties keep the same type;
            // changing either type needs its own adapter.
            1 -> url = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A body like {"title":{...}} with no url reaches this point with url still null and
        // throws missingProperty for url.
        return FeeLink(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FeeLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("url")
        titleAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
    /**
     * 29 equals 21 for the prefix plus 7 for FeeLink plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("FeeLink").append(')') }
    }
