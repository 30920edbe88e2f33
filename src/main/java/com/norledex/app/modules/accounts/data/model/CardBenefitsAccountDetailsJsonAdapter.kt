/*
 * Reads and writes CardBenefitsAccountDetails as a JSON object of seven keys, each decoded by one
 * shared DynamicContentV2 delegate. fromJson scans the object once and stores each recognised key
 * in its own nullable local, so the order of keys in the input does not matter. It builds the
 * model only afterwards, and any key that is absent or explicitly null aborts with an exception
 * rather than a partial object. toJson writes the seven keys in the same order as options.
 */
package com.norledex.app.modules.accounts.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardBenefitsAccountDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardBenefitsAccountDetails>() {

    /**
     * Indices 0 to 6 must stay aligned with the when branches in fromJson; inserting a key in the
     * middle shifts every later index and routes values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "headerCardBenefits",
        "cibcByExpediaTitle",
        "cibcRewardsTitle",
        "aeroPlanTitle",
        "journieRewardsTitle",
        "viewBenefitsTitle",
        "aeroplanLinkUrl"
    )

    /**
     * One delegate serves all seven properties because they share a type; the name passed is only
     * the first property's.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "headerCardBenefits")

    override fun fromJson(reader: JsonReader): CardBenefitsAccountDetails {
        var headerCardBenefits: DynamicContentV2? = null
        var cibcByExpediaTitle: DynamicContentV2? = null
        var cibcRewardsTitle: DynamicContentV2? = null
        var aeroPlanTitle: DynamicContentV2? = null
        var journieRewardsTitle: DynamicContentV2? = null
        var viewBenefitsTitle: DynamicContentV2? = null
        var aeroplanLinkUrl: DynamicContentV2? = null

        // The reader must be positioned at the start of an object; an array or scalar here makes
        // Moshi throw instead of returning a value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit null at once; a repeated key is decoded again
                // and overwrites the earlier value.
                0 -> headerCardBenefits = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("headerCardBenefits", "headerCardBenefits", reader)
                1 -> cibcByExpediaTitle = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cibcByExpediaTitle", "cibcByExpediaTitle", reader)
                2 -> cibcRewardsTitle = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cibcRewardsTitle", "cibcRewardsTitle", reader)
                3 -> aeroPlanTitle = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aeroPlanTitle", "aeroPlanTitle", reader)
                4 -> journieRewardsTitle = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("journieRewardsTitle", "journieRewardsTitle", reader)
                5 -> viewBenefitsTitle = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("viewBenefitsTitle", "viewBenefitsTitle", reader)
                6 -> aeroplanLinkUrl = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aeroplanLinkUrl", "aeroplanLinkUrl", reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value are skipped to keep the reader in step for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are detected only after the whole object is read, and the first absent
        // property in declaration order is the one reported; if the third and fifth keys are both
        // missing, the error names the third.
        return CardBenefitsAccountDetails(
            headerCardBenefits = headerCardBenefits
                ?: throw Util.missingProperty("headerCardBenefits", "headerCardBenefits", reader),
            cibcByExpediaTitle = cibcByExpediaTitle
                ?: throw Util.missingProperty("cibcByExpediaTitle", "cibcByExpediaTitle", reader),
            cibcRewardsTitle = cibcRewardsTitle
                ?: throw Util.missingProperty("cibcRewardsTitle", "cibcRewardsTitle", reader),
            aeroPlanTitle = aeroPlanTitle
                ?: throw Util.missingProperty("aeroPlanTitle", "aeroPlanTitle", reader),
            journieRewardsTitle = journieRewardsTitle
                ?: throw Util.missingProperty("journieRewardsTitle", "journieRewardsTitle", reader),
            viewBenefitsTitle = viewBenefitsTitle
                ?: throw Util.missingProperty("viewBenefitsTitle", "viewBenefitsTitle", reader),
            aeroplanLinkUrl = aeroplanLinkUrl
                ?: throw Util.missingProperty("aeroplanLinkUrl", "aeroplanLinkUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardBenefitsAccountDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Properties are non-null, so each one is written without a null check, in declaration
        // order.
        writer.beginObject()
        writer.name("headerCardBenefits")
        dynamicContentAdapter.toJson(writer, value_.headerCardBenefits)
        writer.name("cibcByExpediaTitle")
        dynamicContentAdapter.toJson(writer, value_.cibcByExpediaTitle)
        writer.name("cibcRewardsTitle")
        dynamicContentAdapter.toJson(writer, value_.cibcRewardsTitle)
        writer.name("aeroPlanTitle")
        dynamicContentAdapter.toJson(writer, value_.aeroPlanTitle)
        writer.name("journieRewardsTitle")
        dynamicContentAdapter.toJson(writer, value_.journieRewardsTitle)
        writer.name("viewBenefitsTitle")
        dynamicContentAdapter.toJson(writer, value_.viewBenefitsTitle)
        writer.name("aeroplanLinkUrl")
        dynamicContentAdapter.toJson(writer, value_.aeroplanLinkUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardBenefitsAccountDetails)"
}
