/*
 * Moshi adapter for the consent post body. fromJson reads one object and hands the nested entity
 * to the adapter Moshi supplies for XdmEntity, then builds the body once the object closes. toJson
 * writes that one key back.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes UserConsentBody; "xdmEntity" is required.
 */
public class UserConsentBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserConsentBody>() {
    /**
     * These names are encoded in advance, so selectName returns 0 for "xdmEntity" and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("xdmEntity")

    private val xdmEntityAdapter: JsonAdapter<XdmEntity> = moshi.adapter(XdmEntity::class.java, emptySet(), "xdmEntity")

    public override fun fromJson(reader: JsonReader): UserConsentBody {
        var xdmEntity: XdmEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null fails at once; if the key repeats, the last value wins.
                0 -> xdmEntity = this.xdmEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("xdmEntity", "xdmEntity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no such key, such as {}, fails here after the whole object has been read.
        return UserConsentBody(
            xdmEntity = xdmEntity ?: throw Util.missingProperty("xdmEntity", "xdmEntity", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: UserConsentBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("xdmEntity")
        this.xdmEntityAdapter.toJson(writer, value.xdmEntity)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the result: 21 + 15 + 1 characters.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserConsentBody").append(')')
    }
}
