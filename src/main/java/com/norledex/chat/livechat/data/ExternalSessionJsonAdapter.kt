/*
 * Converts ExternalSession to and from JSON with Moshi, handing strings and the nested handshake
 * object to adapters taken from the Moshi instance. Reading matches keys against a fixed options
 * list, skips unknown keys, and throws when id or siteId is null or absent. A bitmask records
 * whether handshakeParameters appeared, and that decides between the plain constructor and a
 * cached reflective one that applies the default.
 */
package com.norledex.chat.livechat.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalSessionJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalSession>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "siteId", "handshakeParameters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val handshakeParametersAdapter: JsonAdapter<HandshakeParameters> =
        moshi.adapter(HandshakeParameters::class.java, emptySet(), "handshakeParameters")

    @Volatile
    private var constructor: Constructor<ExternalSession>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExternalSession").append(')')
    }

    override fun fromJson(reader: JsonReader): ExternalSession {
        var id: String? = null
        var siteId: String? = null
        var handshakeParameters: HandshakeParameters? = null
        // Each set bit marks a parameter whose default should apply. Starting at -1 sets them all,
        // and only bit 2, for the third parameter handshakeParameters, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 id, 1 siteId, 2
            // handshakeParameters), or -1 for a key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "siteId", reader)
                }
                2 -> {
                    handshakeParameters = handshakeParametersAdapter.fromJson(reader)
                    // Marks handshakeParameters as present so the default is not applied
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the key {"id":"a","siteId":"b","handshakeParameters":{...}}, mask ends at
        // 0xfffffffb and the plain constructor runs. Without that key, mask stays -1 and the
        // reflective path below runs.
        if (mask == 0xfffffffb.toInt()) {
            return ExternalSession(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
                handshakeParameters = handshakeParameters
            )
        }
        // The synthetic default constructor takes the three fields plus the mask and a marker. It
        // is looked up once and kept in the volatile field for later calls.
        val localConstructor: Constructor<ExternalSession> = this.constructor ?: ExternalSession::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, HandshakeParameters::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructor = it }

        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
            handshakeParameters,
            mask,
            null
        )
    }

    /**
     * Writes all three keys in a fixed order. A null value throws unless the adapter is wrapped
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ExternalSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("siteId")
        stringAdapter.toJson(writer, value_.siteId)

        writer.name("handshakeParameters")
        handshakeParametersAdapter.toJson(writer, value_.handshakeParameters)

        writer.endObject()
    }
}
