/*
 * Converts RallaRen to and from a JSON object of three required dynamic content notes, all read
 * and written through one shared DynamicContentV2 adapter. fromJson stores each note in a nullable
 * local while it scans keys, then checks all three after the object ends. A missing note throws
 * missingProperty, and a note that is JSON null throws unexpectedNull at once. toJson writes the
 * three keys in a fixed order and never writes null.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class RallaRenJsonAdapter(moshi: Moshi) : JsonAdapter<RallaRen>() {
    public override fun toString(): kotlin.String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("RallaRen").append(')')
        }

    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson. Reordering these names
     * without changing the when branches would store notes in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reviewTransferTopNote",
            "stopTransferStep1TopNote", "stopTransferVerificationStep2TopNote")

    /**
     * One adapter serves all three notes because they share the same type.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
            moshi.adapter<DynamicContentV2>(DynamicContentV2::class.java, emptySet(), "reviewTransferTopNote")

    public override fun fromJson(reader: JsonReader): RallaRen {
        var _reviewTransferTopNote: DynamicContentV2? = null
        var _stopTransferStepOneTopNote: DynamicContentV2? = null
        var _stopTransferVerificationStepTwoTopNote: DynamicContentV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Error calls pass the Kotlin property name first and the JSON name second. For
                // the step notes these differ, for example stopTransferStepOneTopNote against
                // stopTransferStep1TopNote.
                0 -> _reviewTransferTopNote = dynamicContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reviewTransferTopNote", "reviewTransferTopNote", reader)
                1 -> _stopTransferStepOneTopNote = dynamicContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stopTransferStepOneTopNote", "stopTransferStep1TopNote",
                        reader)
                2 -> _stopTransferVerificationStepTwoTopNote = dynamicContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stopTransferVerificationStepTwoTopNote",
                        "stopTransferVerificationStep2TopNote", reader)
            }
        }
        reader.endObject()
        // The checks run in field order, so if two notes are missing, only the first one checked
        // is reported; with reviewTransferTopNote and stopTransferStep1TopNote both absent, the
        // error names reviewTransferTopNote.
        if (_reviewTransferTopNote == null) {
            throw Util.missingProperty("reviewTransferTopNote", "reviewTransferTopNote", reader)
        }
        if (_stopTransferStepOneTopNote == null) {
            throw Util.missingProperty("stopTransferStepOneTopNote", "stopTransferStep1TopNote", reader)
        }
        if (_stopTransferVerificationStepTwoTopNote == null) {
            throw Util.missingProperty("stopTransferVerificationStepTwoTopNote",
                    "stopTransferVerificationStep2TopNote", reader)
        }
        // The null checks above smart-cast the locals, so they can be passed as non-null
        // arguments.
        return RallaRen(
            reviewTransferTopNote = _reviewTransferTopNote,
            stopTransferStepOneTopNote = _stopTransferStepOneTopNote,
            stopTransferVerificationStepTwoTopNote = _stopTransferVerificationStepTwoTopNote
        )
    }

    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    public override fun toJson(writer: JsonWriter, value_: RallaRen?) {
        // Writing a null RallaRen needs the nullSafe() wrapper.
        if (value_ === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in declaration order with their JSON names, such as
        // stopTransferStep1TopNote, so the output parses back through fromJson.
        writer.beginObject()
        writer.name("reviewTransferTopNote")
        this.dynamicContentAdapter.toJson(writer, value_.reviewTransferTopNote)
        writer.name("stopTransferStep1TopNote")
        this.dynamicContentAdapter.toJson(writer, value_.stopTransferStepOneTopNote)
        writer.name("stopTransferVerificationStep2TopNote")
        this.dynamicContentAdapter.toJson(writer, value_.stopTransferVerificationStepTwoTopNote)
        writer.endObject()
    }
}
