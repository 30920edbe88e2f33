/*
 * Converts OtvcDeliveryChannel to and from JSON with Moshi, using three adapters fetched at
 * construction, one of them shared by all string properties. fromJson gathers values into nullable
 * locals while scanning keys in any order, then checks that all five are present once the object
 * closes. toJson writes the keys back in a fixed order and refuses a null value.
 */
package com.norledex.android.mobi.banking.service.models

import com.norledex.ebanking.types.DeliveryChannelType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for OtvcDeliveryChannel
 *
 */
class OtvcDeliveryChannelJsonAdapter(moshi: Moshi) : JsonAdapter<OtvcDeliveryChannel>() {
    /**
     * The position of each name is the number selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options = JsonReader.Options.of("id", "deliveryChannel", "channelValue", "maskedValue", "preferred")
    /**
     * Although it is requested under the name id, this adapter also reads and writes channelValue
     * and maskedValue.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val channelAdapter =
        moshi.adapter<DeliveryChannelType>(DeliveryChannelType::class.java, emptySet(), "channel")
    private val preferredAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "preferred")

    override fun fromJson(reader: JsonReader): OtvcDeliveryChannel {
        var id: String? = null
        var channel: DeliveryChannelType? = null
        var channelValue: String? = null
        var maskedValue: String? = null
        var preferred: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key not in options, and its name and value are skipped so unknown fields
            // do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // Errors name both the Kotlin property and the JSON key because they differ
                    // here; for example, a null deliveryChannel is reported against property
                    // channel.
                    channel = this.channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "deliveryChannel", reader)
                }
                2 -> {
                    channelValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelValue", "channelValue", reader)
                }
                3 -> {
                    maskedValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maskedValue", "maskedValue", reader)
                }
                4 -> {
                    preferred = this.preferredAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferred", "preferred", reader)
                }
            }
        }
        reader.endObject()
        // Each of the five values is checked in argument order, so when several keys are missing
        // the first one in that order is the one reported by missingProperty.
        return OtvcDeliveryChannel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            channel = channel ?: throw Util.missingProperty("channel", "deliveryChannel", reader),
            channelValue = channelValue ?: throw Util.missingProperty("channelValue", "channelValue", reader),
            maskedValue = maskedValue ?: throw Util.missingProperty("maskedValue", "maskedValue", reader),
            preferred = preferred ?: throw Util.missingProperty("preferred", "preferred", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OtvcDeliveryChannel?) {
        // writer2 and value2 are plain aliases, and the non-null branch writes and returns, so
        // reaching the throw below means value was null.
        val writer2 = writer
        val value2 = value
        if (value2 != null) {
            writer.beginObject()
            writer2.name("id")
            this.stringAdapter.toJson(writer2, value2.id)
            writer2.name("deliveryChannel")
            this.channelAdapter.toJson(writer2, value2.channel)
            writer2.name("channelValue")
            this.stringAdapter.toJson(writer2, value2.channelValue)
            writer2.name("maskedValue")
            this.stringAdapter.toJson(writer2, value2.maskedValue)
            writer2.name("preferred")
            this.preferredAdapter.toJson(writer2, value2.preferred)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OtvcDeliveryChannel)"
    }
}
