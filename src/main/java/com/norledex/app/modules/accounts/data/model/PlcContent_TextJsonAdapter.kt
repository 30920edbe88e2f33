/*
 * Converts a PlcContent.Text holding required en and fr strings to and from JSON. It reads both
 * through one String adapter, skips other keys, and throws when either string is null or absent.
 */
package com.norledex.app.modules.accounts.data.model

class PlcContent_TextJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.norledex.app.modules.accounts.data.model.PlcContent.Text>() {
    /**
     * Index 0 is en and 1 is fr, matching the when branches below.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of("en", "fr")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "en"
    )

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.norledex.app.modules.accounts.data.model.PlcContent.Text {
        var en: String? = null
        var fr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"en":null,"fr":"x"} throws unexpectedNull here, while {"fr":"x"} gets
                // through the loop and throws missingProperty at construction.
                0 -> en = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "en", "en", reader)
                1 -> fr = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "fr", "fr", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // en is checked before fr, so when both are missing the error names en.
        return com.norledex.app.modules.accounts.data.model.PlcContent.Text(
                en ?: throw com.squareup.moshi.internal.Util.missingProperty("en", "en", reader),
                fr ?: throw com.squareup.moshi.internal.Util.missingProperty("fr", "fr", reader)
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: com.norledex.app.modules.accounts.data.model.PlcContent.Text?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 prefix characters, 15 for PlcContent.Text and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("PlcContent.Text")
            append(')')
        }
}
