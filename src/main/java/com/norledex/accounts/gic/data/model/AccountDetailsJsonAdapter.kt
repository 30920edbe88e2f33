/*
 * Converts AccountDetails to and from a flat JSON object of 21 keys, handing each value to one of
 * five adapters taken from the Moshi instance at construction. One adapter is shared by all string
 * fields and one by the three boolean flags; the nested AccountTypeInfo, the DepositInvestment and
 * the certificate list get one each. fromJson fills one local nullable variable per key, skips
 * unknown keys and builds the model by position. toJson writes all 21 keys in the same order as
 * the options list. No key is required, so keys missing from the input stay null.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [AccountDetails].
 *
 * Handles serialization and deserialization of account details including
 * balances, ownership, status, certificates, and financial information.
 * Manages nullable fields and nested objects.
 */
class AccountDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDetails>() {

    /**
     * selectName returns the position of a matched key in this list, from 0 for accountBalance to
     * 20 for transitNumber, and the when branches in fromJson are keyed by those positions;
     * inserting or reordering a name here without renumbering the branches would send values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountBalance",
        "accountNumber",
        "accountOwnershipType",
        "accountStatus",
        "accountTaxType",
        "accountTypeInfo",
        "accountTypeName",
        "asOfDate",
        "backendAvailability",
        "canUpdate",
        "canWithdraw",
        "certificates",
        "dateOpened",
        "depositInvestment",
        "ecifAccountTypeCode",
        "heldAtAmount",
        "minimumAnnualAmounts",
        "maximumAnnualAmounts",
        "internalAccountID",
        "systemOfRecord",
        "transitNumber"
    )

    /**
     * One String adapter serves all 15 string fields; the accountBalance name passed to Moshi does
     * not restrict which keys it reads.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accountBalance")
    private val accountTypeInfoAdapter =
        moshi.adapter<AccountTypeInfo>(AccountTypeInfo::class.java, emptySet(), "accountTypeInfo")
    /**
     * Asking for the boxed Boolean class rather than the primitive gives the adapter type
     * Boolean?, matching the nullable backendAvailability, canUpdate and canWithdraw fields it
     * serves.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "backendAvailability")
    /**
     * A parameterized List<GicCertificate> type is built because a plain List class would lose the
     * element type Moshi needs to pick the certificate adapter.
     */
    private val certificatesListAdapter = moshi.adapter<List<GicCertificate>>(
        Types.newParameterizedType(List::class.java, GicCertificate::class.java),
        emptySet(),
        "certificates"
    )
    private val depositInvestmentAdapter =
        moshi.adapter<DepositInvestment>(DepositInvestment::class.java, emptySet(), "depositInvestment")

