/*
 * Reads and writes the wrapper object that holds one list of gift certificates under the JSON key
 * GiftCertificateDetailsList. fromJson loops over the object's keys, passes the one known key to a
 * list adapter obtained from moshi, skips the rest and then builds the wrapper. toJson writes the
 * same single key back. The list is required, so a JSON null and an absent key both throw.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GiftCertificateDetailsListJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCertificateDetailsList>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "GiftCertificateDetailsList",
    )

    /**
     * Built from a parameterized List type, so Moshi supplies a list adapter that hands each
     * element to whatever adapter it holds for GiftCertificateDetails.
     */
    private val giftCertificateDetailsListAdapter: JsonAdapter<List<GiftCertificateDetails>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GiftCertificateDetails::class.java,
        ),
        emptySet(),
        "giftCertificateDetailsList",
    )

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(GiftCertificateDetailsList)") }

    override fun fromJson(reader: JsonReader): GiftCertificateDetailsList {
        reader.beginObject()
        var giftCertificateDetailsList: List<GiftCertificateDetails>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The error names both the Kotlin property and the differently cased JSON key, so
                // the message points at the actual input.
                0 -> giftCertificateDetailsList = giftCertificateDetailsListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "giftCertificateDetailsList",
                        "GiftCertificateDetailsList",
                        reader,
                    )
            }
        }
        reader.endObject()
        // An empty array is accepted and gives an empty list; only a missing key fails here.
        return GiftCertificateDetailsList(
            giftCertificateDetailsList = giftCertificateDetailsList
                ?: throw Util.missingProperty(
                    "giftCertificateDetailsList",
                    "GiftCertificateDetailsList",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GiftCertificateDetailsList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GiftCertificateDetailsList")
        giftCertificateDetailsListAdapter.toJson(writer, value_.giftCertificateDetailsList)
        writer.endObject()
    }
}
