/*
 * Reads and writes Qualifier as a JSON object with three required string properties, all handled
 * by one shared String adapter. fromJson skips unknown keys and throws at once when a known key
 * holds a null value. After the object ends, it throws if any of the three keys never appeared.
 * toJson writes all three keys in a fixed order and rejects a null object.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QualifierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Qualifier>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "hasNoCreditCard",
        "hasNoCreditSmartEligibleCard",
        "hasNoUCAAccounts"
    )

    /**
     * Shared by all three properties, and the last argument only labels the adapter for error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hasNoCreditCard")

    override fun fromJson(reader: JsonReader): Qualifier {
        var hasNoCreditCard: String? = null
        var hasNoCreditSmartEligibleCard: String? = null
        var hasNoUCAAccounts: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the adapter fails at once with unexpectedNull, naming the
                    // property and the reader's path, and a repeated key simply overwrites the
                    // earlier value.
                    hasNoCreditCard = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasNoCreditCard", "hasNoCreditCard", reader)
                }

                1 -> {
                    hasNoCreditSmartEligibleCard = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasNoCreditSmartEligibleCard",
                            "hasNoCreditSmartEligibleCard",
                            reader
                        )
                }

                2 -> {
                    hasNoUCAAccounts = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasNoUCAAccounts", "hasNoUCAAccounts", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A local that is still null means its key was absent. For example, input
        // {"hasNoCreditCard":"x"} fails with missingProperty for hasNoCreditSmartEligibleCard, the
        // first missing one checked.
        return Qualifier(
            hasNoCreditCard = hasNoCreditCard
                ?: throw Util.missingProperty("hasNoCreditCard", "hasNoCreditCard", reader),
            hasNoCreditSmartEligibleCard = hasNoCreditSmartEligibleCard
                ?: throw Util.missingProperty(
                    "hasNoCreditSmartEligibleCard",
                    "hasNoCreditSmartEligibleCard",
                    reader
                ),
            hasNoUCAAccounts = hasNoUCAAccounts
                ?: throw Util.missingProperty("hasNoUCAAccounts", "hasNoUCAAccounts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Qualifier?) {
        if (value == null) {
            // Null objects are rejected, so wrap the adapter with nullSafe to write them.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("hasNoCreditCard")
        stringAdapter.toJson(writer, value.hasNoCreditCard)

        writer.name("hasNoCreditSmartEligibleCard")
        stringAdapter.toJson(writer, value.hasNoCreditSmartEligibleCard)

        writer.name("hasNoUCAAccounts")
        stringAdapter.toJson(writer, value.hasNoUCAAccounts)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            // The vararg append writes the three pieces in order, giving
            // GeneratedJsonAdapter(Qualifier).
            append("GeneratedJsonAdapter(", "Qualifier", ")")
        }
}
