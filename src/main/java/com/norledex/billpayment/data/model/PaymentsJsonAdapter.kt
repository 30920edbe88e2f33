/*
 * Converts Payments to and from a JSON object with one "payments" key and hands the list itself to
 * a Moshi adapter for List<Payment>. fromJson walks the object's names, skipping unknown ones, and
 * keeps a bit mask that records whether "payments" was read. When it was read, the primary
 * constructor is called; otherwise a synthetic constructor found by reflection lets Payments apply
 * its own default. That constructor is cached in a volatile field shared by all later calls.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class PaymentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Payments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payments")

    private val listAdapter: JsonAdapter<List<Payment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Payment::class.java,
            ),
            emptySet(),
            "payments",
        )

    @Volatile
    private var constructorCache: Constructor<Payments>? = null

    override fun fromJson(reader: JsonReader): Payments {
        var payments: List<Payment>? = null
        // All bits set means every parameter is still missing; bit 0 stands for payments, so
        // reading it gives -1 and 0xfffffffe = -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value are both skipped so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    payments = listAdapter.fromJson(reader)
                    // The value was present, so the constructor default is not needed
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // Only -2 (bit 0 cleared) takes the direct path; -1 means the key never appeared.
        if (mask0 == -2) {
            return Payments(
                payments = payments,
            )
        } else {
            // Concurrent callers may each look up the same constructor and store it; volatile
            // makes the stored one visible to other threads.
            val localConstructor: Constructor<Payments> = constructorCache
                ?: Payments::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorCache = it
                }
            // A mask of -1 tells the synthetic constructor to use the default for payments; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                payments,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Payments?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payments")
        listAdapter.toJson(writer, value.payments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Payments)"
}
