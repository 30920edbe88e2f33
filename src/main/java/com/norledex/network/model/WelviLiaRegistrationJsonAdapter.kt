/*
 * Converts WelviLiaRegistration to and from a JSON object with one required key,
 * externalSiteRegistration, whose value goes through the adapter Moshi supplies for
 * ExternalSiteRegistration. Reading loops over the keys and skips unknown ones. It fails if the
 * key holds null or never appears. Writing emits that single key.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelviLiaRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<WelviLiaRegistration>() {

    private val options: JsonReader.Options = JsonReader.Options.of("externalSiteRegistration")

    private val externalSiteRegistrationAdapter: JsonAdapter<ExternalSiteRegistration> =
        moshi.adapter(ExternalSiteRegistration::class.java, emptySet(), "externalSiteRegistration")

    override fun fromJson(reader: JsonReader): WelviLiaRegistration {
        // This stays nullable until the object ends, so a key that never appeared can be told
        // apart from a parsed value.
        var externalSiteRegistration: ExternalSiteRegistration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once, naming the property and the reader's
                    // path, before the later check for absence.
                    externalSiteRegistration =
                        externalSiteRegistrationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalSiteRegistration", "externalSiteRegistration", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A null local here means the key never appeared, so construction throws a
        // missing-property error instead of building the object.
        return WelviLiaRegistration(
            externalSiteRegistration = externalSiteRegistration
                ?: throw Util.missingProperty("externalSiteRegistration", "externalSiteRegistration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WelviLiaRegistration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalSiteRegistration")
        externalSiteRegistrationAdapter.toJson(writer, value.externalSiteRegistration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WelviLiaRegistration)"
}
