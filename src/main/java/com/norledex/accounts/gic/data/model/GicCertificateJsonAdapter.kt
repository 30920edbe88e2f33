/*
 * Converts GicCertificate to and from a JSON object by hand, keeping one delegate adapter per
 * property type. fromJson walks the object's keys, matches each against nameOptions to get an
 * index, hands the value to the matching delegate and collects results in local nullable vars,
 * then builds the certificate once the object is closed. toJson writes the same twenty-four keys
 * in the same alphabetical order. Every property is nullable, so an absent key simply stays null
 * and no key is required.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GicCertificateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GicCertificate>() {

    /**
     * The position of each name here is the number that fromJson's when matches on, so inserting
     * or reordering a key shifts every later branch; for example, adding a key before "status"
     * would make status arrive as index 23 and be parsed with termAdapter.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "aboutToMatureFlag",
        "accountNumber",
        "availableFunds",
        "backendAvailability",
        "certificateNumber",
        "certificateType",
        "currentMarketValue",
        "escalating",
        "interestAmounts",
        "interestCalculationMethod",
        "interestPaymentFrequency",
        "interestRate",
        "interestRateType",
        "maturityDate",
        "maturityInstruction",
        "maturityValue",
        "principalAmount",
        "productCode",
        "productName",
        "purchaseDate",
        "rates",
        "renewalOffer",
        "status",
        "term"
    )

    // Top-level property adapters
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "accountNumber")
    /**
     * Shared by both aboutToMatureFlag and escalating; javaObjectType asks for the boxed Boolean
     * rather than the primitive, so a JSON null can come back as null.
     */
    private val aboutToMatureFlagAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "aboutToMatureFlag")
    private val backendAvailabilityAdapter =
        moshi.adapter<BackendAvailability?>(BackendAvailability::class.java, emptySet(), "backendAvailability")
    private val interestAmountsAdapter =
        moshi.adapter<InterestAmounts?>(InterestAmounts::class.java, emptySet(), "interestAmounts")
    private val interestPaymentFrequencyAdapter = moshi.adapter<InterestPaymentFrequency?>(
        InterestPaymentFrequency::class.java, emptySet(), "interestPaymentFrequency"
    )
    private val maturityInstructionAdapter =
        moshi.adapter<MaturityInstruction?>(MaturityInstruction::class.java, emptySet(), "maturityInstruction")
    /**
     * MutableList and List both map to java.util.List, so this parameterized type matches the
     * List<String>? property.
     */
    private val ratesAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "rates"
    )
    private val renewalOfferAdapter =
        moshi.adapter<RenewalOffer?>(RenewalOffer::class.java, emptySet(), "renewalOffer")
    private val termAdapter = moshi.adapter<Term?>(Term::class.java, emptySet(), "term")

    /**
     * Expects the reader to be at the start of a JSON object; a key that appears twice is read
     * twice and the later value wins, and a key that never appears leaves its var null.
     */
    override fun fromJson(reader: JsonReader): GicCertificate {
        reader.beginObject()

        var aboutToMatureFlag: Boolean? = null
        var accountNumber: String? = null
        var availableFunds: String? = null
        var backendAvailability: BackendAvailability? = null
        var certificateNumber: String? = null
        var certificateType: String? = null
        var currentMarketValue: String? = null
        var escalating: Boolean? = null
        var interestAmounts: InterestAmounts? = null
        var interestCalculationMethod: String? = null
        var interestPaymentFrequency: InterestPaymentFrequency? = null
        var interestRate: String? = null
        var interestRateType: String? = null
        var maturityDate: String? = null
        var maturityInstruction: MaturityInstruction? = null
        var maturityValue: String? = null
        var principalAmount: String? = null
        var productCode: String? = null
        var productName: String? = null
        var purchaseDate: String? = null
        var rates: List<String>? = null
        var renewalOffer: RenewalOffer? = null
        var status: String? = null
        var term: Term? = null

        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> aboutToMatureFlag = aboutToMatureFlagAdapter.fromJson(reader)
                1 -> accountNumber = stringAdapter.fromJson(reader)
                2 -> availableFunds = stringAdapter.fromJson(reader)
                3 -> backendAvailability = backendAvailabilityAdapter.fromJson(reader)
                4 -> certificateNumber = stringAdapter.fromJson(reader)
                5 -> certificateType = stringAdapter.fromJson(reader)
                6 -> currentMarketValue = stringAdapter.fromJson(reader)
                7 -> escalating = aboutToMatureFlagAdapter.fromJson(reader)
                8 -> interestAmounts = interestAmountsAdapter.fromJson(reader)
                9 -> interestCalculationMethod = stringAdapter.fromJson(reader)
                10 -> interestPaymentFrequency = interestPaymentFrequencyAdapter.fromJson(reader)
                11 -> interestRate = stringAdapter.fromJson(reader)
                12 -> interestRateType = stringAdapter.fromJson(reader)
                13 -> maturityDate = stringAdapter.fromJson(reader)
                14 -> maturityInstruction = maturityInstructionAdapter.fromJson(reader)
                15 -> maturityValue = stringAdapter.fromJson(reader)
                16 -> principalAmount = stringAdapter.fromJson(reader)
                17 -> productCode = stringAdapter.fromJson(reader)
                18 -> productName = stringAdapter.fromJson(reader)
                19 -> purchaseDate = stringAdapter.fromJson(reader)
                20 -> rates = ratesAdapter.fromJson(reader)
                21 -> renewalOffer = renewalOfferAdapter.fromJson(reader)
                22 -> status = stringAdapter.fromJson(reader)
                23 -> term = termAdapter.fromJson(reader)
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its whole
                    // value, nested objects included, must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so the reader leaves this object and the caller's next read
        // starts after it.
        reader.endObject()

        // Built only after the whole object is read; if any delegate throws, no certificate is
        // created.
        return GicCertificate(
            aboutToMatureFlag = aboutToMatureFlag,
            accountNumber = accountNumber,
            availableFunds = availableFunds,
            backendAvailability = backendAvailability,
            certificateNumber = certificateNumber,
            certificateType = certificateType,
            currentMarketValue = currentMarketValue,
            escalating = escalating,
            interestAmounts = interestAmounts,
            interestCalculationMethod = interestCalculationMethod,
            interestPaymentFrequency = interestPaymentFrequency,
            interestRate = interestRate,
            interestRateType = interestRateType,
            maturityDate = maturityDate,
            maturityInstruction = maturityInstruction,
            maturityValue = maturityValue,
            principalAmount = principalAmount,
            productCode = productCode,
            productName = productName,
            purchaseDate = purchaseDate,
            rates = rates,
            renewalOffer = renewalOffer,
            status = status,
            term = term
        )
    }

    /**
     * Null is rejected here; callers that may hold null must wrap this adapter with nullSafe(),
     * which writes a JSON null instead of calling this method.
     */
    override fun toJson(writer: JsonWriter, value: GicCertificate?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Keys are written in the nameOptions order; a null property is still handed to its
        // delegate, and whether that yields an explicit null or drops the pair depends on the
        // writer's serializeNulls setting.
        writer.name("aboutToMatureFlag")
        aboutToMatureFlagAdapter.toJson(writer, value.aboutToMatureFlag)

        writer.name("accountNumber")
        stringAdapter.toJson(writer, value.accountNumber)

        writer.name("availableFunds")
        stringAdapter.toJson(writer, value.availableFunds)

        writer.name("backendAvailability")
        backendAvailabilityAdapter.toJson(writer, value.backendAvailability)

        writer.name("certificateNumber")
        stringAdapter.toJson(writer, value.certificateNumber)

        writer.name("certificateType")
        stringAdapter.toJson(writer, value.certificateType)

        writer.name("currentMarketValue")
        stringAdapter.toJson(writer, value.currentMarketValue)

        writer.name("escalating")
        aboutToMatureFlagAdapter.toJson(writer, value.escalating)

        writer.name("interestAmounts")
        interestAmountsAdapter.toJson(writer, value.interestAmounts)

        writer.name("interestCalculationMethod")
        stringAdapter.toJson(writer, value.interestCalculationMethod)

        writer.name("interestPaymentFrequency")
        interestPaymentFrequencyAdapter.toJson(writer, value.interestPaymentFrequency)

        writer.name("interestRate")
        stringAdapter.toJson(writer, value.interestRate)

        writer.name("interestRateType")
        stringAdapter.toJson(writer, value.interestRateType)

        writer.name("maturityDate")
        stringAdapter.toJson(writer, value.maturityDate)

        writer.name("maturityInstruction")
        maturityInstructionAdapter.toJson(writer, value.maturityInstruction)

        writer.name("maturityValue")
        stringAdapter.toJson(writer, value.maturityValue)

        writer.name("principalAmount")
        stringAdapter.toJson(writer, value.principalAmount)

        writer.name("productCode")
        stringAdapter.toJson(writer, value.productCode)

        writer.name("productName")
        stringAdapter.toJson(writer, value.productName)

        writer.name("purchaseDate")
        stringAdapter.toJson(writer, value.purchaseDate)

        writer.name("rates")
        ratesAdapter.toJson(writer, value.rates)

        writer.name("renewalOffer")
        renewalOfferAdapter.toJson(writer, value.renewalOffer)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("term")
        termAdapter.toJson(writer, value.term)

        writer.endObject()
    }

    /**
     * Capacity 36 is exactly the appended length: 21 for "GeneratedJsonAdapter(", 14 for
     * "GicCertificate" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(GicCertificate)")
    }
}
