/*
 * Reads and writes CertificateTransactions as a JSON object with a single "transactions" array.
 * Each element is handled by the adapter Moshi supplies for List<Transaction>. The list is
 * required: fromJson throws if the key is missing or its value is null, and it ignores any other
 * key.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CertificateTransactionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CertificateTransactions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transactions")

    /**
     * Types builds the parameterized List<Transaction> type so that Moshi can pick an adapter for
     * the element type.
     */
    private val transactionListAdapter: JsonAdapter<List<Transaction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Transaction::class.java), emptySet(), "transactions")

    override fun fromJson(reader: JsonReader): CertificateTransactions {
        var transactions: List<Transaction>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null, as in {"transactions": null}, throws here, while an empty
                    // array [] is accepted and gives an empty list.
                    transactions = transactionListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("transactions", "transactions", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CertificateTransactions(
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CertificateTransactions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transactions")
        transactionListAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CertificateTransactions").append(')')
    }
}
