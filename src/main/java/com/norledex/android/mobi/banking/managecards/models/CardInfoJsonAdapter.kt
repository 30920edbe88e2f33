/*
 * Converts CardInfo to and from a JSON object by hand. fromJson reads each known key into a local,
 * builds CardInfo from the six constructor fields, then assigns cardProduct only if its key
 * appeared. toJson writes all seven keys in a fixed order. Strings go through one shared String
 * adapter and cardProduct through a CardProduct adapter, both taken from the Moshi instance passed
 * to the constructor.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * also requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardNumber",
        "productSubTypeCode",
        "lockDate",
        "pinChangeType",
        "countDown",
        "productId",
        "cardProduct"
    )

    /**
     * A single nullable String adapter serves all six string fields, so a JSON null becomes a null
     * field instead of an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cardNumber")

    private val cardProductAdapter: JsonAdapter<CardProduct?> = moshi.adapter(CardProduct::class.java, emptySet(),
        "cardProduct")

    override fun fromJson(reader: JsonReader): CardInfo {
        var cardNumber: String? = null
        var productSubTypeCode: String? = null
        var lockDate: String? = null
        var pinChangeType: String? = null
        var countDown: String? = null
        var productId: String? = null
        var cardProduct: CardProduct? = null
        // Records whether the key appeared at all. For {"cardProduct":null} the property is
        // assigned null, while a missing key leaves it untouched.
        var cardProduct_set: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each occurrence overwrites the local, so the last value wins.
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader)
                1 -> productSubTypeCode = stringAdapter.fromJson(reader)
                2 -> lockDate = stringAdapter.fromJson(reader)
                3 -> pinChangeType = stringAdapter.fromJson(reader)
                4 -> countDown = stringAdapter.fromJson(reader)
                5 -> productId = stringAdapter.fromJson(reader)
                6 -> {
                    cardProduct = cardProductAdapter.fromJson(reader)
                    cardProduct_set = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null here, because no field is checked for presence.
        val result = CardInfo(
                cardNumber = cardNumber,
                productSubTypeCode = productSubTypeCode,
                lockDate = lockDate,
                pinChangeType = pinChangeType,
                countDown = countDown,
                productId =	productId)
        if (cardProduct_set == 1) {
            result.cardProduct = cardProduct
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: CardInfo?) {
        // A null value is rejected here. Wrapping the adapter with nullSafe() lets null be written
        // as JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("productSubTypeCode")
        stringAdapter.toJson(writer, value.productSubTypeCode)
        writer.name("lockDate")
        stringAdapter.toJson(writer, value.lockDate)
        writer.name("pinChangeType")
        stringAdapter.toJson(writer, value.pinChangeType)
        writer.name("countDown")
        stringAdapter.toJson(writer, value.countDown)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        // cardProduct is written even when it is null. Whether that null reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("cardProduct")
        cardProductAdapter.toJson(writer, value.cardProduct)
        writer.endObject()
    }

    /**
     * The capacity 30 equals the result length: 20 for "GeneratedJsonAdapter", 1 for "(", 8 for
     * "CardInfo" and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter").append('(').append("CardInfo").append(')')
    }
}
