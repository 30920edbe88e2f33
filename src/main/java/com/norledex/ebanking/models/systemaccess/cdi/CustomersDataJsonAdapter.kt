/*
 * Converts CustomersData to and from a JSON object with Moshi, handing each of the eight sections
 * to its own sub-adapter so the nested types decide their own format. Reading walks the object's
 * names once, matches each against a fixed name table, keeps decoded sections in locals and builds
 * the data class at the end. Writing emits all eight names in one fixed order. The name table and
 * sub-adapters are built once per adapter and reused on every call.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CustomersDataJsonAdapter(moshi: Moshi) : JsonAdapter<CustomersData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order; reordering either side stores sections in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addresses",
                                                                    "advisorInfo",
                                                                    "core",
                                                                    "emailAddresses",
                                                                    "employerInfo",
                                                                    "occupationInfo",
                                                                    "phoneNumbers",
                                                                    "portfolioInfo")

    /**
     * Each sub-adapter is looked up once with no qualifier annotations, so a section type Moshi
     * cannot handle fails when this adapter is created rather than on the first parse.
     */
    @Suppress("USELESS_CAST")
    private val addressesAdapter: JsonAdapter<Addresses?> = moshi
        .adapter<Addresses?>(
            Addresses::class.java,
            kotlin.collections.emptySet(),
            "addresses"
        )

    private val advisorInfoAdapter: JsonAdapter<AdvisorInfo?> = moshi.adapter(AdvisorInfo::
    class.java, kotlin.collections.emptySet(), "advisorInfo")

    @Suppress("USELESS_CAST")
    private val coreAdapter: JsonAdapter<Core?> = moshi
        .adapter<Core?>(Core::class.java, kotlin.collections.emptySet(),
            "core"
        )

    private val emailAddressesAdapter: JsonAdapter<EmailAddresses?> = moshi
        .adapter(EmailAddresses::class.java,
            kotlin.collections.emptySet(), "emailAddresses")

    private val employerInfoAdapter: JsonAdapter<EmployerInfo?> = moshi
        .adapter(EmployerInfo::class.java,
            kotlin.collections.emptySet(), "employerInfo")

    @Suppress("USELESS_CAST")
    private val occupationInfoAdapter: JsonAdapter<OccupationInfo?> = moshi
        .adapter<OccupationInfo?>(OccupationInfo::class.java,
            kotlin.collections.emptySet(),
            "occupationInfo"
        )

    private val phoneNumbersAdapter: JsonAdapter<PhoneNumbers?> = moshi
        .adapter(PhoneNumbers::class.java,
            kotlin.collections.emptySet(), "phoneNumbers")

    private val portfolioInfoAdapter: JsonAdapter<PortfolioInfo?> = moshi.adapter(PortfolioInfo::
    class.java, kotlin.collections.emptySet(), "portfolioInfo")

    /**
     * Each section starts as null, so a key absent from the JSON leaves that property null; an
     * empty object {} yields a CustomersData with all eight properties null.
     */
    override fun fromJson(reader: JsonReader): CustomersData {
        var addresses: Addresses? = null
        var advisorInfo: AdvisorInfo? = null
        var core: Core? = null
        var emailAddresses: EmailAddresses? = null
        var employerInfo: EmployerInfo? = null
        var occupationInfo: OccupationInfo? = null
        var phoneNumbers: PhoneNumbers? = null
        var portfolioInfo: PortfolioInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"core":{...},"extra":1} selectName returns 2 and then -1, so only core is set
            // and extra is dropped; a repeated key is just assigned again, so its last value wins.
            when (reader.selectName(options)) {
                0 -> addresses = addressesAdapter.fromJson(reader)
                1 -> advisorInfo = advisorInfoAdapter.fromJson(reader)
                2 -> core = coreAdapter.fromJson(reader)
                3 -> emailAddresses = emailAddressesAdapter.fromJson(reader)
                4 -> employerInfo = employerInfoAdapter.fromJson(reader)
                5 -> occupationInfo = occupationInfoAdapter.fromJson(reader)
                6 -> phoneNumbers = phoneNumbersAdapter.fromJson(reader)
                7 -> portfolioInfo = portfolioInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName consumes it before
                    // skipValue discards the value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomersData(
            addresses = addresses,
            advisorInfo = advisorInfo,
            core = core,
            emailAddresses = emailAddresses,
            employerInfo = employerInfo,
            occupationInfo = occupationInfo,
            phoneNumbers = phoneNumbers,
            portfolioInfo = portfolioInfo
        )
    }

    /**
     * Writes all eight names every time, passing null sections to their sub-adapters, so how a
     * null section looks in the output depends on those adapters and the writer.
     */
    override fun toJson(
        writer: JsonWriter, value_: CustomersData?
    ) {
        // A null top-level value is rejected; callers that need null support must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null!"
                    + " Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addresses")
        addressesAdapter.toJson(writer, value_.addresses)
        writer.name("advisorInfo")
        advisorInfoAdapter.toJson(writer, value_.advisorInfo)
        writer.name("core")
        coreAdapter.toJson(writer, value_.core)
        writer.name("emailAddresses")
        emailAddressesAdapter.toJson(writer, value_.emailAddresses)
        writer.name("employerInfo")
        employerInfoAdapter.toJson(writer, value_.employerInfo)
        writer.name("occupationInfo")
        occupationInfoAdapter.toJson(writer, value_.occupationInfo)
        writer.name("phoneNumbers")
        phoneNumbersAdapter.toJson(writer, value_.phoneNumbers)
        writer.name("portfolioInfo")
        portfolioInfoAdapter.toJson(writer, value_.portfolioInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "CustomersData" + ")")
    }
}
