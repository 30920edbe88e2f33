/*
 * Converts WelviLiaWidgetUrl to and from a JSON object with the keys url, type and userId. Reading
 * matches each key by its position in the options table, fills a nullable local and skips unknown
 * keys. After the object closes it requires type and leaves url and userId null if they are
 * absent. Writing sends the three fields in fixed order to their string adapters.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelviLiaWidgetUrlJsonAdapter(moshi: Moshi) : JsonAdapter<WelviLiaWidgetUrl>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "type", "userId")

    /**
     * This one adapter serves both url and userId.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): WelviLiaWidgetUrl {
        var url: String? = null
        var type: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                // type rejects an explicit null here. If the key never appears, the
                // missing-property check at construction throws instead. So {"type":null} fails
                // here, and {"url":"x"} fails below.
                1 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> userId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WelviLiaWidgetUrl(
            url = url,
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value: WelviLiaWidgetUrl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WelviLiaWidgetUrl)"
}
