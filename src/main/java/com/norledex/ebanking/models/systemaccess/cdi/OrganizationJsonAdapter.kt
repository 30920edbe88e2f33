/*
 * Converts between a JSON object and Organization by hand, keyed on three string fields. fromJson
 * walks the object's keys once, matches each against the options table and sends every recognised
 * value through the one shared String adapter, then builds Organization from whatever was
 * collected. toJson writes the same three keys back in a fixed order. The order of names in
 * options and the indices in the when branches must stay aligned.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes [Organization] objects as JSON. **/
class OrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<Organization>(){
    /**
     * Precomputed key table for selectName: a key's position here (0, 1 or 2) is the index the
     * when in fromJson branches on, so reordering these entries without renumbering those branches
     * would put values into the wrong fields.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("legalStructureCode",
                                                                        "standardIndustryCode",
                                                                        "standardIndustryDescription")
    /**
     * One String adapter serves all three fields; the name passed here labels the lookup for Moshi
     * and does not choose which key is read.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                                                               "legalStructureCode")

    override fun fromJson(reader: JsonReader): Organization{
        reader.beginObject()

        // Keys absent from the input leave their variable null, so a missing field reaches
        // Organization as null instead of failing; a key repeated in the input overwrites the
        // earlier value.
        var legalStructureCode: String? = null
        var standardIndustryCode: String? = null
        var standardIndustryDescription: String? = null

        while (reader.hasNext()){
            // selectName returns -1 for a key not in options, so an input like {"foo": 1} falls
            // through to else.
            when (reader.selectName(options)){
                0 -> legalStructureCode = stringAdapter.fromJson(reader)
                1 -> standardIndustryCode = stringAdapter.fromJson(reader)
                2 -> standardIndustryDescription = stringAdapter.fromJson(reader)
                else -> {
                    // When nothing matches, selectName leaves the name unconsumed, so skipName
                    // must come before skipValue to step past the whole pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Organization(legalStructureCode, standardIndustryCode, standardIndustryDescription)
    }

    override fun toJson(writer: JsonWriter, value_: Organization?){
        if (value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when the value is null; whether that pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("legalStructureCode")
        stringAdapter.toJson(writer, value_.legalStructureCode)
        writer.name("standardIndustryCode")
        stringAdapter.toJson(writer, value_.standardIndustryCode)
        writer.name("standardIndustryDescription")
        stringAdapter.toJson(writer, value_.standardIndustryDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Organization)"
}
