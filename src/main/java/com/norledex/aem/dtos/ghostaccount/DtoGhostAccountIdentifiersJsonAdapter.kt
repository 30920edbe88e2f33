/*
 * Converts DtoGhostAccountIdentifiers to and from a Moshi JSON object keyed memberName and
 * templateId. fromJson reads both values with one String adapter and clears one mask bit for each
 * key it finds. When both keys appeared it calls the plain constructor, and otherwise the Kotlin
 * defaults constructor. toJson always writes both keys.
 */
package com.norledex.aem.dtos.ghostaccount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DtoGhostAccountIdentifiersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DtoGhostAccountIdentifiers>() {

    /**
     * Each key's position sets what selectName returns: memberName is 0, templateId is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "memberName",
        "templateId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memberName")

    /**
     * Looked up once and then cached; volatile makes the stored value visible across threads, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DtoGhostAccountIdentifiers>? = null

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("DtoGhostAccountIdentifiers").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DtoGhostAccountIdentifiers {
        var memberName: String? = null
        var templateId: String? = null
        // Each bit left set marks a field that takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, not treated as errors.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of falling back to the default.
                    memberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "memberName", "memberName", reader
                    )

                    mask = mask and 0x1.inv()
                }
                1 -> {
                    templateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "templateId", "templateId", reader
                    )

                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, which means both keys were read.
        return if (mask == -4) {
            @Suppress("UNCHECKED_CAST")
            DtoGhostAccountIdentifiers(
                memberName = memberName as String,
                templateId = templateId as String
            )

        } else {
            // A key was missing: each mask bit still set makes this constructor use that field's
            // default, so mask -3 gives memberName its default and keeps the templateId that was
            // read.
            val localConstructor: Constructor<DtoGhostAccountIdentifiers> = this.constructorRef
                ?: DtoGhostAccountIdentifiers::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            localConstructor.newInstance(
                memberName,
                templateId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DtoGhostAccountIdentifiers?) {
        // A null value can only be written by wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberName")
        stringAdapter.toJson(writer, value.memberName)
        writer.name("templateId")
        stringAdapter.toJson(writer, value.templateId)
        writer.endObject()
    }
}
