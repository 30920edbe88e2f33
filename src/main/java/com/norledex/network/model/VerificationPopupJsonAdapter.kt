/*
 * Turns a JSON object into a VerificationPopup and back. Each of title, yesButtonTitle and
 * noButtonTitle must be a string when present, and an explicit null fails the read. fromJson
 * clears one mask bit per name it sees. If all three arrived it calls the plain constructor;
 * otherwise it passes the mask to a reflectively found constructor, cached in constructorRef, so
 * absent labels become empty strings. toJson writes all three names in declaration order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VerificationPopupJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationPopup>() {

    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order, and they match the mask
     * bits cleared below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "yesButtonTitle", "noButtonTitle")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<VerificationPopup>? = null

    override fun fromJson(reader: JsonReader): VerificationPopup {
        var title: String? = null
        var yesButtonTitle: String? = null
        var noButtonTitle: String? = null
        // Each present parameter clears its bit; the set bits select defaults in the synthetic constructor.
        var mask: Int = 0b1111_1111_1111_1111_1111_1111_1111_1111.toInt()
        reader.beginObject()
        // Names may come in any order, and a repeated name keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1110.toInt()
                }
                1 -> {
                    yesButtonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yesButtonTitle", "yesButtonTitle", reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1101.toInt()
                }
                2 -> {
                    noButtonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noButtonTitle", "noButtonTitle", reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1011.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Confirm","noButtonTitle":"No"} clears bits 0 and 2, giving ...1010.
        // That differs from ...1000, so the reflective path runs and bit 1 makes yesButtonTitle
        // empty.
        if (mask == 0b1111_1111_1111_1111_1111_1111_1111_1000.toInt()) {
            // All parameters present, invoke the constructor.
            return VerificationPopup(
                title = title!!,
                yesButtonTitle = yesButtonTitle!!,
                noButtonTitle = noButtonTitle!!
            )
        } else {
            // The constructor takes the three strings, the int mask and a marker parameter. The
            // lookup runs only while constructorRef is null.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef
                ?: VerificationPopup::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            return constructor.newInstance(
                title,
                yesButtonTitle,
                noButtonTitle,
                mask, /*DefaultConstructorMarker*/
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VerificationPopup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("yesButtonTitle")
        stringAdapter.toJson(writer, value_.yesButtonTitle)
        writer.name("noButtonTitle")
        stringAdapter.toJson(writer, value_.noButtonTitle)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the result: 21 characters of prefix, 17 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VerificationPopup").append(')')
    }
}
