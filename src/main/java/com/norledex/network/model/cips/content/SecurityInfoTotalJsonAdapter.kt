/*
 * Converts SecurityInfoTotal to and from a JSON object of eleven keys, each holding a
 * DynamicContentV2 value. One DynamicContentV2 adapter, obtained from Moshi at construction,
 * handles every field in both directions. Reading collects each known key into a local nullable
 * and skips unknown keys. The result is built only after the object closes, so key order in the
 * input does not matter. All eleven fields are required: an explicit null fails while reading, and
 * an absent key fails at construction. Writing always emits all eleven keys in the same fixed
 * order as the options list.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SecurityInfoTotalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecurityInfoTotal>() {
    /**
     * Option indices are positional: selectName returns 0 for "investmentHeaderUsd" through 10 for
     * "exchangeRateFooter", and the when branches in fromJson depend on this order, so inserting
     * or reordering a name here shifts the meaning of every branch below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "investmentHeaderUsd",
            "investmentUsd",
            "unitsUsd",
            "bookValueUsd",
            "portfolioUsd",
            "currentPriceUsd",
            "marketValueUsd",
            "unrealizedGainOrLostUsd",
            "totalUsd",
            "totalCadFooter",
            "exchangeRateFooter",
        )

    /**
     * A single adapter serves all eleven fields because they share one type; the field name passed
     * here is only the first key, although the adapter also reads and writes the other ten.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(
            DynamicContentV2::class.java,
            emptySet(),
            "investmentHeaderUsd",
        )

    /**
     * Reads one JSON object from the reader's current position and returns a fully populated
     * SecurityInfoTotal or throws. For example, {"unitsUsd":{...},"note":1} fills unitsUsd through
     * branch 2 and skips "note" through branch -1. It then fails at construction because
     * investmentHeaderUsd, the first argument checked, is still null.
     */
    override fun fromJson(reader: JsonReader): SecurityInfoTotal {
        // These locals stay null for any key never seen; a key that appears twice is read twice,
        // and the later value overwrites the earlier one.
        var investmentHeaderUsd: DynamicContentV2? = null
        var investmentUsd: DynamicContentV2? = null
        var unitsUsd: DynamicContentV2? = null
        var bookValueUsd: DynamicContentV2? = null
        var portfolioUsd: DynamicContentV2? = null
        var currentPriceUsd: DynamicContentV2? = null
        var marketValueUsd: DynamicContentV2? = null
        var unrealizedGainOrLostUsd: DynamicContentV2? = null
        var totalUsd: DynamicContentV2? = null
        var totalCadFooter: DynamicContentV2? = null
        var exchangeRateFooter: DynamicContentV2? = null

        return reader.run {
            beginObject()
            while (hasNext()) {
                // selectName matches the next property name against options and returns its index,
                // or -1 when the name is not among the eleven, leaving that name unconsumed for
                // the skip branch.
                when (selectName(options)) {
                    // A present key whose value decodes to null, such as "investmentHeaderUsd":
                    // null, throws here through unexpectedNull rather than being left null for the
                    // later missing-key check; branches 1 to 10 apply the same rule to their keys.
                    0 -> {
                        investmentHeaderUsd =
                            dynamicContentAdapter.fromJson(
                                this,
                            ) ?: throw unexpectedNull(
                                "investmentHeaderUsd",
                                "investmentHeaderUsd",
                                this,
                            )
                    }
                    1 -> {
                        investmentUsd =
                            dynamicContentAdapter.fromJson(this)
                                ?: throw unexpectedNull("investmentUsd", "investmentUsd", this)
                    }
                    2 -> {
                        unitsUsd =
                            dynamicContentAdapter.fromJson(this)
                                ?: throw unexpectedNull("unitsUsd", "unitsUsd", this)
                    }
                    3 -> {
                        bookValueUsd =
                            dynamicContentAdapter.fromJson(this)
                                ?: throw unexpectedNull("bookValueUsd", "bookValueUsd", this)
                    }
                    4 -> {
                        portfolioUsd =
                            dynamicContentAdapter.fromJson(this)
                                ?: throw unexpectedNull("portfolioUsd", "portfolioUsd", this)
                    }
                    5 -> {
                        currentPriceUsd =
                            dynamicContentAdapter.fromJson(
                                this,
                            ) ?: throw unexpectedNull("currentPriceUsd", "currentPriceUsd", this)
                    }
                    6 -> {
                        marketValueUsd =
                            dynamicContentAdapter.fromJson(
                                this,
                            ) ?: throw unexpectedNull("marketValueUsd", "marketValueUsd", this)
                    }
                    7 -> {
                        unrealizedGainOrLostUsd =
                            dynamicContentAdapter.fromJson(
                                this,
                            ) ?: throw unexpectedNull(
                                "unrealizedGainOrLostUsd",
                                "unrealizedGainOrLostUsd",
                                this,
                            )
                    }
                    8 -> {
                        totalUsd =
                            dynamicContentAdapter.fromJson(this)
                                ?: throw unexpectedNull("totalUsd", "totalUsd", this)
                    }
                    9 -> {
                        totalCadFooter =
                            dynamicContentAdapter.fromJson(
                                this,
                            ) ?: throw unexpectedNull("totalCadFooter", "totalCadFooter", this)
                    }
                    10 -> {
                        exchangeRateFooter =
                            dynamicContentAdapter.fromJson(
                                this,
                            ) ?: throw unexpectedNull("exchangeRateFooter", "exchangeRateFooter", this)
                    }
                    -1 -> {
                        // Unknown keys are tolerated: skipName drops the unmatched name and
                        // skipValue discards its whole value, nested objects included, so extra
                        // fields in the response never fail parsing.
                        skipName()
                        skipValue()
                    }
                }
            }
            // The closing brace is consumed before any required-field check, so missing keys are
            // reported only after the whole object has been read.
            endObject()
            // Arguments are checked in declaration order, so when several keys are absent the
            // error names the first missing one in this list, starting with investmentHeaderUsd.
            SecurityInfoTotal(
                investmentHeaderUsd = investmentHeaderUsd ?: throw missingProperty(
                    "investmentHeaderUsd",
                    "investmentHeaderUsd",
                    this,
                ),
                investmentUsd = investmentUsd
                    ?: throw missingProperty("investmentUsd", "investmentUsd", this),
                unitsUsd = unitsUsd
                    ?: throw missingProperty("unitsUsd", "unitsUsd", this),
                bookValueUsd = bookValueUsd
                    ?: throw missingProperty("bookValueUsd", "bookValueUsd", this),
                portfolioUsd = portfolioUsd
                    ?: throw missingProperty("portfolioUsd", "portfolioUsd", this),
                currentPriceUsd = currentPriceUsd
                    ?: throw missingProperty("currentPriceUsd", "currentPriceUsd", this),
                marketValueUsd = marketValueUsd
                    ?: throw missingProperty("marketValueUsd", "marketValueUsd", this),
                unrealizedGainOrLostUsd = unrealizedGainOrLostUsd
                    ?: throw missingProperty("unrealizedGainOrLostUsd", "unrealizedGainOrLostUsd", this),
                totalUsd = totalUsd
                    ?: throw missingProperty("totalUsd", "totalUsd", this),
                totalCadFooter = totalCadFooter
                    ?: throw missingProperty("totalCadFooter", "totalCadFooter", this),
                exchangeRateFooter = exchangeRateFooter
                    ?: throw missingProperty("exchangeRateFooter", "exchangeRateFooter", this),
            )
        }
    }

    /**
     * Emits every key in the options order, each value written through the shared adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SecurityInfoTotal?,
    ) {
        // A null SecurityInfoTotal is refused with NullPointerException instead of being written
        // as a JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        return writer.run {
            beginObject()
            name("investmentHeaderUsd")
            dynamicContentAdapter.toJson(this, value.investmentHeaderUsd)
            name("investmentUsd")
            dynamicContentAdapter.toJson(this, value.investmentUsd)
            name("unitsUsd")
            dynamicContentAdapter.toJson(this, value.unitsUsd)
            name("bookValueUsd")
            dynamicContentAdapter.toJson(this, value.bookValueUsd)
            name("portfolioUsd")
            dynamicContentAdapter.toJson(this, value.portfolioUsd)
            name("currentPriceUsd")
            dynamicContentAdapter.toJson(this, value.currentPriceUsd)
            name("marketValueUsd")
            dynamicContentAdapter.toJson(this, value.marketValueUsd)
            name("unrealizedGainOrLostUsd")
            dynamicContentAdapter.toJson(this, value.unrealizedGainOrLostUsd)
            name("totalUsd")
            dynamicContentAdapter.toJson(this, value.totalUsd)
            name("totalCadFooter")
            dynamicContentAdapter.toJson(this, value.totalCadFooter)
            name("exchangeRateFooter")
            dynamicContentAdapter.toJson(this, value.exchangeRateFooter)
            endObject()
        }
    }

    /**
     * The three appends give 21 + 17 + 1 = 39 characters, exactly the builder's initial capacity,
     * so the label is built without growing the buffer.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("SecurityInfoTotal")
            append(')')
        }
}
