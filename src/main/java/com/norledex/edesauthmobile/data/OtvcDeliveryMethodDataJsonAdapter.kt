/*
 * Converts OtvcDeliveryMethodData to and from JSON with Moshi, delegating each field to a
 * sub-adapter built once from the Moshi instance. fromJson reads fields in any order into locals,
 * tracking in a bitmask which of the three optional fields appeared. When all three did, it calls
 * the primary constructor; otherwise a cached reflective default-argument constructor fills the
 * rest with their declared defaults. toJson writes all five fields in a fixed order.
 */
package com.norledex.edesauthmobile.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Generated JsonAdapter for [OtvcDeliveryMethodData].
internal class OtvcDeliveryMethodDataJsonAdapter (
    moshi: Moshi
) : JsonAdapter<OtvcDeliveryMethodData>() {
    /**
     * Field names in this order; selectName returns an index into it, or -1 for a name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastUsedDeliveryMethodId", "selectedDeliveryMethodId", "otvcDeliveryMethods", "sendOtvcEnabled", "error",
    )

    /**
     * Shared by both id fields; the boxed Int type lets a JSON null decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "lastUsedDeliveryMethodId",
        )

    private val listOfOtvcDeliveryMethodAdapter: JsonAdapter<List<OtvcDeliveryMethod>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OtvcDeliveryMethod::class.java),
            emptySet(),
            "otvcDeliveryMethods",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "sendOtvcEnabled",
        )

    /**
     * A JSON null here is accepted and stored, unlike for the list and the flag, which throw on
     * null.
     */
    private val nullableErrorAdapter: JsonAdapter<Error> =
        moshi.adapter(
            Error::class.java,
            emptySet(),
            "error",
        )

    /**
     * Synthetic constructor found on first use of the default path and reused afterwards; volatile
     * so other threads see the cached value, and a racing duplicate lookup only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<OtvcDeliveryMethodData>? = null

    /**
     * Capacity 44 is exactly the length of the text appended.
     */
    override fun toString() = buildString(44) { append("GeneratedJsonAdapter(OtvcDeliveryMethodData)") }

    override fun fromJson(reader: JsonReader): OtvcDeliveryMethodData {
        var lastUsedDeliveryMethodId: Int? = null
        var selectedDeliveryMethodId: Int? = null
        var otvcDeliveryMethods: List<OtvcDeliveryMethod>? = null
        var sendOtvcEnabled: Boolean? = null
        var error: Error? = null

        reader.beginObject()
        // All bits start set; bits 0, 1 and 4 stand for lastUsedDeliveryMethodId,
        // selectedDeliveryMethodId and error and are cleared when present, while bits 2 and 3, for
        // the required fields, stay set.
        var mask = -1
        // A key repeated in the input overwrites the earlier value, since each pass simply
        // reassigns the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    // An explicit JSON null also counts as present and clears the bit.
                    lastUsedDeliveryMethodId = nullableIntAdapter.fromJson(reader)

                    // Clear the default-value bit of [lastUsedDeliveryMethodId]
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {

                    selectedDeliveryMethodId = nullableIntAdapter.fromJson(reader)

                    // Clear the default-value bit of [selectedDeliveryMethodId]
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // An explicit null throws here; a missing key is caught later by
                    // missingProperty.
                    otvcDeliveryMethods = listOfOtvcDeliveryMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "otvcDeliveryMethods",
                        "otvcDeliveryMethods",
                        reader,
                    )
                }

                3 -> {
                    sendOtvcEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sendOtvcEnabled",
                        "sendOtvcEnabled",
                        reader,
                    )
                }
                4 -> {

                    error = nullableErrorAdapter.fromJson(reader)

                    // Clear the default-value bit of [error]
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed along with their values and ignored, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xffffffec is -1 with bits 0, 1 and 4 cleared, so all three optional keys were seen.
        // Example: JSON with only otvcDeliveryMethods and sendOtvcEnabled leaves mask at -1 and
        // takes the reflective path.
        if (mask == 0xffffffec.toInt()) {
            return OtvcDeliveryMethodData(
                lastUsedDeliveryMethodId = lastUsedDeliveryMethodId,
                selectedDeliveryMethodId = selectedDeliveryMethodId,
                otvcDeliveryMethods = otvcDeliveryMethods ?: throw Util.missingProperty(
                    "otvcDeliveryMethods",
                    "otvcDeliveryMethods",
                    reader,
                ),
                sendOtvcEnabled = sendOtvcEnabled ?: throw Util.missingProperty(
                    "sendOtvcEnabled",
                    "sendOtvcEnabled",
                    reader,
                ),
                error = error,
            )
        } else {

            // Defaults are needed, so use the synthetic constructor via reflection
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OtvcDeliveryMethodData> = this.constructorRef
                ?: OtvcDeliveryMethodData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Error::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }

            // Arguments follow the synthetic constructor's order: the five fields, then the mask
            // whose set bits tell it which defaults to apply, then null for the marker; required
            // fields still throw if absent.
            return localConstructor.newInstance(
                lastUsedDeliveryMethodId,
                selectedDeliveryMethodId,
                /* otvcDeliveryMethods =  */ otvcDeliveryMethods ?: throw Util.missingProperty(
                    "otvcDeliveryMethods",
                    "otvcDeliveryMethods",
                    reader,
                ),
                /* sendOtvcEnabled =  */ sendOtvcEnabled ?: throw Util.missingProperty(
                    "sendOtvcEnabled",
                    "sendOtvcEnabled",
                    reader,
                ),
                error,
                mask,
                // DefaultConstructorMarker
                null
            )
        }
    }

    /**
     * Writes every field in declaration order, nulls included; whether those null values are
     * emitted is up to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OtvcDeliveryMethodData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastUsedDeliveryMethodId")
        nullableIntAdapter.toJson(writer, value_.lastUsedDeliveryMethodId)
        writer.name("selectedDeliveryMethodId")
        nullableIntAdapter.toJson(writer, value_.selectedDeliveryMethodId)
        writer.name("otvcDeliveryMethods")
        listOfOtvcDeliveryMethodAdapter.toJson(writer, value_.otvcDeliveryMethods)
        writer.name("sendOtvcEnabled")
        booleanAdapter.toJson(writer, value_.sendOtvcEnabled)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
