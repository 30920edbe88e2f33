/*
 * Converts between JSON objects and Details instances using Moshi. fromJson reads the object's
 * names once, matches each against a fixed table of 38 names, and passes the value to a delegate
 * adapter chosen by type. It builds Details only after the object is closed. toJson writes the
 * same 38 names back in table order through the same delegates. The constructor looks up each
 * delegate adapter once from the given Moshi instance, and every later read and write shares them.
 * Thirteen properties are required: decoding fails when one of them is absent or decodes to null,
 * while all other properties default to null.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Takes the Moshi instance only to resolve delegate adapters during construction, so every type
 * used by Details (Currency, Cash, PortfolioDetail) must be resolvable there, or construction
 * fails.
 */
class DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Details>() {
    /**
     * The position of each name in this table is the index that selectName returns, and the branch
     * numbers in fromJson depend on it. For example, "cash" is at index 11 and is handled by
     * branch 11. Inserting or reordering a name means renumbering every later branch.
     */
    private val nameOptions: JsonReader.Options =
        JsonReader.Options.of(
            "accountNumber", "accountStatus", "accountType", "baseCurrency", "bookValueOfInvestment",
            "cadBookValue", "cadCashBalance", "cadEffectiveDate", "cadEquityValue", "cadExchangeRate",
            "cadMarketValue", "cash", "closeDate", "dateAsOf", "dealer", "dealerDescription",
            "equityPercentChange", "estate", "groupPlan", "intrustFor", "jointSurvivorType",
            "lockedIn", "originalOpenDate", "pledged", "portfolioDetails", "productCode",
            "productDescription", "recipientCode", "restricted", "spousal", "successorElected",
            "totalValue", "usdBookValue", "usdCashBalance", "usdEffectiveDate", "usdEquityValue",
            "usdExchangeRate", "usdMarketValue",
        )

