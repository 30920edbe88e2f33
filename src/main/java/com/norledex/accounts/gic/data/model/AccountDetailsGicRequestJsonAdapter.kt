/*
 * Reads and writes AccountDetailsGicRequest as a JSON object with one required string key,
 * accountId. The String adapter for that key comes from the Moshi instance given at construction.
 * fromJson walks the object's keys, keeps the last accountId seen and skips any other key. It
 * throws if the key is absent or its value reads as null. toJson writes the same single key back.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [AccountDetailsGicRequest].
 *
 * Handles serialization and deserialization of account details requests for GIC accounts.
 */
class AccountDetailsGicRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetailsGicRequest>() {

    /**
     * Index 0 in this list is the branch number matched in fromJson, so the name list and the when
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountId")

    private val accountIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountId")

    /**
     * Converts JSON to [AccountDetailsGicRequest].
     */
    override fun fromJson(reader: JsonReader): AccountDetailsGicRequest {
        reader.beginObject()

        var accountId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"accountId":"A1","x":5} this sets A1, then the -1 branch skips x, giving
                // AccountDetailsGicRequest("A1").
                0 -> accountId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountId",
                    "accountId",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AccountDetailsGicRequest(
            accountId ?: throw Util.missingProperty("accountId", "accountId", reader)
        )
    }

    /**
     * Converts [AccountDetailsGicRequest] to JSON.
     */
    override fun toJson(writer: JsonWriter, value_: AccountDetailsGicRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        accountIdAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountDetailsGicRequest)"
}
