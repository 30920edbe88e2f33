/*
 * Converts AlertGroup to and from JSON objects with Moshi, one delegate adapter per property type.
 * fromJson reads the keys in any order into nullable locals, then checks the required ones only
 * after the object has closed. toJson always writes all four keys in a fixed order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertGroup>() {
    /**
     * Indexes 0 to 3 here must match the branches in fromJson's when; reordering names without
     * renumbering them would fill the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("groupId", "editable", "groupTitle",
            "groupToggleAccessibility")

    private val groupIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "groupId")

    private val editableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "editable")

    private val groupTitleAdapter: JsonAdapter<ContentStrings> =
        moshi.adapter(ContentStrings::class.java, emptySet(), "groupTitle")

    /**
     * Only delegate declared with a nullable type, because this property alone may be missing or
     * null.
     */
    private val groupToggleAccessibilityAdapter: JsonAdapter<GroupToggleAccessibility?> =
        moshi.adapter(GroupToggleAccessibility::class.java, emptySet(),
            "groupToggleAccessibility")

    /**
     * If a key appears twice, the later value replaces the earlier one, because each branch simply
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): AlertGroup {
        var groupId: String? = null
        var editable: Boolean? = null
        var groupTitle: ContentStrings? = null
        var groupToggleAccessibility: GroupToggleAccessibility? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> groupId = groupIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("groupId", "groupId", reader)

                1 -> editable = editableAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("editable", "editable", reader)

                2 -> groupTitle = groupTitleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("groupTitle", "groupTitle", reader)

                // Unlike the other branches, an explicit JSON null is accepted here and kept as
                // null.
                3 -> groupToggleAccessibility =
                    groupToggleAccessibilityAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the object has closed. For example,
        // {"editable":true} fails on groupId, the first argument checked.
        reader.endObject()
        return AlertGroup(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            editable = editable ?: throw Util.missingProperty("editable", "editable",
                reader),
            groupTitle = groupTitle ?: throw Util.missingProperty("groupTitle",
                "groupTitle", reader),
            groupToggleAccessibility = groupToggleAccessibility
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertGroup?) {
        if (value_ == null) {
            // The adapter itself rejects a null root value; nullable use needs the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        groupIdAdapter.toJson(writer, value_.groupId)
        writer.name("editable")
        editableAdapter.toJson(writer, value_.editable)
        writer.name("groupTitle")
        groupTitleAdapter.toJson(writer, value_.groupTitle)
        // The key is written even when the value is null, and the nested adapter is given that
        // null.
        writer.name("groupToggleAccessibility")
        groupToggleAccessibilityAdapter.toJson(writer, value_.groupToggleAccessibility)
        writer.endObject()
    }

    /**
     * 32 is the exact length of "GeneratedJsonAdapter(" (21) plus "AlertGroup" (10) plus ")" (1).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("AlertGroup")
        append(')')
    }
}
