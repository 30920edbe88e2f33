/*
 * Converts between JSON objects and CustomerCID values, which hold six required Boolean fields.
 * fromJson reads each key from the object into a nullable local and builds the result only after
 * the object ends. toJson writes all six keys back in a fixed order. The name list and the Boolean
 * adapter are fields shared by both directions, and the index order of the name list must match
 * the numbered branches in fromJson.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCIDJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCID>() {
    /**
     * selectName returns a key's position in this list, so entry 0 feeds branch 0, and so on.
     * Reordering these names without reordering the branches would put values into the wrong
     * fields.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "cciRequired",
        "deferCciAllowed",
        "emailMissing",
        "homePhoneMissing",
        "mobilePhoneMissing",
        "workPhoneMissing"
    )
    /**
     * A single Boolean adapter is reused for all six fields, since every field has the same type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "cciRequired")

    override fun fromJson(reader: JsonReader): CustomerCID {
        reader.beginObject()
        // Each local stays null until its key is seen, so null here means the key was absent, not
        // that it was false.
        var cciRequired: Boolean? = null
        var deferCciAllowed: Boolean? = null
        var emailMissing: Boolean? = null
        var homePhoneMissing: Boolean? = null
        var mobilePhoneMissing: Boolean? = null
        var workPhoneMissing: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // An explicit JSON null throws unexpectedNull at once instead of counting as
                // absent. If a key appears twice, the later value overwrites the earlier one.
                0 -> cciRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cciRequired",
                    "cciRequired",
                    reader
                )
                1 -> deferCciAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deferCciAllowed",
                    "deferCciAllowed",
                    reader
                )
                2 -> emailMissing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "emailMissing",
                    "emailMissing",
                    reader
                )
                3 -> homePhoneMissing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "homePhoneMissing",
                    "homePhoneMissing",
                    reader
                )
                4 -> mobilePhoneMissing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mobilePhoneMissing",
                    "mobilePhoneMissing",
                    reader
                )
                5 -> workPhoneMissing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "workPhoneMissing",
                    "workPhoneMissing",
                    reader
                )
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // unknown fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked in order, so input with only "cciRequired" fails with
        // missingProperty on "deferCciAllowed", the first null.
        return CustomerCID(
            cciRequired ?: throw Util.missingProperty("cciRequired", "cciRequired", reader),
            deferCciAllowed ?: throw Util.missingProperty("deferCciAllowed", "deferCciAllowed", reader),
            emailMissing ?: throw Util.missingProperty("emailMissing", "emailMissing", reader),
            homePhoneMissing ?: throw Util.missingProperty("homePhoneMissing", "homePhoneMissing", reader),
            mobilePhoneMissing ?: throw Util.missingProperty("mobilePhoneMissing", "mobilePhoneMissing", reader),
            workPhoneMissing ?: throw Util.missingProperty("workPhoneMissing", "workPhoneMissing", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerCID?) {
        // A null value is rejected here. Only a nullSafe wrapper around this adapter can emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, so the output can be read back by fromJson without a
        // missing-property error.
        writer.beginObject()
        writer.name("cciRequired")
        booleanAdapter.toJson(writer, value_.cciRequired)
        writer.name("deferCciAllowed")
        booleanAdapter.toJson(writer, value_.deferCciAllowed)
        writer.name("emailMissing")
        booleanAdapter.toJson(writer, value_.emailMissing)
        writer.name("homePhoneMissing")
        booleanAdapter.toJson(writer, value_.homePhoneMissing)
        writer.name("mobilePhoneMissing")
        booleanAdapter.toJson(writer, value_.mobilePhoneMissing)
        writer.name("workPhoneMissing")
        booleanAdapter.toJson(writer, value_.workPhoneMissing)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(CustomerCID)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CustomerCID").append(')')
    }
}
