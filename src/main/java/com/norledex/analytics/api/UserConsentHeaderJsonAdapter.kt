/*
 * Converts UserConsentHeader to and from a JSON object with six required members, two of them
 * under JSON names that differ from the Kotlin properties ("Content-Type" and "sandbox-name").
 * fromJson hands each member to a delegate adapter and clears one bit of a mask for every property
 * it assigns. When all six are present it calls the primary constructor directly. When any are
 * absent it looks up the Kotlin defaults constructor by reflection, caches it in constructorRef,
 * and passes the mask so the constructor supplies the missing values. toJson writes all six
 * members in a fixed order.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserConsentHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<UserConsentHeader>() {
    /**
     * The position of each name sets the index that selectName returns, so the when branches 0 to
     * 5 must stay in the same order as this list.
     */
    private val jsonOptions = JsonReader.Options.of("schemaRef", "imsOrgId", "datasetId", "source", "Content-Type", "sandbox-name")

    private val schemaRefAdapter: JsonAdapter<SchemaRef> = moshi.adapter(SchemaRef::class.java, emptySet(), "schemaRef")
    /**
     * A single String adapter serves all four string properties: imsOrgId, datasetId, contentType
     * and sandboxedSdk.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imsOrgId")
    private val sourceAdapter: JsonAdapter<Source> = moshi.adapter(Source::class.java, emptySet(), "source")

    @Volatile
    private var constructorRef: Constructor<UserConsentHeader>? = null

    override fun toString() = buildString(39) { append("GeneratedJsonAdapter(").append("UserConsentHeader").append(')') }
    override fun fromJson(reader: JsonReader): UserConsentHeader {
        // Each property read clears its bit; -64 means all six were present.
        var mask = -1
        var schemaRef: SchemaRef? = null
        var imsOrgId: String? = null
        var datasetId: String? = null
        var source: Source? = null
        var contentType: String? = null
        var sandboxSdk: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                0 -> {
                    // An explicit JSON null throws here, but an absent key leaves the local null
                    // and its mask bit set, which sends the read to the defaults path below.
                    schemaRef = schemaRefAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemaRef", "schemaRef", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    imsOrgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imsOrgId", "imsOrgId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    datasetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("datasetId", "datasetId", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "Content-Type", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    sandboxSdk = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sandboxedSdk", "sandbox-name", reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The six bits 1, 2, 4, 8, 0x10 and 0x20 add up to 63, so clearing all of them from -1
        // gives -64; if only "source" is missing, bit 8 stays set and the mask is -56.
        if (mask == -64) {
            // None of these !! can fail, because a bit is cleared only right after its variable
            // was given a non-null value.
            return UserConsentHeader(
                schemaRef = schemaRef!!,
                imsOrgId = imsOrgId!!,
                datasetId = datasetId!!,
                source = source!!,
                contentType = contentType!!,
                sandboxedSdk = sandboxSdk!!,
            )
        }

        // Missing properties fall back to the constructor's default values.
        val localConstructor = this.constructorRef ?: UserConsentHeader::class.java.getDeclaredConstructor(
            SchemaRef::class.java,
            String::class.java,
            String::class.java,
            Source::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The Int argument is the mask, whose set bits tell the synthetic constructor which
        // parameters to replace with their defaults; the last argument fills the
        // DefaultConstructorMarker slot and is null.
        return localConstructor.newInstance(schemaRef, imsOrgId, datasetId, source, contentType, sandboxSdk, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserConsentHeader?) {
        // Null values are rejected here, so a nullable field has to go through the nullSafe()
        // wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written unconditionally, so the output always holds all six keys, even
        // when a value came from a default.
        writer.beginObject()
        writer.name("schemaRef")
        schemaRefAdapter.toJson(writer, value_.schemaRef)
        writer.name("imsOrgId")
        stringAdapter.toJson(writer, value_.imsOrgId)
        writer.name("datasetId")
        stringAdapter.toJson(writer, value_.datasetId)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("Content-Type")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("sandbox-name")
        stringAdapter.toJson(writer, value_.sandboxedSdk)
        writer.endObject()
    }
}
