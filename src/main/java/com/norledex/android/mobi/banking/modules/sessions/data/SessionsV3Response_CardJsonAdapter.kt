/*
 * Converts the card object inside the sessions response to and from SessionsV3Response.Card with
 * Moshi. fromJson reads the three keys by their index in nameOptions into nullable locals and
 * skips any other key. toJson writes the same three keys in a fixed order.
 */
package com.norledex.android.mobi.banking.modules.sessions.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SessionsV3Response_CardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionsV3Response.Card>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "encryptedCard",
        "rememberCard",
        "maskedCard"
    )

    /**
     * Shared by "encryptedCard" and "maskedCard".
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "encryptedCard")

    /**
     * javaObjectType requests the boxed Boolean adapter rather than the one for the primitive
     * type, to match the nullable rememberCard.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, setOf(), "rememberCard")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SessionsV3Response.Card {
        reader.beginObject()
        var encryptedCard: String?  = null
        var rememberCard: Boolean?  = null
        var maskedCard: String?  = null
        while (reader.hasNext()) {
            // Index 0 is encryptedCard, 1 is rememberCard and 2 is maskedCard. Any other name
            // returns -1.
            when (reader.selectName(nameOptions)) {
                0 -> encryptedCard = stringAdapter.fromJson(reader)
                1 -> rememberCard = booleanAdapter.fromJson(reader)
                2 -> maskedCard = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its field null, so a card object {} yields a Card with every field
        // null.
        return SessionsV3Response.Card(
            encryptedCard = encryptedCard,
            rememberCard = rememberCard,
            maskedCard = maskedCard
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionsV3Response.Card?) {
        if (value == null) {
            // Only a null Card itself is rejected; null fields are left to the delegate adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encryptedCard")
        stringAdapter.toJson(writer, value.encryptedCard)
        writer.name("rememberCard")
        booleanAdapter.toJson(writer, value.rememberCard)
        writer.name("maskedCard")
        stringAdapter.toJson(writer, value.maskedCard)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(")
            append("SessionsV3Response.Card")
            append(')')
        }
}
