/*
 * Converts AccessToDepositedFundsContentData to and from a JSON object with the keys
 * accountDetails and popUp, handing each nested value to the adapter Moshi resolves for its type.
 * fromJson accepts the keys in any order, so {"popUp":…,"accountDetails":…} parses the same as the
 * reverse order. If a key appears twice, the later value overwrites the earlier one. Both fields
 * must be present and non-null, or the read throws.
 */
package com.norledex.app.modules.accounts.data.model

import com.norledex.talvolor.data.model.AccessToDepositedFundsPopUp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccessToDepositedFundsContentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccessToDepositedFundsContentData>() {
    /**
     * A key's position in this list is the index selectName returns: accountDetails is 0, popUp is
     * 1, and unknown keys get -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountDetails", "popUp")

    private val accountDetailsAdapter: JsonAdapter<AccessToDepositedFundsAccountDetails> =
        moshi.adapter(AccessToDepositedFundsAccountDetails::class.java, emptySet(),
            "accountDetails")

    private val popUpAdapter: JsonAdapter<AccessToDepositedFundsPopUp> =
        moshi.adapter(AccessToDepositedFundsPopUp::class.java, emptySet(), "popUp")

    override fun fromJson(reader: JsonReader): AccessToDepositedFundsContentData {
        var accountDetails: AccessToDepositedFundsAccountDetails? = null
        var popUp: AccessToDepositedFundsPopUp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountDetails = accountDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountDetails", "accountDetails", reader)
                1 -> popUp = popUpAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("popUp", "popUp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing key still throws even when the
        // other key was read successfully.
        return AccessToDepositedFundsContentData(
            accountDetails = accountDetails ?: throw
            Util.missingProperty("accountDetails", "accountDetails", reader),
            popUp = popUp ?: throw Util.missingProperty("popUp", "popUp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessToDepositedFundsContentData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Output always has accountDetails first and then popUp, whatever the key order was in the
        // input.
        writer.beginObject()
        writer.name("accountDetails")
        accountDetailsAdapter.toJson(writer, value_.accountDetails)
        writer.name("popUp")
        popUpAdapter.toJson(writer, value_.popUp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccessToDepositedFundsContentData)"
}
