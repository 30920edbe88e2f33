/*
 * Reads and writes KycStatusResponse, whose only key, reviewAllowed, is a nullable Boolean with a
 * declared default. fromJson tracks in a bit mask whether the key was seen. If it was, the primary
 * constructor gets the parsed value, which may be null. If not, the Kotlin synthetic defaults
 * constructor is called through reflection so the false default applies, and that constructor is
 * looked up once and cached in a volatile field.
 */
package com.norledex.data.cdcc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class KycStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KycStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reviewAllowed")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "reviewAllowed")

    @Volatile
    private var constructorRef: Constructor<KycStatusResponse>? = null

    override fun fromJson(reader: JsonReader): KycStatusResponse {
        var reviewAllowed: Boolean? = null
        // Bit 0 set means reviewAllowed still needs its default; -1 starts with every bit set.
        var mask = -1
        var current = mask
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reviewAllowed = booleanAdapter.fromJson(reader)
                    // Clearing bit 0 gives -2, marking the value as supplied even when it was JSON
                    // null.
                    mask = current and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
            current = mask
        }
        reader.endObject()
        // For example, {"reviewAllowed":null} gives mask -2 and a null value, while {} keeps mask
        // -1 and yields false.
        return if (mask == -2) {
            KycStatusResponse(reviewAllowed)
        } else {
            // Field absent: use the synthetic defaults constructor so the declared default applies
            val currentConstructor = constructorRef ?: KycStatusResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            currentConstructor.newInstance(reviewAllowed, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KycStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviewAllowed")
        booleanAdapter.toJson(writer, value_.reviewAllowed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KycStatusResponse)"
}
