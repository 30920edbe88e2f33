/*
 * Maps a JSON object with body and header keys to Question and back, routing both through one
 * FaqDataContent adapter because they share a type. Reading accepts the keys in any order, and
 * writing always emits body before header.
 */
package com.norledex.faq.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Adapter
 *
 * @see [Question]
 */
class QuestionJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Question>() {

	private val selectOptions: JsonReader.Options = JsonReader.Options.of(
		"body", "header")

	/**
	 * The "body" argument only labels lookup failures, and the same adapter then reads and writes
	 * header as well.
	 */
	private val faqDataContentAdapter: JsonAdapter<FaqDataContent> =
		moshi.adapter(FaqDataContent::class.java, emptySet(), "body")

	override fun toString(): String = buildString(30) {
		append("GeneratedJsonAdapter(").append("Question").append(')')
	}

	override fun fromJson(reader: JsonReader): Question {
		var body: FaqDataContent? = null
		var header: FaqDataContent? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(selectOptions)) {
				0 -> {
					body = faqDataContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
					    "body", reader)
				}
				1 -> {
					// Errors for header report the property as header_, while the JSON name stays
					// header.
					header = faqDataContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
					    "header", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// body is checked before header, so when both are missing the error names body.
		return Question(
			body = body ?: throw Util.missingProperty("body", "body", reader),
			header = header ?: throw Util.missingProperty("header_", "header", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: Question?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("body")
		faqDataContentAdapter.toJson(writer, value_.body)
		writer.name("header")
		faqDataContentAdapter.toJson(writer, value_.header)
		writer.endObject()
	}
}
