/*
 * Reads and writes CDCCRemoteContentResponse as a JSON object with the single key "content",
 * handing that value to a SegmentContent adapter obtained from the Moshi instance. fromJson scans
 * every key once, keeps the last "content" value seen and skips all others, then fails if none
 * arrived. toJson always writes exactly that one key.
 */
package com.norledex.data.cdcc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CDCCRemoteContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CDCCRemoteContentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val segmentContentAdapter: JsonAdapter<SegmentContent> = moshi.adapter(SegmentContent::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): CDCCRemoteContentResponse {
        var segmentContent: SegmentContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, before the missing-property check is
                // reached.
                0 -> segmentContent = segmentContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown keys are consumed with their values so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CDCCRemoteContentResponse(segmentContent ?: throw Util.missingProperty("content", "content", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CDCCRemoteContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        segmentContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CDCCRemoteContentResponse)"
}
