/*
 * Converts RemoteAccountInvestment to and from a JSON object with one accountDetails field,
 * handing that field's contents to Moshi's AccountDetails adapter. Reading rejects both an
 * explicit null and a missing key, and writing rejects a null root value.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteAccountInvestmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteAccountInvestment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accountDetails")

    private val accountDetailsAdapter: JsonAdapter<AccountDetails> = moshi.adapter(
        AccountDetails::class.java,
        emptySet(),
        "accountDetails"
    )

    override fun fromJson(reader: JsonReader): RemoteAccountInvestment {
        // Initializing every properties
        var _accountDetails: AccountDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against options by index: 0 means accountDetails and -1
            // means any other key.
            when (reader.selectName(options)) {
                // An explicit null fails here at once, and a repeated key keeps the last value
                // read.
                0 -> {
                    // Read value of accountDetails
                    // and store it into `_accountDetails` variable
                    _accountDetails = accountDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountDetails", "accountDetails", reader)

                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so an object without the key, such as {}, fails with a
        // missing-property error.
        _accountDetails ?: throw Util.missingProperty("accountDetails", "accountDetails", reader)
        return RemoteAccountInvestment(
            accountDetails = _accountDetails
        )
    }

    override fun toJson(writer: JsonWriter, _value: RemoteAccountInvestment?) {
        // Null root values are refused, so callers writing nullable values need the nullSafe
        // wrapper.
        if(_value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountDetails")
        accountDetailsAdapter.toJson(writer, _value.accountDetails)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 45) {
            append("GeneratedJsonAdapter(RemoteAccountInvestment)")
        }
    }
}
