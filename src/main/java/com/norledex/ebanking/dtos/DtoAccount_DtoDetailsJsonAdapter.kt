/*
 * Converts an account's details object between JSON and DtoAccount.DtoDetails using Moshi's
 * streaming reader and writer. fromJson matches each key against the options table by index and
 * reads strings and booleans through two shared nullable adapters. It records which of the 14 keys
 * appeared in a bit mask. When every key appeared it calls the constructor directly; otherwise it
 * passes the mask to Kotlin's default-argument constructor, found by reflection and cached in
 * constructorRef. toJson writes the same 14 keys in the same order, mapping isInArrears back to
 * inArrears and designation to ABMDesignation.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DtoAccount_DtoDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DtoAccount.DtoDetails>() {
    /**
     * Position in this table is the contract for fromJson: name n selects branch n and bit 1 shl n
     * in the mask, so inserting a name mid-list shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asOfDate",
            "inArrears", "accessLevel", "ABMDesignation", "statementConsent", "digitallyActive",
            "liabilityType", "cardHolderType", "businessCardHolderRole", "familyCardEnabled",
            "spendLimitSet", "creditCardStatus", "blockedDate", "lostStolenDate")

    /**
     * One nullable String adapter serves all nine string fields, dates included, so a JSON null
     * reads as null rather than failing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "asOfDate")

    /**
     * Boxed Boolean type lets the five flags hold null when the JSON value is null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isInArrears")

    /**
     * Filled lazily by fromJson's fallback path; volatile so a constructor stored by one thread is
     * visible to others, and a race at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DtoAccount.DtoDetails>? = null

    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(DtoAccount.DtoDetails)") }
    }

    override fun fromJson(reader: JsonReader): DtoAccount.DtoDetails {
        reader.beginObject()
        // Starts with every bit set; each key read clears its own bit, so a bit still set means
        // that key never appeared.
        var i: Int = -1
        var asOfDate: String? = null
        var isInArrears: Boolean? = null
        var accessLevel: String? = null
        var designation: String? = null
        var statementConsent: Boolean? = null
        var digitallyActive: Boolean? = null
        var liabilityType: String? = null
        var cardHolderType: String? = null
        var businessCardHolderRole: String? = null
        var familyCardEnabled: Boolean? = null
        var spendLimitSet: Boolean? = null
        var creditCardStatus: String? = null
        var blockedDate: String? = null
        var lostStolenDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    asOfDate = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // overrides a constructor default while a missing key does not; a repeated key
                    // overwrites the earlier value.
                    i = i and 1.inv()
                }
                1 -> {
                    isInArrears = booleanAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2 -> {
                    accessLevel = stringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
                3 -> {
                    designation = stringAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                4 -> {
                    statementConsent = booleanAdapter.fromJson(reader)
                    i = i and 16.inv()
                }
                5 -> {
                    digitallyActive = booleanAdapter.fromJson(reader)
                    i = i and 32.inv()
                }
                6 -> {
                    liabilityType = stringAdapter.fromJson(reader)
                    i = i and 64.inv()
                }
                7 -> {
                    cardHolderType = stringAdapter.fromJson(reader)
                    i = i and 128.inv()
                }
                8 -> {
                    businessCardHolderRole = stringAdapter.fromJson(reader)
                    i = i and 256.inv()
                }
                9 -> {
                    familyCardEnabled = booleanAdapter.fromJson(reader)
                    i = i and 512.inv()
                }
                10 -> {
                    spendLimitSet = booleanAdapter.fromJson(reader)
                    i = i and 1024.inv()
                }
                11 -> {
                    creditCardStatus = stringAdapter.fromJson(reader)
                    i = i and 2048.inv()
                }
                12 -> {
                    blockedDate = stringAdapter.fromJson(reader)
                    i = i and 4096.inv()
                }
                13 -> {
                    lostStolenDate = stringAdapter.fromJson(reader)
                    i = i and 8192.inv()
                }
            }
        }
        reader.endObject()
        // -16384 is ~0x3FFF, meaning bits 0 to 13 are all cleared and all 14 keys were present.
        // Example: if only lostStolenDate is missing, bit 13 stays set, i is -8192, and the else
        // branch runs.
        if (i == -16384) {
            return DtoAccount.DtoDetails(
                    asOfDate = asOfDate,
                    isInArrears = isInArrears,
                    accessLevel = accessLevel,
                    designation = designation,
                    statementConsent = statementConsent,
                    digitallyActive = digitallyActive,
                    liabilityType = liabilityType,
                    cardHolderType = cardHolderType,
                    businessCardHolderRole = businessCardHolderRole,
                    familyCardEnabled = familyCardEnabled,
                    spendLimitSet = spendLimitSet,
                    creditCardStatus = creditCardStatus,
                    blockedDate = blockedDate,
                    lostStolenDate = lostStolenDate
            )
        } else {
            var localConstructor: Constructor<DtoAccount.DtoDetails>? = this.constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic default-argument constructor takes the 14 property types in
                // declaration order, then an Int mask and the marker type; any mismatch makes the
                // lookup throw NoSuchMethodException.
                localConstructor = DtoAccount.DtoDetails::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Bits still set in i tell the synthetic constructor which arguments to treat as not
            // supplied; the trailing null fills the marker parameter.
            return localConstructor.newInstance(asOfDate, isInArrears,
                    accessLevel, designation, statementConsent, digitallyActive, liabilityType,
                    cardHolderType, businessCardHolderRole, familyCardEnabled, spendLimitSet,
                    creditCardStatus, blockedDate, lostStolenDate, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DtoAccount.DtoDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written whether or not it was present when read; for null properties,
            // whether anything is emitted follows the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("asOfDate")
            this.stringAdapter.toJson(writer, value_.asOfDate)
            writer.name("inArrears")
            this.booleanAdapter.toJson(writer, value_.isInArrears)
            writer.name("accessLevel")
            this.stringAdapter.toJson(writer, value_.accessLevel)
            writer.name("ABMDesignation")
            this.stringAdapter.toJson(writer, value_.designation)
            writer.name("statementConsent")
            this.booleanAdapter.toJson(writer, value_.statementConsent)
            writer.name("digitallyActive")
            this.booleanAdapter.toJson(writer, value_.digitallyActive)
            writer.name("liabilityType")
            this.stringAdapter.toJson(writer, value_.liabilityType)
            writer.name("cardHolderType")
            this.stringAdapter.toJson(writer, value_.cardHolderType)
            writer.name("businessCardHolderRole")
            this.stringAdapter.toJson(writer, value_.businessCardHolderRole)
            writer.name("familyCardEnabled")
            this.booleanAdapter.toJson(writer, value_.familyCardEnabled)
            writer.name("spendLimitSet")
            this.booleanAdapter.toJson(writer, value_.spendLimitSet)
            writer.name("creditCardStatus")
            this.stringAdapter.toJson(writer, value_.creditCardStatus)
            writer.name("blockedDate")
            this.stringAdapter.toJson(writer, value_.blockedDate)
            writer.name("lostStolenDate")
            this.stringAdapter.toJson(writer, value_.lostStolenDate)
            writer.endObject()
        }
    }
}
