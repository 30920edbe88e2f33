/*
 * Converts ConfirmTransactionRequest to and from JSON objects for Moshi. Reading matches each key
 * against two names, hands the nested object to a RequestParameters adapter and the site id to a
 * String adapter, and tracks which keys appeared in a bitmask. That mask chooses between the
 * primary constructor and a cached reflective defaults constructor. Writing emits both keys in a
 * fixed order.
 */
package com.norledex.threeds.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmTransactionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmTransactionRequest>() {
    /**
     * Branch 0 in fromJson reads requestParameters and branch 1 reads siteId, matching this list
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "requestParameters",
            "siteId",
        )

    /**
     * Nested parameters are decoded by whatever adapter Moshi resolves for RequestParameters.
     */
    private val requestParametersAdapter: JsonAdapter<RequestParameters?> =
        moshi.adapter(
            RequestParameters::class.java,
            emptySet(),
            "requestParameters",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "siteId",
        )

    @Volatile
    private var constructorRef: Constructor<ConfirmTransactionRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmTransactionRequest)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ConfirmTransactionRequest {
        reader.beginObject()
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults.
        var mask = -1
        var requestParameters: RequestParameters? = null
        var siteId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requestParameters = requestParametersAdapter.fromJson(reader)
                    // Bit 0 marks requestParameters as read; the siteId branch clears bit 1.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    siteId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 and 1 are both cleared, so both keys appeared; if only siteId
        // was sent, mask stays 0xFFFFFFFE and the reflective constructor applies the default for
        // requestParameters.
        return if (mask ==
            0xFFFFFFFC
                .toInt()
        ) {
            ConfirmTransactionRequest(requestParameters, siteId)
        } else {
            // Looked up once and kept in the volatile field; arguments are the two values, the
            // mask and a null marker.
            val localConstructor =
                constructorRef ?: ConfirmTransactionRequest::class.java.getDeclaredConstructor(RequestParameters::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(requestParameters, siteId, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ConfirmTransactionRequest?,
    ) {
        // Null input throws; nullSafe() must wrap the adapter to serialize null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestParameters")
        requestParametersAdapter.toJson(writer, value.requestParameters)
        writer.name("siteId")
        stringAdapter.toJson(writer, value.siteId)
        writer.endObject()
    }
}
