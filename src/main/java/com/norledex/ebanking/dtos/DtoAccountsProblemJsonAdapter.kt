/*
 * Reads and writes DtoAccountsProblem as a JSON object with code and type, using one String
 * adapter for both since both properties are String?. fromJson clears a bit in mask0 for each
 * known key and builds the object directly when both keys appeared. Otherwise it goes through the
 * reflectively found Kotlin default-arguments constructor, cached in constructorRef. toJson
 * rejects a null value and writes both keys in order.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DtoAccountsProblemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DtoAccountsProblem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "type")

    private val codeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Set on the first decode that is missing a key; later decodes reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<DtoAccountsProblem>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DtoAccountsProblem").append(')')
    }

    override fun fromJson(reader: JsonReader): DtoAccountsProblem {
        var code: String? = null
        var type: String? = null
        // -1 has every bit set; bit 0 stands for code and bit 1 for type.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    type = codeAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only code present the mask is 0xfffffffe, so type comes from its default of null
        // through the constructor below.
        if (mask0 == 0xfffffffc.toInt()) {
            return DtoAccountsProblem(
                code = code,
                type = type
            )
        } else {
            val localConstructor = this.constructorRef ?: (DtoAccountsProblem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            return localConstructor.newInstance(code, type, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DtoAccountsProblem?,
    ) {
        // A null value cannot be written here; callers that need that use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("type")
        codeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
