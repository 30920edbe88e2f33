/*
 * Converts ProfilePhone objects to and from JSON objects with Moshi. fromJson puts the five named
 * fields into locals while walking the object, skipping unknown names, and builds the ProfilePhone
 * after the object closes. Only id is required, and it fails both when it is JSON null and when it
 * is absent. toJson refuses a null ProfilePhone and writes all five fields in list order, using
 * one adapter for id and another for the four nullable parts.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProfilePhoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfilePhone>() {
    /**
     * The capacity is 34 characters: 21 for "GeneratedJsonAdapter(", 12 for "ProfilePhone" and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("ProfilePhone")
        append(')')
    }

    /**
     * The indexes 0 to 4 returned by selectName follow this order and must stay in step with
     * fromJson's branches.
     */
    private val nameOptions: JsonReader.Options =
        JsonReader.Options.of("id", "areaCode", "number", "inputPhoneNumber", "extension")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "areaCode"
    )

    public override fun fromJson(reader: JsonReader): ProfilePhone {
        var id: String? = null
        var extension: String? = null
        var areaCode: String? = null
        var number: String? = null
        var inputPhoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // {"id": null} throws here through unexpectedNull, while an absent id throws later
                // through missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> areaCode = nullableStringAdapter.fromJson(reader)
                2 -> number = nullableStringAdapter.fromJson(reader)
                3 -> inputPhoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> extension = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfilePhone(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            areaCode = areaCode,
            number = number,
            inputPhoneNumber = inputPhoneNumber,
            extension = extension
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProfilePhone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)

        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)

        writer.name("inputPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.inputPhoneNumber)

        writer.name("extension")
        nullableStringAdapter.toJson(writer, value_.extension)

        writer.endObject()
    }
}
