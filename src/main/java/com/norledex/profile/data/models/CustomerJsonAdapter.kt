/*
 * Converts a Customer to and from a JSON object with six required keys, each delegated to its own
 * adapter. Reading stores the matched values in nullable locals, then checks all six when building
 * the Customer. A key that holds JSON null fails at once with unexpectedNull. A key that is absent
 * fails after the object is closed with missingProperty. Writing emits all six keys in the same
 * order as this options list.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Customer>() {
    /**
     * selectName returns the index of the matching name: 0 for id through 5 for phones. These
     * indices must stay in line with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "personalInfo",
        "addresses",
        "employment",
        "emails",
        "phones",
    )

    /**
     * The adapters are declared nullable, so they can return null; the reading code below turns
     * that null into an error itself.
     */
    private val idAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val personalInfoAdapter = moshi.adapter<CustomerPersonalInfo?>(CustomerPersonalInfo::class.java, emptySet(), "personalInfo")
    private val addressesAdapter = moshi.adapter<CustomerAddresses?>(CustomerAddresses::class.java, emptySet(), "addresses")
    private val employmentAdapter = moshi.adapter<CustomerEmployment?>(CustomerEmployment::class.java, emptySet(), "employment")
    private val emailsAdapter = moshi.adapter<CustomerEmails?>(CustomerEmails::class.java, emptySet(), "emails")
    private val phonesAdapter = moshi.adapter<CustomerPhones?>(CustomerPhones::class.java, emptySet(), "phones")

    override fun fromJson(reader: JsonReader): Customer {
        var id: String? = null
        var personalInfo: CustomerPersonalInfo? = null
        var addresses: CustomerAddresses? = null
        var employment: CustomerEmployment? = null
        var emails: CustomerEmails? = null
        var phones: CustomerPhones? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit null as it is read, so the locals stay null only
                // for keys that never appeared.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> personalInfo = personalInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("personalInfo", "personalInfo", reader)
                2 -> addresses = addressesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addresses", "addresses", reader)
                3 -> employment = employmentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employment", "employment", reader)
                4 -> emails = emailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emails", "emails", reader)
                5 -> phones = phonesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phones", "phones", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // endObject must run before the checks below, so the whole object is consumed even when a
        // property turns out to be missing.
        reader.endObject()

        // The checks run in parameter order, so if both id and phones are absent, the error names
        // id.
        return Customer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            personalInfo = personalInfo ?: throw Util.missingProperty("personalInfo", "personalInfo", reader),
            addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader),
            employment = employment ?: throw Util.missingProperty("employment", "employment", reader),
            emails = emails ?: throw Util.missingProperty("emails", "emails", reader),
            phones = phones ?: throw Util.missingProperty("phones", "phones", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Customer?) {
        if (value == null) {
            // Passing a null Customer throws instead of writing JSON null; use nullSafe() to allow
            // it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("personalInfo")
        personalInfoAdapter.toJson(writer, value.personalInfo)
        writer.name("addresses")
        addressesAdapter.toJson(writer, value.addresses)
        writer.name("employment")
        employmentAdapter.toJson(writer, value.employment)
        writer.name("emails")
        emailsAdapter.toJson(writer, value.emails)
        writer.name("phones")
        phonesAdapter.toJson(writer, value.phones)
        writer.endObject()
    }

    /**
     * The capacity 30 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Customer").append(')')
    }
}
