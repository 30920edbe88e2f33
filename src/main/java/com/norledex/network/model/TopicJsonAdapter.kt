/*
 * Turns a JSON object into a Topic and back, using a nullable string adapter for id and type and a
 * list adapter for channels. Explicit nulls are accepted for all three. Because only type has a
 * default, fromJson tracks only whether the type name was seen. If it was, the plain constructor
 * is called. If not, the defaults-aware constructor is found by reflection once, cached in
 * constructorRef, and lets type take its default.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "channels")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built from a parameterized List<Channel> type, so Moshi resolves an adapter for the Channel
     * elements rather than for a raw list.
     */
    private val nullableListOfChannelAdapter: JsonAdapter<List<Channel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(), "channels"
        )

    @Volatile
    private var constructorRef: Constructor<Topic>? = null

    override fun fromJson(reader: JsonReader): Topic {
        var id: String? = null
        var type: String? = null
        var channels: List<Channel>? = null
        // Only "type" has a default, so only its bit is tracked.
        var mask: Int = 0b1111_1111_1111_1111_1111_1111_1111_1111.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    // Bit 1 belongs to type, the second parameter. Clearing it records that the
                    // name appeared even when its value was null, so an explicit null is kept
                    // rather than replaced by the default.
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1101.toInt()
                }
                2 -> channels = nullableListOfChannelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a"} leaves mask at all ones, so this check fails and the reflective path
        // runs. Bits 0 and 2 are never cleared, and since id and channels have no default, the
        // values passed for them are used as they are.
        if (mask == 0b1111_1111_1111_1111_1111_1111_1111_1101.toInt()) {
            // All parameters present, invoke the constructor.
            return Topic(
                id = id, type = type, channels = channels
            )
        } else {
            @Suppress("UNCHECKED_CAST") val constructor =
                constructorRef ?: Topic::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            return constructor.newInstance(
                id, type, channels, mask, /*DefaultConstructorMarker*/
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Topic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("channels")
        nullableListOfChannelAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Topic").append(')')
    }
}
