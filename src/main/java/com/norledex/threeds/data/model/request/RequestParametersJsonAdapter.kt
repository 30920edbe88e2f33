/*
 * Converts RequestParameters to and from a JSON object with the keys pushNotifyStatus and
 * transactionId. Both keys are read and written through the one nullable String adapter. fromJson
 * records which keys appeared in a bit mask and uses it to pick a constructor, so absent keys get
 * the data class defaults while keys sent as null stay null. toJson writes both keys every time,
 * including null values.
 */
package com.norledex.threeds.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pushNotifyStatus", "transactionId")

    private val pushNotifyStatusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), 
        "pushNotifyStatus")

    @Volatile
    private var cachedConstructor: Constructor<RequestParameters>? = null

    override fun fromJson(reader: JsonReader): RequestParameters {
        var pushNotifyStatus: String? = null
        var transactionId: String? = null
        // Every bit starts set. Bit 0 stands for pushNotifyStatus and bit 1 for transactionId, and
        // a cleared bit means that key was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pushNotifyStatus = pushNotifyStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    transactionId = pushNotifyStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both bits are cleared, both keys were read and the plain constructor receives every
        // argument. For example, {"transactionId":"a"} leaves the mask at 0xFFFFFFFD, so the else
        // branch runs and the still-set bit 0 makes pushNotifyStatus take its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return RequestParameters(
                pushNotifyStatus,
                transactionId
            )
        } else {
            // This constructor takes the two values, the mask and a trailing marker. It is looked
            // up by reflection on first use and kept in the volatile field for later calls.
            val localConstructor: Constructor<RequestParameters> = this.cachedConstructor ?:
                RequestParameters::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
            return localConstructor.newInstance(
                pushNotifyStatus,
                transactionId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestParameters?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushNotifyStatus")
        pushNotifyStatusAdapter.toJson(writer, value_.pushNotifyStatus)
        writer.name("transactionId")
        pushNotifyStatusAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestParameters").append(')')
    }
}
