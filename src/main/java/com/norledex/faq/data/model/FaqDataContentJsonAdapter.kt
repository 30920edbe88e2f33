/*
 * Converts JSON objects to and from FaqDataContent, matching keys through a prebuilt options table
 * and handing each string to adapters from the given Moshi. Reading gathers fields into nullable
 * locals and builds the object only after the closing brace; writing emits en and then fr.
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
 * @see [FaqDataContent]
 */
class FaqDataContentJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FaqDataContent>() {

	/**
	 * The order of these keys fixes the indices that selectName returns: 0 for en, 1 for fr and -1
	 * for any other key.
	 */
	private val selectOptions: JsonReader.Options = JsonReader.Options.of(
		"en", "fr")

	private val enAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "en")

	private val frAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "fr")

	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("FaqDataContent").append(')')
	}

	override fun fromJson(reader: JsonReader): FaqDataContent {
		var en: String? = null
		var fr: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(selectOptions)) {
				0 -> {
					// An explicit null for en fails at once, while a missing en is caught only
					// after the loop; a repeated key overwrites the earlier value.
					en = enAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en",
					    reader)
				}
				1 -> fr = frAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return FaqDataContent(
			en = en ?: throw Util.missingProperty("en", "en", reader),
			fr = fr,
		)
	}

	override fun toJson(writer: JsonWriter, value_: FaqDataContent?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("en")
		enAdapter.toJson(writer, value_.en)
		writer.name("fr")
		frAdapter.toJson(writer, value_.fr)
		writer.endObject()
	}
}
