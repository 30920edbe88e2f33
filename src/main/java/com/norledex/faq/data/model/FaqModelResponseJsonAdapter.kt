/*
 * Parses and writes the top-level object whose only recognised key is response, handing its array
 * to a list adapter for FaqResponse obtained from Moshi. Unknown keys are skipped, name and value
 * together, so extra fields in the input do not break parsing.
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
 * @see [FaqModelResponse]
 */
class FaqModelResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FaqModelResponse>() {

	private val selectOptions: JsonReader.Options = JsonReader.Options.of(
		"response")

	/**
	 * The parameterized List<FaqResponse> type makes Moshi supply a collection adapter, which
	 * reads each array element through FaqResponse's adapter.
	 */
	private val faqResponseAdapter: JsonAdapter<List<FaqResponse>> =
		moshi.adapter(Types.newParameterizedType(List::class.java, FaqResponse::class.java), emptySet(),
		"faqResponse")

	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("FaqModelResponse").append(')')
	}

	override fun fromJson(reader: JsonReader): FaqModelResponse {
		var faqResponse: List<FaqResponse>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(selectOptions)) {
				0 -> {
					faqResponse = faqResponseAdapter.fromJson(reader) ?:
					    throw Util.unexpectedNull("faqResponse", "response", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing response key fails here, while an empty array is accepted and gives an empty
		// list.
		return FaqModelResponse(
			faqResponse = faqResponse ?: throw Util.missingProperty("faqResponse", "response",
			    reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: FaqModelResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("response")
		faqResponseAdapter.toJson(writer, value_.faqResponse)
		writer.endObject()
	}
}
