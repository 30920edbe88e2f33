/*
 * Maps a JSON object to PhoneNumber and back, using two delegate adapters obtained from Moshi: a
 * String one for areaCode, extension and number, and an Int one for countryCode. fromJson reads
 * keys in any order, dispatches each by its position in options and skips unknown ones. toJson
 * writes all four keys in a fixed order.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes [PhoneNumber] objects as JSON. **/
class PhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumber>(){

    /**
     * Position matters here: countryCode is index 1, the only branch in fromJson that uses
     * intAdapter instead of stringAdapter.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("areaCode",
                                                                        "countryCode",
                                                                        "extension", "number")
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                                                                   "areaCode")
    /**
     * javaObjectType asks Moshi for the boxed Integer adapter instead of the primitive int one,
     * matching the nullable Int? field.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
                                                             "countryCode")

    override fun fromJson(reader: JsonReader): PhoneNumber{
        reader.beginObject()

        var areaCode: String? = null
        var countryCode: Int? = null
        var extension: String? = null
        var number: String? = null

        while (reader.hasNext()){
            when (reader.selectName(options)){
                0 -> areaCode = stringAdapter.fromJson(reader)
                // For example "countryCode": 44 yields 44, while a value that cannot be read as an
                // Int makes intAdapter throw and ends the whole parse.
                1 -> countryCode = intAdapter.fromJson(reader)
                2 -> extension = stringAdapter.fromJson(reader)
                3 -> number = stringAdapter.fromJson(reader)
                else -> {
                    // skipName must precede skipValue because an unmatched selectName leaves the
                    // key unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PhoneNumber(areaCode, countryCode, extension, number)
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumber?){
        if (value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("countryCode")
        intAdapter.toJson(writer, value_.countryCode)
        writer.name("extension")
        stringAdapter.toJson(writer, value_.extension)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhoneNumber)"
}
