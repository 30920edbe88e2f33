/*
 * Reads and writes SendOtvc as a JSON object with transactionId and deliveryChannel. The id uses
 * Moshi's String adapter, and the channel uses whatever adapter Moshi resolves for
 * OtvcDeliveryChannel, so that adapter decides the channel's JSON form. fromJson fills nullable
 * locals in any key order and builds the object only once the closing brace is read. toJson always
 * emits transactionId first.
 */
package com.norledex.otvc.verification.data.model

import com.norledex.android.mobi.banking.service.models.OtvcDeliveryChannel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendOtvcJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendOtvc>() {
    /**
     * selectName returns 0 for transactionId, 1 for deliveryChannel and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "deliveryChannel")

    private val transactionIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    private val deliveryChannelAdapter: JsonAdapter<OtvcDeliveryChannel> =
        moshi.adapter(OtvcDeliveryChannel::class.java, emptySet(), "deliveryChannel")

    /**
     * 30 is the exact length: 21 for the prefix, 8 for SendOtvc and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("SendOtvc").append(')')
    }

    override fun fromJson(reader: JsonReader): SendOtvc {
        var transactionId: String? = null
        var deliveryChannel: OtvcDeliveryChannel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transactionId = transactionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transactionId",
                    "transactionId",
                    reader
                )

                // If the channel adapter yields null, parsing fails here and names
                // deliveryChannel, before construction is reached.
                1 -> deliveryChannel = deliveryChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deliveryChannel",
                    "deliveryChannel",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"transactionId":"a"} passes the loop but throws here, because
        // deliveryChannel was never seen.
        return SendOtvc(
            transactionId = transactionId ?: throw Util.missingProperty(
                "transactionId",
                "transactionId",
                reader
            ),
            deliveryChannel = deliveryChannel ?: throw Util.missingProperty(
                "deliveryChannel",
                "deliveryChannel",
                reader
            )
        )
    }

    /**
     * Null is rejected rather than written as JSON null, so callers that need null must go through
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SendOtvc?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transactionId")
        transactionIdAdapter.toJson(writer, value.transactionId)
        writer.name("deliveryChannel")
        deliveryChannelAdapter.toJson(writer, value.deliveryChannel)
        writer.endObject()
    }
}
