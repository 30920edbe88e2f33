/*
 * Converts SelectedOtvcDeliveryMethodData to and from a JSON object with Moshi. fromJson matches
 * keys against a fixed name table and hands each value to its own property adapter. A bit mask
 * records whether the optional error key appeared, which decides between the plain constructor and
 * a cached reflective one that lets Kotlin fill in the default. toJson writes all three properties
 * back in declaration order.
 */
package com.norledex.edesauthmobile.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SelectedOtvcDeliveryMethodDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectedOtvcDeliveryMethodData>() {
    /**
     * The when branches in fromJson match on these positions (0, 1, 2), so reordering the names
     * would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedDeliveryMethod", "sendOtvcEnabled", "error")

    private val selectedDeliveryMethodAdapter: JsonAdapter<OtvcDeliveryMethod> = moshi.adapter<OtvcDeliveryMethod>(OtvcDeliveryMethod::class.java, emptySet(), "selectedDeliveryMethod")

    private val sendOtvcEnabledAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "sendOtvcEnabled")

    private val errorAdapter: JsonAdapter<Error?> = moshi.adapter<Error?>(Error::class.java, emptySet(), "error")

    /**
     * Looked up once and then reused; volatile so other threads see it, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<SelectedOtvcDeliveryMethodData>? = null

    public override fun fromJson(reader: JsonReader): SelectedOtvcDeliveryMethodData {
        var selectedDeliveryMethod: OtvcDeliveryMethod? = null
        var sendOtvcEnabled: Boolean? = null
        var error: Error? = null
        // Starts with all bits set, meaning every defaulted parameter is still missing; bit 2
        // stands for error, the third constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a non-null property throws at once, while an absent
                // key is only caught after the loop.
                0 -> selectedDeliveryMethod = this.selectedDeliveryMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedDeliveryMethod",
                        "selectedDeliveryMethod", reader)
                1 -> sendOtvcEnabled = this.sendOtvcEnabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendOtvcEnabled", "sendOtvcEnabled", reader)
                2 -> {
                    error = this.errorAdapter.fromJson(reader)
                    // Clearing bit 2 records that error was present, even as null, so that value
                    // is used instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with error present, mask0 is 0xfffffffb and the plain constructor runs; without
        // it, mask0 stays -1 and the reflective branch runs.
        return if (mask0 == 0xfffffffb.toInt()) {
            SelectedOtvcDeliveryMethodData(
                selectedDeliveryMethod = selectedDeliveryMethod ?: throw Util.missingProperty("selectedDeliveryMethod", "selectedDeliveryMethod", reader),
                sendOtvcEnabled = sendOtvcEnabled ?: throw Util.missingProperty("sendOtvcEnabled", "sendOtvcEnabled", reader),
                error = error
            )
        } else {
            // This constructor takes the mask and a marker after the real parameters; a set bit
            // makes Kotlin use that parameter's default instead of the passed value.
            val localConstructor: Constructor<SelectedOtvcDeliveryMethodData> = this.cachedConstructor ?: SelectedOtvcDeliveryMethodData::class.java.getDeclaredConstructor(OtvcDeliveryMethod::class.java, Boolean::class.javaPrimitiveType, Error::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                selectedDeliveryMethod ?: throw Util.missingProperty("selectedDeliveryMethod", "selectedDeliveryMethod", reader),
                sendOtvcEnabled ?: throw Util.missingProperty("sendOtvcEnabled", "sendOtvcEnabled", reader),
                error,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SelectedOtvcDeliveryMethodData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedDeliveryMethod")
        this.selectedDeliveryMethodAdapter.toJson(writer, value_.selectedDeliveryMethod)
        writer.name("sendOtvcEnabled")
        this.sendOtvcEnabledAdapter.toJson(writer, value_.sendOtvcEnabled)
        writer.name("error")
        this.errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("SelectedOtvcDeliveryMethodData")
        append(')')
    }
}
