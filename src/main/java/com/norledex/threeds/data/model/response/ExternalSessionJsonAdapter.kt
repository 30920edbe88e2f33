/*
 * Turns a JSON object into an ExternalSession and back, covering fourteen string properties and
 * one nullable Boolean. fromJson looks up each name through options and reads its value with the
 * shared string or Boolean adapter. It also records in a bit mask which properties it found. When
 * all fifteen appear, it calls the constructor directly. Otherwise it calls Kotlin's
 * default-argument constructor, looked up once and cached in constructorRef, so the absent ones
 * take their declared defaults. toJson writes all fifteen names back in the same order.
 */
package com.norledex.threeds.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalSessionJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalSession>() {
    /**
     * selectName returns a name's position in this list, so position i must match when-branch i
     * and mask bit 1 shl i. For example, "id" sits at index 8 and clears bit 0x100. Reordering the
     * list without changing both breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("savedSessionId", "siteFlow", "ssoUnavailable",
            "handshakeParameters", "ssoToken", "requestType", "additionalInfo", "requestParameters",
            "id", "siteId", "action", "subSiteId", "externalUrl", "ssoIndicator", "keepAliveToken")
    /**
     * This single adapter is shared by all fourteen string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "savedSessionId")
    /**
     * The boxed java.lang.Boolean type lets a read value be null, matching the nullable
     * ssoUnavailable local.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "ssoUnavailable")

    @Volatile
    private var constructorRef: Constructor<ExternalSession>? = null
    /**
     * The capacity 37 is exactly the length of "GeneratedJsonAdapter(ExternalSession)": 21 + 15 +
     * 1.
     */
    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ExternalSession").append(')')
        }
    }

    /**
     * Properties missing from the JSON stay null here and keep their mask bit set. A name that
     * appears with an explicit null still clears its bit, so that null reaches the object instead
     * of the constructor default.
     */
    override fun fromJson(reader: JsonReader): ExternalSession {
        var savedSessionId: String? = null
        var siteFlow: String? = null
        var ssoUnavailable: Boolean? = null
        var handshakeParameters: String? = null
        var ssoToken: String? = null
        var requestType: String? = null
        var additionalInfo: String? = null
        var requestParameters: String? = null
        var id: String? = null
        var siteId: String? = null
        var action: String? = null
        var subSiteId: String? = null
        var externalUrl: String? = null
        var ssoIndicator: String? = null
        var keepAliveToken: String? = null
        var mask = -1 // one bit per property, cleared once the property has been read
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 because the name is not in options. Skipping both the
                    // name and its value moves the reader to the next pair, so unknown fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    savedSessionId = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }

                1 -> {
                    siteFlow = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }

                2 -> {
                    ssoUnavailable = booleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }

                3 -> {
                    handshakeParameters = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }

                4 -> {
                    ssoToken = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }

                5 -> {
                    requestType = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }

                6 -> {
                    additionalInfo = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0040.inv()
                }

                7 -> {
                    requestParameters = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0080.inv()
                }

                8 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0100.inv()
                }

                9 -> {
                    siteId = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0200.inv()
                }

                10 -> {
                    action = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0400.inv()
                }

                11 -> {
                    subSiteId = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0800.inv()
                }

                12 -> {
                    externalUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_1000.inv()
                }

                13 -> {
                    ssoIndicator = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_2000.inv()
                }

                14 -> {
                    keepAliveToken = stringAdapter.fromJson(reader)
                    mask = mask and 0x0000_4000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever reads
        // next.
        reader.endObject()
        // 0x7FFF.inv() is -32768: the fifteen low bits are all zero only when every property was
        // seen, and the untouched high bits stay set. For example, JSON with only "id" and
        // "siteId" leaves -1 with bits 0x100 and 0x200 cleared, which is -769, so the else branch
        // runs.
        if (mask == 0x0000_7FFF.inv()) {
            return ExternalSession(
                savedSessionId, siteFlow, ssoUnavailable, handshakeParameters, ssoToken, requestType,
                additionalInfo, requestParameters, id, siteId, action, subSiteId, externalUrl, ssoIndicator, keepAliveToken
            )
        } else {
            // Reads the volatile field once into a local, so the null check and the use see the
            // same value.
            val localConstructor: Constructor<ExternalSession>? = constructorRef
            // The parameter list must match the default-argument constructor exactly: the fifteen
            // property types in declaration order, then an Int mask and the marker type. If a
            // property type or its order changes, getDeclaredConstructor throws
            // NoSuchMethodException. newInstance receives the mask, so parameters whose bit is
            // still set take their defaults, and null is passed for the marker.
            return (localConstructor ?: ExternalSession::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also {
                constructorRef = it
            }).newInstance(
                savedSessionId, siteFlow, ssoUnavailable, handshakeParameters, ssoToken, requestType,
                additionalInfo, requestParameters, id, siteId, action, subSiteId, externalUrl, ssoIndicator, keepAliveToken,
                mask, null
            ) as ExternalSession
        }
    }

    /**
     * Writes every property in the same order as options, passing even null values to their
     * adapter. Whether a null property's name then appears depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ExternalSession?) {
        if (value_ == null) {
            // A null top-level value is rejected here. An adapter wrapped with nullSafe() writes
            // the null itself and never reaches this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("savedSessionId")
        stringAdapter.toJson(writer, value_.savedSessionId)
        writer.name("siteFlow")
        stringAdapter.toJson(writer, value_.siteFlow)
        writer.name("ssoUnavailable")
        booleanAdapter.toJson(writer, value_.ssoUnavailable)
        writer.name("handshakeParameters")
        stringAdapter.toJson(writer, value_.handshakeParameters)
        writer.name("ssoToken")
        stringAdapter.toJson(writer, value_.ssoToken)
        writer.name("requestType")
        stringAdapter.toJson(writer, value_.requestType)
        writer.name("additionalInfo")
        stringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("requestParameters")
        stringAdapter.toJson(writer, value_.requestParameters)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("siteId")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("subSiteId")
        stringAdapter.toJson(writer, value_.subSiteId)
        writer.name("externalUrl")
        stringAdapter.toJson(writer, value_.externalUrl)
        writer.name("ssoIndicator")
        stringAdapter.toJson(writer, value_.ssoIndicator)
        writer.name("keepAliveToken")
        stringAdapter.toJson(writer, value_.keepAliveToken)
        writer.endObject()
    }
}
