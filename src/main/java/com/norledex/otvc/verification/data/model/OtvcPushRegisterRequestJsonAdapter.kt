/*
 * Converts OtvcPushRegisterRequest to and from JSON with Moshi and handles its single nickname
 * key. fromJson rejects both an explicit null and a missing nickname, so every decoded request has
 * a non-null name. toJson writes the nickname back under the same key.
 */
package com.norledex.otvc.verification.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtvcPushRegisterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtvcPushRegisterRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nickname",
    )

    private val nicknameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nickname")

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(OtvcPushRegisterRequest)") }

    override fun fromJson(reader: JsonReader): OtvcPushRegisterRequest {
        var nickname: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nickname = nicknameAdapter.fromJson(reader)
                    // A JSON null for nickname is rejected at once instead of waiting for
                    // construction.
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                    }
                }
                -1 -> {
                    // Keys other than nickname are read past and ignored, which keeps the reader
                    // positioned correctly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If nickname is still null here, the key was absent, so for example {} fails as a missing
        // property.
        return OtvcPushRegisterRequest(
            nickname = nickname
                ?: throw Util.missingProperty("nickname", "nickname", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OtvcPushRegisterRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        nicknameAdapter.toJson(writer, value_.nickname)
        writer.endObject()
    }
}
