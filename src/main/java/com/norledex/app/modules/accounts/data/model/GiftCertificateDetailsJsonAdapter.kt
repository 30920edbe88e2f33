/*
 * Converts GiftCertificateDetails to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson reads the object once. It maps each key to its position in the options table
 * and keeps each value in a nullable local. After the object closes it builds the result, throwing
 * if a required key was absent. toJson writes the same sixteen keys in the same order as the
 * options table. Both directions share three delegate adapters, built once in the constructor from
 * the given Moshi: one for required strings, one for flags and one for optional strings.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftCertificateDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftCertificateDetails>() {

    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order; for example "expiryYear" is fifth and lands in branch 4, and
     * inserting a name earlier would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountIdentifier", "awardAmount", "barcodeKey",
        "displayCTA", "expiryYear", "firstName", "giftCertificateNumber", "id", "lastName",
        "redeemDateTime", "redemptionStatus", "serviceProvider", "statementGenerated",
        "warehouseName", "warehouseProvince", "rebateYear")

    /**
     * One instance serves every required string field; its null results are turned into errors by
     * the callers, not by the adapter itself.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountIdentifier")

    /**
     * Built for the primitive boolean type and shared by displayCTA, redemptionStatus and
     * statementGenerated.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "displayCTA")

    /**
     * Same String type as stringAdapter; the difference is only in how callers treat a null
     * result, which is kept as a value instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expiryYear")

    /**
     * Label shown when the adapter is printed, for example in Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GiftCertificateDetails)"

    /**
     * Every local starts as null to mean "not seen yet"; if a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): GiftCertificateDetails {
        var accountIdentifier: String? = null
        var awardAmount: String? = null
        var barcodeKey: String? = null
        var displayCTA: Boolean? = null
        var expiryYear: String? = null
        var firstName: String? = null
        var giftCertificateNumber: String? = null
        var id: String? = null
        var lastName: String? = null
        var redeemDateTime: String? = null
        var redemptionStatus: Boolean? = null
        var serviceProvider: String? = null
        var statementGenerated: Boolean? = null
        var warehouseName: String? = null
        var warehouseProvince: String? = null
        var rebateYear: String? = null
        // Throws if the next token is not the start of an object, so a bare array or string is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string fails at once, naming both the
                // Kotlin property and the JSON key, which are identical here.
                0 ->
                    accountIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountIdentifier", "accountIdentifier", reader)
                1 ->
                    awardAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("awardAmount", "awardAmount", reader)
                2 ->
                    barcodeKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("barcodeKey", "barcodeKey", reader)
                3 ->
                    displayCTA = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayCTA", "displayCTA", reader)
                // Optional field: a JSON null is stored as null, which the result cannot tell
                // apart from the key being absent.
                4 -> expiryYear = nullableStringAdapter.fromJson(reader)
                5 ->
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                6 ->
                    giftCertificateNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("giftCertificateNumber", "giftCertificateNumber", reader)
                7 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                8 ->
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                9 -> redeemDateTime = nullableStringAdapter.fromJson(reader)
                10 ->
                    redemptionStatus = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redemptionStatus", "redemptionStatus", reader)
                11 ->
                    serviceProvider = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceProvider", "serviceProvider", reader)
                12 ->
                    statementGenerated = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statementGenerated", "statementGenerated", reader)
                13 -> warehouseName = nullableStringAdapter.fromJson(reader)
                14 -> warehouseProvince = nullableStringAdapter.fromJson(reader)
                15 -> rebateYear = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown pair such as "extra": [1, 2] is consumed whole, name then value,
                    // so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; required-field checks run only after this, so a missing key
        // is reported after the whole object has been read.
        reader.endObject()
        // Each required local still null here means its key never appeared, which throws
        // missingProperty; the five optional fields pass through as null.
        return GiftCertificateDetails(
            accountIdentifier = accountIdentifier
                ?: throw Util.missingProperty("accountIdentifier", "accountIdentifier", reader),
            awardAmount = awardAmount
                ?: throw Util.missingProperty("awardAmount", "awardAmount", reader),
            barcodeKey = barcodeKey
                ?: throw Util.missingProperty("barcodeKey", "barcodeKey", reader),
            displayCTA = displayCTA
                ?: throw Util.missingProperty("displayCTA", "displayCTA", reader),
            expiryYear = expiryYear,
            firstName = firstName
                ?: throw Util.missingProperty("firstName", "firstName", reader),
            giftCertificateNumber = giftCertificateNumber
                ?: throw Util.missingProperty("giftCertificateNumber", "giftCertificateNumber", reader),
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName
                ?: throw Util.missingProperty("lastName", "lastName", reader),
            redeemDateTime = redeemDateTime,
            redemptionStatus = redemptionStatus
                ?: throw Util.missingProperty("redemptionStatus", "redemptionStatus", reader),
            serviceProvider = serviceProvider
                ?: throw Util.missingProperty("serviceProvider", "serviceProvider", reader),
            statementGenerated = statementGenerated
                ?: throw Util.missingProperty("statementGenerated", "statementGenerated", reader),
            warehouseName = warehouseName,
            warehouseProvince = warehouseProvince,
            rebateYear = rebateYear
        )
    }

    /**
     * A null value is rejected instead of writing JSON null; callers needing that must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: GiftCertificateDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order with the same names, so output from toJson can be
        // read back by fromJson.
        writer.beginObject()
        writer.name("accountIdentifier")
        stringAdapter.toJson(writer, value.accountIdentifier)
        writer.name("awardAmount")
        stringAdapter.toJson(writer, value.awardAmount)
        writer.name("barcodeKey")
        stringAdapter.toJson(writer, value.barcodeKey)
        writer.name("displayCTA")
        booleanAdapter.toJson(writer, value.displayCTA)
        writer.name("expiryYear")
        // Optional values are handed to the delegate unchanged, including null.
        nullableStringAdapter.toJson(writer, value.expiryYear)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("giftCertificateNumber")
        stringAdapter.toJson(writer, value.giftCertificateNumber)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("redeemDateTime")
        nullableStringAdapter.toJson(writer, value.redeemDateTime)
        writer.name("redemptionStatus")
        booleanAdapter.toJson(writer, value.redemptionStatus)
        writer.name("serviceProvider")
        stringAdapter.toJson(writer, value.serviceProvider)
        writer.name("statementGenerated")
        booleanAdapter.toJson(writer, value.statementGenerated)
        writer.name("warehouseName")
        nullableStringAdapter.toJson(writer, value.warehouseName)
        writer.name("warehouseProvince")
        nullableStringAdapter.toJson(writer, value.warehouseProvince)
        writer.name("rebateYear")
        nullableStringAdapter.toJson(writer, value.rebateYear)
        writer.endObject()
    }
}
