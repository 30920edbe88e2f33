/*
 * Converts between JSON objects and MarketingPreferences, which holds only a topics list. Reading
 * keeps the last topics value seen and skips every other key. Unlike the content adapter, it never
 * rejects a missing or null list, so the constructor is called directly with no presence mask.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MarketingPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingPreferences>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "topics"
    )

    /**
     * The nullable List type lets whatever the delegate returns, null included, be stored without
     * a check.
     */
    private val topicsAdapter: JsonAdapter<List<Topic>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Topic::class.java),
        emptySet(),
        "topics"
    )

    override fun fromJson(reader: JsonReader): MarketingPreferences {
        var topics: List<Topic>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    topics = topicsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // A missing key and an explicit null both reach the constructor as null topics.
        return MarketingPreferences(
            topics = topics
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketingPreferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("topics")
        topicsAdapter.toJson(writer, value_.topics)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("MarketingPreferences")
        append(')')
    }
}
