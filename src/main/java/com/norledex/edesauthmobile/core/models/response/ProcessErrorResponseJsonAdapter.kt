/*
 * Converts ProcessErrorResponse to and from JSON with Moshi. fromJson matches each key against a
 * fixed option list, reads its value with a per-type delegate adapter, and clears one mask bit per
 * field seen. The mask then chooses between the plain constructor and Kotlin's default-arguments
 * constructor, which is found by reflection once and cached. toJson writes all four fields in a
 * fixed order through the same delegates.
 */
package com.norledex.edesauthmobile.core.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProcessErrorResponse>() {
    /**
     * The index order here (0 to 3) must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active",
            "processError", "cahSessionId", "problems")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "active")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "processError")

    private val nullableListOfProblemAdapter: JsonAdapter<List<Problem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Problem::class.java),
            emptySet(), "problems")

    /**
     * Caches the reflective constructor; concurrent first calls may each look it up, and either
     * result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ProcessErrorResponse>? = null

    override fun fromJson(reader: JsonReader): ProcessErrorResponse {
        var active: Boolean = false
        var processError: String? = null
        var cahSessionId: String? = null
        var problems: List<Problem>? = null
        // Each set bit marks a parameter not yet read: bit 0 active, bit 1 processError, bit 2
        // cahSessionId, bit 3 problems.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for active raises an error instead of falling back to
                    // false.
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                            "active", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    processError = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cahSessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    problems = nullableListOfProblemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four keys are read, only the low four bits are cleared, so the plain
        // constructor can take every value.
        if (mask0 == 0xfffffff0.toInt()) {
            return ProcessErrorResponse(
                    active = active,
                    processError = processError,
                    cahSessionId = cahSessionId,
                    problems = problems
             )
        } else {
            // Example: JSON holding only active gives mask0 0xfffffffe; bits 1 to 3 stay set, so
            // those parameters take their declared null defaults.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ProcessErrorResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter that the default-arguments constructor
            // signature requires.
            return localConstructor.newInstance(
                    active,
                    processError,
                    cahSessionId,
                    problems,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProcessErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, nulls included; whether null ones appear in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("processError")
        nullableStringAdapter.toJson(writer, value_.processError)
        writer.name("cahSessionId")
        nullableStringAdapter.toJson(writer, value_.cahSessionId)
        writer.name("problems")
        nullableListOfProblemAdapter.toJson(writer, value_.problems)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ProcessErrorResponse").append(')') }
}
