/*
 * Converts the JSON object holding the main home and mobile numbers into PhoneNumbers and back,
 * passing each nested object to a single PhoneNumber adapter fetched from Moshi. Reading collects
 * the two entries by their index in options and ignores any other key. Writing always emits both
 * keys, mainHome first.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes [PhoneNumbers] objects as JSON. **/
class PhoneNumbersJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumbers>(){

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("mainHome",
                                                                        "mainMobile")
    /**
     * Moshi looks this adapter up by type, so each nested object is parsed by whatever adapter
     * Moshi returns for PhoneNumber and not by code in this class.
     */
    @JvmField
    val phoneNumberAdapter: JsonAdapter<PhoneNumber?> = moshi.adapter(PhoneNumber::class.java,
                                                                             emptySet(),
                                                                             "mainHome")

    override fun fromJson(reader: JsonReader): PhoneNumbers{
        reader.beginObject()

        // An object with neither key, for example {}, yields PhoneNumbers(null, null).
        var mainHome: PhoneNumber? = null
        var mainMobile: PhoneNumber? = null

        while (reader.hasNext()){
            when (reader.selectName(options)){
                0 -> mainHome = phoneNumberAdapter.fromJson(reader)
                1 -> mainMobile = phoneNumberAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PhoneNumbers(mainHome, mainMobile)
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumbers?){
        if (value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainHome")
        phoneNumberAdapter.toJson(writer, value_.mainHome)
        writer.name("mainMobile")
        phoneNumberAdapter.toJson(writer, value_.mainMobile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhoneNumbers)"
}
