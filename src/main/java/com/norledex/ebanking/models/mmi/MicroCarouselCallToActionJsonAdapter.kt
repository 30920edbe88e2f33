/*
 * Converts MicroCarouselCallToAction to and from a JSON object with Moshi. fromJson walks the
 * object key by key, matches each name against options by index and keeps each value in a local.
 * It builds the data class only after endObject, so all three keys must appear with non-null
 * strings. toJson writes the same three keys in a fixed order, using one String adapter that is
 * fetched once at construction.
 */
package com.norledex.ebanking.models.mmi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MicroCarouselCallToActionJsonAdapter(moshi: Moshi) : JsonAdapter<MicroCarouselCallToAction>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is user_guid, 1 is beat_guid
     * and 2 is beat_template.
     */
    val options: JsonReader.Options = JsonReader.Options.of("user_guid", "beat_guid", "beat_template")

    private final val stringAdapter: JsonAdapter<String>

    init {
        stringAdapter = moshi.adapter(String::class.java, emptySet(),
            "userGuid")
    }

    override fun fromJson(reader: JsonReader): MicroCarouselCallToAction {
        var userGuid: String? = null
        var beatGuid: String? = null
        var beatTemplate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws at once, and a later duplicate key overwrites the earlier
                    // value.
                    userGuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userGuid", "user_guid", reader)
                }
                1 -> {
                    beatGuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beatGuid", "beat_guid", reader)
                }
                2 -> {
                    beatTemplate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beatTemplate", "beat_template", reader)
                }
                -1 -> {
                    // selectName gave -1 for an unknown key, so the name and its whole value, even
                    // a nested one, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after the object closes, so a missing key fails only once every key has
        // been read.
        return MicroCarouselCallToAction(userGuid ?: throw Util.missingProperty("userGuid", "user_guid", reader), beatGuid ?: throw Util.missingProperty("beatGuid", "beat_guid", reader),
            beatTemplate ?: throw Util.missingProperty("beatTemplate", "beat_template", reader))
    }

    override fun toJson(writer: JsonWriter, value: MicroCarouselCallToAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("user_guid")
            this.stringAdapter.toJson(writer, value.userGuid)
            writer.name("beat_guid")
            this.stringAdapter.toJson(writer, value.beatGuid)
            writer.name("beat_template")
            this.stringAdapter.toJson(writer, value.beatTemplate)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 47 is exactly the length of the result: 21 for the prefix, 25 for the type name and 1
        // for the parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("MicroCarouselCallToAction").append(')')
        }
    }
}
