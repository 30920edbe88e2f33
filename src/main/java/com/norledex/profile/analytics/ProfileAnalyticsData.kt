/*
 * Describes the analytics state payloads of the profile screens and converts them to and from JSON
 * with Moshi. The data classes map their Kotlin property names to the JSON keys events, form,
 * page, name, stepname and hierarchy. Each adapter reads an object key by key, skips keys it does
 * not know, and writes its keys in a fixed order. The two state adapters pass their nested values
 * to adapters obtained from the Moshi instance. Form and page data require every field, while the
 * state payloads accept absent or null parts.
 */
package com.norledex.profile.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Profile state payload: the actions go out as the events map (formstep, formview, formsubmit),
 * with the form and page data beside them.
 */
@JsonClass(generateAdapter = true)
internal data class ProfileAnalyticsStateData(
    @Json(name = "events") val actions: Map<String, Boolean>?,
    @Json(name = "form") val formData: AnalyticsFormData?,
    @Json(name = "page") val pageData: AnalyticsPageData?
)

/**
 * Profile details state payload: page data only.
 */
@JsonClass(generateAdapter = true)
internal data class ProfileAnalyticsEditDetailsState(
    @Json(name = "page") val pageData: AnalyticsPageData?
)

/**
 * Both fields are required and non-null. Decoding throws if either key is absent or holds null.
 */
@JsonClass(generateAdapter = true)
internal data class AnalyticsFormData(
    @Json(name = "name") val formName: String,
    @Json(name = "stepname") val formStep: String
)

/**
 * The JSON key hierarchy fills pageSection1, and name fills pageName. Both are required.
 */
@JsonClass(generateAdapter = true)
internal data class AnalyticsPageData(
    @Json(name = "hierarchy") val pageSection1: String,
    @Json(name = "name") val pageName: String
)

internal class AnalyticsFormDataJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsFormData>() {
    /**
     * selectName returns a key's index in this list: 0 is name and 1 is stepname. Reordering the
     * list changes which branch below handles a key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "stepname")
    /**
     * One String adapter serves both fields. The last argument names the property in Moshi's
     * message if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "formName")

    override fun fromJson(reader: JsonReader): AnalyticsFormData {
        var formName: String? = null
        var formStep: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null throws unexpectedNull, naming both the property and
                // the key. A repeated key keeps its last value.
                0 -> formName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formName", "name", reader)
                1 -> formStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formStep", "stepname", reader)
                -1 -> {
                    // -1 means the name matched no option and was not consumed. Skipping both the
                    // name and its value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the object closes. For example, {"name":"profile"} reads
        // fine and then throws missingProperty for stepname.
        return AnalyticsFormData(
            formName = formName ?: throw Util.missingProperty("formName", "name", reader),
            formStep = formStep ?: throw Util.missingProperty("formStep", "stepname", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsFormData?) {
        // A null value throws before anything is written, so the writer's state is left unchanged.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys always go out in the same order, name and then stepname, whatever order they were
        // read in.
        writer.name("name")
        stringAdapter.toJson(writer, value.formName)
        writer.name("stepname")
        stringAdapter.toJson(writer, value.formStep)
        writer.endObject()
    }
}

internal class AnalyticsPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsPageData>() {
    /**
     * Index 0 is hierarchy, stored as pageSection1, and index 1 is name, stored as pageName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hierarchy", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pageSection1")

    override fun fromJson(reader: JsonReader): AnalyticsPageData {
        var pageSection1: String? = null
        var pageName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // As with form data, a JSON null under either key throws at once instead of
                // leaving the field unset.
                0 -> pageSection1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSection1", "hierarchy", reader)
                1 -> pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageName", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"hierarchy":"profile"} reaches here with pageName still null and throws
        // missingProperty for name.
        return AnalyticsPageData(
            pageSection1 = pageSection1 ?: throw Util.missingProperty("pageSection1", "hierarchy", reader),
            pageName = pageName ?: throw Util.missingProperty("pageName", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsPageData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hierarchy")
        stringAdapter.toJson(writer, value.pageSection1)
        writer.name("name")
        stringAdapter.toJson(writer, value.pageName)
        writer.endObject()
    }
}

internal class ProfileAnalyticsStateDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileAnalyticsStateData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events", "form", "page")
    /**
     * The map type is built with java.lang.Boolean because map values are boxed. The adapter reads
     * the events object as key-to-boolean pairs.
     */
    private val actionsAdapter: JsonAdapter<Map<String, Boolean>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, java.lang.Boolean::class.java), emptySet(), "actions"
    )
    private val formAdapter: JsonAdapter<AnalyticsFormData?> = moshi.adapter(AnalyticsFormData::class.java, emptySet(), "formData")
    private val pageAdapter: JsonAdapter<AnalyticsPageData?> = moshi.adapter(AnalyticsPageData::class.java, emptySet(), "pageData")

    override fun fromJson(reader: JsonReader): ProfileAnalyticsStateData {
        var actions: Map<String, Boolean>? = null
        var formData: AnalyticsFormData? = null
        var pageData: AnalyticsPageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null checks in this adapter: a missing key or a JSON null simply leaves the
                // matching field null.
                0 -> actions = actionsAdapter.fromJson(reader)
                1 -> formData = formAdapter.fromJson(reader)
                2 -> pageData = pageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileAnalyticsStateData(actions = actions, formData = formData, pageData = pageData)
    }

    override fun toJson(writer: JsonWriter, value: ProfileAnalyticsStateData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null fields are still handed to their adapters. Whether a key then appears with null or
        // is dropped depends on those adapters and on the writer's serializeNulls setting.
        writer.name("events")
        actionsAdapter.toJson(writer, value.actions)
        writer.name("form")
        formAdapter.toJson(writer, value.formData)
        writer.name("page")
        pageAdapter.toJson(writer, value.pageData)
        writer.endObject()
    }
}

/**
 * Reads only the page key; events, form and any other key are skipped.
 */
internal class ProfileAnalyticsEditDetailsStateJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileAnalyticsEditDetailsState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page")
    private val pageAdapter: JsonAdapter<AnalyticsPageData?> = moshi.adapter(AnalyticsPageData::class.java, emptySet(), "pageData")

    override fun fromJson(reader: JsonReader): ProfileAnalyticsEditDetailsState {
        var pageData: AnalyticsPageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageData = pageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without page decodes to a state whose pageData is null.
        return ProfileAnalyticsEditDetailsState(pageData = pageData)
    }

    override fun toJson(writer: JsonWriter, value: ProfileAnalyticsEditDetailsState?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("page")
        pageAdapter.toJson(writer, value.pageData)
        writer.endObject()
    }
}
