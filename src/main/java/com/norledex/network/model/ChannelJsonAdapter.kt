/*
 * Converts between JSON objects and Channel, where every property is optional. Values are read
 * into locals by options index and passed to the constructor unchanged, so a missing name and an
 * explicit JSON null both give null, and unknown names are skipped. toJson writes id, enabled and
 * type in that fixed order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "enabled", "type")

    /**
     * Both id and type use this adapter, because both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Boolean class is requested so that the delegate can return null for a JSON null
     * instead of a primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): Channel {
        // Inside run the reader is the receiver, so the unqualified calls and the explicit reader
        // argument below act on the same stream.
        return reader.run {

            // Variables holding the parsed values.
            var id: String? = null
            var enabled: Boolean? = null
            var type: String? = null

            // Start reading the object
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // A repeated name overwrites the earlier value, so the last occurrence wins.
                    0 -> id = stringAdapter.fromJson(reader)
                    1 -> enabled = booleanAdapter.fromJson(reader)
                    2 -> type = stringAdapter.fromJson(reader)
                    -1 -> {
                        // Get yourself rid of unknown properties.
                        skipName()
                        // On -1 the name has not been consumed, so skipName must run before
                        // skipValue.
                        skipValue()
                    }
                }
            }
            // Finish reading the object
            endObject()

            // Return the Channel object with the mapped properties
            Channel(id, enabled, type)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Channel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(this, value_.id)
            name("enabled")
            booleanAdapter.toJson(this, value_.enabled)
            name("type")
            stringAdapter.toJson(this, value_.type)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Channel)"
    }
}
