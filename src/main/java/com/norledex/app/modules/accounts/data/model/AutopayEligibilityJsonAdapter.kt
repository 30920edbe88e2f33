/*
 * Converts AutopayEligibility to and from a JSON object with the keys accountId and eligible.
 * fromJson walks the object once, keeps each known key in a nullable local and skips unknown keys.
 * It builds the model only if both keys were present and non-null. toJson writes both keys in a
 * fixed order.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutopayEligibilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutopayEligibility>() {

    /**
     * The position of each key sets the branch in fromJson: selectName returns 0 for accountId, 1
     * for eligible and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accountId", "eligible")

    /**
     * The JSON key accountId feeds the Kotlin property id, so the JSON name and the property name
     * differ in every error call below.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val eligibleAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "eligible"
    )

    override fun fromJson(reader: JsonReader): AutopayEligibility {
        var id: String? = null
        var eligible: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here instead of leaving id unset; if a key repeats, the
                // later value replaces the earlier one.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "accountId", reader)
                1 -> eligible = eligibleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eligible", "eligible", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared is still null here and throws a missing-property error; for
        // example, {"eligible":true} fails on id.
        return AutopayEligibility(
            id = id ?: throw Util.missingProperty("id", "accountId", reader),
            eligible = eligible ?: throw Util.missingProperty("eligible", "eligible", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutopayEligibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("accountId")
        idAdapter.toJson(writer, value_.id)
        writer.name("eligible")
        eligibleAdapter.toJson(writer, value_.eligible)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutopayEligibility)"
}
