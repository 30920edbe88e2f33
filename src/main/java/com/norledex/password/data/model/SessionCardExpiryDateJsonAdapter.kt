/*
 * Reads and writes SessionCardExpiryDate as a JSON object with string keys month and year, using
 * one String adapter for both. Keys may arrive in any order and unknown keys are skipped. A JSON
 * null throws at once, while an absent key throws only after the whole object has been consumed.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionCardExpiryDateJsonAdapter(moshi: Moshi) : JsonAdapter<SessionCardExpiryDate>() {
    /**
     * Index 0 is month and 1 is year in the when below, so keep the two in step.
     */
    private val nameOptions = JsonReader.Options.of("month",
            "year")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "month")

    override fun fromJson(reader: JsonReader): SessionCardExpiryDate {
        var month: String? = null
        var year: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> month = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("month", "month", reader)
                1 -> year = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("year", "year", reader)
            }
        }
        reader.endObject()
        return SessionCardExpiryDate(
                month = month ?: throw Util.missingProperty("month", "month", reader),
                year = year ?: throw Util.missingProperty("year", "year", reader)
        )
    }

    /**
     * A null argument throws instead of writing JSON null, so a nullable field needs nullSafe()
     * around this adapter.
     */
    override fun toJson(writer: JsonWriter, value: SessionCardExpiryDate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.endObject()
    }

    /**
     * The capacity of 43 fits the output exactly: 21 characters of prefix, 21 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SessionCardExpiryDate").append(')')
    }
}
