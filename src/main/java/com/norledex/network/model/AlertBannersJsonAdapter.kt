/*
 * Reads and writes AlertBanners as JSON for Moshi. While reading, a bitmask records which of the
 * three fields appeared. When all three are present it calls the primary constructor. Otherwise it
 * calls the Kotlin synthetic defaults constructor through reflection, so missing fields get their
 * declared defaults. Writing always emits all three fields in the same order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertBannersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertBanners>() {

    /**
     * The order of these names sets the indices 0, 1 and 2 that selectName returns and the when
     * branches match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("successMessage",
        "failureMessage",
        "noChangeMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "successMessage")

    @Volatile
    private var cachedConstructor: Constructor<AlertBanners>? = null

    override fun fromJson(reader: JsonReader): AlertBanners {
        var successMessage: String? = null
        var failureMessage: String? = null
        var noChangeMessage: String? = null
        // Starts with all bits set; bit 0, 1 or 2 is cleared when successMessage, failureMessage
        // or noChangeMessage is read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an exception rather than replaced by
                    // the default.
                    successMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successMessage",
                        "successMessage", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    failureMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failureMessage",
                        "failureMessage", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    noChangeMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noChangeMessage",
                        "noChangeMessage", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the low three bits cleared means all fields were read, so each !! has a value.
        return if (mask == 0xfffffff8.toInt()) {
            AlertBanners(
                successMessage = successMessage!!,
                failureMessage = failureMessage!!,
                noChangeMessage = noChangeMessage!!
            )
        } else {
            // Example: if only failureMessage is read, the mask is 0xfffffffd, with bits 0 and 2
            // still set. The synthetic constructor then uses defaults for successMessage and
            // noChangeMessage.
            val localConstructor: Constructor<AlertBanners> =
                cachedConstructor
                    ?: AlertBanners::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { cachedConstructor = it }

            localConstructor.newInstance(successMessage, failureMessage, noChangeMessage, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AlertBanners?) {
        if (value_ == null) {
            // Null is not accepted here; callers must wrap the adapter with nullSafe() to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("successMessage")
        stringAdapter.toJson(writer, value_.successMessage)
        writer.name("failureMessage")
        stringAdapter.toJson(writer, value_.failureMessage)
        writer.name("noChangeMessage")
        stringAdapter.toJson(writer, value_.noChangeMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AlertBanners").append(')')
    }
}
