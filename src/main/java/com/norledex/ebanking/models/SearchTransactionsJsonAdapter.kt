/*
 * Reads and writes SearchTransactions as a JSON object through Moshi, handing each list field to a
 * list adapter built from the Moshi instance at construction. fromJson gathers both keys in any
 * order into locals and builds the object after endObject. toJson always writes both keys in a
 * fixed order and rejects a null value unless wrapped with nullSafe.
 */
package com.norledex.ebanking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchTransactionsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchTransactions>() {
    /**
     * The index order here matches the branches in fromJson: 0 is transactionTypes, 1 is
     * transactionMethods.
     */
    val options = JsonReader.Options.of("transactionTypes", "transactionMethods")
    val transactionTypesAdapter = moshi.adapter<List<TransactionType>>(Types.newParameterizedType(
        List::class.java, TransactionType::class.java), emptySet(), "transactionTypes")
    val transactionMethodsAdapter = moshi.adapter<List<TransactionMethod>>(Types.newParameterizedType(
        List::class.java, TransactionMethod::class.java), emptySet(), "transactionMethods")

    override fun fromJson(reader: JsonReader): SearchTransactions {
        var _transactionTypes: List<TransactionType>? = null
        var _transactionMethods: List<TransactionMethod>? = null
        reader.beginObject()
        // selectName returns -1 for any key not in options, so unknown keys and their values are
        // skipped.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> _transactionTypes = transactionTypesAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("transactionTypes", "transactionTypes", reader)
            // Unlike transactionTypes, an explicit null is accepted here, and a missing key leaves
            // the field null.
            1 -> _transactionMethods = transactionMethodsAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // A missing transactionTypes key fails only here, after the whole object has been
        // consumed.
        return SearchTransactions(
            _transactionTypes
                ?: throw Util.missingProperty("transactionTypes", "transactionTypes", reader),
            _transactionMethods
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchTransactions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionTypes")
        transactionTypesAdapter.toJson(writer, value_.transactionTypes)
        writer.name("transactionMethods")
        transactionMethodsAdapter.toJson(writer, value_.transactionMethods)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SearchTransactions").append(')')
    }
}
