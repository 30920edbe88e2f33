/*
 * Converts between JSON objects and AccountInfo values using Moshi's streaming JsonReader and
 * JsonWriter. fromJson matches each key against the options table and passes its value to one of
 * four delegate adapters, which are fetched once from Moshi. It holds each result in a local until
 * the object closes, then builds AccountInfo, requiring all twenty entries. toJson writes the same
 * twenty keys through the same delegates, in the options order. The CashInfo delegate comes from
 * whatever Moshi resolves for CashInfo, which CashInfo's @JsonClass annotation points at
 * CashInfoJsonAdapter unless another factory on that Moshi instance claims the type first.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the delegate fields are initialised; the adapter keeps no
 * reference to it afterwards.
 */
class AccountInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountInfo>() {

    /**
     * selectName returns the position of the matched key in this list, so the when branches 0 to
     * 19 in fromJson depend on this exact order. Inserting or moving a name without renumbering
     * those branches would send values into the wrong locals. The key "infoNoCash" at index 1
     * fills the property infoNoHolding.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accountInformation",
            "infoNoCash",
            "infoNoCashNoHoldings",
            "accountDetailsHeader",
            "accountNumber",
            "accountType",
            "spousal",
            "joint",
            "lockedIn",
            "yes",
            "no",
            "dealer",
            "statementOption",
            "viewAndEdit",
            "cashInfo",
            "securityInfoCad",
            "securityInfoUsd",
            "legend",
            "deposit",
            "mutualFunds",
        )

    /**
     * One DynamicContentV2 delegate serves seventeen of the twenty keys. The "accountInformation"
     * string only labels this lookup and does not bind the delegate to that key.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "accountInformation")
    private val cashInfoAdapter: JsonAdapter<CashInfo> =
        moshi.adapter(CashInfo::class.java, emptySet(), "cashInfo")
    /**
     * The CAD and USD entries decode to different types, SecurityInfo and SecurityInfoTotal, so
     * each one needs its own delegate.
     */
    private val securityInfoCadAdapter: JsonAdapter<SecurityInfo> =
        moshi.adapter(SecurityInfo::class.java, emptySet(), "securityInfoCad")
    private val securityInfoUsdAdapter: JsonAdapter<SecurityInfoTotal> =
        moshi.adapter(SecurityInfoTotal::class.java, emptySet(), "securityInfoUsd")

