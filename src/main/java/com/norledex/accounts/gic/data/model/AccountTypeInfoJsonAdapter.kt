/*
 * Reads and writes AccountTypeInfo as a JSON object with two optional string keys, accountType and
 * subAccountType, sharing one String adapter from the given Moshi instance. fromJson skips
 * unrecognised keys and leaves absent ones null, so {} yields AccountTypeInfo(null, null). toJson
 * writes both keys.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [AccountTypeInfo].
 *
 * Handles serialization and deserialization of account type information
 * including main account type and subaccount type.
 */
class AccountTypeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountTypeInfo>() {

    /**
     * accountType maps to branch 0 and subAccountType to branch 1 in fromJson, so this order and
     * those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountType",
        "subAccountType"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accountType")

    /**
     * Converts JSON to [AccountTypeInfo].
     */
    override fun fromJson(reader: JsonReader): AccountTypeInfo {
        // beginObject and the closing endObject require the value at the reader's position to be a
        // JSON object; any other token makes these reader calls throw.
        reader.beginObject()

        var accountType: String? = null
        var subAccountType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountType = stringAdapter.fromJson(reader)
                1 -> subAccountType = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AccountTypeInfo(accountType, subAccountType)
    }

    /**
     * Converts [AccountTypeInfo] to JSON.
     */
    override fun toJson(writer: JsonWriter, value_: AccountTypeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountType")
        stringAdapter.toJson(writer, value_.accountType)
        writer.name("subAccountType")
        stringAdapter.toJson(writer, value_.subAccountType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountTypeInfo)"
}
