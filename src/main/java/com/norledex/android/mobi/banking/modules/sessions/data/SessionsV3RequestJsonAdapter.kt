/*
 * Serializes and parses SessionsV3Request for Moshi, mapping the JSON key authCode to the token
 * property and handling requiredEntitlements with a list-of-strings adapter. Parsing walks the
 * object key by key and fills local variables. The request is built only after the object closes,
 * so a missing or null authCode raises an error.
 */
package com.norledex.android.mobi.banking.modules.sessions.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SessionsV3RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionsV3Request>() {

    /**
     * Index 0 is authCode and 1 is requiredEntitlements; selectName returns these indices, so this
     * order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authCode", "requiredEntitlements")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")

    private val listAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "requiredEntitlements",
    )

    override fun fromJson(reader: JsonReader): SessionsV3Request {
        var token: String? = null

        var requiredEntitlements: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null authCode fails at once, reporting the property, the key and the
                // reader path.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "authCode",
                    reader,
                )

                // A null or absent requiredEntitlements is accepted and stays null.
                1 -> requiredEntitlements = listAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys, returned as -1, are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionsV3Request(
            token = token ?: throw Util.missingProperty("token", "authCode", reader),
            requiredEntitlements = requiredEntitlements,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionsV3Request?) {
        // Null values are rejected here; callers that need to write nulls must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authCode")
        stringAdapter.toJson(writer, value_.token)
        writer.name("requiredEntitlements")
        listAdapter.toJson(writer, value_.requiredEntitlements)
        writer.endObject()
    }

    /**
     * The capacity 39 equals the length of GeneratedJsonAdapter(SessionsV3Request).
     */
    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter(").append("SessionsV3Request").append(')')
    }
}
