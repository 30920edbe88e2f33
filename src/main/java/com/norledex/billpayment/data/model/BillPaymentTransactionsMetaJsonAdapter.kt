/*
 * Converts BillPaymentTransactionsMeta to and from JSON through Moshi, reading and writing six
 * keys. fromJson reads each key into a local nullable variable and only then builds the object, so
 * a missing required field is caught after the whole object has been read. The option table's
 * positions drive the when branches in fromJson, and toJson writes the keys back in that same
 * order. Value conversion for each field goes to sibling adapters that are fetched from the Moshi
 * instance once, at construction.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillPaymentTransactionsMetaJsonAdapter(moshi: Moshi) : JsonAdapter<BillPaymentTransactionsMeta>() {
    /**
     * selectName returns a key's index in this list, so reordering these names requires reordering
     * the when branches in fromJson to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("transactionType", "offset", "limit", "hasNext", "payeeId", "noOfMonth")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "transactionType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasNext")
    /**
     * This is kept apart from stringAdapter so that a JSON null for noOfMonth is accepted rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "noOfMonth")
    override fun fromJson(reader: JsonReader): BillPaymentTransactionsMeta {
        var transactionType: String? = null
        var offset: Int? = null
        var limit: Int? = null
        var hasNext: Boolean? = null
        var payeeId: String? = null
        var noOfMonth: String? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value. An explicit null for any field except
        // noOfMonth throws unexpectedNull at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transactionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionType", "transactionType", reader)
                1 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                3 -> hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext", "hasNext", reader)
                4 -> payeeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payeeId", "payeeId", reader)
                5 -> noOfMonth = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys that are not in options come back as -1 and are skipped together with
                    // their value, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that is still null here was absent from the object, and it throws
        // missingProperty. An absent noOfMonth stays null.
        return BillPaymentTransactionsMeta(
            transactionType = transactionType ?: throw Util.missingProperty("transactionType", "transactionType", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            hasNext = hasNext ?: throw Util.missingProperty("hasNext", "hasNext", reader),
            payeeId = payeeId ?: throw Util.missingProperty("payeeId", "payeeId", reader),
            noOfMonth = noOfMonth
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillPaymentTransactionsMeta?) {
        if (value_ == null) {
            // A null value is rejected here, so callers that need to write a JSON null must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionType")
        stringAdapter.toJson(writer, value_.transactionType)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("hasNext")
        booleanAdapter.toJson(writer, value_.hasNext)
        writer.name("payeeId")
        stringAdapter.toJson(writer, value_.payeeId)
        writer.name("noOfMonth")
        nullableStringAdapter.toJson(writer, value_.noOfMonth)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BillPaymentTransactionsMeta").append(')')
    }
}
