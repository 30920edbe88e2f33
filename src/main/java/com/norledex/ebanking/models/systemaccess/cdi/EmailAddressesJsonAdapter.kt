/*
 * Converts an EmailAddresses value to and from a JSON object whose one known key, mainHome, holds
 * the nested email object. The Moshi instance supplies the nested adapter once, at construction.
 * fromJson and toJson then share that adapter and the fixed name table.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailAddressesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailAddresses>() {
    /**
     * selectName returns the position of a matched key in this table, so 0 means mainHome.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("mainHome")

    private val mainHomeEmailAdapter: JsonAdapter<MainHomeEmail?> =
            moshi.adapter<MainHomeEmail?>(MainHomeEmail::class.java, emptySet(), "mainHomeEmail")

    override fun fromJson(reader: JsonReader): EmailAddresses {
        var mainHomeEmail: MainHomeEmail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // A repeated mainHome key overwrites the earlier value, and a missing one leaves
                // null.
                0 -> mainHomeEmail = mainHomeEmailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailAddresses(
                mainHomeEmail = mainHomeEmail
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailAddresses?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainHome")
        mainHomeEmailAdapter.toJson(writer, value_.mainHomeEmail)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the result: 21 for the prefix, 14 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EmailAddresses").append(')')
    }
}
