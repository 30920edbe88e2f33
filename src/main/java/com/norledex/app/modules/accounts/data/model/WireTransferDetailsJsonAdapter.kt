/*
 * Reads and writes WireTransferDetails as a JSON object with the keys url and mastHeadTitle,
 * handing each value to an adapter obtained from Moshi. fromJson records in a bit mask which keys
 * appeared. When either key is absent, it builds the object through the Kotlin default-arguments
 * constructor, so missing properties keep their declared defaults. That constructor is found by
 * reflection and cached for later calls.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WireTransferDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WireTransferDetails>() {
    /**
     * selectName returns 0 and 1 in this order, and the when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
        "mastHeadTitle")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")

    private val mastHeadTitleAdapter: JsonAdapter<MastHeadTitle?> =
        moshi.adapter(MastHeadTitle::class.java, emptySet(), "mastHeadTitle")

    @Volatile
    private var constructorRef: Constructor<WireTransferDetails>? = null

    override fun fromJson(reader: JsonReader): WireTransferDetails {
        // One bit per property; a cleared bit means the property was present in the JSON
        var constructorCallsRemaining = 0xFFFFFFFF.toInt()
        var url: String? = null
        var mastHeadTitle: MastHeadTitle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, because presence is
                    // tracked, not content.
                    constructorCallsRemaining = constructorCallsRemaining and 1.inv()
                }
                1 -> {
                    mastHeadTitle = mastHeadTitleAdapter.fromJson(reader)
                    constructorCallsRemaining = constructorCallsRemaining and 2.inv()
                }
            }
        }
        reader.endObject()
        // With both bits cleared the mask is 0xFFFFFFFC. JSON with only url leaves 0xFFFFFFFE, so
        // the reflective path receives that mask and mastHeadTitle takes its default.
        return if (constructorCallsRemaining == 0xFFFFFFFC.toInt()) {
            WireTransferDetails(
                url,
                mastHeadTitle
            )
        } else {
            // The constructor is looked up when first needed and stored in the volatile field, so
            // later calls skip reflection.
            val localConstructor: Constructor<WireTransferDetails> = this.constructorRef
                ?: WireTransferDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    MastHeadTitle::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that identifies the synthetic defaults
            // constructor.
            localConstructor.newInstance(
                url,
                mastHeadTitle,
                constructorCallsRemaining,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WireTransferDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("mastHeadTitle")
        mastHeadTitleAdapter.toJson(writer, value.mastHeadTitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WireTransferDetails")
        append(')')
    }
}
