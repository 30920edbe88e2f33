/*
 * Converts OtvcEnableDeviceForPushRequest to and from JSON with Moshi, and reads both string
 * fields through one shared nullable string adapter. fromJson matches each key against the options
 * table, so a key that is missing leaves its field null. toJson always writes both keys, even when
 * their values are null.
 */
package com.norledex.otvc.verification.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtvcEnableDeviceForPushRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtvcEnableDeviceForPushRequest>() {
    /**
     * The order here decides what selectName returns: 0 for deviceToken, 1 for nickname and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceToken",
        "nickname",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceToken")

    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(OtvcEnableDeviceForPushRequest)") }

    override fun fromJson(reader: JsonReader): OtvcEnableDeviceForPushRequest {
        var deviceToken: String? = null
        var deviceNickname: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceToken = stringAdapter.fromJson(reader)
                }
                1 -> {
                    deviceNickname = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is consumed name first and then value, so the reader stays
                    // lined up with the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtvcEnableDeviceForPushRequest(
            deviceToken = deviceToken,
            deviceNickname = deviceNickname,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OtvcEnableDeviceForPushRequest?,
    ) {
        // A null request cannot be written directly, so callers that need null output wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.deviceNickname)
        writer.endObject()
    }
}
