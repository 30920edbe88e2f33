/*
 * Converts a CustomerEmails object to and from a JSON object holding one key, mainHomeEmail. The
 * nested value is handled by the adapter Moshi provides for CustomerEmailAddress. Unknown keys are
 * skipped on reading, and the key is always written, even when it is null.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerEmailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerEmails>() {
    /**
     * selectName returns 0 for mainHomeEmail and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainHomeEmail")

    private val mainHomeEmailAdapter = moshi.adapter<CustomerEmailAddress?>(CustomerEmailAddress::class.java, emptySet(), "mainHomeEmail")

    override fun fromJson(reader: JsonReader): CustomerEmails {
        var mainHomeEmail: CustomerEmailAddress? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key is missing, the field stays null, and no error is raised.
                0    -> mainHomeEmail = mainHomeEmailAdapter.fromJson(reader)
                -1   -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return CustomerEmails(mainHomeEmail = mainHomeEmail)
    }

    override fun toJson(writer: JsonWriter, value: CustomerEmails?) {
        if (value == null) {
            // Writing a null CustomerEmails throws; callers that need null support must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainHomeEmail")
        mainHomeEmailAdapter.toJson(writer, value.mainHomeEmail)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CustomerEmails").append(')')
    }
}
