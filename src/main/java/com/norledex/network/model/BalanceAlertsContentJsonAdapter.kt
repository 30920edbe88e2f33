/*
 * Reads and writes BalanceAlertsContent as a JSON object with title and description keys, using
 * one string adapter for both. fromJson records in a bit mask which keys were present. When both
 * keys appear it calls the primary constructor directly. Otherwise it reflectively calls the
 * synthetic defaults constructor so that absent fields take their Kotlin default values.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BalanceAlertsContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceAlertsContent>() {

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BalanceAlertsContent").append(')')
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var cachedConstructor: Constructor<BalanceAlertsContent>? = null

    override fun fromJson(reader: JsonReader): BalanceAlertsContent {
        var title: String? = null
        var description: String? = null
        // All bits start set; bit 0 is cleared when title is read and bit 1 when description is
        // read, so having both keys gives -4 (binary ...11111100).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for title throws here rather than falling back to the
                    // default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("description", "description", reader)
mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only title is present, mask0 is -2, so the reflective path runs and
        // description gets its default empty string.
        return if (mask0 == -4) {
          BalanceAlertsContent(
              title = title as String,
              description = description as String
          )
      } else {
          // The constructor found by reflection is cached in a volatile field so later calls skip
          // the lookup; if two threads race, the lookup simply runs twice.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<BalanceAlertsContent> =
              this.cachedConstructor ?: BalanceAlertsContent::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.cachedConstructor = it }
          localConstructor.newInstance(
            title,
            description,
          mask0,
        null
          )
      }
    }

    override fun toJson(writer: JsonWriter, value_: BalanceAlertsContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
