/*
 * Reads and writes AccessToDepositedFundsAccountDetails as a JSON object with one key, heading,
 * and hands the nested value to the adapter Moshi supplies for DynamicContentV2. fromJson scans
 * every key and keeps the last heading it sees. It skips unknown keys and throws if heading is an
 * explicit null. toJson writes the single key back and rejects a null value.
 */
package com.norledex.app.modules.accounts.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccessToDepositedFundsAccountDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccessToDepositedFundsAccountDetails>() {
    /**
     * Index 0 in the selectName results maps to heading, and any key not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading")

    private val headingAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "heading")

    override fun fromJson(reader: JsonReader): AccessToDepositedFundsAccountDetails {
        var heading: DynamicContentV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heading = headingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("heading", "heading", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing heading is checked only after the whole object is read, so input like {} fails
        // here rather than inside the loop.
        return AccessToDepositedFundsAccountDetails(
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessToDepositedFundsAccountDetails?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("heading")
        headingAdapter.toJson(writer, value_.heading)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccessToDepositedFundsAccountDetails)"
}
