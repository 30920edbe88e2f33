/*
 * Reads and writes a Content object as a JSON object with four keys, passing every value to one
 * shared DynamicContentV2 adapter obtained from Moshi. fromJson matches each name against a
 * prebuilt options table. It keeps the last value when a key repeats and skips unknown keys. It
 * fails if any of the four keys is absent or holds JSON null. toJson writes the keys in the same
 * fixed order as the options table.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Content>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is title, 1 is CTA text, 2
     * is the settings row and 3 is the webview title. Reordering these strings without the
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "kyc_banner_title",
            "kyc_banner_cta_text",
            "kyc_settings_security_row_title",
            "kyc_webview_title",
        )

    /**
     * One adapter instance serves all four fields because they share the same type.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Content {
        // Each nullable local records whether its key has been read; still being null after the
        // loop means that key never appeared.
        var title: DynamicContentV2? = null
        var ctaText: DynamicContentV2? = null
        var settingsRowTitle: DynamicContentV2? = null
        var webviewTitle: DynamicContentV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed, so a
            // key such as "kyc_extra" yields -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    title = dynamicContentAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, apart from the missing-key check
                    // below, so the error tells a null value from an absent key.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "kyc_banner_title", reader)
                    }
                }

                1 -> {
                    ctaText = dynamicContentAdapter.fromJson(reader)
                    if (ctaText == null) {
                        throw Util.unexpectedNull("ctaText", "kyc_banner_cta_text", reader)
                    }
                }

                2 -> {
                    settingsRowTitle = dynamicContentAdapter.fromJson(reader)
                    if (settingsRowTitle == null) {
                        throw Util.unexpectedNull("settingsRowTitle", "kyc_settings_security_row_title", reader)
                    }
                }

                3 -> {
                    webviewTitle = dynamicContentAdapter.fromJson(reader)
                    if (webviewTitle == null) {
                        throw Util.unexpectedNull("webviewTitle", "kyc_webview_title", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed; otherwise the next loop pass
                    // would read the leftover value as if it were a key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object after the loop leaves the reader just past this object's closing
        // brace for whoever called it.
        reader.endObject()
        // A key that was never seen throws missingProperty here; for example, a body with only
        // kyc_banner_title fails on ctaText.
        return Content(
            title = title ?: throw Util.missingProperty("title", "kyc_banner_title", reader),
            ctaText = ctaText ?: throw Util.missingProperty("ctaText", "kyc_banner_cta_text", reader),
            settingsRowTitle =
                settingsRowTitle
                    ?: throw Util.missingProperty("settingsRowTitle", "kyc_settings_security_row_title", reader),
            webviewTitle = webviewTitle ?: throw Util.missingProperty("webviewTitle", "kyc_webview_title", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Content?,
    ) {
        // Null is refused rather than written as JSON null; wrapping the adapter in nullSafe() is
        // the way to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each value through the shared adapter.
        writer.beginObject()
        writer.name("kyc_banner_title")
        dynamicContentAdapter.toJson(writer, value_.title)
        writer.name("kyc_banner_cta_text")
        dynamicContentAdapter.toJson(writer, value_.ctaText)
        writer.name("kyc_settings_security_row_title")
        dynamicContentAdapter.toJson(writer, value_.settingsRowTitle)
        writer.name("kyc_webview_title")
        dynamicContentAdapter.toJson(writer, value_.webviewTitle)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(").append("Content").append(')')
        }
}
