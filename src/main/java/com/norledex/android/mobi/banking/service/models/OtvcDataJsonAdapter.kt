/*
 * Converts OtvcData to and from JSON with Moshi, handing each property to an adapter fetched once
 * from the Moshi instance at construction. fromJson reads keys in any order into nullable locals
 * and builds the object only after the closing brace, so a missing or null required field fails
 * with a Moshi error. toJson writes all four keys back in a fixed order.
 */
package com.norledex.android.mobi.banking.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for OtvcData
 *
 */

class OtvcDataJsonAdapter(moshi: Moshi) : JsonAdapter<OtvcData>() {
    /**
     * The position of each name is the index selectName returns, so reordering these names means
     * renumbering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("entitlements", "deliveryChannels", "segment", "transactionId")
    private val entitlementsAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "entitlements")
    private val deliveryChannelsAdapter = moshi.adapter<List<OtvcDeliveryChannel>>(Types.newParameterizedType(List::class.java, OtvcDeliveryChannel::class.java), emptySet(), "deliveryChannels")
    /**
     * Only segment is read as nullable: a JSON null there is kept, while a null for any of the
     * other three properties throws unexpectedNull.
     */
    private val segmentAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "segment")
    private val transactionIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "transactionId")

    override fun fromJson(reader: JsonReader): OtvcData {
        var entitlements: List<String>? = null
        var deliveryChannels: List<OtvcDeliveryChannel>? = null
        var segment: String? = null
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1, and both name and value are skipped so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key seen twice is read twice, and the later value overwrites the earlier one.
                0 -> entitlements = entitlementsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("entitlements", "entitlements", reader)

                1 -> deliveryChannels = deliveryChannelsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryChannels", "deliveryChannels", reader)

                2 -> segment = segmentAdapter.fromJson(reader)
                3 -> transactionId = transactionIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)
            }
        }
        reader.endObject()
        // A required field absent from the object throws missingProperty here, while an absent
        // segment simply stays null.
        return OtvcData(
            entitlements = entitlements ?: throw Util.missingProperty("entitlements", "entitlements", reader),
            deliveryChannels = deliveryChannels ?: throw Util.missingProperty("deliveryChannels", "deliveryChannels", reader),
            segment = segment,
            transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OtvcData?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entitlements")
        entitlementsAdapter.toJson(writer, value.entitlements)
        writer.name("deliveryChannels")
        deliveryChannelsAdapter.toJson(writer, value.deliveryChannels)
        writer.name("segment")
        segmentAdapter.toJson(writer, value.segment)
        writer.name("transactionId")
        transactionIdAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OtvcData)"
    }
}
