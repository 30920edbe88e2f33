/*
 * Converts the sessions JSON object to and from SessionsV3Response with Moshi. fromJson matches
 * each key against nameOptions, stores its value in a nullable local and builds the response once
 * the object ends. toJson writes all five keys in a fixed order. The nested "card" object is
 * handed to the Card adapter that Moshi returns for that type.
 */
package com.norledex.android.mobi.banking.modules.sessions.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SessionsV3ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionsV3Response>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in step
     * with the 0 to 4 branches in fromJson.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "entitlements",
        "clientFeatures",
        "segment",
        "lastSignOn",
        "card"
    )

    /**
     * One list adapter serves both "entitlements" and "clientFeatures", since both are lists of
     * strings.
     */
    private val entitlementsAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "entitlements")

    /**
     * Shared by "segment" and "lastSignOn".
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "segment")

    private val cardAdapter = moshi.adapter<SessionsV3Response.Card>(SessionsV3Response.Card::class.java, setOf(), "card")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SessionsV3Response {
        reader.beginObject()
        var entitlements: List<String>?  = null
        var clientFeatures: List<String>?  = null
        var segment: String?  = null
        var lastSignOn: String?  = null
        var card: SessionsV3Response.Card?  = null
        while (reader.hasNext()) {
            // For example, the key "lastSignOn" yields 3 and goes to lastSignOn.
            when (reader.selectName(nameOptions)) {
                0 -> entitlements = entitlementsAdapter.fromJson(reader)
                1 -> clientFeatures = entitlementsAdapter.fromJson(reader)
                2 -> segment = stringAdapter.fromJson(reader)
                3 -> lastSignOn = stringAdapter.fromJson(reader)
                4 -> card = cardAdapter.fromJson(reader)
                -1 -> {
                    // A key not in nameOptions gives -1, and both its name and its value are
                    // consumed so the loop can continue at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null, and a repeated key keeps its last
        // value.
        return SessionsV3Response(
            entitlements = entitlements,
            clientFeatures = clientFeatures,
            segment = segment,
            lastSignOn = lastSignOn,
            card = card
        )
    }

    /**
     * Writes each key even when its property is null; how a null is written depends on the
     * delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value: SessionsV3Response?) {
        if (value == null) {
            // Only a null top-level value is rejected here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entitlements")
        entitlementsAdapter.toJson(writer, value.entitlements)
        writer.name("clientFeatures")
        entitlementsAdapter.toJson(writer, value.clientFeatures)
        writer.name("segment")
        stringAdapter.toJson(writer, value.segment)
        writer.name("lastSignOn")
        stringAdapter.toJson(writer, value.lastSignOn)
        writer.name("card")
        cardAdapter.toJson(writer, value.card)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(")
            append("SessionsV3Response")
            append(')')
        }
}
