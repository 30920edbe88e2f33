/*
 * Converts InitCallBackParams to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed options table and passes every value to one shared
 * String adapter. It skips unknown keys and builds the object only after the closing brace, so a
 * null value or an absent key throws a Moshi exception that names the property. toJson writes the
 * three keys in a fixed order and rejects a null top-level value.
 */
package com.norledex.chat.chatbot.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitCallBackParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitCallBackParams>() {
    /**
     * The order of keys here sets the indexes selectName returns: 0 for intentId, 1 for locale, 2
     * for flow, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("intentId", "locale", "flow")

    /**
     * One String adapter serves all three fields; the "intentId" argument is only the field name
     * Moshi uses in its messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "intentId")

    override fun fromJson(reader: JsonReader): InitCallBackParams {
        var intentId: String? = null
        var locale: String? = null
        var flow: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"flow":"a","flow":"b"} yields flow
            // "b".
            when (reader.selectName(options)) {
                0 ->
                    intentId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "intentId",
                                "intentId",
                                reader,
                            )

                1 ->
                    locale =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("locale", "locale", reader)

                2 ->
                    flow =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("flow", "flow", reader)

                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been read.
        return InitCallBackParams(
            intentId = intentId ?: throw Util.missingProperty("intentId", "intentId", reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            flow = flow ?: throw Util.missingProperty("flow", "flow", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InitCallBackParams?,
    ) {
        // value is nullable only because of the JsonAdapter signature; a null throws instead of
        // writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intentId")
        stringAdapter.toJson(writer, value.intentId)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("flow")
        stringAdapter.toJson(writer, value.flow)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("InitCallBackParams")
            append(')')
        }
    }
}
