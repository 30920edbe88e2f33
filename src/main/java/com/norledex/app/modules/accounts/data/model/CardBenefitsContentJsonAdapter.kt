/*
 * Reads and writes CardBenefitsContent as a one-key JSON object, failing when that key is absent
 * or null and ignoring any other keys. The key differs from the Kotlin property by one letter, and
 * reading and writing both use the JSON spelling.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardBenefitsContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardBenefitsContent>() {

    /**
     * This is the only accepted key: selectName gives 0 for it and -1 for every other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cibeByExpedia")

    private val accountDetailsContentAdapter: JsonAdapter<AccountDetailsContent> =
        moshi.adapter(AccountDetailsContent::class.java, emptySet(), "cibcByExpedia")

    override fun fromJson(reader: JsonReader): CardBenefitsContent {
        var cibcByExpedia: AccountDetailsContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first argument is the Kotlin name and the second is the JSON key, so the
                // error shows both spellings.
                0 -> cibcByExpedia = accountDetailsContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cibcByExpedia", "cibeByExpedia", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CardBenefitsContent(
            cibcByExpedia = cibcByExpedia
                ?: throw Util.missingProperty("cibcByExpedia", "cibeByExpedia", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardBenefitsContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // This must match the key in options, or output written here could not be read back by
        // fromJson.
        writer.name("cibeByExpedia")
        accountDetailsContentAdapter.toJson(writer, value_.cibcByExpedia)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardBenefitsContent)"
}
