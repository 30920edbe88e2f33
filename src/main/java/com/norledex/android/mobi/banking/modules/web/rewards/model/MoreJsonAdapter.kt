/*
 * Reads and writes More as a JSON object with two required keys, handing each value to a nested
 * Moshi adapter for Header and for the tile type. fromJson collects both values in any order and
 * skips unrecognised keys. It checks that both are present only after the object closes, so when
 * both are absent the header error is the one raised. toJson always writes header first, then the
 * tile.
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * More
 * @see [More]
 *
 */

class MoreJsonAdapter(moshi: Moshi) : JsonAdapter<More>() {

    /**
     * Value Options [JsonReader.Options]
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "cibeRewards&ExpediaTile",
    )

    /**
     * Generated Adapters [toJson] and [fromJson] for [Header] and [CibcRewardsExpediaTile]
     *
     * @see [Header]
     */
    private val headerAdapter: JsonAdapter<Header> =
        moshi.adapter(Header::class.java, emptySet(), "header")
    /**
     * Resolved once through the given Moshi instance, like headerAdapter; the last argument only
     * names the field for that adapter's error messages.
     */
    private val tileAdapter: JsonAdapter<CibcRewardsExpediaTile> =
        moshi.adapter(CibcRewardsExpediaTile::class.java, emptySet(), "cibcRewardsExpediaTile")

    /**
     * JsonReader to Object
     *
     * @param reader [JsonReader]
     * @return [More]
     */
    override fun fromJson(reader: JsonReader): More {
        // Each case fills its own variable, so the JSON order does not matter: a tile listed
        // before the header still sets both.
        var header: Header? = null
        var cibcRewardsExpediaTile: CibcRewardsExpediaTile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null throws at once, before the rest of the
                // object is read.
                0 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "header_",
                    "header",
                    reader,
                )

                1 -> cibcRewardsExpediaTile = tileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    More::cibcRewardsExpediaTile.name,
                    "cibeRewards&ExpediaTile",
                    reader,
                )

                -1 -> {
                    // Unknown keys are skipped whole, so extra fields sent alongside the two known
                    // ones are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Header is checked before the tile, so an object missing both reports the header first.
        return More(
            header = header ?: throw Util.missingProperty(
                "header_",
                "header",
                reader,
            ),
            cibcRewardsExpediaTile = cibcRewardsExpediaTile ?: throw Util.missingProperty(
                More::cibcRewardsExpediaTile.name,
                "cibeRewards&ExpediaTile",
                reader,
            ),
        )
    }

    /**
     * Object to JsonWriter
     *
     * @param writer [JsonWriter]
     * @param value_ [More]
     */
    override fun toJson(writer: JsonWriter, value_: More?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        // Keys are written under their JSON names, not the property names, so the output can be
        // read back by fromJson.
        writer.name("cibeRewards&ExpediaTile")
        tileAdapter.toJson(writer, value_.cibcRewardsExpediaTile)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(More)") }
}
