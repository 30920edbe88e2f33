/*
 * Reads and writes TeaserProp as a JSON object with two keys. The String adapter and a
 * List<Teaser> adapter come from the supplied Moshi instance; the list adapter hands each element
 * to whatever adapter that Moshi resolves for Teaser. Key positions in options decide the branch
 * indexes in fromJson.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeaserPropJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserProp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offersDocRoot", "teasers")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "offersDocRoot")

    /**
     * Types.newParameterizedType builds the List<Teaser> type so Moshi picks a collection adapter
     * for Teaser elements rather than one for a raw List.
     */
    private val teasersAdapter: JsonAdapter<List<Teaser>?> =
        moshi.adapter<List<Teaser>?>(Types.newParameterizedType(List::class.java, Teaser::class.java),
            emptySet(), "teasers")
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter")
        append('(')
        append("TeaserProp")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TeaserProp {
        var offersDocRoot: String? = null
        var teasers: List<Teaser>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped; missing keys leave their property null, and
            // a bad teaser element ends the whole read with the nested adapter's exception.
            when (reader.selectName(this.options)) {
                0 -> offersDocRoot = this.stringAdapter.fromJson(reader)
                1 -> teasers = this.teasersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeaserProp(
            offersDocRoot = offersDocRoot,
            teasers = teasers
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeaserProp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offersDocRoot")
        this.stringAdapter.toJson(writer, value_.offersDocRoot)
        writer.name("teasers")
        this.teasersAdapter.toJson(writer, value_.teasers)
        writer.endObject()
    }
}
