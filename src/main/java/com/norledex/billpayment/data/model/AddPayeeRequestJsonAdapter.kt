/*
 * Converts AddPayeeRequest to and from a JSON object. Reading matches each key against the options
 * table and keeps values in nullable locals. Once the object is closed, it throws if any field
 * never appeared. Writing emits the four keys in a fixed order through the one shared String
 * adapter.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [AddPayeeRequest].
 */
class AddPayeeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddPayeeRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is merchantId, 1 account, 2
     * nickname and 3 name.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("merchantId", "account", "nickname", "name")

    @JvmField
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "merchantId")

    /**
     * Deserializes JSON into [AddPayeeRequest]
     */
    override fun fromJson(reader: JsonReader): AddPayeeRequest {
        reader.beginObject()
        // Locals start null so that a key never seen can be told apart from one that was read.
        var merchantId: String? = null
        var account: String? = null
        var nickname: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so extra fields are skipped rather
            // than rejected. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> merchantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantId", "merchantId", reader)
                1 -> account = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("account", "account", reader)
                2 -> nickname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are reported only here, after the whole object has been consumed. An
        // explicit JSON null fails earlier, inside the loop.
        return AddPayeeRequest(
            merchantId = merchantId
                ?: throw Util.missingProperty("merchantId", "merchantId", reader),
            account = account
                ?: throw Util.missingProperty("account", "account", reader),
            nickname = nickname
                ?: throw Util.missingProperty("nickname", "nickname", reader),
            name = name
                ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Writes [AddPayeeRequest] into JSON
     */
    override fun toJson(writer: JsonWriter, value: AddPayeeRequest?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("merchantId")
        stringAdapter.toJson(writer, value.merchantId)

        writer.name("account")
        stringAdapter.toJson(writer, value.account)

        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    /**
     * Returns the [GeneratedJsonAdapter(AddPayeeRequest)][AddPayeeRequest] Json Adapter string
     */
    override fun toString(): String = buildString(37) {
        // Capacity 37 is exact: 21 characters for "GeneratedJsonAdapter(", 15 for the class name
        // and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(").append("AddPayeeRequest").append(')')
    }
}
