/*
 * Maps VCISimpliiContent to and from JSON, using two adapters from Moshi for
 * VCISimpliiContentValue, one per field. fromJson walks the object's keys, requires
 * vciBanner_secure_signon and lets vciBanner_rememberCard_message stay null. toJson writes both
 * keys in a fixed order.
 */
package com.norledex.signon.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VCISimpliiContentJsonAdapter(moshi: Moshi) : JsonAdapter<VCISimpliiContent>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("vciBanner_secure_signon", "vciBanner_rememberCard_message")

    private val bannerInformationAdapter: JsonAdapter<VCISimpliiContentValue> =
        moshi.adapter(VCISimpliiContentValue::class.java, emptySet(), "bannerInformation")

    /**
     * The type is nullable because the remember-card field accepts null. Otherwise the lookup is
     * the same as the one for bannerInformationAdapter.
     */
    private val rememberCardMessageAdapter: JsonAdapter<VCISimpliiContentValue?> =
        moshi.adapter(
            VCISimpliiContentValue::class.java, emptySet(), "rememberCardMessage"
        )

    override fun fromJson(reader: JsonReader): VCISimpliiContent {
        var bannerInformationValue: VCISimpliiContentValue? = null
        var rememberCardMessageValue: VCISimpliiContentValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the secure sign-on banner is rejected immediately.
                    bannerInformationValue = bannerInformationAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "bannerInformation", "vciBanner_secure_signon",
                        reader
                    )
                }
                // There is no null check here, so whatever the adapter returns is kept. A missing
                // key also leaves this null.
                1 -> rememberCardMessageValue = rememberCardMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the required banner is checked. For example, an object holding only
        // vciBanner_rememberCard_message throws missingProperty for bannerInformation.
        return VCISimpliiContent(
            bannerInformationValue ?: throw Util.missingProperty(
                "bannerInformation", "vciBanner_secure_signon", reader

            ), rememberCardMessageValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: VCISimpliiContent?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" +
                        " values."
            )
        }
        writer.beginObject()
        writer.name("vciBanner_secure_signon")
        bannerInformationAdapter.toJson(writer, value_.bannerInformation)
        // The key is written even when rememberCardMessage is null. What then appears in the
        // output is up to the adapter and the writer.
        writer.name("vciBanner_rememberCard_message")
        rememberCardMessageAdapter.toJson(writer, value_.rememberCardMessage)
        writer.endObject()
    }

    /**
     * 39 is 21 for the prefix, plus 17 for VCISimpliiContent, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VCISimpliiContent")
        append(')')
    }
}
