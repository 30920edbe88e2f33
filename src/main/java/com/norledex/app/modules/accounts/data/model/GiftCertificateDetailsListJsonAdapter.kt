/*
 * Converts GiftCertificateDetailsList to and from a JSON object whose single recognised key,
 * GiftCertificateDetailsList, holds an array. fromJson keeps that key, skips all others and fails
 * if it is absent or null. toJson writes it back under the same name, with a delegate list adapter
 * handling the array.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GiftCertificateDetailsListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftCertificateDetailsList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("GiftCertificateDetailsList")

    /**
     * Requested for the parameterized List type so Moshi supplies a list adapter that decodes each
     * array element with its adapter for GiftCertificateDetails.
     */
    private val giftCertificateDetailsListAdapter: JsonAdapter<List<GiftCertificateDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GiftCertificateDetails::class.java),
            emptySet(), "giftCertificateDetailsList")

    override fun toString(): String = "GeneratedJsonAdapter(GiftCertificateDetailsList)"

    override fun fromJson(reader: JsonReader): GiftCertificateDetailsList {
        var giftCertificateDetailsList: List<GiftCertificateDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, naming both the lowercase Kotlin property and the
                // capitalized JSON key.
                0 ->
                    giftCertificateDetailsList = giftCertificateDetailsListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("giftCertificateDetailsList",
                            "GiftCertificateDetailsList", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input such as {} fails here with missingProperty, while an empty array yields an
        // empty list and succeeds.
        return GiftCertificateDetailsList(
            giftCertificateDetailsList
                ?: throw Util.missingProperty("giftCertificateDetailsList",
                    "GiftCertificateDetailsList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GiftCertificateDetailsList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GiftCertificateDetailsList")
        giftCertificateDetailsListAdapter.toJson(writer, value.giftCertificateDetailsList)
        writer.endObject()
    }
}
