/*
 * Reads and writes UserConsentResponse as a flat JSON object with four required members. One
 * String adapter serves the three identifier fields and one Long adapter serves receivedTimeMs.
 * fromJson gathers the values into nullable locals while it walks the object and skips names it
 * does not recognize. After endObject it requires all four values to be present. toJson writes
 * them back in a fixed order.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserConsentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserConsentResponse>() {
    private val jsonOptions = JsonReader.Options.of("inletId", "xactionId", "flowId", "receivedTimeMs")

    /**
     * This adapter is shared by inletId, xactionId and flowId; the "inletId" argument only names
     * the field the lookup was made for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "inletId")
    /**
     * A JSON null in receivedTimeMs makes this adapter return null, which the read below turns
     * into an unexpectedNull error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "receivedTimeMs")

    override fun toString() = buildString(41) { append("GeneratedJsonAdapter(").append("UserConsentResponse").append(')') }
    override fun fromJson(reader: JsonReader): UserConsentResponse {
        var inletId: String? = null
        var xactionId: String? = null
        var flowId: String? = null
        // The value is boxed as Long? so that an absent member (null) can be told apart from a
        // real 0.
        var receivedTimeMs: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                0 -> inletId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inletId", "inletId", reader)
                1 -> xactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xactionId", "xactionId", reader)
                2 -> flowId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowId", "flowId", reader)
                // If the key appears more than once, the last value read wins.
                3 -> receivedTimeMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivedTimeMs", "receivedTimeMs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The class has no defaults, so each absent member throws missingProperty; when several
        // are absent, only the first one checked, in the order inletId, xactionId, flowId,
        // receivedTimeMs, is reported.
        return UserConsentResponse(
            inletId = inletId ?: throw Util.missingProperty("inletId", "inletId", reader),
            xactionId = xactionId ?: throw Util.missingProperty("xactionId", "xactionId", reader),
            flowId = flowId ?: throw Util.missingProperty("flowId", "flowId", reader),
            receivedTimeMs = receivedTimeMs ?: throw Util.missingProperty("receivedTimeMs", "receivedTimeMs", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserConsentResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // The key order is fixed here and does not depend on the order in the input.
        writer.beginObject()
        writer.name("inletId")
        stringAdapter.toJson(writer, value_.inletId)
        writer.name("xactionId")
        stringAdapter.toJson(writer, value_.xactionId)
        writer.name("flowId")
        stringAdapter.toJson(writer, value_.flowId)
        writer.name("receivedTimeMs")
        longAdapter.toJson(writer, value_.receivedTimeMs)
        writer.endObject()
    }
}
