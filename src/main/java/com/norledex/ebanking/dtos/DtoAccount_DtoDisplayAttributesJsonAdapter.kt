/*
 * Converts an account's display attributes (quick links, name and full name, all nullable strings)
 * between JSON and DtoAccount.DtoDisplayAttributes. fromJson clears one mask bit per key read and
 * ignores unknown keys. A complete set of keys calls the constructor directly, while a partial set
 * goes through the cached default-argument constructor. toJson writes all three keys back.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DtoAccount_DtoDisplayAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DtoAccount.DtoDisplayAttributes>() {
    /**
     * Indexes 0 to 2 select the when branches in fromJson and the mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quickLinks", "name", "fullName")

    /**
     * A single nullable String adapter reads and writes all three fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "quickLinks")

    @Volatile
    private var constructorRef: Constructor<DtoAccount.DtoDisplayAttributes>? = null

    override fun toString(): String {
        return buildString(53) { append("GeneratedJsonAdapter(DtoAccount.DtoDisplayAttributes)") }
    }

    override fun fromJson(reader: JsonReader): DtoAccount.DtoDisplayAttributes {
        reader.beginObject()
        var i: Int = -1
        var quickLinks: String? = null
        var name: String? = null
        var fullName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    quickLinks = this.stringAdapter.fromJson(reader)
                    i = i and 1.inv()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2 -> {
                    fullName = this.stringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, so all three keys were read. Example: with name missing, bit 1 stays set, i is
        // -6, and the reflective path treats name as not supplied.
        if (i == -8) {
            return DtoAccount.DtoDisplayAttributes(quickLinks, name, fullName)
        } else {
            var localConstructor: Constructor<DtoAccount.DtoDisplayAttributes>? = this.constructorRef
            if (localConstructor == null) {
                // The signature is three Strings, the Int mask, then the marker type; it is looked
                // up once and then reused from constructorRef.
                localConstructor = DtoAccount.DtoDisplayAttributes::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(quickLinks, name, fullName, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DtoAccount.DtoDisplayAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written in a fixed order regardless of which were present when the object
            // was read.
            writer.beginObject()
            writer.name("quickLinks")
            this.stringAdapter.toJson(writer, value_.quickLinks)
            writer.name("name")
            this.stringAdapter.toJson(writer, value_.name)
            writer.name("fullName")
            this.stringAdapter.toJson(writer, value_.fullName)
            writer.endObject()
        }
    }
}
