/*
 * Reads and writes AccountDetailsGic by delegating its single accountDetails field to the Moshi
 * adapter for AccountDetails.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountDetailsGicJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetailsGic>() {
    override fun toString(): String = "GeneratedJsonAdapter(AccountDetailsGic)"
    private val options = JsonReader.Options.of("accountDetails")
    /**
     * Resolved once at construction and reused for every read and write.
     */
    private val accountDetailsAdapter = moshi.adapter<AccountDetails?>(AccountDetails::class.java, setOf(), "accountDetails")


    override fun fromJson(reader: JsonReader): AccountDetailsGic {
        var accountDetails: AccountDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for accountDetails and -1 for any other key; that key's name
            // and value are skipped, so unknown fields do not break parsing.
            when (reader.selectName(options)) {
                0 -> accountDetails = accountDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appears, or its value is JSON null, accountDetails stays null.
        return AccountDetailsGic(accountDetails)
    }

    override fun toJson(writer: JsonWriter, value_: AccountDetailsGic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountDetails")
        accountDetailsAdapter.toJson(writer, value_.accountDetails)
        writer.endObject()
    }
}
