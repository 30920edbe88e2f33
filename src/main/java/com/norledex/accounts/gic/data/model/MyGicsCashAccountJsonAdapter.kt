/*
 * Converts MyGicsCashAccount to and from a JSON object, using one Moshi-supplied String adapter
 * for all three properties. fromJson reads the object's names in any order and throws at once on a
 * JSON null. After the object closes, it throws if any property never appeared. toJson writes all
 * three names in a fixed order.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyGicsCashAccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyGicsCashAccount>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, so the when branches in fromJson must
     * stay in step with this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("principalAmount", "currentMarketValue", "interestRate")

    /**
     * One adapter serves all three properties because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "principalAmount"
    )

    /**
     * Each local starts null to mean "not read yet". If a name repeats, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): MyGicsCashAccount {
        reader.beginObject()
        var principalAmount: String? = null
        var currentMarketValue: String? = null
        var interestRate: String? = null
        // Keys may come in any order: for
        // {"interestRate":"2.5","principalAmount":"100","currentMarketValue":"101"} branches 2, 0
        // and 1 run in turn.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    principalAmount = stringAdapter.fromJson(reader)
                    if (principalAmount == null) {
                        throw Util.unexpectedNull(
                            "principalAmount",
                            "principalAmount",
                            reader
                        )
                    }
                }
                1 -> {
                    currentMarketValue = stringAdapter.fromJson(reader)
                    if (currentMarketValue == null) {
                        throw Util.unexpectedNull(
                            "currentMarketValue",
                            "currentMarketValue",
                            reader
                        )
                    }
                }
                2 -> {
                    interestRate = stringAdapter.fromJson(reader)
                    if (interestRate == null) {
                        throw Util.unexpectedNull(
                            "interestRate",
                            "interestRate",
                            reader
                        )
                    }
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object has been read, and the first absent
        // property in this order is the one reported.
        if (principalAmount == null) {
            throw Util.missingProperty("principalAmount", "principalAmount", reader)
        }
        if (currentMarketValue == null) {
            throw Util.missingProperty(
                "currentMarketValue",
                "currentMarketValue",
                reader
            )
        }
        if (interestRate == null) {
            throw Util.missingProperty("interestRate", "interestRate", reader)
        }
        return MyGicsCashAccount(
            principalAmount = principalAmount,
            currentMarketValue = currentMarketValue,
            interestRate = interestRate,
        )
    }

    /**
     * A null value is refused rather than written as JSON null; wrapping with nullSafe() is what
     * permits null.
     */
    override fun toJson(writer: JsonWriter, `value_`: MyGicsCashAccount?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("principalAmount")
        stringAdapter.toJson(writer, `value_`.principalAmount)
        writer.name("currentMarketValue")
        stringAdapter.toJson(writer, `value_`.currentMarketValue)
        writer.name("interestRate")
        stringAdapter.toJson(writer, `value_`.interestRate)
        writer.endObject()
    }

    /**
     * 39 is the exact result length: 21 characters for the prefix, 17 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MyGicsCashAccount")
        append(')')
    }
}
