/*
 * Converts DeliveryChannel objects to and from JSON objects with Moshi. fromJson walks the
 * object's keys, matches each against a fixed name table and reads its value with a child adapter
 * for that type, while a bit mask records which of the defaultable fields it saw. If both were
 * seen it calls the primary constructor; otherwise it calls the synthetic defaults constructor,
 * found once by reflection and then cached. toJson writes the four fields back in a fixed order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryChannelJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<DeliveryChannel>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "contactId",
        "contactType",
        "selected"
    )

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "id"
    )

    private val contactTypeAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "contactType")

    private val selectedAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType, emptySet(),
            "selected"
        )

    @Volatile
    private var constructorRef: Constructor<DeliveryChannel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliveryChannel)"
    }

    override fun fromJson(reader: JsonReader): DeliveryChannel {
        var id: String? = null
        var contactId: String? = null
        var contactType: String? = null
        var selected: Boolean? = null
        // All bits start set. Bit 0 is cleared once id is read and bit 1 once contactId is read,
        // even if the value read is null. contactType and selected have no bit because they cannot
        // fall back to a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and both the key and its value are skipped, so extra fields in
            // the input are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    contactId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    contactType = contactTypeAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull; a
                    // key that never appears fails later with missingProperty.
                    contactType ?: throw Util.unexpectedNull(
                        "contactType", "contactType",
                        reader
                    )
                }
                3 -> {
                    selected = selectedAdapter.fromJson(reader)
                    selected ?: throw Util.unexpectedNull("selected", "selected", reader)
                }
            }
        }
        reader.endObject()
        // -4 is binary ...11100, meaning both id and contactId were present. If only id was
        // present the mask is -1 & ~1 = -2, so the else branch runs and contactId takes its
        // default.
        return if (mask0 == -4) {
            DeliveryChannel(
                id = id,
                contactId = contactId,
                contactType = contactType ?: throw Util.missingProperty("contactType", "contactType", reader),
                selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
            )
        } else {
            // The constructor is looked up once and kept in the volatile field; threads that race
            // here may each look it up, but they store the same constructor. Its trailing Int
            // receives the mask, and the marker parameter receives null.
            val localConstructor: Constructor<DeliveryChannel> = this.constructorRef
                ?: DeliveryChannel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                contactId,
                contactType ?: throw Util.missingProperty("contactType", "contactType",
                    reader
                ),
                selected ?: throw Util.missingProperty("selected", "selected",
                    reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("contactId")
        stringAdapter.toJson(writer, value_.contactId)
        writer.name("contactType")
        contactTypeAdapter.toJson(writer, value_.contactType)
        writer.name("selected")
        selectedAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
