/*
 * Reads and writes UserConsentRequest as a JSON object with two required members, passing each
 * member to a header or body adapter obtained from the same Moshi instance. fromJson skips unknown
 * names and throws unexpectedNull as soon as a member holds JSON null. It throws missingProperty
 * only after the whole object has been consumed.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserConsentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserConsentRequest>() {
    private val jsonOptions = JsonReader.Options.of("header", "body")

    private val headerAdapter: JsonAdapter<UserConsentHeader> = moshi.adapter(UserConsentHeader::class.java, emptySet(), "header")
    private val bodyAdapter: JsonAdapter<UserConsentBody> = moshi.adapter(UserConsentBody::class.java, emptySet(), "body")

    override fun toString() = buildString(40) { append("GeneratedJsonAdapter(").append("UserConsentRequest").append(')') }
    override fun fromJson(reader: JsonReader): UserConsentRequest {
        var header: UserConsentHeader? = null
        var body: UserConsentBody? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                // A duplicate "header" key does not fail; the later value overwrites the earlier
                // one, and the same holds for "body".
                0 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Neither property has a default, so an absent member fails here instead of being filled
        // in the way the header adapter fills missing values.
        return UserConsentRequest(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserConsentRequest?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Header is always written before body, whatever key order the input had.
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