    /**
     * Converts JSON to [AccountDetails].
     */
    override fun fromJson(reader: JsonReader): AccountDetails {
        reader.beginObject()

        // Every field starts as null and changes only when its key is read, so a JSON object
        // missing a key yields a model with that property null instead of an error.
        var accountBalance: String? = null
        var accountNumber: String? = null
        var accountOwnershipType: String? = null
        var accountStatus: String? = null
        var accountTaxType: String? = null
        var accountTypeInfo: AccountTypeInfo? = null
        var accountTypeName: String? = null
        var asOfDate: String? = null
        var backendAvailability: Boolean? = null
        var canUpdate: Boolean? = null
        var canWithdraw: Boolean? = null
        var certificates: List<GicCertificate>? = null
        var dateOpened: String? = null
        var depositInvestment: DepositInvestment? = null
        var ecifAccountTypeCode: String? = null
        var heldAtAmount: String? = null
        var minimumAnnualAmounts: String? = null
        var maximumAnnualAmounts: String? = null
        var internalAccountID: String? = null
        var systemOfRecord: String? = null
        var transitNumber: String? = null

        // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountBalance = stringAdapter.fromJson(reader)
                1 -> accountNumber = stringAdapter.fromJson(reader)
                2 -> accountOwnershipType = stringAdapter.fromJson(reader)
                3 -> accountStatus = stringAdapter.fromJson(reader)
                4 -> accountTaxType = stringAdapter.fromJson(reader)
                5 -> accountTypeInfo = accountTypeInfoAdapter.fromJson(reader)
                6 -> accountTypeName = stringAdapter.fromJson(reader)
                7 -> asOfDate = stringAdapter.fromJson(reader)
                8 -> backendAvailability = booleanAdapter.fromJson(reader)
                9 -> canUpdate = booleanAdapter.fromJson(reader)
                10 -> canWithdraw = booleanAdapter.fromJson(reader)
                11 -> certificates = certificatesListAdapter.fromJson(reader)
                12 -> dateOpened = stringAdapter.fromJson(reader)
                13 -> depositInvestment = depositInvestmentAdapter.fromJson(reader)
                14 -> ecifAccountTypeCode = stringAdapter.fromJson(reader)
                15 -> heldAtAmount = stringAdapter.fromJson(reader)
                16 -> minimumAnnualAmounts = stringAdapter.fromJson(reader)
                17 -> maximumAnnualAmounts = stringAdapter.fromJson(reader)
                18 -> internalAccountID = stringAdapter.fromJson(reader)
                19 -> systemOfRecord = stringAdapter.fromJson(reader)
                20 -> transitNumber = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are passed by position, so their order must follow the AccountDetails
        // constructor exactly; swapping minimumAnnualAmounts and maximumAnnualAmounts here would
        // still compile, because both are strings, but would exchange the two values.
        return AccountDetails(
            accountBalance,
            accountNumber,
            accountOwnershipType,
            accountStatus,
            accountTaxType,
            accountTypeInfo,
            accountTypeName,
            asOfDate,
            backendAvailability,
            canUpdate,
            canWithdraw,
            certificates,
            dateOpened,
            depositInvestment,
            ecifAccountTypeCode,
            heldAtAmount,
            minimumAnnualAmounts,
            maximumAnnualAmounts,
            internalAccountID,
            systemOfRecord,
            transitNumber
        )
    }

    /**
     * Converts [AccountDetails] to JSON.
     */
    override fun toJson(writer: JsonWriter, value_: AccountDetails?) {
        // A null model is rejected here; callers that need a null written should use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is paired with exactly one value write, and the keys match the options
        // list, so output read back by fromJson lands in the same fields.
        writer.beginObject()
        writer.name("accountBalance")
        stringAdapter.toJson(writer, value_.accountBalance)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("accountOwnershipType")
        stringAdapter.toJson(writer, value_.accountOwnershipType)
        writer.name("accountStatus")
        stringAdapter.toJson(writer, value_.accountStatus)
        writer.name("accountTaxType")
        stringAdapter.toJson(writer, value_.accountTaxType)
        writer.name("accountTypeInfo")
        accountTypeInfoAdapter.toJson(writer, value_.accountTypeInfo)
        writer.name("accountTypeName")
        stringAdapter.toJson(writer, value_.accountTypeName)
        writer.name("asOfDate")
        stringAdapter.toJson(writer, value_.asOfDate)
        writer.name("backendAvailability")
        booleanAdapter.toJson(writer, value_.backendAvailability)
        writer.name("canUpdate")
        booleanAdapter.toJson(writer, value_.canUpdate)
        writer.name("canWithdraw")
        booleanAdapter.toJson(writer, value_.canWithdraw)
        writer.name("certificates")
        certificatesListAdapter.toJson(writer, value_.certificates)
        writer.name("dateOpened")
        stringAdapter.toJson(writer, value_.dateOpened)
        writer.name("depositInvestment")
        depositInvestmentAdapter.toJson(writer, value_.depositInvestment)
        writer.name("ecifAccountTypeCode")
        stringAdapter.toJson(writer, value_.ecifAccountTypeCode)
        writer.name("heldAtAmount")
        stringAdapter.toJson(writer, value_.heldAtAmount)
        writer.name("minimumAnnualAmounts")
        stringAdapter.toJson(writer, value_.minimumAnnualAmounts)
        writer.name("maximumAnnualAmounts")
        stringAdapter.toJson(writer, value_.maximumAnnualAmounts)
        writer.name("internalAccountID")
        stringAdapter.toJson(writer, value_.internalAccountID)
        writer.name("systemOfRecord")
        stringAdapter.toJson(writer, value_.systemOfRecord)
        writer.name("transitNumber")
        stringAdapter.toJson(writer, value_.transitNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountDetails)"
}
