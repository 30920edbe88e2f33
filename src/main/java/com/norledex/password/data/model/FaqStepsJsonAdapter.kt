/*
 * Reads and writes FaqSteps as a JSON object with title, steps and notes, handing each value to a
 * Moshi adapter for its type. While reading, constructorIndex records whether notes appeared. If
 * it did, the primary constructor is called directly. If not, a reflective constructor that
 * applies the Kotlin default for notes is looked up once, cached in constructorRef and reused on
 * later reads. Writing emits all three keys in a fixed order.
 */
package com.norledex.password.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class FaqStepsJsonAdapter(moshi: Moshi) : JsonAdapter<FaqSteps>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "steps", "notes")

    private val titleAdapter: JsonAdapter<FaqContent?> =
        moshi.adapter(FaqContent::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType builds List<FaqStep>, so each element goes through the adapter
     * Moshi resolves for FaqStep.
     */
    private val stepsAdapter: JsonAdapter<List<FaqStep>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FaqStep::class.java),
            emptySet(), "steps"
        )

    private val notesAdapter: JsonAdapter<Notes?> =
        moshi.adapter(Notes::class.java, emptySet(), "notes")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads racing
     * here may both do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FaqSteps>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FaqSteps {
        var title: FaqContent? = null
        var steps: List<FaqStep>? = null
        var notes: Notes? = null

        // Bit mask of parameters to default, where -1 sets every bit; clearing bit 2 for notes
        // gives -1 and not 4, which is -5.
        var constructorIndex = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                1 -> steps = stepsAdapter.fromJson(reader)
                2 -> {
                    notes = notesAdapter.fromJson(reader)
                    // Set even when the JSON value is null, because the key was present and notes
                    // must not take its default.
                    constructorIndex = -5
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object holding title and notes ends with -5 and takes this direct path,
        // while one without notes keeps -1.
        if (constructorIndex == -5) {
            return FaqSteps(title = title, steps = steps, notes = notes)
        }

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Looks up the constructor that takes the three properties plus the int mask and the
            // marker type, in the same argument order used by newInstance below.
            localConstructor = FaqSteps::class.java.getDeclaredConstructor(
                FaqContent::class.java, List::class.java,
                Notes::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }

        // The trailing null fills the marker parameter; with mask -1 the constructor substitutes
        // the default null for notes and uses title and steps as passed.
        return localConstructor.newInstance(
            title, steps,
            notes, constructorIndex, null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FaqSteps?) {
        // As in the other adapters, a null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("steps")
        stepsAdapter.toJson(writer, value_.steps)
        writer.name("notes")
        notesAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }

    /**
     * 30 is 21 + 8 + 1, the full length of the appended string.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FaqSteps").append(')')
    }
}