    /**
     * Shared by every optional String property, not only accountNumber. The third argument is only
     * the field name Moshi uses when reporting a failed lookup.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "accountNumber")

    /**
     * Looked up with Int::class.java, the primitive int type. It serves accountStatus, accountType
     * and recipientCode, and fromJson treats all three as required.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "accountStatus")

    private val currencyAdapter = moshi.adapter<Currency?>(Currency::class.java, emptySet(), "bookValueOfInvestment")

    /**
     * Also keyed to the primitive type; used only for cadExchangeRate, which is required.
     * usdExchangeRate goes through nullableDoubleAdapter instead.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "cadExchangeRate")

    private val cashListAdapter =
        moshi.adapter<List<Cash>>(
            Types.newParameterizedType(
                List::class.java,
                Cash::class.java,
            ),
            emptySet(),
            "cash",
        )

    /**
     * javaObjectType selects the boxed java.lang.Double, so this delegate is requested for a type
     * that can hold null. It serves equityPercentChange and usdExchangeRate.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "equityPercentChange")

    /**
     * Primitive boolean delegate for the six required flags: estate, intrustFor, lockedIn,
     * restricted, spousal and successorElected.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "estate")

    /**
     * Boxed Boolean delegate for the optional flags groupPlan and pledged, which may be absent or
     * null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "groupPlan")

    /**
     * Resolved for String like stringAdapter, but used only for jointSurvivorType, which fromJson
     * requires.
     */
    private val jointSurvivorTypeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "jointSurvivorType")

    private val portfolioDetailListAdapter =
        moshi.adapter<List<PortfolioDetail>>(
            Types.newParameterizedType(
                List::class.java,
                PortfolioDetail::class.java,
            ),
            emptySet(),
            "portfolioDetails",
        )

    /**
     * Reads exactly one JSON object and returns a fully built Details, or throws before anything
     * is constructed.
     */
    override fun fromJson(reader: JsonReader): Details {
        // Every local starts as null, even the ones backing non-null Int and Boolean properties.
        // After the loop, null is the only sign that a required name never appeared.
        var accountNumber: String? = null
        var accountStatus: Int? = null
        var accountType: Int? = null
        var baseCurrency: String? = null
        var bookValueOfInvestment: Currency? = null
        var cadBookValue: Currency? = null
        var cadCashBalance: Currency? = null
        var cadEffectiveDate: String? = null
        var cadEquityValue: Currency? = null
        var cadExchangeRate: Double? = null
        var cadMarketValue: Currency? = null
        var cash: List<Cash>? = null
        var closeDate: String? = null
        var dateAsOf: String? = null
        var dealer: String? = null
        var dealerDescription: String? = null
        var equityPercentChange: Double? = null
        var estate: Boolean? = null
        var groupPlan: Boolean? = null
        var intrustFor: Boolean? = null
        var jointSurvivorType: String? = null
        var lockedIn: Boolean? = null
        var originalOpenDate: String? = null
        var pledged: Boolean? = null
        var portfolioDetails: List<PortfolioDetail>? = null
        var productCode: String? = null
        var productDescription: String? = null
        var recipientCode: Int? = null
        var restricted: Boolean? = null
        var spousal: Boolean? = null
        var successorElected: Boolean? = null
        var totalValue: String? = null
        var usdBookValue: Currency? = null
        var usdCashBalance: Currency? = null
        var usdEffectiveDate: String? = null
        var usdEquityValue: Currency? = null
        var usdExchangeRate: Double? = null
        var usdMarketValue: Currency? = null
        reader.beginObject()
        // Names may arrive in any order. When a name repeats, each occurrence overwrites the
        // local, so the last value wins.
        while (reader.hasNext()) {
            // selectName consumes the name and returns its table index, or returns -1 without
            // consuming it when the name is not in nameOptions.
            when (reader.selectName(nameOptions)) {
                0 -> accountNumber = stringAdapter.fromJson(reader)
                // For a required property, a value that decodes to null is rejected at once.
                // unexpectedNull builds an exception naming the property and the reader's current
                // path, so the failure points at the offending value.
                1 ->
                    accountStatus =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "accountStatus", "accountStatus", reader,
                        )
                2 ->
                    accountType =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "accountType", "accountType", reader,
                        )
                3 -> baseCurrency = stringAdapter.fromJson(reader)
                4 -> bookValueOfInvestment = currencyAdapter.fromJson(reader)
                5 -> cadBookValue = currencyAdapter.fromJson(reader)
                6 -> cadCashBalance = currencyAdapter.fromJson(reader)
                7 -> cadEffectiveDate = stringAdapter.fromJson(reader)
                8 -> cadEquityValue = currencyAdapter.fromJson(reader)
                9 ->
                    cadExchangeRate =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "cadExchangeRate", "cadExchangeRate", reader,
                        )
                10 -> cadMarketValue = currencyAdapter.fromJson(reader)
                // An explicit null for cash is rejected here, but an empty array is accepted and
                // yields an empty list.
                11 ->
                    cash =
                        cashListAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "cash",
                            "cash",
                            reader,
                        )
                12 -> closeDate = stringAdapter.fromJson(reader)
                13 -> dateAsOf = stringAdapter.fromJson(reader)
                14 -> dealer = stringAdapter.fromJson(reader)
                15 -> dealerDescription = stringAdapter.fromJson(reader)
                // Optional properties take whatever the delegate returns, so an explicit JSON null
                // and an absent name both end up as null in Details.
                16 -> equityPercentChange = nullableDoubleAdapter.fromJson(reader)
                17 ->
                    estate =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "estate",
                            "estate",
                            reader,
                        )
                18 -> groupPlan = nullableBooleanAdapter.fromJson(reader)
                19 ->
                    intrustFor =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "intrustFor", "intrustFor", reader,
                        )
                20 ->
                    jointSurvivorType =
                        jointSurvivorTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "jointSurvivorType", "jointSurvivorType", reader,
                        )
                21 ->
                    lockedIn =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "lockedIn", "lockedIn", reader,
                        )
                22 -> originalOpenDate = stringAdapter.fromJson(reader)
                23 -> pledged = nullableBooleanAdapter.fromJson(reader)
                24 ->
                    portfolioDetails =
                        portfolioDetailListAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "portfolioDetails",
                            "portfolioDetails",
                            reader,
                        )
                25 -> productCode = stringAdapter.fromJson(reader)
                26 -> productDescription = stringAdapter.fromJson(reader)
                27 ->
                    recipientCode =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "recipientCode", "recipientCode", reader,
                        )
                28 ->
                    restricted =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "restricted", "restricted", reader,
                        )
                29 ->
                    spousal =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "spousal", "spousal", reader,
                        )
                30 ->
                    successorElected =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "successorElected", "successorElected", reader,
                        )
                31 -> totalValue = stringAdapter.fromJson(reader)
                32 -> usdBookValue = currencyAdapter.fromJson(reader)
                33 -> usdCashBalance = currencyAdapter.fromJson(reader)
                34 -> usdEffectiveDate = stringAdapter.fromJson(reader)
                35 -> usdEquityValue = currencyAdapter.fromJson(reader)
                // Unlike cadExchangeRate (branch 9), a null or missing usdExchangeRate is accepted
                // and stays null.
                36 -> usdExchangeRate = nullableDoubleAdapter.fromJson(reader)
                37 -> usdMarketValue = currencyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName removes the unmatched name, and skipValue then discards its whole
                    // value, nested objects and arrays included. Both steps are needed so the next
                    // hasNext and selectName start at the following name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required-property checks below, so those checks run only
        // after the whole object has been read.
        reader.endObject()
        // Each required property with no value becomes a missingProperty exception reporting both
        // the property name and the JSON name (identical here), together with the reader path. The
        // checks run in argument order, so when several are missing only the first, accountStatus,
        // is reported.
        return Details(
            accountNumber = accountNumber,
            accountStatus = accountStatus ?: throw missingProperty("accountStatus", "accountStatus", reader),
            accountType = accountType ?: throw missingProperty("accountType", "accountType", reader),
            baseCurrency = baseCurrency,
            bookValueOfInvestment = bookValueOfInvestment,
            cadBookValue = cadBookValue,
            cadCashBalance = cadCashBalance,
            cadEffectiveDate = cadEffectiveDate,
            cadEquityValue = cadEquityValue,
            cadExchangeRate = cadExchangeRate ?: throw missingProperty("cadExchangeRate", "cadExchangeRate", reader),
            cadMarketValue = cadMarketValue,
            cash = cash ?: throw missingProperty("cash", "cash", reader),
            closeDate = closeDate,
            dateAsOf = dateAsOf,
            dealer = dealer,
            dealerDescription = dealerDescription,
            equityPercentChange = equityPercentChange,
            estate = estate ?: throw missingProperty("estate", "estate", reader),
            groupPlan = groupPlan,
            intrustFor = intrustFor ?: throw missingProperty("intrustFor", "intrustFor", reader),
            jointSurvivorType = jointSurvivorType ?: throw missingProperty("jointSurvivorType", "jointSurvivorType", reader),
            lockedIn = lockedIn ?: throw missingProperty("lockedIn", "lockedIn", reader),
            originalOpenDate = originalOpenDate,
            pledged = pledged,
            portfolioDetails = portfolioDetails ?: throw missingProperty("portfolioDetails", "portfolioDetails", reader),
            productCode = productCode,
            productDescription = productDescription,
            recipientCode = recipientCode ?: throw missingProperty("recipientCode", "recipientCode", reader),
            restricted = restricted ?: throw missingProperty("restricted", "restricted", reader),
            spousal = spousal ?: throw missingProperty("spousal", "spousal", reader),
            successorElected = successorElected ?: throw missingProperty("successorElected", "successorElected", reader),
            totalValue = totalValue,
            usdBookValue = usdBookValue,
            usdCashBalance = usdCashBalance,
            usdEffectiveDate = usdEffectiveDate,
            usdEquityValue = usdEquityValue,
            usdExchangeRate = usdExchangeRate,
            usdMarketValue = usdMarketValue,
        )
    }

    /**
     * Writes a non-null Details as one JSON object with all 38 names, in the same order as
     * nameOptions.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Details?,
    ) {
        // This adapter does not accept null itself. Callers that need to write null must wrap it
        // with nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null. Whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting in Moshi.
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("accountStatus")
        intAdapter.toJson(writer, value_.accountStatus)
        writer.name("accountType")
        intAdapter.toJson(writer, value_.accountType)
        writer.name("baseCurrency")
        stringAdapter.toJson(writer, value_.baseCurrency)
        writer.name("bookValueOfInvestment")
        currencyAdapter.toJson(writer, value_.bookValueOfInvestment)
        writer.name("cadBookValue")
        currencyAdapter.toJson(writer, value_.cadBookValue)
        writer.name("cadCashBalance")
        currencyAdapter.toJson(writer, value_.cadCashBalance)
        writer.name("cadEffectiveDate")
        stringAdapter.toJson(writer, value_.cadEffectiveDate)
        writer.name("cadEquityValue")
        currencyAdapter.toJson(writer, value_.cadEquityValue)
        writer.name("cadExchangeRate")
        doubleAdapter.toJson(writer, value_.cadExchangeRate)
        writer.name("cadMarketValue")
        currencyAdapter.toJson(writer, value_.cadMarketValue)
        writer.name("cash")
        // cash and portfolioDetails are non-null lists in Details, so they are always written as
        // arrays, possibly empty.
        cashListAdapter.toJson(writer, value_.cash)
        writer.name("closeDate")
        stringAdapter.toJson(writer, value_.closeDate)
        writer.name("dateAsOf")
        stringAdapter.toJson(writer, value_.dateAsOf)
        writer.name("dealer")
        stringAdapter.toJson(writer, value_.dealer)
        writer.name("dealerDescription")
        stringAdapter.toJson(writer, value_.dealerDescription)
        writer.name("equityPercentChange")
        // Nullable properties go through the same delegates that fromJson uses, so output decoded
        // again by this adapter gives back equal values, provided every required value is present.
        nullableDoubleAdapter.toJson(writer, value_.equityPercentChange)
        writer.name("estate")
        booleanAdapter.toJson(writer, value_.estate)
        writer.name("groupPlan")
        nullableBooleanAdapter.toJson(writer, value_.groupPlan)
        writer.name("intrustFor")
        booleanAdapter.toJson(writer, value_.intrustFor)
        writer.name("jointSurvivorType")
        jointSurvivorTypeAdapter.toJson(writer, value_.jointSurvivorType)
        writer.name("lockedIn")
        booleanAdapter.toJson(writer, value_.lockedIn)
        writer.name("originalOpenDate")
        stringAdapter.toJson(writer, value_.originalOpenDate)
        writer.name("pledged")
        nullableBooleanAdapter.toJson(writer, value_.pledged)
        writer.name("portfolioDetails")
        portfolioDetailListAdapter.toJson(writer, value_.portfolioDetails)
        writer.name("productCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("productDescription")
        stringAdapter.toJson(writer, value_.productDescription)
        writer.name("recipientCode")
        intAdapter.toJson(writer, value_.recipientCode)
        writer.name("restricted")
        booleanAdapter.toJson(writer, value_.restricted)
        writer.name("spousal")
        booleanAdapter.toJson(writer, value_.spousal)
        writer.name("successorElected")
        booleanAdapter.toJson(writer, value_.successorElected)
        writer.name("totalValue")
        stringAdapter.toJson(writer, value_.totalValue)
        writer.name("usdBookValue")
        currencyAdapter.toJson(writer, value_.usdBookValue)
        writer.name("usdCashBalance")
        currencyAdapter.toJson(writer, value_.usdCashBalance)
        writer.name("usdEffectiveDate")
        stringAdapter.toJson(writer, value_.usdEffectiveDate)
        writer.name("usdEquityValue")
        currencyAdapter.toJson(writer, value_.usdEquityValue)
        writer.name("usdExchangeRate")
        nullableDoubleAdapter.toJson(writer, value_.usdExchangeRate)
        writer.name("usdMarketValue")
        currencyAdapter.toJson(writer, value_.usdMarketValue)
        // Closing the object must come last. Any name added here also needs a matching entry in
        // nameOptions and a branch in fromJson, or it will not be read back.
        writer.endObject()
    }

    /**
     * Gives a fixed label used in Moshi's descriptions of this adapter. The capacity of 29 is the
     * label's exact length: 21 characters for "GeneratedJsonAdapter(", 7 for "Details" and 1 for
     * ")".
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Details").append(")")
        }
}