    /**
     * Reads one JSON object in a single pass, and every key is required and must not be JSON null.
     * An explicit null such as "joint": null fails at once through Util.unexpectedNull. A key that
     * never appears fails only after the object is closed, through Util.missingProperty. Both
     * calls take the Kotlin property name first and the JSON key second. If a key repeats, the
     * later value overwrites the earlier one, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): AccountInfo {
        // Each local starts as null, which lets the construction step tell which keys never
        // appeared.
        var accountInformation: DynamicContentV2? = null
        // This local is named after the property it feeds, not after its JSON key "infoNoCash".
        var infoNoHolding: DynamicContentV2? = null
        var infoNoCashNoHoldings: DynamicContentV2? = null
        var accountDetailsHeader: DynamicContentV2? = null
        var accountNumber: DynamicContentV2? = null
        var accountType: DynamicContentV2? = null
        var spousal: DynamicContentV2? = null
        var joint: DynamicContentV2? = null
        var lockedIn: DynamicContentV2? = null
        var yes: DynamicContentV2? = null
        var no: DynamicContentV2? = null
        var dealer: DynamicContentV2? = null
        var statementOption: DynamicContentV2? = null
        var viewAndEdit: DynamicContentV2? = null
        var cashInfo: CashInfo? = null
        var securityInfoCad: SecurityInfo? = null
        var securityInfoUsd: SecurityInfoTotal? = null
        var legend: DynamicContentV2? = null
        var deposit: DynamicContentV2? = null
        var mutualFunds: DynamicContentV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When selectName finds a match it consumes the name. When it returns -1 the name is
            // still pending, which is why the unknown branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> accountInformation = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountInformation", "accountInformation", reader)

                1 -> infoNoHolding = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("infoNoHolding", "infoNoCash", reader)

                2 -> infoNoCashNoHoldings = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("infoNoCashNoHoldings", "infoNoCashNoHoldings", reader)

                3 -> accountDetailsHeader = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountDetailsHeader", "accountDetailsHeader", reader)

                4 -> accountNumber = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)

                5 -> accountType = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountType", "accountType", reader)

                6 -> spousal = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("spousal", "spousal", reader)

                7 -> joint = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("joint", "joint", reader)

                8 -> lockedIn = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lockedIn", "lockedIn", reader)

                9 -> yes = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("yes", "yes", reader)

                10 -> no = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("no", "no", reader)

                11 -> dealer = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dealer", "dealer", reader)

                12 -> statementOption = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statementOption", "statementOption", reader)

                13 -> viewAndEdit = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("viewAndEdit", "viewAndEdit", reader)

                // The whole nested object is handed to the CashInfo delegate, which reads its own
                // braces and leaves the reader at the next key of this object.
                14 -> cashInfo = cashInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cashInfo", "cashInfo", reader)

                15 -> securityInfoCad = securityInfoCadAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("securityInfoCad", "securityInfoCad", reader)

                16 -> securityInfoUsd = securityInfoUsdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("securityInfoUsd", "securityInfoUsd", reader)

                17 -> legend = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("legend", "legend", reader)

                18 -> deposit = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deposit", "deposit", reader)

                19 -> mutualFunds = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mutualFunds", "mutualFunds", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including any nested objects or arrays,
                    // so an extra key such as "promo": {"a": [1, 2]} is ignored completely.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before any missing-key check, so a missing-key error is raised only after
        // a complete, properly closed object has been consumed.
        reader.endObject()

        // The arguments are positional and must stay in the order of AccountInfo's constructor
        // parameters. They are evaluated left to right, so if both "legend" and "deposit" are
        // absent, the error names legend.
        return AccountInfo(
            accountInformation ?: throw Util.missingProperty(
                "accountInformation",
                "accountInformation", reader
            ),
            infoNoHolding ?: throw Util.missingProperty(
                "infoNoHolding",
                "infoNoCash", reader
            ),
            infoNoCashNoHoldings ?: throw Util.missingProperty(
                "infoNoCashNoHoldings",
                "infoNoCashNoHoldings", reader
            ),
            accountDetailsHeader ?: throw Util.missingProperty(
                "accountDetailsHeader",
                "accountDetailsHeader", reader
            ),
            accountNumber ?: throw Util.missingProperty(
                "accountNumber", "accountNumber",
                reader
            ),
            accountType ?: throw Util.missingProperty(
                "accountType", "accountType", reader
            ),
            spousal ?: throw Util.missingProperty("spousal", "spousal", reader),
            joint ?: throw Util.missingProperty("joint", "joint", reader),
            lockedIn ?: throw Util.missingProperty("lockedIn", "lockedIn", reader),
            yes ?: throw Util.missingProperty("yes", "yes", reader),
            no ?: throw Util.missingProperty("no", "no", reader),
            dealer ?: throw Util.missingProperty("dealer", "dealer", reader),
            statementOption ?: throw Util.missingProperty(
                "statementOption",
                "statementOption", reader
            ),
            viewAndEdit ?: throw Util.missingProperty(
                "viewAndEdit", "viewAndEdit",
                reader
            ),
            cashInfo ?: throw Util.missingProperty("cashInfo", "cashInfo", reader),
            securityInfoCad ?: throw Util.missingProperty(
                "securityInfoCad",
                "securityInfoCad", reader
            ),
            securityInfoUsd ?: throw Util.missingProperty(
                "securityInfoUsd",
                "securityInfoUsd", reader
            ),
            legend ?: throw Util.missingProperty("legend", "legend", reader),
            deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
            mutualFunds ?: throw Util.missingProperty(
                "mutualFunds", "mutualFunds",
                reader
            )
        )
    }

    /**
     * Writes a non-null AccountInfo as a single object with all twenty keys, in the same order as
     * options. Each value goes through the same delegate that fromJson uses for that key, so the
     * output carries every key that fromJson requires. A null value throws instead of writing JSON
     * null; wrapping this adapter with nullSafe() allows null.
     */
    override fun toJson(writer: JsonWriter, value_: AccountInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("accountInformation")
        dynamicContentAdapter.toJson(writer, value_.accountInformation)
        // The property infoNoHolding is written under the key "infoNoCash", which mirrors index 1
        // of options so that reading back fills the same property.
        writer.name("infoNoCash")
        dynamicContentAdapter.toJson(writer, value_.infoNoHolding)
        writer.name("infoNoCashNoHoldings")
        dynamicContentAdapter.toJson(writer, value_.infoNoCashNoHoldings)
        writer.name("accountDetailsHeader")
        dynamicContentAdapter.toJson(writer, value_.accountDetailsHeader)
        writer.name("accountNumber")
        dynamicContentAdapter.toJson(writer, value_.accountNumber)
        writer.name("accountType")
        dynamicContentAdapter.toJson(writer, value_.accountType)
        writer.name("spousal")
        dynamicContentAdapter.toJson(writer, value_.spousal)
        writer.name("joint")
        dynamicContentAdapter.toJson(writer, value_.joint)
        writer.name("lockedIn")
        dynamicContentAdapter.toJson(writer, value_.lockedIn)
        writer.name("yes")
        dynamicContentAdapter.toJson(writer, value_.yes)
        writer.name("no")
        dynamicContentAdapter.toJson(writer, value_.no)
        writer.name("dealer")
        dynamicContentAdapter.toJson(writer, value_.dealer)
        writer.name("statementOption")
        dynamicContentAdapter.toJson(writer, value_.statementOption)
        writer.name("viewAndEdit")
        dynamicContentAdapter.toJson(writer, value_.viewAndEdit)
        writer.name("cashInfo")
        cashInfoAdapter.toJson(writer, value_.cashInfo)
        writer.name("securityInfoCad")
        securityInfoCadAdapter.toJson(writer, value_.securityInfoCad)
        writer.name("securityInfoUsd")
        securityInfoUsdAdapter.toJson(writer, value_.securityInfoUsd)
        writer.name("legend")
        dynamicContentAdapter.toJson(writer, value_.legend)
        writer.name("deposit")
        dynamicContentAdapter.toJson(writer, value_.deposit)
        writer.name("mutualFunds")
        dynamicContentAdapter.toJson(writer, value_.mutualFunds)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "AccountInfo" and 1 for ')'.
     */
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("AccountInfo").append(')')
        }
    }
}
