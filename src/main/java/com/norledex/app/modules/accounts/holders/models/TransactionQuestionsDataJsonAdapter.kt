/*
 * Converts TransactionQuestionsData to and from a JSON object with Moshi. Each field has its own
 * adapter, built once from the Moshi instance. fromJson gathers the fields into nullable locals
 * while scanning the object and skips unknown keys. After the scan it requires that description
 * was present and non-null before building the model. toJson writes all three keys in a fixed
 * order.
 */
package com.norledex.app.modules.accounts.holders.models

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransactionQuestionsDataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TransactionQuestionsData>() {
	/**
	 * selectName returns an index into this table, so the 0, 1 and 2 branches in fromJson must
	 * follow the order heading, description, link.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"heading", "description", "link"
	)

	private val headingAdapter: JsonAdapter<DynamicContent?> = moshi.adapter<DynamicContent?>(
		DynamicContent::class.java, emptySet(), "heading"
	)

	private val descriptionAdapter: JsonAdapter<DynamicContent> =
		moshi.adapter<DynamicContent>(DynamicContent::class.java, emptySet(), "description")

	private val linkItemsAdapter: JsonAdapter<LinkItems?> = moshi.adapter<LinkItems?>(
		LinkItems::class.java, emptySet(), "linkItems"
	)

	override fun fromJson(reader: JsonReader): TransactionQuestionsData {
		var heading: DynamicContent? = null
		var description: DynamicContent? = null
		var linkItems: LinkItems? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> heading = headingAdapter.fromJson(reader)
				// An explicit null description throws here, and a missing one throws after the
				// loop; if a key is repeated, the later value overwrites the earlier one.
				1 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"description", "description", reader
				)

				2 -> linkItems = linkItemsAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return TransactionQuestionsData(
			heading = heading,
			description = description ?: throw Util.missingProperty(
				"description", "description", reader
			),
			linkItems = linkItems
		)
	}

	override fun toJson(writer: JsonWriter, value_: TransactionQuestionsData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("heading")
		headingAdapter.toJson(writer, value_.heading)
		writer.name("description")
		descriptionAdapter.toJson(writer, value_.description)
		writer.name("link")
		linkItemsAdapter.toJson(writer, value_.linkItems)
		writer.endObject()
	}

	/**
	 * A capacity of 46 is exactly the final length: 21 characters for the prefix, 24 for the class
	 * name and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(46) {
		append("GeneratedJsonAdapter(").append("TransactionQuestionsData").append(')')
	}
}
