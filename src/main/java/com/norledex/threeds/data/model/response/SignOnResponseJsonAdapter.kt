/*
 * Reads and writes SignOnResponse as a JSON object of seven properties: six strings and the Int
 * elapsedTime. fromJson matches names through options, reads values with the two shared adapters,
 * and clears one mask bit for each property found. With all seven present, it calls the
 * constructor directly. Otherwise it calls Kotlin's default-argument constructor, looked up once
 * and cached in constructorRef, passing the mask so absent properties get their null defaults.
 * toJson writes the seven names back in the same order.
 */
package com.norledex.threeds.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignOnResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignOnResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("postBackUrl", "samlAssertion", "authToken",
            "elapsedTime", "attributes", "headerAuthToken", "headerUci")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "postBackUrl")
    /**
     * The boxed Integer type lets elapsedTime hold null when the JSON gives null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "elapsedTime")

    @Volatile
    private var constructorRef: Constructor<SignOnResponse>? = null
    /**
     * The capacity 36 is the length of "GeneratedJsonAdapter(SignOnResponse)": 21 + 14 + 1.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SignOnResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SignOnResponse {
        var postBackUrl: String? = null
        var samlAssertion: String? = null
        var authToken: String? = null
        var elapsedTime: Int? = null
        var attributes: String? = null
        var headerAuthToken: String? = null
        var headerUci: String? = null
        var mask = -1 // one bit per property, cleared once the property has been read
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is not in options, so both it and its value are skipped and unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    postBackUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }

                1 -> {
                    samlAssertion = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }

                2 -> {
                    authToken = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }

                3 -> {
                    elapsedTime = intAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }

                4 -> {
                    attributes = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }

                5 -> {
                    headerAuthToken = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }

                6 -> {
                    headerUci = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0040.inv()
                }
            }
        }
        reader.endObject()
        // 0x7F.inv() is -128, meaning all seven low bits are cleared. For example, only
        // "authToken" and "elapsedTime" leave -1 with bits 0x4 and 0x8 cleared, which is -13, so
        // the reflective path runs. Because every default in SignOnResponse is null, both paths
        // give the same property values.
        return if (mask == 0x0000_007F.inv()) {
            SignOnResponse(
                postBackUrl, samlAssertion, authToken, elapsedTime, attributes, headerAuthToken, headerUci
            )
        } else {
            // The parameter types must match the default-argument constructor: the seven property
            // types, an Int mask, then the marker. newInstance gets the mask and null for the
            // marker.
            val localConstructor: Constructor<SignOnResponse>? = constructorRef
            (localConstructor ?: SignOnResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
               Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }).newInstance(
                postBackUrl, samlAssertion, authToken, elapsedTime, attributes, headerAuthToken, headerUci,
                mask, null
            )
        }
    }

    /**
     * Writes the seven properties in options order, passing null values to their adapters as well.
     * A null top-level value is rejected, just as in the ExternalSession adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SignOnResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postBackUrl")
        stringAdapter.toJson(writer, value_.postBackUrl)
        writer.name("samlAssertion")
        stringAdapter.toJson(writer, value_.samlAssertion)
        writer.name("authToken")
        stringAdapter.toJson(writer, value_.authToken)
        writer.name("elapsedTime")
        intAdapter.toJson(writer, value_.elapsedTime)
        writer.name("attributes")
        stringAdapter.toJson(writer, value_.attributes)
        writer.name("headerAuthToken")
        stringAdapter.toJson(writer, value_.headerAuthToken)
        writer.name("headerUci")
        stringAdapter.toJson(writer, value_.headerUci)
        writer.endObject()
    }
}
