/*
 * Maps a CustomerEmployment object to and from a JSON object with a single optional occupationCode
 * string. Reading skips unrelated keys and builds the object after endObject. Writing always emits
 * occupationCode, passing null through to the string adapter.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerEmploymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerEmployment>() {
    /**
     * Index 0 of these options selects occupationCode; every other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("occupationCode")
    /**
     * This adapter is typed as nullable, so a JSON null or a missing key leaves occupationCode
     * null instead of failing.
     */
    private val occupationCodeAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "occupationCode")

    override fun fromJson(reader: JsonReader): CustomerEmployment {
        var occupationCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, the last value wins.
                0 -> occupationCode = occupationCodeAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return CustomerEmployment(occupationCode = occupationCode)
    }

    override fun toJson(writer: JsonWriter, value: CustomerEmployment?) {
        if (value == null) {
            // A null CustomerEmployment cannot be written directly; wrap the adapter with
            // nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("occupationCode")
        occupationCodeAdapter.toJson(writer, value.occupationCode)
        writer.endObject()
    }

    /**
     * The capacity 40 equals the length of the appended text.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CustomerEmployment").append(')')
    }
}
