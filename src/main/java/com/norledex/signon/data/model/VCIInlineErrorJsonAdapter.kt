/*
 * Converts VCIInlineError to and from a JSON object with the single key vciBanner_signon_message,
 * and passes the banner content to a DynamicContentV2 adapter obtained from Moshi. fromJson keeps
 * the value in a local until the object closes and then requires it. toJson rejects a null value
 * outright.
 */
package com.norledex.signon.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VCIInlineErrorJsonAdapter(moshi: Moshi) : JsonAdapter<VCIInlineError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("vciBanner_signon_message")

    private val bannerWarningAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "bannerWarning")

    override fun fromJson(reader: JsonReader): VCIInlineError {
        var bannerWarningValue: DynamicContentV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for this key fails at once with unexpectedNull instead of
                    // being kept, because bannerWarning is not nullable.
                    bannerWarningValue = bannerWarningAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "bannerWarning",
                        "vciBanner_signon_message", reader
                    )
                }
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected after the loop has finished, so missingProperty is
        // thrown here.
        return VCIInlineError(
            bannerWarningValue ?: throw Util.missingProperty(
                "bannerWarning",
                "vciBanner_signon_message", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: VCIInlineError?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" +
                        " values."
            )
        }
        writer.beginObject()
        writer.name("vciBanner_signon_message")
        bannerWarningAdapter.toJson(writer, value_.bannerWarning)
        writer.endObject()
    }

    /**
     * 36 is 21 characters of prefix, plus 14 for VCIInlineError, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VCIInlineError")
        append(')')
    }
}
