/*
 * Converts between JSON objects and ConfirmationPopup, whose three string properties have
 * defaults. fromJson rejects explicit nulls and records in a bitmask which properties were
 * present. When any property is missing, it builds the object through Kotlin's default-arguments
 * constructor, so the absent ones take their declared defaults. That constructor is looked up by
 * reflection and cached for later calls.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class ConfirmationPopupJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmationPopup>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "closeButtonTitle")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Marked volatile so that a constructor cached by one thread is visible to the others;
     * concurrent first calls may each do the lookup but store equivalent references.
     */
    @Volatile
    private var constructorRef: Constructor<ConfirmationPopup>? = null

    override fun fromJson(reader: JsonReader): ConfirmationPopup {
        var title: String? = null
        var description: String? = null
        var closeButtonTitle: String? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when title, description and
        // closeButtonTitle are read, so a bit that stays set marks a parameter that should take
        // its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title",
                            "title", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description",
                            "description", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    closeButtonTitle = stringAdapter.fromJson(reader)
                    if (closeButtonTitle == null) {
                        throw Util.unexpectedNull("closeButtonTitle",
                            "closeButtonTitle", reader)
                    }
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared means -1 with its low three bits removed, which is -8, so every
        // value is non-null and the plain constructor is used.
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            return ConfirmationPopup(
                title!!,
                description!!,
                closeButtonTitle!!,
            )
        } else {
            @Suppress("RemoveExplicitSuperQualifier")
            val constructor = constructorRef ?: ConfirmationPopup::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: if only title is present, mask is -2 and bits 1 and 2 stay set, so
            // description and closeButtonTitle become empty strings and the null placeholders
            // passed for them are ignored.
            return constructor.newInstance(
                title,
                description,
                closeButtonTitle,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfirmationPopup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("closeButtonTitle")
        stringAdapter.toJson(writer, value_.closeButtonTitle)
        writer.endObject()
    }

    /**
     * Builds the fixed label GeneratedJsonAdapter(ConfirmationPopup); 39 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ConfirmationPopup").append(')')
    }
}
