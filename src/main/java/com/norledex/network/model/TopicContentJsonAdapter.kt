/*
 * Turns a JSON object into a TopicContent and back. fromJson reads the three string names, rejects
 * an explicit null for any of them, and records in a bit mask which names were present. When all
 * three appear it calls the normal constructor. Otherwise it calls the defaults-aware constructor
 * through reflection, so missing names take their empty-string defaults. That constructor is
 * looked up once and kept in constructorRef for later calls, and toJson always writes all three
 * names in declaration order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TopicContentJsonAdapter(moshi: Moshi) : JsonAdapter<TopicContent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "pageDescription", "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<TopicContent>? = null

    override fun fromJson(reader: JsonReader): TopicContent {
        var title: String? = null
        var pageDescription: String? = null
        var type: String? = null
        // Each present parameter clears its bit; the set bits select defaults in the synthetic constructor.
        var mask: Int = 0b1111_1111_1111_1111_1111_1111_1111_1111.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to the empty default,
                    // because only an absent name leaves its bit set.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1110.toInt()
                }
                1 -> {
                    pageDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageDescription", "pageDescription", reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1101.toInt()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1011.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When bits 0 to 2 are all cleared, every name was seen. Example: a body with only title
        // gives mask ...1110, so bits 1 and 2 tell the constructor to use the empty default for
        // pageDescription and type.
        if (mask == 0b1111_1111_1111_1111_1111_1111_1111_1000.toInt()) {
            // All parameters present, invoke the constructor.
            return TopicContent(
                title = title!!,
                pageDescription = pageDescription!!,
                type = type!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: TopicContent::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // The nulls passed for absent names are ignored because their mask bits are set. The
            // final null fills the marker parameter.
            return constructor.newInstance(
                title,
                pageDescription,
                type,
                mask, /*DefaultConstructorMarker*/
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopicContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("pageDescription")
        stringAdapter.toJson(writer, value_.pageDescription)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("TopicContent").append(')') }
}
