package com.norledex.data.cdcc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkipCDCCPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<SkipCDCCPayload>() {
    /**
     * Index order here must match the branches in fromJson: 0 is actionId, 1 is status.
     */
    private val options = JsonReader.Options.of("actionId", "status")

    private val actionIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "actionId")
    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "status")

    override fun fromJson(reader: JsonReader): SkipCDCCPayload {
        reader.beginObject()
        var actionId: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null actionId fails here, before the object is finished.
                0 -> actionId = actionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionId", "actionId", reader)
                1 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // actionId is required: a missing key throws, whereas a missing status stays null.
        return SkipCDCCPayload(actionId = actionId ?: throw Util.missingProperty("actionId", "actionId", reader),
                status = status)
    }

    /**
     * Writing a null payload throws; a nullSafe() wrapper is needed for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: SkipCDCCPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("actionId")
            actionIdAdapter.toJson(writer, value_.actionId)

            // status is always written, as JSON null when absent, not omitted.
            name("status")
            statusAdapter.toJson(writer, value_.status)
        }
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SkipCDCCPayload").append(')')
    }
}
