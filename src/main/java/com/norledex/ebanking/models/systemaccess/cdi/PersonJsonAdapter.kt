/*
 * Translates a JSON object to and from Person, using one shared String adapter for firstName,
 * knownAsName and lastName. fromJson consumes the object between beginObject and endObject, routes
 * each key by its index in options and discards anything else. toJson emits the three keys in
 * declaration order.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes [Person] objects as JSON. **/
class PersonJsonAdapter(moshi: Moshi) : JsonAdapter<Person>(){

    /**
     * Indices 0 to 2 here are what the when in fromJson matches, so the two must change together.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("firstName",
                                                                        "knownAsName",
                                                                        "lastName")
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                                                               "firstName")

    override fun fromJson(reader: JsonReader): Person{
        reader.beginObject()

        // These start as null, so a field missing from the JSON yields a null property; for
        // example {"lastName":"Ng"} gives Person(null, null, "Ng").
        var firstName: String? = null
        var knownAsName: String? = null
        var lastName: String? = null

        while (reader.hasNext()){
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> knownAsName = stringAdapter.fromJson(reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                else -> {
                    // Unknown keys such as "middleName" are stepped over name first, then value,
                    // which keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Person(firstName, knownAsName, lastName)
    }

    override fun toJson(writer: JsonWriter, value_: Person?){
        if (value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("knownAsName")
        stringAdapter.toJson(writer, value_.knownAsName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Person)"
}
