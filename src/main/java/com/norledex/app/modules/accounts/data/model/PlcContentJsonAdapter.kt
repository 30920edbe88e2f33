/*
 * Converts PlcContent to and from JSON. fromJson reads the two tooltip keys through the nested
 * Text adapter and skips unknown keys. It fails when either key is absent or holds a value the
 * Text adapter returns as null. toJson writes both keys in a fixed order.
 */
package com.norledex.app.modules.accounts.data.model

class PlcContentJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.norledex.app.modules.accounts.data.model.PlcContent>() {
    /**
     * Positions 0 and 1 must match the when branches in fromJson.
     */
    private val options =
        com.squareup.moshi.JsonReader.Options.of(
            "payment_balance_tooltip_title",
            "payment_balance_tooltip_body"
        )

    private val textAdapter =
        moshi.adapter<com.norledex.app.modules.accounts.data.model.PlcContent.Text>(
            com.norledex.app.modules.accounts.data.model.PlcContent.Text::class.java,
            emptySet(), "tooltipTitle"
        )

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.norledex.app.modules.accounts.data.model.PlcContent {
        var tooltipTitle: com.norledex.app.modules.accounts.data.model.PlcContent.Text? = null
        var tooltipBody: com.norledex.app.modules.accounts.data.model.PlcContent.Text? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins; a null
                // result throws at once, naming both the Kotlin property and the JSON key.
                0 -> tooltipTitle =
                    textAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "tooltipTitle", "payment_balance_tooltip_title",
                            reader
                        )
                1 -> tooltipBody =
                    textAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "tooltipBody", "payment_balance_tooltip_body",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next hasNext/selectName would land
                    // on it instead of on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, which throws missingProperty here instead of
        // building a half-filled object.
        return com.norledex.app.modules.accounts.data.model.PlcContent(
            tooltipTitle
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "tooltipTitle",
                    "payment_balance_tooltip_title", reader
                ),
            tooltipBody
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "tooltipBody",
                    "payment_balance_tooltip_body", reader
                )
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: com.norledex.app.modules.accounts.data.model.PlcContent?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("payment_balance_tooltip_title")
        textAdapter.toJson(writer, value_.tooltipTitle)
        writer.name("payment_balance_tooltip_body")
        textAdapter.toJson(writer, value_.tooltipBody)
        writer.endObject()
    }

    /**
     * Capacity 32 equals 21 prefix characters, 10 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("PlcContent")
            append(')')
        }
}
