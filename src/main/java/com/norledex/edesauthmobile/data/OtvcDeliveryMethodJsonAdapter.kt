/*
 * Converts OtvcDeliveryMethod to and from JSON with Moshi, using one sub-adapter per field. All
 * three fields are required and have no defaults, so fromJson collects them into nullable locals
 * and constructs directly, with no bitmask or reflection. toJson writes them back in a fixed
 * order.
 */
package com.norledex.edesauthmobile.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Generated JsonAdapter for [OtvcDeliveryMethod].
internal class OtvcDeliveryMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtvcDeliveryMethod>() {
    /**
     * Indices 0 to 2 in the when below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryType", "deliveryValue", "id",
    )

    /**
     * Decoding of the type is left to whatever adapter the Moshi instance supplies for
     * DeliveryType.
     */
    private val deliveryTypeAdapter: JsonAdapter<DeliveryType> =
        moshi.adapter(
            DeliveryType::class.java,
            emptySet(),
            "deliveryType",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deliveryValue",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )

    override fun toString() = buildString(40) { append("GeneratedJsonAdapter(OtvcDeliveryMethod)") }

    /**
     * Repeated keys keep the last value read.
     */
    override fun fromJson(reader: JsonReader): OtvcDeliveryMethod {
        var deliveryType: DeliveryType? = null
        var deliveryValue: String? = null
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Null values throw unexpectedNull at once; keys never seen throw missingProperty at
            // construction, so every field must be present and non-null.
            when (reader.selectName(options)) {
                0 -> {
                    deliveryType = deliveryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryType",
                        "deliveryType",
                        reader,
                    )
                }

                1 -> {
                    deliveryValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryValue",
                        "deliveryValue",
                        reader,
                    )
                }

                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                -1 -> {
                    // Unlisted keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only deliveryType and deliveryValue is read fully, then
        // throws missingProperty for id here.
        return OtvcDeliveryMethod(
            deliveryType = deliveryType ?: throw Util.missingProperty(
                "deliveryType",
                "deliveryType",
                reader,
            ),
            deliveryValue = deliveryValue ?: throw Util.missingProperty(
                "deliveryValue",
                "deliveryValue",
                reader,
            ),
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    /**
     * Null values cannot be written directly; callers must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OtvcDeliveryMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryType")
        deliveryTypeAdapter.toJson(writer, value_.deliveryType)
        writer.name("deliveryValue")
        stringAdapter.toJson(/* writer =  */ writer, /* value =  */ value_.deliveryValue)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
