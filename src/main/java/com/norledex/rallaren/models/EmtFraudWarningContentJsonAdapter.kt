/*
 * Converts EmtFraudWarningContent to and from a JSON object through Moshi, handing each field's
 * value to one of three adapters that are obtained once from the Moshi instance at construction.
 * fromJson reads the object's keys in a single pass, matches them by index against a fixed option
 * table, and stores values in nullable locals. It builds the model only after the object closes,
 * so key order in the JSON does not matter. Five of the six properties are required and fail on
 * null or absence; titleInfoBold may be null or missing. toJson writes all six keys in one fixed
 * order.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmtFraudWarningContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmtFraudWarningContent>() {

    /**
     * The position of each name is the index selectName returns, so this order must stay in step
     * with the numbered branches in fromJson; reordering one without the other routes values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "titleInfo",
        "titleInfoBold",
        "commonInfoHeading",
        "bullets",
        "infoWarning"
    )

    /**
     * One adapter serves title, titleInfo, commonInfoHeading and infoWarning, since all are
     * DynamicContentV2; the "title" argument is only the field label handed to Moshi.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "title")

    /**
     * Same element type as dynamicContentAdapter but typed nullable, because its result is stored
     * without a null check.
     */
    private val titleInfoBoldAdapter: JsonAdapter<DynamicContentV2?> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "titleInfoBold")

    /**
     * The parameterized type lets Moshi resolve an adapter for List<DynamicContentV2> instead of a
     * raw List.
     */
    private val bulletsAdapter: JsonAdapter<List<DynamicContentV2>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DynamicContentV2::class.java
            ),
            emptySet(),
            "bullets"
        )

    override fun fromJson(reader: JsonReader): EmtFraudWarningContent {
        // All locals start null so that a key never seen in the JSON can be detected after the
        // loop.
        var title: DynamicContentV2? = null
        var titleInfo: DynamicContentV2? = null
        var titleInfoBold: DynamicContentV2? = null
        var commonInfoHeading: DynamicContentV2? = null
        var bullets: List<DynamicContentV2>? = null
        var infoWarning: DynamicContentV2? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> title = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )

                1 -> titleInfo = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "titleInfo", "titleInfo", reader
                    )

                // There is no null guard here, so a JSON null or an absent key both leave
                // titleInfoBold null.
                2 -> titleInfoBold = titleInfoBoldAdapter.fromJson(reader)

                3 -> commonInfoHeading = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "commonInfoHeading",
                        "commonInfoHeading",
                        reader
                    )

                // An empty array gives an empty list and is accepted; only a null value fails.
                4 -> bullets = bulletsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bullets", "bullets", reader
                    )

                5 -> infoWarning = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "infoWarning", "infoWarning", reader
                    )

                -1 -> {
                    // Ignore unknown keys
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its whole value,
                    // including nested objects, so the reader stays positioned on the next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are evaluated in written order, so the first absent required key is the one
        // reported; for example, JSON holding only title fails naming titleInfo.
        return EmtFraudWarningContent(
            title = title ?: throw Util.missingProperty(
                "title", "title", reader
            ),
            titleInfo = titleInfo ?: throw Util.missingProperty(
                "titleInfo", "titleInfo", reader
            ),
            titleInfoBold = titleInfoBold,
            commonInfoHeading = commonInfoHeading
                ?: throw Util.missingProperty(
                    "commonInfoHeading", "commonInfoHeading", reader
                ),
            bullets = bullets ?: throw Util.missingProperty(
                "bullets", "bullets", reader
            ),
            infoWarning = infoWarning ?: throw Util.missingProperty(
                "infoWarning", "infoWarning", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EmtFraudWarningContent?
    ) {
        // Writing a null value is refused here; nullable values must go through a nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("title")
        dynamicContentAdapter.toJson(writer, value.title)

        writer.name("titleInfo")
        dynamicContentAdapter.toJson(writer, value.titleInfo)

        writer.name("titleInfoBold")
        titleInfoBoldAdapter.toJson(writer, value.titleInfoBold)

        writer.name("commonInfoHeading")
        dynamicContentAdapter.toJson(writer, value.commonInfoHeading)

        writer.name("bullets")
        bulletsAdapter.toJson(writer, value.bullets)

        writer.name("infoWarning")
        dynamicContentAdapter.toJson(writer, value.infoWarning)

        writer.endObject()
    }

    /**
     * Used only as a readable label when the adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(EmtFraudWarningContent)"
}
