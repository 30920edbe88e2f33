/*
 * Converts between JSON objects and ProfileEmail values, all three of whose String fields are
 * required. fromJson gathers the keys into nullable locals and rejects the input if any key is
 * absent or null. toJson always writes the three keys in the order they are declared.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileEmailJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileEmail>() {
    /**
     * The position of each name is the branch number that selectName returns below.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "id",
        "emailAddress",
        "emailMessageFormat"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ProfileEmail {
        reader.beginObject()
        var id: String? = null
        var emailAddress: String? = null
        var emailMessageFormat: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // An explicit null fails right away. A repeated key keeps only its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
                2 -> emailMessageFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailMessageFormat", "emailMessageFormat", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared throws missingProperty, and the check runs in argument order:
        // id first.
        return ProfileEmail(
            id ?: throw Util.missingProperty("id", "id", reader),
            emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
            emailMessageFormat ?: throw Util.missingProperty("emailMessageFormat", "emailMessageFormat", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileEmail?) {
        // A null value cannot be written unless the adapter is wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)

        writer.name("emailMessageFormat")
        stringAdapter.toJson(writer, value_.emailMessageFormat)

        writer.endObject()
    }

    /**
     * The capacity 34 matches "GeneratedJsonAdapter(ProfileEmail)": 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ProfileEmail").append(')')
    }
}
