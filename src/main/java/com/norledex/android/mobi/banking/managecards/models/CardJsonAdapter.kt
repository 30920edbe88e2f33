/*
 * Converts Card to and from a JSON object with eleven string keys. fromJson reads values into
 * locals by matching names against a fixed options list, skips unknown keys, and passes every
 * local to the Card constructor. toJson writes the same eleven keys in the same order. One
 * nullable String adapter from the supplied Moshi instance handles every value.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Card>() {
    /**
     * Each name's index here must match its when branch in fromJson: index 0 is cardNumber and
     * index 10 is lockDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardNumber",
        "status",
        "statusChangeDate",
        "productId",
        "productSubTypeCode",
        "transit",
        "operator",
        "issueDate",
        "pinChangeType",
        "countDown",
        "lockDate"
    )

    /**
     * A single nullable String adapter is reused for all eleven fields, so a JSON null is accepted
     * for any of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cardNumber")

    /**
     * Every local starts at null, so a JSON object with none of these keys still yields a Card
     * with all eleven fields null.
     */
    override fun fromJson(reader: JsonReader): Card {
        var cardNumber: String? = null
        var status: String? = null
        var statusChangeDate: String? = null
        var productId: String? = null
        var productSubTypeCode: String? = null
        var transit: String? = null
        var operator: String? = null
        var issueDate: String? = null
        var pinChangeType: String? = null
        var countDown: String? = null
        var lockDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                2 -> statusChangeDate = stringAdapter.fromJson(reader)
                3 -> productId = stringAdapter.fromJson(reader)
                4 -> productSubTypeCode = stringAdapter.fromJson(reader)
                5 -> transit = stringAdapter.fromJson(reader)
                6 -> operator = stringAdapter.fromJson(reader)
                7 -> issueDate = stringAdapter.fromJson(reader)
                8 -> pinChangeType = stringAdapter.fromJson(reader)
                9 -> countDown = stringAdapter.fromJson(reader)
                10 -> lockDate = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked for presence. Whatever was read, or null, is passed straight to the
        // constructor by name.
        return Card(
            cardNumber = cardNumber,
            status = status,
            statusChangeDate = statusChangeDate,
            productId = productId,
            productSubTypeCode = productSubTypeCode,
            transit = transit,
            operator = operator,
            issueDate = issueDate,
            pinChangeType = pinChangeType,
            countDown	= countDown,
            lockDate =	lockDate)
    }

    override fun toJson(writer: JsonWriter, value: Card?) {
        // Non-null only. Wrapping with nullSafe() writes JSON null for a null Card instead of
        // throwing.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in the same order as options, one name followed by its value each time.
        // Nulls appear in the output only if the writer's serializeNulls setting allows them.
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("statusChangeDate")
        stringAdapter.toJson(writer, value.statusChangeDate)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("productSubTypeCode")
        stringAdapter.toJson(writer, value.productSubTypeCode)
        writer.name("transit")
        stringAdapter.toJson(writer, value.transit)
        writer.name("operator")
        stringAdapter.toJson(writer, value.operator)
        writer.name("issueDate")
        stringAdapter.toJson(writer, value.issueDate)
        writer.name("pinChangeType")
        stringAdapter.toJson(writer, value.pinChangeType)
        writer.name("countDown")
        stringAdapter.toJson(writer, value.countDown)
        writer.name("lockDate")
        stringAdapter.toJson(writer, value.lockDate)
        writer.endObject()
    }

    /**
     * The capacity 26 matches the output length: 20 for "GeneratedJsonAdapter", 1 for "(", 4 for
     * "Card" and 1 for ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter").append('(').append("Card").append(')')
    }
}
