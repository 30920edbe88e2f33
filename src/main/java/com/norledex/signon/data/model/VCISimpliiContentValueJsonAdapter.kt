/*
 * Reads and writes the recursive VCISimpliiContentValue node, in which every field is optional.
 * One DynamicContentV2 adapter serves heading, description and link_text. One
 * VCISimpliiContentValue adapter, looked up through Moshi, handles both actions, so parsing a
 * nested action enters this same reading path again. Nothing here is required, so unlike the
 * sibling adapters, reading never throws missingProperty or unexpectedNull.
 */
package com.norledex.signon.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VCISimpliiContentValueJsonAdapter(moshi: Moshi) : JsonAdapter<VCISimpliiContentValue>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("heading", "description", "link_text", "actionPrimary", "actionSecondary")

    /**
     * This adapter is shared by all three text fields. The heading name passed to the lookup only
     * labels the field in Moshi's lookup messages.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "heading")

    /**
     * This adapter covers both actionPrimary and actionSecondary. Their nesting depth is limited
     * only by the input.
     */
    private val simpliiContentValueAdapter: JsonAdapter<VCISimpliiContentValue?> = moshi.adapter(
        VCISimpliiContentValue::class.java, emptySet(), "actionPrimary"
    )

    override fun fromJson(reader: JsonReader): VCISimpliiContentValue {
        var headingValue: DynamicContentV2? = null
        var descriptionValue: DynamicContentV2? = null
        var linkTextValue: DynamicContentV2? = null
        var actionPrimaryValue: VCISimpliiContentValue? = null
        var actionSecondaryValue: VCISimpliiContentValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each value goes straight into its local with no null check. A missing key leaves
                // null, and a repeated key keeps the last value read.
                0 -> headingValue = dynamicContentAdapter.fromJson(reader)
                1 -> descriptionValue = dynamicContentAdapter.fromJson(reader)
                2 -> linkTextValue = dynamicContentAdapter.fromJson(reader)
                3 -> actionPrimaryValue = simpliiContentValueAdapter.fromJson(reader)
                4 -> actionSecondaryValue = simpliiContentValueAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gives a node whose five fields are all null.
        return VCISimpliiContentValue(
            heading = headingValue, description = descriptionValue,
            linkText = linkTextValue, actionPrimary = actionPrimaryValue, actionSecondary = actionSecondaryValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: VCISimpliiContentValue?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" +
                        " values."
            )
        }
        // All five keys are written in a fixed order, whether or not their values are null.
        writer.beginObject()
        writer.name("heading")
        dynamicContentAdapter.toJson(writer, value_.heading)
        writer.name("description")
        dynamicContentAdapter.toJson(writer, value_.description)
        writer.name("link_text")
        dynamicContentAdapter.toJson(writer, value_.linkText)
        writer.name("actionPrimary")
        simpliiContentValueAdapter.toJson(writer, value_.actionPrimary)
        writer.name("actionSecondary")
        simpliiContentValueAdapter.toJson(writer, value_.actionSecondary)
        writer.endObject()
    }

    /**
     * 44 is 21 for the prefix, plus 22 for VCISimpliiContentValue, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VCISimpliiContentValue")
        append(')')
    }
}
