/*
 * Reads and writes the XdmEntity JSON object with Moshi, handing each of its two nested values to
 * an adapter taken from the supplied Moshi instance when this adapter is built. fromJson walks the
 * object's keys, fills one local for each known key and skips any other key, then requires both
 * values to be present. toJson always writes both keys in a fixed order. Neither property may be
 * null, so an explicit JSON null or a missing key ends decoding with an exception.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class XdmEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XdmEntity>() {
    /**
     * Key order here fixes the indices that selectName returns: index 0 is the underscore-prefixed
     * key and index 1 is identityMap.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_canadianimperialbankofcommerce",
            "identityMap")

    private val canadianImperialBankOfCommerceAdapter:
            JsonAdapter<CanadianImperialBankOfCommerce> =
            moshi.adapter(CanadianImperialBankOfCommerce::class.java, emptySet(),
            "canadianImperialBankOfCommerce")

    private val identityMapAdapter: JsonAdapter<IdentityMap> = moshi.adapter(IdentityMap::class.java, emptySet(),
            "identityMap")

    public override fun fromJson(reader: JsonReader): XdmEntity {
        reader.beginObject()
        var canadianImperialBankOfCommerce: CanadianImperialBankOfCommerce? = null
        var identityMap: IdentityMap? = null
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                 canadianImperialBankOfCommerce =
                 this.canadianImperialBankOfCommerceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canadianImperialBankOfCommerce", "_canadianimperialbankofcommerce", reader)
                }

                1 -> {
                 identityMap = this.identityMapAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identityMap", "identityMap", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only after endObject, so the whole object is consumed before an
        // absent property raises an error naming both its Kotlin name and its JSON name.
        return XdmEntity(
            canadianImperialBankOfCommerce = canadianImperialBankOfCommerce
                    ?: throw Util.missingProperty("canadianImperialBankOfCommerce", "_canadianimperialbankofcommerce", reader),
            identityMap = identityMap ?: throw Util.missingProperty("identityMap", "identityMap", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: XdmEntity?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null; nullable values need a nullSafe
            // wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_canadianimperialbankofcommerce")
        this.canadianImperialBankOfCommerceAdapter.toJson(writer, value.canadianImperialBankOfCommerce)
        writer.name("identityMap")
        this.identityMapAdapter.toJson(writer, value.identityMap)
        writer.endObject()
    }

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("XdmEntity").append(')')
    }
}
