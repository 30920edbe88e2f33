/*
 * Converts the AlertSubscriptions wrapper between JSON and objects, delegating meta to a Meta
 * adapter and the list to a List adapter whose elements go through the AlertSubscription adapter
 * that Moshi resolves. fromJson requires alertSubscriptions to be present and non-null, while meta
 * is optional. A one-bit mask records whether meta was read and chooses between the primary
 * constructor and a cached defaults constructor, so an absent meta takes its declared default.
 * toJson writes both properties.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [AlertSubscriptions].
 */
class AlertSubscriptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertSubscriptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meta",
        "alertSubscriptions"
    )

    private val metaAdapter: JsonAdapter<Meta?> = moshi.adapter<Meta?>(
        Meta::class.java, emptySet(), "meta"
    )
    private val alertSubscriptionsAdapter: JsonAdapter<List<AlertSubscription>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, AlertSubscription::class.java
        ), emptySet(), "alertSubscriptions"
    )

    @Volatile
    private var constructorRef: Constructor<AlertSubscriptions>? = null

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader
    ): AlertSubscriptions = reader.run {
        var meta: Meta? = null
        var alertSubscriptions: List<AlertSubscription>? = null
        // Bit 0 is cleared only when "meta" appears, even as null; alertSubscriptions has no bit
        // because it has no default and is checked directly.
        var mask0 = -1

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                0 -> meta = metaAdapter.fromJson(this).also { mask0 = mask0 and 0x01.inv() }

                // A JSON null list fails here at once; an absent one fails after endObject through
                // missingProperty.
                1 -> alertSubscriptions =
                    alertSubscriptionsAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "alertSubscriptions", "alertSubscriptions", this
                    )
            }
        }
        endObject()
        // 0x01.inv() is -2, all bits set except bit 0, which means meta was read. Example:
        // {"alertSubscriptions":[]} leaves mask0 at -1 and takes the defaults constructor.
        if (mask0 == 0x01.inv()) {
            AlertSubscriptions(
                meta,
                alertSubscriptions
                    ?: throw Util.missingProperty("alertSubscriptions", "alertSubscriptions", this)
            )
        } else {
            // A missing meta falls back to its default through the synthetic constructor
            val localConstructor: Constructor<AlertSubscriptions> = constructorRef
                ?: AlertSubscriptions::class.java.getDeclaredConstructor(
                    Meta::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // With mask0 at -1, bit 0 is set, so the constructor replaces the null meta argument
            // with its default; the final null fills the marker parameter.
            localConstructor.newInstance(
                meta,
                alertSubscriptions
                    ?: throw Util.missingProperty("alertSubscriptions", "alertSubscriptions", this),
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: AlertSubscriptions?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("alertSubscriptions")
        alertSubscriptionsAdapter.toJson(writer, value_.alertSubscriptions)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("AlertSubscriptions")
                .append(')')
        }
    }
}
