/*
 * A Moshi adapter for an object with a single required "problems" list; each element is read and
 * written by Moshi's own adapter for List<Problem>. On read, unknown keys are skipped, and a null
 * list or a missing key fails. On write, a null value is refused.
 */
package com.norledex.android.mobi.banking.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProblemsJsonAdapter(
   moshi: Moshi
) : JsonAdapter<Problems>() {

    /**
     * selectName returns 0 for "problems" and -1 for any other name.
     */
    val selectOptions = JsonReader.Options.of("problems")

    val listOfProblemAdapter: JsonAdapter<List<Problem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Problem::class.java),
        emptySet(),
        "problems"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Problems)"

    override fun fromJson(reader: JsonReader): Problems {
        var problems: List<Problem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"extra":1,"problems":[]} skips "extra" with its value and reads the
            // empty list; if "problems" appears twice, the last one wins.
            when (reader.selectName(selectOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> problems = listOfProblemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("problems", "problems", reader)
            }
        }
        reader.endObject()
        // For {}, the loop ends with problems still null, so a missing-property error is thrown.
        return Problems(problems = problems ?: throw Util.missingProperty("problems", "problems", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Problems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("problems")
        listOfProblemAdapter.toJson(writer, value_.problems)
        writer.endObject()
    }
}
