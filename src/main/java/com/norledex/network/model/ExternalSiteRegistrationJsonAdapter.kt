/*
 * Converts ExternalSiteRegistration to and from JSON with Moshi. fromJson matches each key against
 * a fixed name table, reads the string fields through one nullable String adapter and registered
 * through a Boolean adapter, then builds the object with the primary constructor. No bit mask or
 * reflective constructor is needed because no parameter declares a default; string fields whose
 * keys are absent stay null.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalSiteRegistrationJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<ExternalSiteRegistration>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "registered",
        "siteId",
        "tcVersion",
        "requestParameters"
    )

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(),
            "registered"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExternalSiteRegistration)"
    }

    override fun fromJson(reader: JsonReader): ExternalSiteRegistration {
        var id: String? = null
        var registered: Boolean? = null
        var siteId: String? = null
        var tcVersion: String? = null
        var requestParameters: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. An explicit null for a string field is stored as null,
            // just as if the key were absent.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                // registered must be a non-null boolean, so a JSON null for it fails instead of
                // being stored.
                1 -> registered =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "registered", "registered",
                            reader
                        )
                2 -> siteId = stringAdapter.fromJson(reader)
                3 -> tcVersion = stringAdapter.fromJson(reader)
                4 -> requestParameters = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExternalSiteRegistration(
            id = id,
            registered = registered ?: throw Util.missingProperty(
                "registered", "registered",
                reader
            ),
            siteId = siteId,
            tcVersion = tcVersion,
            requestParameters = requestParameters
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalSiteRegistration?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe
        // handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null string fields are written through the writer's null handling, so whether their
        // names appear depends on its serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("registered")
        booleanAdapter.toJson(writer, value_.registered)
        writer.name("siteId")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("tcVersion")
        stringAdapter.toJson(writer, value_.tcVersion)
        writer.name("requestParameters")
        stringAdapter.toJson(writer, value_.requestParameters)
        writer.endObject()
    }
}
