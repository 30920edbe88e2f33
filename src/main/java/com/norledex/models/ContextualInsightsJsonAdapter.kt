/*
 * Converts ContextualInsights to and from a JSON object keyed by the hyphenated names pre-opt-in,
 * transition-state and post-opt-in. The constructor gets one delegate adapter per property from
 * the given Moshi, and fromJson and toJson both route each property's value through its own
 * delegate. Reading collects values into local nullable variables and builds the object only after
 * the closing brace, so an absent key leaves its property null.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContextualInsightsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContextualInsights>() {

    /**
     * The index order must match the when branches in fromJson: 0 is pre-opt-in, 1 is
     * transition-state and 2 is post-opt-in.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "pre-opt-in",
        "transition-state",
        "post-opt-in",
    )

    private val preOptInAdapter: JsonAdapter<Map<String, List<Insights>>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java,
            String::class.java,
            Types.newParameterizedType(List::class.java,
                Insights::class.java,
                ),
        ),
        emptySet(),
        "preOptIn")

    private val transitionStateAdapter: JsonAdapter<Insights> = moshi.adapter(Insights::class.java, emptySet(), "transitionState")

    private val postOptInAdapter: JsonAdapter<Map<String, PostOptInParameters>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            PostOptInParameters::class.java,
        ),
        emptySet(),
        "postOptIn",
    )

    override fun fromJson(reader: JsonReader): ContextualInsights {
        reader.beginObject()
        var preOptIn: Map<String, List<Insights>>? = null
        var transitionState: Insights? = null
        var postOptIn: Map<String, PostOptInParameters>? = null

        // A repeated key runs its branch again, so the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, which leaves the
                    // reader positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> preOptIn = preOptInAdapter.fromJson(reader)
                1 -> transitionState = transitionStateAdapter.fromJson(reader)
                2 -> postOptIn = postOptInAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ContextualInsights(
            preOptIn = preOptIn,
            transitionState = transitionState,
            postOptIn = postOptIn,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContextualInsights?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pre-opt-in")
        preOptInAdapter.toJson(writer, value_.preOptIn)
        writer.name("transition-state")
        transitionStateAdapter.toJson(writer, value_.transitionState)
        writer.name("post-opt-in")
        postOptInAdapter.toJson(writer, value_.postOptIn)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContextualInsights").append(')')
    }
}
