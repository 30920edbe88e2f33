/*
 * Converts BillPaymentTransactionResponse to and from a JSON object with two required keys,
 * skipping unknown keys. The transaction list is read through a List adapter that Moshi builds
 * from the element type, and the meta object through its own adapter.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BillPaymentTransactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BillPaymentTransactionResponse>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("billPaymentTransactions", "meta")
    private val listAdapter: JsonAdapter<List<BillPaymentTransaction>> = moshi.adapter(Types.newParameterizedType(List::class.java, BillPaymentTransaction::class.java), emptySet(), "billPaymentTransactions")
    private val metaAdapter: JsonAdapter<BillPaymentTransactionsMeta> = moshi.adapter(BillPaymentTransactionsMeta::class.java, emptySet(), "billPaymentTransactionsMeta")

    override fun fromJson(reader: JsonReader): BillPaymentTransactionResponse = reader.run {
        var billPaymentTransactions: List<BillPaymentTransaction>? = null
        var billPaymentTransactionsMeta: BillPaymentTransactionsMeta? = null
        beginObject()
        while (hasNext()) {
            when (selectName(nameOptions)) {
                0 -> {
                    billPaymentTransactions = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billPaymentTransactions", "billPaymentTransactions", reader)
                }
                1 -> {
                    // The property billPaymentTransactionsMeta uses the JSON key meta, so error
                    // messages name the property first and the key second.
                    billPaymentTransactionsMeta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billPaymentTransactionsMeta", "meta", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }

            }
        }
        endObject()
        // Both keys are required: a JSON null fails as it is read, and an absent key fails here
        // with missingProperty.
        return BillPaymentTransactionResponse(
                billPaymentTransactions = billPaymentTransactions ?: throw Util.missingProperty("billPaymentTransactions", "billPaymentTransactions", reader),
                billPaymentTransactionsMeta = billPaymentTransactionsMeta ?: throw Util.missingProperty("billPaymentTransactionsMeta", "meta", reader)
        )
    }

    /**
     * Writes both keys in nameOptions order. A null value throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BillPaymentTransactionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("billPaymentTransactions")
            listAdapter.toJson(writer, value.billPaymentTransactions)
            name("meta")
            metaAdapter.toJson(writer, value.billPaymentTransactionsMeta)
            endObject()
        }
    }

    /**
     * 52 is the exact length of GeneratedJsonAdapter(BillPaymentTransactionResponse): 21 + 30 + 1
     * characters.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BillPaymentTransactionResponse").append(')')
    }
}
