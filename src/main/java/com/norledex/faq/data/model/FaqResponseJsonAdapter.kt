/*
 * Maps a JSON object with category and questions keys to FaqResponse and back. Each value is
 * delegated: category goes to the FaqDataContent adapter, and questions goes to a list adapter
 * built on Question's adapter, so parsing recurses down to plain strings. Both keys are required
 * and must not be null.
 */
package com.norledex.faq.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Adapter
 *
 * @see [FaqResponse]
 */
class FaqResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FaqResponse>() {

	/**
	 * Indices follow this order, with category as 0 and questions as 1, while the keys may arrive
	 * in any order in the input.
	 */
	private val selectOptions: JsonReader.Options = JsonReader.Options.of(
		"category", "questions")

	private val categoryAdapter: JsonAdapter<FaqDataContent> =
		moshi.adapter(FaqDataContent::class.java, emptySet(), "category")

	private val questionsAdapter: JsonAdapter<List<Question>> =
		moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java), emptySet(),
		"questions")

	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("FaqResponse").append(')')
	}

	override fun fromJson(reader: JsonReader): FaqResponse {
		var category: FaqDataContent? = null
		var questions: List<Question>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(selectOptions)) {
				0 -> {
					// A null value fails on the spot with the current JSON path, while an absent
					// key fails only after the loop, at construction.
					category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
					    "category", reader)
				}
				1 -> {
					questions = questionsAdapter.fromJson(reader) ?:
					    throw Util.unexpectedNull("questions", "questions", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// If both keys are missing, the category check runs first, so the reported error names
		// category.
		return FaqResponse(
			category = category ?: throw Util.missingProperty("category", "category", reader),
			questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: FaqResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("category")
		categoryAdapter.toJson(writer, value_.category)
		writer.name("questions")
		questionsAdapter.toJson(writer, value_.questions)
		writer.endObject()
	}
}
