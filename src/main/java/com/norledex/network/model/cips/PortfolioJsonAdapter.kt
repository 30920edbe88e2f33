package com.norledex.network.model.cips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Portfolio>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so adding, removing or
     * reordering a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetClass",
            "averageCost",
            "bookValue",
            "code",
            "currentInterestPercent",
            "currentPricePerUnit",
            "faceValue",
            "fundType",
            "holdingClassCode",
            "holdingClassDescription",
            "holdingCurrencyCode",
            "holdingType",
            "investmentDescription",
            "issueDate",
            "issuer",
            "marketValue",
            "maturityDate",
            "maturityValue",
            "nextInterestDate",
            "portFolioPercentage",
            "productType",
            "quantity",
            "termDays",
            "termMonths",
            "termYears",
            "transferDate",
            "unrealizedGainOrLoss",
            "unrealizedGainOrLossPercent")

    /**
     * One String adapter serves every string field; the trailing name only labels errors, and the
     * field type is nullable so JSON null is accepted.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "assetClass"
    )

    private val currencyAdapter: JsonAdapter<Currency?> = moshi.adapter(
        Currency::class.java,
        emptySet(),
        "bookValue"
    )

    /**
     * javaObjectType asks for the boxed Double so that a JSON null can be read as null instead of
     * failing as a primitive would.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "currentInterestPercent"
    )

    /**
     * Boxed Int for the same reason as the Double adapter: fundType may arrive as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "fundType"
    )

    /**
     * Every field is optional, so a missing key, an explicit null and an empty object all produce
     * a Portfolio whose fields are null.
     */
    override fun fromJson(reader: JsonReader): Portfolio {
        // Initializing every properties
        var _assetClass: String? = null
        var _averageCost: String? = null
        var _bookValue: Currency? = null
        var _code: String? = null
        var _currentInterestPercent: Double? = null
        var _currentPricePerUnit: String? = null
        var _faceValue: String? = null
        var _fundType: Int? = null
        var _holdingClassCode: String? = null
        var _holdingClassDescription: String? = null
        var _holdingCurrencyCode: String? = null
        var _holdingType: String? = null
        var _investmentDescription: String? = null
        var _issueDate: String? = null
        var _issuer: String? = null
        var _marketValue: Currency? = null
        var _maturityDate: String? = null
        var _maturityValue: Currency? = null
        var _nextInterestDate: String? = null
        var _portFolioPercentage: Double? = null
        var _productType: String? = null
        var _quantity: String? = null
        var _termDays: String? = null
        var _termMonths: String? = null
        var _termYears: String? = null
        var _transferDate: String? = null
        var _unrealizedGainOrLoss: Currency? = null
        var _unrealizedGainOrLossPercent: Double? = null
        // The JSON must be an object; any other token fails here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // Read value of assetClass
                    // and store it into `_assetClass` variable
                    _assetClass = stringAdapter.fromJson(reader)

                }

                1 -> {
                    // Read value of averageCost
                    // and store it into `_averageCost` variable
                    _averageCost = stringAdapter.fromJson(reader)

                }

                2 -> {
                    // Read value of bookValue
                    // and store it into `_bookValue` variable
                    _bookValue = currencyAdapter.fromJson(reader)

                }

                3 -> {
                    // Read value of code
                    // and store it into `_code` variable
                    _code = stringAdapter.fromJson(reader)

                }

                4 -> {
                    // Read value of currentInterestPercent
                    // and store it into `_currentInterestPercent` variable
                    _currentInterestPercent = doubleAdapter.fromJson(reader)

                }

                5 -> {
                    // Read value of currentPricePerUnit
                    // and store it into `_currentPricePerUnit` variable
                    _currentPricePerUnit = stringAdapter.fromJson(reader)

                }

                6 -> {
                    // Read value of faceValue
                    // and store it into `_faceValue` variable
                    _faceValue = stringAdapter.fromJson(reader)

                }

                // A non-integer number such as 1.5 for fundType makes the Int adapter fail instead
                // of rounding.
                7 -> {
                    // Read value of fundType
                    // and store it into `_fundType` variable
                    _fundType = integerAdapter.fromJson(reader)

                }

                8 -> {
                    // Read value of holdingClassCode
                    // and store it into `_holdingClassCode` variable
                    _holdingClassCode = stringAdapter.fromJson(reader)

                }

                9 -> {
                    // Read value of holdingClassDescription
                    // and store it into `_holdingClassDescription` variable
                    _holdingClassDescription = stringAdapter.fromJson(reader)

                }

                10 -> {
                    // Read value of holdingCurrencyCode
                    // and store it into `_holdingCurrencyCode` variable
                    _holdingCurrencyCode = stringAdapter.fromJson(reader)

                }

                11 -> {
                    // Read value of holdingType
                    // and store it into `_holdingType` variable
                    _holdingType = stringAdapter.fromJson(reader)

                }

                12 -> {
                    // Read value of investmentDescription
                    // and store it into `_investmentDescription` variable
                    _investmentDescription = stringAdapter.fromJson(reader)

                }

                13 -> {
                    // Read value of issueDate
                    // and store it into `_issueDate` variable
                    _issueDate = stringAdapter.fromJson(reader)

                }

                14 -> {
                    // Read value of issuer
                    // and store it into `_issuer` variable
                    _issuer = stringAdapter.fromJson(reader)

                }

                15 -> {
                    // Read value of marketValue
                    // and store it into `_marketValue` variable
                    _marketValue = currencyAdapter.fromJson(reader)

                }

                16 -> {
                    // Read value of maturityDate
                    // and store it into `_maturityDate` variable
                    _maturityDate = stringAdapter.fromJson(reader)

                }

                17 -> {
                    // Read value of maturityValue
                    // and store it into `_maturityValue` variable
                    _maturityValue = currencyAdapter.fromJson(reader)

                }

                18 -> {
                    // Read value of nextInterestDate
                    // and store it into `_nextInterestDate` variable
                    _nextInterestDate = stringAdapter.fromJson(reader)

                }

                19 -> {
                    // Read value of portFolioPercentage
                    // and store it into `_portFolioPercentage` variable
                    _portFolioPercentage = doubleAdapter.fromJson(reader)

                }

                20 -> {
                    // Read value of productType
                    // and store it into `_productType` variable
                    _productType = stringAdapter.fromJson(reader)

                }

                21 -> {
                    // Read value of quantity
                    // and store it into `_quantity` variable
                    _quantity = stringAdapter.fromJson(reader)

                }

                22 -> {
                    // Read value of termDays
                    // and store it into `_termDays` variable
                    _termDays = stringAdapter.fromJson(reader)

                }

                23 -> {
                    // Read value of termMonths
                    // and store it into `_termMonths` variable
                    _termMonths = stringAdapter.fromJson(reader)

                }

                24 -> {
                    // Read value of termYears
                    // and store it into `_termYears` variable
                    _termYears = stringAdapter.fromJson(reader)

                }

                25 -> {
                    // Read value of transferDate
                    // and store it into `_transferDate` variable
                    _transferDate = stringAdapter.fromJson(reader)

                }

                26 -> {
                    // Read value of unrealizedGainOrLoss
                    // and store it into `_unrealizedGainOrLoss` variable
                    _unrealizedGainOrLoss = currencyAdapter.fromJson(reader)

                }

                27 -> {
                    // Read value of unrealizedGainOrLossPercent
                    // and store it into `_unrealizedGainOrLossPercent` variable
                    _unrealizedGainOrLossPercent = doubleAdapter.fromJson(reader)

                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before the value, so the reader is back at the next key
                    // and the loop can continue.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the loop exits only when hasNext reports no more members.
        reader.endObject()
        // No null check is made, so the Portfolio constructor must accept null for every
        // parameter.
        return Portfolio(
            assetClass = _assetClass,
            averageCost = _averageCost,
            bookValue = _bookValue,
            code = _code,
            currentInterestPercent = _currentInterestPercent,
            currentPricePerUnit = _currentPricePerUnit,
            faceValue = _faceValue,
            fundType = _fundType,
            holdingClassCode = _holdingClassCode,
            holdingClassDescription = _holdingClassDescription,
            holdingCurrencyCode = _holdingCurrencyCode,
            holdingType = _holdingType,
            investmentDescription = _investmentDescription,
            issueDate = _issueDate,
            issuer = _issuer,
            marketValue = _marketValue,
            maturityDate = _maturityDate,
            maturityValue = _maturityValue,
            nextInterestDate = _nextInterestDate,
            portFolioPercentage = _portFolioPercentage,
            productType = _productType,
            quantity = _quantity,
            termDays = _termDays,
            termMonths = _termMonths,
            termYears = _termYears,
            transferDate = _transferDate,
            unrealizedGainOrLoss = _unrealizedGainOrLoss,
            unrealizedGainOrLossPercent = _unrealizedGainOrLossPercent
        )
    }

    /**
     * Null fields are still passed to their adapters, so each key is written with a null value
     * unless the writer is set to omit nulls.
     */
    override fun toJson(writer: JsonWriter, _value: Portfolio?) {
        if(_value == null) {
            // A null Portfolio is rejected rather than written as JSON null; callers that need
            // that wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, though readers do not depend on
        // that order.
        writer.beginObject()
        writer.name("assetClass")
        stringAdapter.toJson(writer, _value.assetClass)

        writer.name("averageCost")
        stringAdapter.toJson(writer, _value.averageCost)

        writer.name("bookValue")
        currencyAdapter.toJson(writer, _value.bookValue)

        writer.name("code")
        stringAdapter.toJson(writer, _value.code)

        writer.name("currentInterestPercent")
        doubleAdapter.toJson(writer, _value.currentInterestPercent)

        writer.name("currentPricePerUnit")
        stringAdapter.toJson(writer, _value.currentPricePerUnit)

        writer.name("faceValue")
        stringAdapter.toJson(writer, _value.faceValue)

        writer.name("fundType")
        integerAdapter.toJson(writer, _value.fundType)

        writer.name("holdingClassCode")
        stringAdapter.toJson(writer, _value.holdingClassCode)

        writer.name("holdingClassDescription")
        stringAdapter.toJson(writer, _value.holdingClassDescription)

        writer.name("holdingCurrencyCode")
        stringAdapter.toJson(writer, _value.holdingCurrencyCode)

        writer.name("holdingType")
        stringAdapter.toJson(writer, _value.holdingType)

        writer.name("investmentDescription")
        stringAdapter.toJson(writer, _value.investmentDescription)

        writer.name("issueDate")
        stringAdapter.toJson(writer, _value.issueDate)

        writer.name("issuer")
        stringAdapter.toJson(writer, _value.issuer)

        writer.name("marketValue")
        currencyAdapter.toJson(writer, _value.marketValue)

        writer.name("maturityDate")
        stringAdapter.toJson(writer, _value.maturityDate)

        writer.name("maturityValue")
        currencyAdapter.toJson(writer, _value.maturityValue)

        writer.name("nextInterestDate")
        stringAdapter.toJson(writer, _value.nextInterestDate)

        writer.name("portFolioPercentage")
        doubleAdapter.toJson(writer, _value.portFolioPercentage)

        writer.name("productType")
        stringAdapter.toJson(writer, _value.productType)

        writer.name("quantity")
        stringAdapter.toJson(writer, _value.quantity)

        writer.name("termDays")
        stringAdapter.toJson(writer, _value.termDays)

        writer.name("termMonths")
        stringAdapter.toJson(writer, _value.termMonths)

        writer.name("termYears")
        stringAdapter.toJson(writer, _value.termYears)

        writer.name("transferDate")
        stringAdapter.toJson(writer, _value.transferDate)

        writer.name("unrealizedGainOrLoss")
        currencyAdapter.toJson(writer, _value.unrealizedGainOrLoss)

        writer.name("unrealizedGainOrLossPercent")
        doubleAdapter.toJson(writer, _value.unrealizedGainOrLossPercent)

        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of the appended text.
     */
    override fun toString(): String {
        return buildString(capacity = 31) {
            append("GeneratedJsonAdapter(Portfolio)")
        }
    }
}
