/*
 * Converts ChangePassword to and from JSON, mapping currentPassword to the key "password".
 * fromJson reads entries in any order into local nullable variables, then validates when building
 * the object. currentPassword may be missing or null. Both new-password fields must be present and
 * non-null, or a JsonDataException-style error from Moshi's Util is thrown.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ChangePasswordJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePassword>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "password",
        "newPassword",
        "newPasswordRetyped"
    )

    private val currentPasswordAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "currentPassword")

    /**
     * One String adapter is shared by newPassword and newPasswordRetyped.
     */
    private val newPasswordAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "newPassword")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ChangePassword {
        var currentPassword: String? = null
        var newPassword: String? = null
        var newPasswordRetyped: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPassword =
                    currentPasswordAdapter.fromJson(reader)

                // An explicit JSON null throws unexpectedNull right away, while a key that never
                // appears is caught later by missingProperty.
                1 -> newPassword =
                    newPasswordAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)

                2 -> newPasswordRetyped =
                    newPasswordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newPasswordRetyped",
                        "newPasswordRetyped",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after the whole object is read. For {"newPassword":"a"}, newPasswordRetyped is
        // still null here and missingProperty throws.
        return ChangePassword(
            currentPassword = currentPassword,
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
            newPasswordRetyped = newPasswordRetyped ?: throw Util.missingProperty("newPasswordRetyped", "newPasswordRetyped", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ChangePassword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The Kotlin property currentPassword is written under "password", matching the key that
        // fromJson reads.
        writer.name("password")
        currentPasswordAdapter.toJson(writer, value_.currentPassword)
        writer.name("newPassword")
        newPasswordAdapter.toJson(writer, value_.newPassword)
        writer.name("newPasswordRetyped")
        newPasswordAdapter.toJson(writer, value_.newPasswordRetyped)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChangePassword)"
}
