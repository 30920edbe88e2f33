/*
 * Maps AlertMapping to and from JSON with Moshi. It uses four delegate adapters, one each for Int,
 * String, List<AlertObject> and List<AlertGroup>. fromJson reads keys in any order into nullable
 * locals and rejects explicit nulls at once. It checks for missing keys only after endObject.
 * toJson writes all nine keys in the declaration order of the options.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlertMappingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertMapping>() {
    /**
     * Positions 0 to 8 must match the indexes in the when in fromJson. The key "AlertGroup" is
     * capitalized in the JSON and in the property alike.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "lastUpdated", "fraudAlerts",
            "transactionAlerts", "reminderAlerts", "balanceAlerts", "insightAlerts",
            "igniteAlerts", "AlertGroup")

    private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "version")

    private val lastUpdatedAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "lastUpdated")

    /**
     * A single adapter serves all six AlertObject list fields because they share one type. The
     * "fraudAlerts" name passed here is only the first such field.
     */
    private val alertObjectListAdapter: JsonAdapter<List<AlertObject>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AlertObject::class.java),
            emptySet(), "fraudAlerts")

    private val alertGroupListAdapter: JsonAdapter<List<AlertGroup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AlertGroup::class.java),
            emptySet(), "AlertGroup")

    /**
     * An empty JSON array is valid for every list field, but an explicit null or an absent key is
     * not. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AlertMapping {
        var version: Int? = null
        var lastUpdated: String? = null
        var fraudAlerts: List<AlertObject>? = null
        var transactionAlerts: List<AlertObject>? = null
        var reminderAlerts: List<AlertObject>? = null
        var balanceAlerts: List<AlertObject>? = null
        var insightAlerts: List<AlertObject>? = null
        var igniteAlerts: List<AlertObject>? = null
        // The lowercase local holds the value read for the capitalized "AlertGroup" key and
        // property.
        var alertGroup: List<AlertGroup>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options, so both its name and its whole value
            // are skipped.
            when (reader.selectName(options)) {
                0 -> version = versionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("version", "version", reader)

                1 -> lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastUpdated", "lastUpdated", reader)

                2 -> fraudAlerts = alertObjectListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fraudAlerts", "fraudAlerts", reader)

                3 -> transactionAlerts = alertObjectListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("transactionAlerts", "transactionAlerts",
                            reader)

                4 -> reminderAlerts = alertObjectListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reminderAlerts", "reminderAlerts", reader)

                5 -> balanceAlerts = alertObjectListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("balanceAlerts", "balanceAlerts", reader)

                6 -> insightAlerts = alertObjectListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("insightAlerts", "insightAlerts", reader)

                7 -> igniteAlerts = alertObjectListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("igniteAlerts", "igniteAlerts", reader)

                // The nested list adapter applies AlertGroupJsonAdapter's own rules to each
                // element, so a bad element fails the whole mapping.
                8 -> alertGroup = alertGroupListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("AlertGroup", "AlertGroup", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys can only be known once the whole object has been read, so the checks follow
        // endObject.
        reader.endObject()
        // Checks run in argument order. For example, for {"version":2,"insightAlerts":[]} the
        // error names lastUpdated, even though other keys are also missing.
        return AlertMapping(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated",
                "lastUpdated", reader),
            fraudAlerts = fraudAlerts ?: throw Util.missingProperty("fraudAlerts",
                "fraudAlerts", reader),
            transactionAlerts = transactionAlerts ?: throw
            Util.missingProperty("transactionAlerts", "transactionAlerts", reader),
            reminderAlerts = reminderAlerts ?: throw
            Util.missingProperty("reminderAlerts", "reminderAlerts", reader),
            balanceAlerts = balanceAlerts ?: throw Util.missingProperty("balanceAlerts",
                "balanceAlerts", reader),
            insightAlerts = insightAlerts ?: throw Util.missingProperty("insightAlerts",
                "insightAlerts", reader),
            igniteAlerts = igniteAlerts ?: throw Util.missingProperty("igniteAlerts",
                "igniteAlerts", reader),
            AlertGroup = alertGroup ?: throw Util.missingProperty("AlertGroup",
                "AlertGroup", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertMapping?) {
        if (value_ == null) {
            // A null root is refused here rather than written as JSON null; callers needing that
            // must use nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.name("lastUpdated")
        lastUpdatedAdapter.toJson(writer, value_.lastUpdated)
        writer.name("fraudAlerts")
        alertObjectListAdapter.toJson(writer, value_.fraudAlerts)
        writer.name("transactionAlerts")
        alertObjectListAdapter.toJson(writer, value_.transactionAlerts)
        writer.name("reminderAlerts")
        alertObjectListAdapter.toJson(writer, value_.reminderAlerts)
        writer.name("balanceAlerts")
        alertObjectListAdapter.toJson(writer, value_.balanceAlerts)
        writer.name("insightAlerts")
        alertObjectListAdapter.toJson(writer, value_.insightAlerts)
        writer.name("igniteAlerts")
        alertObjectListAdapter.toJson(writer, value_.igniteAlerts)
        writer.name("AlertGroup")
        // Written last under the same capitalized key that fromJson expects, so output read back
        // in round-trips.
        alertGroupListAdapter.toJson(writer, value_.AlertGroup)
        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(" (21) plus "AlertMapping" (12) plus ")"
     * (1).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("AlertMapping")
        append(')')
    }
}
