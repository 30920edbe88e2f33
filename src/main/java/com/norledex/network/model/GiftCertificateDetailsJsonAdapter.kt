/*
 * Converts gift certificate JSON objects to and from GiftCertificateDetails. Reading walks the
 * object once and keeps each known field in a nullable local. It skips unknown keys and throws as
 * soon as a required field arrives as JSON null; once the object closes, it checks that every
 * required field was present. The mask in index records whether gcPdfAvailable was supplied: if it
 * was, the primary constructor is called directly, otherwise a defaults constructor found by
 * reflection and cached in constructorRef fills in the class's own default. Writing emits every
 * property under the same names.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftCertificateDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCertificateDetails>() {

    /**
     * Key names in the exact order of the when branches in fromJson: selectName returns a name's
     * position in this list, so reordering or inserting a name here shifts every branch number and
     * must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountIdentifier",
        "awardAmount",
        "barcodeKey",
        "displayCTA",
        "expiryYear",
        "firstName",
        "giftCertificateNumber",
        "id",
        "lastName",
        "redeemDateTime",
        "redemptionStatus",
        "serviceProvider",
        "statementGenerated",
        "warehouseName",
        "warehouseProvince",
        "rebateYear",
        "gcPdfAvailable",
    )

    /**
     * Used for the non-null String fields; the adapter itself can return null for a JSON null, so
     * each call site adds its own unexpectedNull check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accountIdentifier",
    )

    /**
     * Serves all four Boolean fields; the locals that receive its results stay nullable so an
     * absent key can still be told apart from false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "displayCTA",
    )

    /**
     * Same String type as stringAdapter, but used where a JSON null is accepted and simply stored:
     * expiryYear, redeemDateTime, warehouseName, warehouseProvince and rebateYear.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "expiryYear",
    )

    @Volatile
    private var constructorRef: Constructor<GiftCertificateDetails>? = null

    /**
     * The capacity 44 is the exact length of the fixed text.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(GiftCertificateDetails)") }

    override fun fromJson(reader: JsonReader): GiftCertificateDetails {
        reader.beginObject()
        // Bit mask of parameters that should take their default value
        var index = -1
        var accountIdentifier: String? = null
        var awardAmount: String? = null
        var barcodeKey: String? = null
        var displayCTA: Boolean? = null
        var expiryYear: String? = null
        var firstName: String? = null
        var giftCertificateNumber: String? = null
        var id: String? = null
        var lastName: String? = null
        var redeemDateTime: String? = null
        var redemptionStatus: Boolean? = null
        var serviceProvider: String? = null
        var statementGenerated: Boolean? = null
        var warehouseName: String? = null
        var warehouseProvince: String? = null
        var rebateYear: String? = null
        // Not nullable like its neighbours, because bit 16 of index tracks whether it was present;
        // the false placeholder goes to the defaults constructor, which ignores it while that bit
        // is set.
        var gcPdfAvailable = false
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, since each branch assigns
            // unconditionally.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped along with their whole value, nested
                    // objects included, so extra fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accountIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountIdentifier", "accountIdentifier", reader)
                1 -> awardAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("awardAmount", "awardAmount", reader)
                2 -> barcodeKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("barcodeKey", "barcodeKey", reader)
                3 -> displayCTA = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayCTA", "displayCTA", reader)
                // Nullable field: a JSON null and an absent key both leave it null, with no error.
                4 -> expiryYear = nullableStringAdapter.fromJson(reader)
                5 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                6 -> giftCertificateNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("giftCertificateNumber", "giftCertificateNumber", reader)
                7 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                8 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                9 -> redeemDateTime = nullableStringAdapter.fromJson(reader)
                10 -> redemptionStatus = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("redemptionStatus", "redemptionStatus", reader)
                11 -> serviceProvider = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceProvider", "serviceProvider", reader)
                12 -> statementGenerated = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statementGenerated", "statementGenerated", reader)
                13 -> warehouseName = nullableStringAdapter.fromJson(reader)
                14 -> warehouseProvince = nullableStringAdapter.fromJson(reader)
                15 -> rebateYear = nullableStringAdapter.fromJson(reader)
                // Worked example: -1 is 0xFFFFFFFF, and the AND with 0xFFFEFFFF clears only bit 16
                // (value 65536), leaving index equal to 0xFFFEFFFF.toInt(), which is -65537.
                16 -> {
                    gcPdfAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gcPdfAvailable", "gcPdfAvailable", reader)
                    // gcPdfAvailable was present, so its default must not be applied
                    index = index and 0xFFFEFFFF.toInt()
                }
            }
        }
        // Required fields are checked only after the whole object has been consumed, so a missing
        // key is reported at the end of the object rather than where it was expected.
        reader.endObject()
        // Every defaultable parameter was present: use the primary constructor
        if (index == 0xFFFEFFFF.toInt()) {
            // This path uses no reflection and is taken only when gcPdfAvailable appeared in the
            // JSON; the elvis throws still guard the required fields, because index records
            // nothing about them.
            return GiftCertificateDetails(
                accountIdentifier = accountIdentifier
                    ?: throw Util.missingProperty("accountIdentifier", "accountIdentifier", reader),
                awardAmount = awardAmount
                    ?: throw Util.missingProperty("awardAmount", "awardAmount", reader),
                barcodeKey = barcodeKey
                    ?: throw Util.missingProperty("barcodeKey", "barcodeKey", reader),
                displayCTA = displayCTA
                    ?: throw Util.missingProperty("displayCTA", "displayCTA", reader),
                expiryYear = expiryYear,
                firstName = firstName
                    ?: throw Util.missingProperty("firstName", "firstName", reader),
                giftCertificateNumber = giftCertificateNumber
                    ?: throw Util.missingProperty("giftCertificateNumber", "giftCertificateNumber", reader),
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),
                lastName = lastName
                    ?: throw Util.missingProperty("lastName", "lastName", reader),
                redeemDateTime = redeemDateTime,
                redemptionStatus = redemptionStatus
                    ?: throw Util.missingProperty("redemptionStatus", "redemptionStatus", reader),
                serviceProvider = serviceProvider
                    ?: throw Util.missingProperty("serviceProvider", "serviceProvider", reader),
                statementGenerated = statementGenerated
                    ?: throw Util.missingProperty("statementGenerated", "statementGenerated", reader),
                warehouseName = warehouseName,
                warehouseProvince = warehouseProvince,
                rebateYear = rebateYear,
                gcPdfAvailable = gcPdfAvailable,
            )
        }
        // Otherwise call the synthetic defaults constructor with the mask
        val finalConstructor = constructorRef ?: GiftCertificateDetails::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }
        // Arguments must follow the data class's parameter order and match the types given to
        // getDeclaredConstructor: the 17 values, then index so the constructor applies the default
        // for each set bit, then null for the marker. Adding or reordering a property means
        // updating both lists and the bit constant.
        return finalConstructor.newInstance(
            accountIdentifier ?: throw Util.missingProperty("accountIdentifier", "accountIdentifier", reader),
            awardAmount ?: throw Util.missingProperty("awardAmount", "awardAmount", reader),
            barcodeKey ?: throw Util.missingProperty("barcodeKey", "barcodeKey", reader),
            displayCTA ?: throw Util.missingProperty("displayCTA", "displayCTA", reader),
            expiryYear,
            firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            giftCertificateNumber ?: throw Util.missingProperty("giftCertificateNumber", "giftCertificateNumber", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            redeemDateTime,
            redemptionStatus ?: throw Util.missingProperty("redemptionStatus", "redemptionStatus", reader),
            serviceProvider ?: throw Util.missingProperty("serviceProvider", "serviceProvider", reader),
            statementGenerated ?: throw Util.missingProperty("statementGenerated", "statementGenerated", reader),
            warehouseName,
            warehouseProvince,
            rebateYear,
            gcPdfAvailable,
            index,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GiftCertificateDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in options order, so toJson output reads back through fromJson;
        // whether a null nullable field appears as JSON null or is dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("accountIdentifier")
        stringAdapter.toJson(writer, value_.accountIdentifier)
        writer.name("awardAmount")
        stringAdapter.toJson(writer, value_.awardAmount)
        writer.name("barcodeKey")
        stringAdapter.toJson(writer, value_.barcodeKey)
        writer.name("displayCTA")
        booleanAdapter.toJson(writer, value_.displayCTA)
        writer.name("expiryYear")
        nullableStringAdapter.toJson(writer, value_.expiryYear)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("giftCertificateNumber")
        stringAdapter.toJson(writer, value_.giftCertificateNumber)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("redeemDateTime")
        nullableStringAdapter.toJson(writer, value_.redeemDateTime)
        writer.name("redemptionStatus")
        booleanAdapter.toJson(writer, value_.redemptionStatus)
        writer.name("serviceProvider")
        stringAdapter.toJson(writer, value_.serviceProvider)
        writer.name("statementGenerated")
        booleanAdapter.toJson(writer, value_.statementGenerated)
        writer.name("warehouseName")
        nullableStringAdapter.toJson(writer, value_.warehouseName)
        writer.name("warehouseProvince")
        nullableStringAdapter.toJson(writer, value_.warehouseProvince)
        writer.name("rebateYear")
        nullableStringAdapter.toJson(writer, value_.rebateYear)
        writer.name("gcPdfAvailable")
        booleanAdapter.toJson(writer, value_.gcPdfAvailable)
        writer.endObject()
    }
}
