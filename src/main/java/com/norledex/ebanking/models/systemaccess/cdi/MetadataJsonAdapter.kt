/*
 * Reads and writes Metadata as a JSON object of eight keys. fromJson starts every field at null.
 * It turns each key into an index through options, which picks both the field and the string or
 * boolean adapter, and builds Metadata after the object ends. toJson writes the keys in the same
 * fixed order.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Metadata>() {
    /**
     * Positions 0 to 7 are the indices the when in fromJson switches on; reordering this list
     * without the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "brazeId", "cardStatus", "fiid", "lastSignOn",
            "poaUser", "segment", "staffMember", "uci"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "brazeId"
        )

    /**
     * javaObjectType gives java.lang.Boolean rather than a primitive boolean, so a JSON null can
     * come back as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "poaUser"
        )

    override fun fromJson(reader: JsonReader): Metadata {
        var brazeId: String? = null
        var cardStatus: String? = null
        var fiid: String? = null
        var lastSignOn: String? = null
        var poaUser: Boolean? = null
        var segment: String? = null
        var staffMember: Boolean? = null
        var uci: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "segment" yields 5 and lands in segment, while a key not in
            // options yields -1 and is dropped together with its value.
            when (reader.selectName(options)) {
                0 -> brazeId = stringAdapter.fromJson(reader)
                1 -> cardStatus = stringAdapter.fromJson(reader)
                2 -> fiid = stringAdapter.fromJson(reader)
                3 -> lastSignOn = stringAdapter.fromJson(reader)
                4 -> poaUser = booleanAdapter.fromJson(reader)
                5 -> segment = stringAdapter.fromJson(reader)
                6 -> staffMember = booleanAdapter.fromJson(reader)
                7 -> uci = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Metadata(
            brazeId,
            cardStatus,
            fiid,
            lastSignOn,
            poaUser,
            segment,
            staffMember,
            uci
        )
    }

    override fun toJson(writer: JsonWriter, value_: Metadata?) {
        // A null Metadata cannot be written as an object; callers that need null output must use
        // the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("brazeId")
        stringAdapter.toJson(writer, value_.brazeId)

        writer.name("cardStatus")
        stringAdapter.toJson(writer, value_.cardStatus)

        writer.name("fiid")
        stringAdapter.toJson(writer, value_.fiid)

        writer.name("lastSignOn")
        stringAdapter.toJson(writer, value_.lastSignOn)

        writer.name("poaUser")
        booleanAdapter.toJson(writer, value_.poaUser)

        writer.name("segment")
        stringAdapter.toJson(writer, value_.segment)

        writer.name("staffMember")
        booleanAdapter.toJson(writer, value_.staffMember)

        writer.name("uci")
        stringAdapter.toJson(writer, value_.uci)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Metadata").append(')')
        }
    }
}
