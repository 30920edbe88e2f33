/*
 * Reads and writes Account as a JSON object with three optional string keys, accountNumber,
 * institutionId and transitNumber, all handled by one String adapter from the given Moshi
 * instance. fromJson keeps whichever of these keys appear, leaves the rest null and skips any
 * other key. toJson writes all three keys in the same order.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [Account].
 *
 * Handles serialization and deserialization of basic account information
 * including account number, institution ID, and transit number.
 */
class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {

    /**
     * Positions 0, 1 and 2 in this list are the branch numbers used in fromJson, so the list and
     * those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountNumber",
        "institutionId",
        "transitNumber"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accountNumber")

    /**
     * Converts JSON to [Account].
     */
    override fun fromJson(reader: JsonReader): Account {
        reader.beginObject()

        var accountNumber: String? = null
        var institutionId: String? = null
        var transitNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountNumber = stringAdapter.fromJson(reader)
                1 -> institutionId = stringAdapter.fromJson(reader)
                2 -> transitNumber = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Account(accountNumber, institutionId, transitNumber)
    }

    /**
     * Converts [Account] to JSON.
     */
    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("institutionId")
        stringAdapter.toJson(writer, value_.institutionId)
        writer.name("transitNumber")
        stringAdapter.toJson(writer, value_.transitNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Account)"
}
