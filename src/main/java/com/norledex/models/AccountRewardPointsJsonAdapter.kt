/*
 * Converts AccountRewardPoints to and from a JSON object holding "id" and "points", handing each
 * value to an adapter taken from Moshi. Reading matches names against a fixed option table and
 * builds the model only after endObject; writing emits both names in that same order.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountRewardPointsJsonAdapter(moshi: Moshi): JsonAdapter<AccountRewardPoints>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "points")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    private val pointsAdapter: JsonAdapter<Points> = moshi.adapter(Points::class.java, emptySet<Annotation>(), "points")
    override fun fromJson(reader: JsonReader): AccountRewardPoints {
        var id: String? = null
        var points: Points? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options (0 for id, 1 for points), or -1 for a name
            // that is not listed.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                // An explicit JSON null for points throws here, whereas a null or absent id simply
                // stays null.
                1 -> points = pointsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("points", "points", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountRewardPoints(
            id = id,
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: AccountRewardPoints?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("points")
        pointsAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AccountRewardPoints").append(')')
    }
}
