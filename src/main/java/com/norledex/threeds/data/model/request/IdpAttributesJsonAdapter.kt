/*
 * Converts IdpAttributes to and from a JSON object holding one subSiteId key for Moshi. Reading
 * skips any other key and uses a bitmask to record whether subSiteId appeared, which decides
 * between the primary constructor and a cached reflective defaults constructor. Writing always
 * emits the subSiteId key.
 */
package com.norledex.threeds.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdpAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdpAttributes>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subSiteId",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subSiteId",
        )

    @Volatile
    private var constructorRef: Constructor<IdpAttributes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IdpAttributes)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): IdpAttributes {
        reader.beginObject()
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults.
        var mask = -1
        var subSiteId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subSiteId = stringAdapter.fromJson(reader)
                    // Clearing bit 0 records that subSiteId was present.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means bit 0 was cleared by reading subSiteId; an empty object keeps mask at
        // -1 and goes through the defaults constructor.
        return if (mask ==
            0xFFFFFFFE
                .toInt()
        ) {
            IdpAttributes(subSiteId)
        } else {
            // The cached constructor receives the value, the mask and a null marker, and a set bit
            // 0 makes it use the declared default.
            val localConstructor =
                constructorRef ?: IdpAttributes::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(subSiteId, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: IdpAttributes?,
    ) {
        // Passing null throws rather than writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subSiteId")
        stringAdapter.toJson(writer, value.subSiteId)
        writer.endObject()
    }
}
