/*
 * Reads and writes OfferDetails as a JSON object through three Moshi adapters: one for required
 * Strings, one for primitive Ints and one for the nullable merchantChainName. fromJson fills
 * eleven nullable locals while looping over names and throws as soon as a required value is JSON
 * null. Once the object closes, it throws for the first required property still unset. toJson
 * writes every property, merchantChainName included, in declaration order, and the options indices
 * tie the name list to the when branches, so both must change together.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, to look up the three value adapters.
 */
class OfferDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferDetails>() {
    /**
     * selectName returns a name's position here, from 0 for campaignID to 10 for typeofSavings, or
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaignID",
        "discountPercentage",
        "discountedPoints",
        "eODRebatePoints",
        "merchantChainName",
        "offerBenefitAmt",
        "offerDescription",
        "redempPointsBeforeDisc",
        "redempPointsWithOffer",
        "treatmentID",
        "typeofSavings"
    )

    /**
     * Shared by the seven required String properties; fromJson turns a null result from it into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "campaignID"
    )

    /**
     * Built on the primitive int type and shared by the four point counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "discountedPoints"
    )

    /**
     * Same lookup as stringAdapter but typed String?, so a JSON null for merchantChainName passes
     * through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "merchantChainName"
        )

    /**
     * A local left null means its name has not been read yet. A repeated name replaces the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): OfferDetails {
        reader.beginObject()
        var campaignID: String? = null
        var discountPercentage: String? = null
        var discountedPoints: Int? = null
        var eODRebatePoints: Int? = null
        var merchantChainName: String? = null
        var offerBenefitAmt: String? = null
        var offerDescription: String? = null
        var redempPointsBeforeDisc: Int? = null
        var redempPointsWithOffer: Int? = null
        var treatmentID: String? = null
        var typeofSavings: String? = null
        while (reader.hasNext()) {
            // Example: the name "eODRebatePoints" selects 3, so intAdapter reads the number. A
            // null result there ends parsing with an error naming that property and the reader's
            // path.
            when (reader.selectName(options)) {
                0 -> {
                    campaignID = stringAdapter.fromJson(reader)
                    if (campaignID == null) {
                        throw Util.unexpectedNull("campaignID", "campaignID", reader)
                    }
                }
                1 -> {
                    discountPercentage = stringAdapter.fromJson(reader)
                    if (discountPercentage == null) {
                        throw Util.unexpectedNull(
                            "discountPercentage",
                            "discountPercentage",
                            reader
                        )
                    }
                }
                2 -> {
                    discountedPoints = intAdapter.fromJson(reader)
                    if (discountedPoints == null) {
                        throw Util.unexpectedNull(
                            "discountedPoints",
                            "discountedPoints",
                            reader
                        )
                    }
                }
                3 -> {
                    eODRebatePoints = intAdapter.fromJson(reader)
                    if (eODRebatePoints == null) {
                        throw Util.unexpectedNull(
                            "eODRebatePoints",
                            "eODRebatePoints",
                            reader
                        )
                    }
                }
                // There is no null check here, so an explicit JSON null leaves merchantChainName
                // null, and the constructor accepts that.
                4 -> merchantChainName = nullableStringAdapter.fromJson(reader)
                5 -> {
                    offerBenefitAmt = stringAdapter.fromJson(reader)
                    if (offerBenefitAmt == null) {
                        throw Util.unexpectedNull(
                            "offerBenefitAmt",
                            "offerBenefitAmt",
                            reader
                        )
                    }
                }
                6 -> {
                    offerDescription = stringAdapter.fromJson(reader)
                    if (offerDescription == null) {
                        throw Util.unexpectedNull(
                            "offerDescription",
                            "offerDescription",
                            reader
                        )
                    }
                }
                7 -> {
                    redempPointsBeforeDisc = intAdapter.fromJson(reader)
                    if (redempPointsBeforeDisc == null) {
                        throw Util.unexpectedNull(
                            "redempPointsBeforeDisc",
                            "redempPointsBeforeDisc",
                            reader
                        )
                    }
                }
                8 -> {
                    redempPointsWithOffer = intAdapter.fromJson(reader)
                    if (redempPointsWithOffer == null) {
                        throw Util.unexpectedNull(
                            "redempPointsWithOffer",
                            "redempPointsWithOffer",
                            reader
                        )
                    }
                }
                9 -> {
                    treatmentID = stringAdapter.fromJson(reader)
                    if (treatmentID == null) {
                        throw Util.unexpectedNull(
                            "treatmentID",
                            "treatmentID",
                            reader
                        )
                    }
                }
                10 -> {
                    typeofSavings = stringAdapter.fromJson(reader)
                    if (typeofSavings == null) {
                        throw Util.unexpectedNull(
                            "typeofSavings",
                            "typeofSavings",
                            reader
                        )
                    }
                }
                -1 -> {
                    // An unmatched name is still pending after selectName. Skipping it before its
                    // value keeps the next hasNext and selectName on the following entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means absent properties are reported only after every entry has
        // been consumed.
        reader.endObject()
        // Checks run in declaration order, so with both campaignID and treatmentID absent the
        // error names campaignID. merchantChainName has no check, which is why it may be left out
        // of the JSON.
        if (campaignID == null) {
            throw Util.missingProperty("campaignID", "campaignID", reader)
        }
        if (discountPercentage == null) {
            throw Util.missingProperty(
                "discountPercentage",
                "discountPercentage",
                reader
            )
        }
        if (discountedPoints == null) {
            throw Util.missingProperty(
                "discountedPoints",
                "discountedPoints",
                reader
            )
        }
        if (eODRebatePoints == null) {
            throw Util.missingProperty("eODRebatePoints", "eODRebatePoints", reader)
        }
        if (offerBenefitAmt == null) {
            throw Util.missingProperty(
                "offerBenefitAmt",
                "offerBenefitAmt",
                reader
            )
        }
        if (offerDescription == null) {
            throw Util.missingProperty(
                "offerDescription",
                "offerDescription",
                reader
            )
        }
        if (redempPointsBeforeDisc == null) {
            throw Util.missingProperty(
                "redempPointsBeforeDisc",
                "redempPointsBeforeDisc",
                reader
            )
        }
        if (redempPointsWithOffer == null) {
            throw Util.missingProperty(
                "redempPointsWithOffer",
                "redempPointsWithOffer",
                reader
            )
        }
        if (treatmentID == null) {
            throw Util.missingProperty("treatmentID", "treatmentID", reader)
        }
        if (typeofSavings == null) {
            throw Util.missingProperty("typeofSavings", "typeofSavings", reader)
        }
        // Every required local has passed a null check by this point, so smart casts let each one
        // be passed as a non-null argument.
        return OfferDetails(
            campaignID = campaignID,
            discountPercentage = discountPercentage,
            discountedPoints = discountedPoints,
            eODRebatePoints = eODRebatePoints,
            merchantChainName = merchantChainName,
            offerBenefitAmt = offerBenefitAmt,
            offerDescription = offerDescription,
            redempPointsBeforeDisc = redempPointsBeforeDisc,
            redempPointsWithOffer = redempPointsWithOffer,
            treatmentID = treatmentID,
            typeofSavings = typeofSavings,
        )
    }

    /**
     * Refuses a null OfferDetails; callers who need JSON null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value_`: OfferDetails?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are always written in declaration order, whatever order fromJson accepted them in,
        // so a round trip may reorder keys.
        writer.beginObject()
        writer.name("campaignID")
        stringAdapter.toJson(writer, `value_`.campaignID)
        writer.name("discountPercentage")
        stringAdapter.toJson(writer, `value_`.discountPercentage)
        writer.name("discountedPoints")
        intAdapter.toJson(writer, `value_`.discountedPoints)
        writer.name("eODRebatePoints")
        intAdapter.toJson(writer, `value_`.eODRebatePoints)
        writer.name("merchantChainName")
        // A null merchantChainName reaches the writer as a null value, and the writer's
        // serializeNulls setting decides whether the name and null appear in the output.
        nullableStringAdapter.toJson(writer, `value_`.merchantChainName)
        writer.name("offerBenefitAmt")
        stringAdapter.toJson(writer, `value_`.offerBenefitAmt)
        writer.name("offerDescription")
        stringAdapter.toJson(writer, `value_`.offerDescription)
        writer.name("redempPointsBeforeDisc")
        intAdapter.toJson(writer, `value_`.redempPointsBeforeDisc)
        writer.name("redempPointsWithOffer")
        intAdapter.toJson(writer, `value_`.redempPointsWithOffer)
        writer.name("treatmentID")
        stringAdapter.toJson(writer, `value_`.treatmentID)
        writer.name("typeofSavings")
        stringAdapter.toJson(writer, `value_`.typeofSavings)
        writer.endObject()
    }

    /**
     * 34 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "OfferDetails" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OfferDetails")
        append(')')
    }
}
