/*
 * Converts Transfer objects to and from JSON with Moshi. fromJson walks the object's keys and maps
 * each one to an index through nameOptions. It keeps each string in a local and builds the
 * Transfer only after the closing brace. toJson writes the same 19 keys back in the same order.
 * Two String adapters taken from the injected Moshi read and write the values: one for the sixteen
 * optional fields, and one for amount, frequency and startDate, which must be present and non-null
 * or reading throws.
 */
package com.norledex.transferfunds.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Transfer>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; inserting a name in the middle shifts every later
     * branch.
     */
    private val nameOptions: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "fromAccountId",
            "toAccountId",
            "fromAccountNumber",
            "toAccountNumber",
            "amount",
            "frequency",
            "startDate",
            "stopCondition",
            "transfersCount",
            "endDate",
            "referenceNumber",
            "toAccountType",
            "toAccountCurrencyCode",
            "fromAccountCurrencyCode",
            "selectedCurrencyCode",
            "convertedAmount",
            "exchangeRate",
            "exchangeRateCounterCurrency")

    /**
     * Serves the sixteen optional fields for both reading and writing; a JSON null and a missing
     * key both leave the field null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id")

    /**
     * Serves amount, frequency and startDate; although its type is non-null, its fromJson result
     * is still nullable in Kotlin, so each read below carries its own null check.
     */
    private val requiredStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "amount")

    /**
     * The literal parts add up to 21 + 8 + 1 = 30 characters, matching the builder's initial
     * capacity.
     */
    override fun toString(): String
        = buildString(30) {
            append("GeneratedJsonAdapter(").append("Transfer").append(')')
        }

    /**
     * Locals start null and are filled as keys arrive in any order, and a repeated key overwrites
     * the earlier value. Construction waits until endObject, so a missing required key is detected
     * only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): Transfer {
        reader.beginObject()
        var id: String? = null
        var fromAccountId: String? = null
        var toAccountId: String? = null
        var fromAccountNumber: String? = null
        var toAccountNumber: String? = null
        var amount: String? = null
        var frequency: String? = null
        var startDate: String? = null
        var stopCondition: String? = null
        var transfersCount: String? = null
        var endDate: String? = null
        var referenceNumber: String? = null
        var toAccountType: String? = null
        var toAccountCurrencyCode: String? = null
        var fromAccountCurrencyCode: String? = null
        var selectedCurrencyCode: String? = null
        var convertedAmount: String? = null
        var exchangeRate: String? = null
        var exchangeRateCounterCurrency: String? = null
        while (reader.hasNext()) {
            // selectName returns the matching index into nameOptions, or -1 for a key not listed
            // there.
            when (reader.selectName(nameOptions)) {
                0 -> id = stringAdapter.fromJson(reader)

                1 -> fromAccountId = stringAdapter.fromJson(reader)

                2 -> toAccountId = stringAdapter.fromJson(reader)

                3 -> fromAccountNumber = stringAdapter.fromJson(reader)

                4 -> toAccountNumber = stringAdapter.fromJson(reader)

                // A present but null amount fails here at once, naming the field and the reader's
                // path; frequency and startDate below follow the same pattern.
                5 ->
                    amount =
                        requiredStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amount", "amount", reader)

                6 ->
                    frequency =
                        requiredStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "frequency", "frequency", reader)

                7 ->
                    startDate =
                        requiredStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "startDate", "startDate", reader)

                8 -> stopCondition = stringAdapter.fromJson(reader)

                9 -> transfersCount = stringAdapter.fromJson(reader)

                10 -> endDate = stringAdapter.fromJson(reader)

                11 -> referenceNumber = stringAdapter.fromJson(reader)

                12 -> toAccountType = stringAdapter.fromJson(reader)

                13 -> toAccountCurrencyCode = stringAdapter.fromJson(reader)

                14 -> fromAccountCurrencyCode = stringAdapter.fromJson(reader)

                15 -> selectedCurrencyCode = stringAdapter.fromJson(reader)

                16 -> convertedAmount = stringAdapter.fromJson(reader)

                17 -> exchangeRate = stringAdapter.fromJson(reader)

                18 -> exchangeRateCounterCurrency = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue discards its value, including
                    // any nested object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null at this point were never sent, so missingProperty is thrown,
        // checked in argument order; for example, a body with only id and amount fails on
        // frequency.
        return Transfer(
            id = id,
            fromAccountId = fromAccountId,
            toAccountId = toAccountId,
            fromAccountNumber = fromAccountNumber,
            toAccountNumber = toAccountNumber,
            amount = amount
                ?: throw Util.missingProperty(
                    "amount", "amount", reader),
            frequency = frequency
                ?: throw Util.missingProperty(
                    "frequency", "frequency", reader),
            startDate = startDate
                ?: throw Util.missingProperty(
                    "startDate", "startDate", reader),
            stopCondition = stopCondition,
            transfersCount = transfersCount,
            endDate = endDate,
            referenceNumber = referenceNumber,
            toAccountType = toAccountType,
            toAccountCurrencyCode = toAccountCurrencyCode,
            fromAccountCurrencyCode = fromAccountCurrencyCode,
            selectedCurrencyCode = selectedCurrencyCode,
            convertedAmount = convertedAmount,
            exchangeRate = exchangeRate,
            exchangeRateCounterCurrency = exchangeRateCounterCurrency)
    }

    /**
     * Writes all 19 keys, including optional ones whose value is null; whether those appear as
     * null pairs depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Transfer?) {
        if (value_ == null) {
            // A null Transfer is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("fromAccountId")
        stringAdapter.toJson(writer, value_.fromAccountId)
        writer.name("toAccountId")
        stringAdapter.toJson(writer, value_.toAccountId)
        writer.name("fromAccountNumber")
        stringAdapter.toJson(writer, value_.fromAccountNumber)
        writer.name("toAccountNumber")
        stringAdapter.toJson(writer, value_.toAccountNumber)
        writer.name("amount")
        requiredStringAdapter.toJson(writer, value_.amount)
        writer.name("frequency")
        requiredStringAdapter.toJson(writer, value_.frequency)
        writer.name("startDate")
        requiredStringAdapter.toJson(writer, value_.startDate)
        writer.name("stopCondition")
        stringAdapter.toJson(writer, value_.stopCondition)
        writer.name("transfersCount")
        stringAdapter.toJson(writer, value_.transfersCount)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("referenceNumber")
        stringAdapter.toJson(writer, value_.referenceNumber)
        writer.name("toAccountType")
        stringAdapter.toJson(writer, value_.toAccountType)
        writer.name("toAccountCurrencyCode")
        stringAdapter.toJson(writer, value_.toAccountCurrencyCode)
        writer.name("fromAccountCurrencyCode")
        stringAdapter.toJson(writer, value_.fromAccountCurrencyCode)
        writer.name("selectedCurrencyCode")
        stringAdapter.toJson(writer, value_.selectedCurrencyCode)
        writer.name("convertedAmount")
        stringAdapter.toJson(writer, value_.convertedAmount)
        writer.name("exchangeRate")
        stringAdapter.toJson(writer, value_.exchangeRate)
        writer.name("exchangeRateCounterCurrency")
        stringAdapter.toJson(writer, value_.exchangeRateCounterCurrency)
        writer.endObject()
    }
}
