/*
 * Moshi adapter for XdmMeta, whose single schemaRef property has a Kotlin default value. fromJson
 * records in a bit mask whether schemaRef was read. It then builds the object through the ordinary
 * constructor, or, when the key was absent, through the Kotlin defaults constructor, which it
 * finds by reflection and caches. toJson always writes schemaRef.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class XdmMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XdmMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("schemaRef")

    private val schemaRefAdapter: JsonAdapter<SchemaRef> = moshi.adapter(SchemaRef::class.java, emptySet(),
            "schemaRef")

    @Volatile
    private var constructorRef: Constructor<XdmMeta>? = null

    public override fun fromJson(reader: JsonReader): XdmMeta {
        reader.beginObject()
        var schemaRef: SchemaRef? = null
        // Each set bit marks a parameter that still needs its default; -1 starts with every bit
        // set, and only bit 0 is used here, for schemaRef.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                 schemaRef = this.schemaRefAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("schemaRef", "schemaRef", reader)
                 // Clearing bit 0 records that schemaRef came from JSON, which turns -1 into
                 // 0xfffffffe.
                 mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with schemaRef present the mask equals 0xfffffffe and the plain constructor is
        // used; with schemaRef absent the mask stays -1, bit 0 is still set, and the else branch
        // lets Kotlin supply SchemaRef().
        if(mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST") val schemaRefNonnull = schemaRef as SchemaRef
            return XdmMeta(schemaRef = schemaRefNonnull)
        } else {
            // The constructor is looked up once and kept in the volatile field; concurrent first
            // calls may each do the lookup before one result is stored.
            val localConstructor: Constructor<XdmMeta> = this.constructorRef ?:
                    XdmMeta::class.java.getDeclaredConstructor(SchemaRef::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // schemaRef is passed as null here and the mask tells the constructor to replace it
            // with the default; the final null fills the marker parameter.
            return localConstructor.newInstance(schemaRef,
                mask0,
                null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: XdmMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schemaRef")
        this.schemaRefAdapter.toJson(writer, value.schemaRef)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("XdmMeta").append(')')
    }
}
