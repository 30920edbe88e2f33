/*
 * Maps SessionFromCardDetailsRequest to and from a JSON object of six keys. The three nested
 * objects go through adapters fetched from the same Moshi instance, and the three strings share
 * one String adapter. Reading fills nullable locals as keys appear, skips unknown keys and
 * constructs the request only after the closing brace. So a missing field fails there, while a
 * JSON null fails where it is read. Writing emits the keys in a fixed order and recurses into the
 * nested adapters, whose own null checks and key sets then apply.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionFromCardDetailsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SessionFromCardDetailsRequest>() {
    /**
     * These positions are the indexes 0 to 5 tested in fromJson, so adding or reordering a key
     * means updating both lists.
     */
    private val nameOptions = JsonReader.Options.of("card",
            "expiryDate",
            "phone",
            "pageId",
            "profilingId",
            "txType")

    /**
     * Nested adapters are looked up once per instance and are whatever the Moshi instance returns
     * for these classes, such as the adapters above for the card and expiry types.
     */
    private val cardAdapter: JsonAdapter<SessionCardDetails> = moshi.adapter(SessionCardDetails::class.java, emptySet(), "card")

    private val expiryDateAdapter: JsonAdapter<SessionCardExpiryDate> = moshi.adapter(SessionCardExpiryDate::class.java, emptySet(), "expiryDate")

    private val phoneAdapter: JsonAdapter<SessionPhone> = moshi.adapter(SessionPhone::class.java, emptySet(), "phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "pageId")

    override fun fromJson(reader: JsonReader): SessionFromCardDetailsRequest {
        var card: SessionCardDetails? = null
        var expiryDate: SessionCardExpiryDate? = null
        var phone: SessionPhone? = null
        var pageId: String? = null
        var profilingId: String? = null
        var txType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: a body holding only card, pageId and txType parses card through cardAdapter
            // and the two strings. It then fails at the missingProperty check for expiryDate, the
            // first absent field in constructor order.
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> card = cardAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("card", "card", reader)
                1 -> expiryDate = expiryDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                2 -> phone = phoneAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phone", "phone", reader)
                3 -> pageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageId", "pageId", reader)
                4 -> profilingId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profilingId", "profilingId", reader)
                5 -> txType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("txType", "txType", reader)
            }
        }
        reader.endObject()
        return SessionFromCardDetailsRequest(
                card = card ?: throw Util.missingProperty("card", "card", reader),
                expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                pageId = pageId ?: throw Util.missingProperty("pageId", "pageId", reader),
                profilingId = profilingId ?: throw Util.missingProperty("profilingId", "profilingId", reader),
                txType = txType ?: throw Util.missingProperty("txType", "txType", reader)
        )
    }

    /**
     * Throws on a null request, so callers with a nullable value must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SessionFromCardDetailsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card")
        cardAdapter.toJson(writer, value.card)
        writer.name("expiryDate")
        expiryDateAdapter.toJson(writer, value.expiryDate)
        writer.name("phone")
        phoneAdapter.toJson(writer, value.phone)
        writer.name("pageId")
        stringAdapter.toJson(writer, value.pageId)
        writer.name("profilingId")
        stringAdapter.toJson(writer, value.profilingId)
        writer.name("txType")
        stringAdapter.toJson(writer, value.txType)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact length: a 21-character prefix, a 29-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SessionFromCardDetailsRequest").append(')')
    }
}
