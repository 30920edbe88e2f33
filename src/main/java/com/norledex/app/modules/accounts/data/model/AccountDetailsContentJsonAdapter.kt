/*
 * Converts AccountDetailsContent to and from a JSON object that holds a single required
 * accountDetails key. It hands the nested value to a Moshi adapter for CardBenefitsAccountDetails.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountDetailsContentJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetailsContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accountDetails")
    private val cardBenefitsAccountDetailsAdapter: JsonAdapter<CardBenefitsAccountDetails> =
        moshi.adapter(CardBenefitsAccountDetails::class.java, emptySet(), "accountDetails")

    override fun fromJson(reader: JsonReader): AccountDetailsContent {
        reader.beginObject()
        var accountDetails: CardBenefitsAccountDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for accountDetails throws unexpectedNull, and any other key
                // falls to the -1 branch and is skipped.
                0 -> accountDetails = cardBenefitsAccountDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accountDetails", "accountDetails", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object closed without the key, as with an empty object {}, missingProperty is
        // thrown instead of building the model.
        return AccountDetailsContent(
            accountDetails = accountDetails
                ?: throw Util.missingProperty("accountDetails", "accountDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountDetailsContent?) {
        // Null input throws here, and the message points callers to nullSafe() for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountDetails")
        cardBenefitsAccountDetailsAdapter.toJson(writer, value_.accountDetails)
        writer.endObject()
    }

    /**
     * 43 is the label's exact length: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AccountDetailsContent")
            .append(')')
    }
}
