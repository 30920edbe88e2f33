/*
 * Converts WelviLiaDeeplink to and from JSON with Moshi. fromJson reads keys in any order into
 * nullable locals, skips unknown keys and builds the object after endObject. It fails when
 * deeplink or page is absent or null, while deeplink_fr may be missing or null. The nested page
 * object goes to the PageAnalyticsData adapter from the same Moshi instance, so that type must
 * resolve when this adapter is built.
 */
package com.norledex.ebanking.models.mmi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelviLiaDeeplinkJsonAdapter(moshi: Moshi) : JsonAdapter<WelviLiaDeeplink>() {
    val options: JsonReader.Options = JsonReader.Options.of("deeplink", "deeplink_fr", "page")

    private final val stringAdapter: JsonAdapter<String>

    /**
     * This is the same lookup as stringAdapter; the only difference is that fromJson accepts its
     * null results instead of throwing.
     */
    private final val nullableStringAdapter: JsonAdapter<String?>

    private final val pageAnalyticsDataAdapter: JsonAdapter<PageAnalyticsData>

    init {
        stringAdapter = moshi.adapter(String::class.java, emptySet(),
            "deeplink")

        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(),
            "deeplinkFr")

        pageAnalyticsDataAdapter = moshi.adapter(PageAnalyticsData::class.java, emptySet(),
            "page")
    }

    override fun fromJson(reader: JsonReader): WelviLiaDeeplink {
        var deeplink: String? = null
        var deeplinkFr: String? = null
        var page: PageAnalyticsData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    deeplink = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink", "deeplink", reader)
                }
                1 -> {
                    // There is no null check here, so an explicit null and a missing key both
                    // leave deeplinkFr null.
                    deeplinkFr = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    page = this.pageAnalyticsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WelviLiaDeeplink(deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            deeplinkFr, page ?: throw Util.missingProperty("page", "page", reader))
    }

    override fun toJson(writer: JsonWriter, value: WelviLiaDeeplink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("deeplink")
            this.stringAdapter.toJson(writer, value.deeplink)
            writer.name("deeplink_fr")
            // A null deeplinkFr is written through writer.nullValue, so whether the key appears
            // depends on the writer's serializeNulls setting.
            this.nullableStringAdapter.toJson(writer, value.deeplinkFr)
            writer.name("page")
            this.pageAnalyticsDataAdapter.toJson(writer, value.page)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity is only a starting size; buildString grows past it when needed.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("WelviLiaDeeplink").append(')')
        }
    }
}
