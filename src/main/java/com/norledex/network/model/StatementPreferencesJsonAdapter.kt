/*
 * Reads and writes the wrapper object whose only field, statementPreferences, is a required list.
 * fromJson hands the list to a parameterized adapter and skips other names. It fails if the key is
 * absent or its value is null. toJson writes that single field.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatementPreferencesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatementPreferences>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statementPreferences")

    /**
     * Adapter for List<StatementPreference>; each element goes through whatever adapter Moshi
     * supplies for StatementPreference.
     */
    private val statementPreferencesAdapter: JsonAdapter<List<StatementPreference>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StatementPreference::class.java),
                    emptySet(), "statementPreferences")

    /**
     * 42 = 21 prefix characters + 20 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("StatementPreferences").append(')')
        }

    override fun fromJson(reader: JsonReader): StatementPreferences {
        var statementPreferences: List<StatementPreference>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list fails at once, while a missing key is only caught after
                // the object ends.
                0 -> statementPreferences = statementPreferencesAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("statementPreferences", "statementPreferences", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatementPreferences(statementPreferences = statementPreferences ?:
        throw Util.missingProperty("statementPreferences", "statementPreferences", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementPreferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statementPreferences")
        statementPreferencesAdapter.toJson(writer, value_.statementPreferences)
        writer.endObject()
    }
}
