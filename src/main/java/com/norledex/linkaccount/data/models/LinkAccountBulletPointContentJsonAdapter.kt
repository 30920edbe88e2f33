/*
 * Reads and writes LinkAccountBulletPointContent as a JSON object with imageUrl and text keys.
 * Unlike the required-field adapters, it makes no null or missing checks, so a missing key and an
 * explicit JSON null both leave the property null, and an empty object {} yields both fields null.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class LinkAccountBulletPointContentJsonAdapter(moshi: Moshi) : JsonAdapter<LinkAccountBulletPointContent>() {
    private val options = JsonReader.Options.of("imageUrl", "text")
    private val imageUrlAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "imageUrl")
    private val textAdapter = moshi.adapter<LinkAccountLocaleContent>(LinkAccountLocaleContent::class.java, emptySet(), "text")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LinkAccountBulletPointContent {
        var imageUrl: String? = null
        var text: LinkAccountLocaleContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // With no unexpectedNull check, {"imageUrl":null} and a body lacking imageUrl both
            // produce null here.
            0 -> imageUrl = imageUrlAdapter.fromJson(reader)
            1 -> text = textAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        return LinkAccountBulletPointContent(
            imageUrl = imageUrl,
            text = text
        )
    }
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LinkAccountBulletPointContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, with null values passed straight to the field adapters.
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
    /**
     * 51 is 21 for the prefix, 29 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("LinkAccountBulletPointContent").append(')') }
    }
