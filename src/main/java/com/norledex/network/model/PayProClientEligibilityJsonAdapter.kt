/*
 * Converts PayProClientEligibility to and from a JSON object with the keys eligible and
 * ineligibilities, handing each value to an adapter obtained from the given Moshi. fromJson reads
 * keys in any order, skips unknown ones, and records in a bit mask which properties appeared. When
 * both appeared it calls the primary constructor. Otherwise it looks up the Kotlin
 * default-argument constructor once, caches it, and passes the mask so absent properties take
 * their defaults. toJson always writes both keys, null values included, and rejects a null object.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayProClientEligibilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayProClientEligibility>() {

    /**
     * The order here fixes what selectName returns: 0 for eligible, 1 for ineligibilities and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eligible", "ineligibilities")

    private val eligibleAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eligible")

    private val ineligibilitiesAdapter: JsonAdapter<List<Ineligibility>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Ineligibility::class.java),
            emptySet(),
            "ineligibilities"
        )

    @Volatile
    private var constructorRef: Constructor<PayProClientEligibility>? = null

    override fun fromJson(reader: JsonReader): PayProClientEligibility {
        var eligible: Boolean? = null
        var ineligibilities: List<Ineligibility>? = null
        // All bits start set. Bit 0 is cleared for eligible and bit 1 for ineligibilities, so
        // eligible alone gives -2 and both keys give -4.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eligible = eligibleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    ineligibilities = ineligibilitiesAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both properties were present, so the primary constructor can be used directly
        if (mask == -4) {
            return PayProClientEligibility(eligible, ineligibilities)
        }

        var ctor = constructorRef
        if (ctor == null) {
            ctor = PayProClientEligibility::class.java.getDeclaredConstructor(
                java.lang.Boolean::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }

        // Set bits in the mask tell the constructor which parameters to default, and the trailing
        // null fills the marker slot.
        return ctor!!.newInstance(eligible, ineligibilities, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PayProClientEligibility?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("eligible")
        eligibleAdapter.toJson(writer, value_.eligible)

        writer.name("ineligibilities")
        ineligibilitiesAdapter.toJson(writer, value_.ineligibilities)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(")
            append("PayProClientEligibility")
            append(")")
        }
}
