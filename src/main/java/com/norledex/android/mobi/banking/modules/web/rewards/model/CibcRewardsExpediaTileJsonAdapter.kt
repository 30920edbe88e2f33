/*
 * Converts CibcRewardsExpediaTile to and from a JSON object with the keys body, cibcRewardsTitle
 * and cibcByExpedisTitle. All three fields share one DynamicContentV2 adapter from Moshi because
 * they have the same type. fromJson stores each value in a nullable local in whatever order the
 * keys arrive, then requires all three after endObject. toJson writes them in a fixed order.
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CibcRewardsExpediaTileJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CibcRewardsExpediaTile>() {

    /**
     * The order of this list sets the indexes matched in fromJson: body is 0, cibcRewardsTitle is
     * 1 and cibcByExpedisTitle is 2. Reordering the list without changing the when branches would
     * put values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("body", "cibcRewardsTitle", "cibcByExpedisTitle")
    val dynamicContentAdapter: JsonAdapter<DynamicContentV2> = moshi.adapter(DynamicContentV2::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): CibcRewardsExpediaTile {
        reader.beginObject()
        var body: DynamicContentV2? = null
        var cibcRewardsTitle: DynamicContentV2? = null
        var cibcByExpedisTitle: DynamicContentV2? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws unexpectedNull at once, and a repeated key keeps
                // the last value.
                0 -> body = dynamicContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> cibcRewardsTitle = dynamicContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cibcRewardsTitle", "cibcRewardsTitle", reader)
                2 -> cibcByExpedisTitle = dynamicContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cibcByExpedisTitle", "cibcByExpedisTitle", reader)
                else -> {
                    // Unrecognized keys give -1 and are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, JSON that holds only body and cibcRewardsTitle throws missingProperty for
        // cibcByExpedisTitle.
        return CibcRewardsExpediaTile(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                cibcRewardsTitle = cibcRewardsTitle ?: throw Util.missingProperty("cibcRewardsTitle", "cibcRewardsTitle", reader),
                cibcByExpedisTitle = cibcByExpedisTitle ?: throw Util.missingProperty("cibcByExpedisTitle", "cibcByExpedisTitle", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CibcRewardsExpediaTile?) {
        // A null input throws; callers that need nullable output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        dynamicContentAdapter.toJson(writer, value_.body)
        writer.name("cibcRewardsTitle")
        dynamicContentAdapter.toJson(writer, value_.cibcRewardsTitle)
        writer.name("cibcByExpedisTitle")
        dynamicContentAdapter.toJson(writer, value_.cibcByExpedisTitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CibcRewardsExpediaTile").append(')')
    }
}
