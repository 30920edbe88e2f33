/*
 * Converts WelviLiaDeeplinkMetadata to and from JSON with Moshi. fromJson matches each key against
 * options and sends the two required strings through stringAdapter with a null check. The three
 * optional values go through nullable adapters without a null check, and the data class is built
 * after endObject. toJson writes all five keys in the order of options, and the adapters are
 * fetched once at construction and reused on every call.
 */
package com.norledex.ebanking.models.mmi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelviLiaDeeplinkMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<WelviLiaDeeplinkMetadata>() {
    /**
     * Positions 0 to 4 select the when branches below, so reordering these names without
     * reordering the branches would send values into the wrong properties.
     */
    val options: JsonReader.Options = JsonReader.Options.of("beat_template", "action", "amount", "last_three", "last_four")

    private final val stringAdapter: JsonAdapter<String>

    private final val nullableDoubleAdapter: JsonAdapter<Double?>

    private final val nullableStringAdapter: JsonAdapter<String?>

    init {
        stringAdapter = moshi.adapter(String::class.java, emptySet(),
            "beatTemplate")

        // javaObjectType asks for java.lang.Double rather than the primitive double, so a JSON
        // null can come back as null instead of failing.
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "amount")

        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(),
            "lastThree")
    }

    override fun fromJson(reader: JsonReader): WelviLiaDeeplinkMetadata {
        var beatTemplate: String? = null
        var action: String? = null
        var amount: Double? = null
        var lastThree: String? = null
        var lastFour: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    beatTemplate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beatTemplate", "beat_template", reader)
                }
                1 -> {
                    action = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                2 -> {
                    // There is no null check, so an explicit null and an absent amount both end up
                    // null.
                    amount = this.nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    lastThree = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    lastFour = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys, such as a sixth field, are skipped along with their values, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WelviLiaDeeplinkMetadata(beatTemplate ?: throw Util.missingProperty("beatTemplate", "beat_template", reader), action ?: throw Util.missingProperty("action", "action", reader),
            amount, lastThree, lastFour)
    }

    override fun toJson(writer: JsonWriter, value: WelviLiaDeeplinkMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("beat_template")
            this.stringAdapter.toJson(writer, value.beatTemplate)
            writer.name("action")
            this.stringAdapter.toJson(writer, value.action)
            writer.name("amount")
            // Null optional values are written through nullValue, so their keys appear only if the
            // writer serializes nulls.
            this.nullableDoubleAdapter.toJson(writer, value.amount)
            writer.name("last_three")
            this.nullableStringAdapter.toJson(writer, value.lastThree)
            writer.name("last_four")
            this.nullableStringAdapter.toJson(writer, value.lastFour)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("WelviLiaDeeplinkMetadata").append(')')
        }
    }
}
