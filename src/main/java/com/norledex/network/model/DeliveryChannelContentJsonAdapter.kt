/*
 * Reads and writes DeliveryChannelContent, whose four string properties have defaults and whose
 * isVisible flag is required. fromJson records in a bit mask which of the defaulted keys arrived.
 * When all four arrived, it calls the normal constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection and passes the mask, so the missing properties take
 * their defaults. That constructor is looked up once and cached in constructorRef.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryChannelContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryChannelContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "position", "pageDescription", "isVisible")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isVisible",
        )

    @Volatile
    private var constructorRef: Constructor<DeliveryChannelContent>? = null

    override fun fromJson(reader: JsonReader): DeliveryChannelContent {
        var title: String? = null
        var type: String? = null
        var position: String? = null
        var pageDescription: String? = null
        var isVisible: Boolean? = null
        // All bits start set, meaning every defaulted parameter is missing; bits 1, 2, 4 and 8
        // belong to title, type, position and pageDescription and are cleared when that key is
        // read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    pageDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageDescription", "pageDescription", reader)
                    mask = mask and (8.inv())
                }

                // isVisible clears no bit because it has no default; if it is absent, the failure
                // comes after the loop.
                4 -> {
                    isVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible", "isVisible", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with its low four bits cleared, which happens only when all four string keys
        // were read, so each string variable is non-null and the casts succeed.
        if (mask == -16) {
            @Suppress("UNCHECKED_CAST")
            return DeliveryChannelContent(
                title as String,
                type as String,
                position as String,
                pageDescription as String,
                isVisible ?: throw Util.missingProperty("isVisible", "isVisible", reader),
            )
        }

        // Example: JSON with only title and isVisible leaves mask at -2, so bits 2, 4 and 8 tell
        // the synthetic constructor to use defaults for type, position and pageDescription and to
        // ignore the nulls passed for them.
        var constructor = constructorRef
        if (constructor == null) {
            @Suppress("UNCHECKED_CAST")
            constructor =
                DeliveryChannelContent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        }
        return constructor.newInstance(
            title,
            type,
            position,
            pageDescription,
            isVisible ?: throw Util.missingProperty("isVisible", "isVisible", reader),
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryChannelContent?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // All five keys are written every time, including ones that still hold their defaults.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.name("pageDescription")
        stringAdapter.toJson(writer, value.pageDescription)
        writer.name("isVisible")
        booleanAdapter.toJson(writer, value.isVisible)
        writer.endObject()
    }

    /**
     * 44 is 21 for the prefix plus 22 for the class name plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("DeliveryChannelContent").append(')')
        }
}
