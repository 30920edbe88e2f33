/*
 * Converts DevicePushNotificationsPopup to and from JSON with Moshi, using one String adapter for
 * all four text fields. fromJson reads the object's keys and clears one mask bit for each field it
 * finds. If all four were found it calls the primary constructor; otherwise it calls the
 * reflective defaults constructor, cached after the first lookup, so missing fields get their
 * declared empty-string defaults. toJson writes all four fields in a fixed order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DevicePushNotificationsPopupJsonAdapter(moshi: Moshi) : JsonAdapter<DevicePushNotificationsPopup>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "allowButtonTitle",
        "dontAllowButtonTitle"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<DevicePushNotificationsPopup>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DevicePushNotificationsPopup)"
    }

    override fun fromJson(reader: JsonReader): DevicePushNotificationsPopup {
        var title: String? = null
        var description: String? = null
        var allowButtonTitle: String? = null
        var dontAllowButtonTitle: String? = null
        // Bits 0 to 3 stand for title, description, allowButtonTitle and dontAllowButtonTitle; a
        // bit that is still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value throws, even though the field has a
                    // default, because only a missing key may fall back to the default.
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader
                        )
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    allowButtonTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowButtonTitle",
                            "allowButtonTitle", reader
                        )
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    dontAllowButtonTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dontAllowButtonTitle",
                            "dontAllowButtonTitle", reader
                        )
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 is binary ...110000, with all four bits cleared. With only title and description
        // present, the mask is -1 & ~1 & ~2 = -4, so the else branch fills the last two fields
        // with empty strings.
        return if (mask0 == -16) {
            DevicePushNotificationsPopup(
                title as String,
                description as String,
                allowButtonTitle as String,
                dontAllowButtonTitle as String
            )
        } else {
            // The constructor takes the four strings, the mask and a null marker; the volatile
            // field caches it, so reflection normally runs once per adapter.
            val localConstructor: Constructor<DevicePushNotificationsPopup> = this.constructorRef
                ?: DevicePushNotificationsPopup::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                title,
                description,
                allowButtonTitle,
                dontAllowButtonTitle,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DevicePushNotificationsPopup?) {
        // A null value throws instead of writing JSON null; callers that need to write nulls must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("allowButtonTitle")
        stringAdapter.toJson(writer, value_.allowButtonTitle)
        writer.name("dontAllowButtonTitle")
        stringAdapter.toJson(writer, value_.dontAllowButtonTitle)
        writer.endObject()
    }
}
