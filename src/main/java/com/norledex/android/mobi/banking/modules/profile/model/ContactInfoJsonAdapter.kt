/*
 * Converts ContactInfo to and from JSON with Moshi, handing each field to an email or phone
 * adapter taken from the given Moshi instance. Reading walks the object once and matches each name
 * by index against a fixed options table. Keys can come in any order, missing keys stay null and
 * unlisted keys are skipped. Writing always emits all four names and passes null fields to the
 * delegate adapters.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Helper class to process JSONs like "{\"email\":{},\"homePhone\":{},\"mobilePhone\":{},\"workPhone\":{}}"
class ContactInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfo>() {

    /**
     * The indexes 0 to 3 here must match the branches of the when in fromJson.
     */
    private val options = JsonReader.Options.of(
        "email",
        "homePhone",
        "mobilePhone",
        "workPhone"
    )

    private val emailAdapter: JsonAdapter<ProfileEmail?> =
        moshi.adapter(ProfileEmail::class.java, emptySet(), "email")

    /**
     * One phone adapter serves all three phone fields.
     */
    private val phoneAdapter: JsonAdapter<ProfilePhone?> =
        moshi.adapter(ProfilePhone::class.java, emptySet(), "homePhone")

    override fun fromJson(reader: JsonReader): ContactInfo {
        var email: ProfileEmail? = null
        var homePhone: ProfilePhone? = null
        var mobilePhone: ProfilePhone? = null
        var workPhone: ProfilePhone? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value replaces the earlier one.
                0 -> email = emailAdapter.fromJson(reader)
                1 -> homePhone = phoneAdapter.fromJson(reader)
                2 -> mobilePhone = phoneAdapter.fromJson(reader)
                3 -> workPhone = phoneAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ContactInfo(email, homePhone, mobilePhone, workPhone)
    }

    override fun toJson(writer: JsonWriter, value: ContactInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value.email)
        writer.name("homePhone")
        phoneAdapter.toJson(writer, value.homePhone)
        writer.name("mobilePhone")
        phoneAdapter.toJson(writer, value.mobilePhone)
        writer.name("workPhone")
        phoneAdapter.toJson(writer, value.workPhone)
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ContactInfo")
        append(')')
    }
}
