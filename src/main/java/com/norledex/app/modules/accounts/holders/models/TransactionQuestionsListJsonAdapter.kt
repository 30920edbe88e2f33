/*
 * Converts TransactionQuestionsList to and from JSON with Moshi. The questions array goes to a
 * parameterized List adapter, which hands each element to Moshi's adapter for
 * TransactionQuestionsData. fromJson scans the object into nullable locals and skips unknown keys.
 * It requires questions to be present and non-null. toJson writes both keys in a fixed order.
 */
package com.norledex.app.modules.accounts.holders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TransactionQuestionsListJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TransactionQuestionsList>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"questions", "pendingTransactionsCta"
	)

	/**
	 * Types.newParameterizedType builds List<TransactionQuestionsData> at runtime, because the
	 * List class literal alone would lose the element type.
	 */
	private val questionsAdapter: JsonAdapter<List<TransactionQuestionsData>> =
		moshi.adapter<List<TransactionQuestionsData>>(
			Types.newParameterizedType(
				List::class.java, TransactionQuestionsData::class.java
			), emptySet(), "questions"
		)

	private val pendingTransactionsCtaAdapter: JsonAdapter<PendingTransactionsCta?> =
		moshi.adapter<PendingTransactionsCta?>(
			PendingTransactionsCta::class.java, emptySet(), "pendingTransactionsCta"
		)

	override fun fromJson(reader: JsonReader): TransactionQuestionsList {
		var questions: List<TransactionQuestionsData>? = null
		var pendingTransactionsCta: PendingTransactionsCta? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Index 0 is questions and 1 is pendingTransactionsCta, matching the options
				// table. A null array throws here and a missing one throws after endObject, while
				// an empty array is accepted.
				0 -> questions = questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"questions", "questions", reader
				)

				1 -> pendingTransactionsCta = pendingTransactionsCtaAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return TransactionQuestionsList(
			questions = questions ?: throw Util.missingProperty(
				"questions", "questions", reader
			), pendingTransactionsCta = pendingTransactionsCta
		)
	}

	override fun toJson(writer: JsonWriter, value_: TransactionQuestionsList?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("questions")
		questionsAdapter.toJson(writer, value_.questions)
		writer.name("pendingTransactionsCta")
		pendingTransactionsCtaAdapter.toJson(writer, value_.pendingTransactionsCta)
		writer.endObject()
	}

	/**
	 * 46 matches the final length: a 21-character prefix, the 24-character class name and the
	 * closing parenthesis.
	 */
	override fun toString(): String = buildString(46) {
		append("GeneratedJsonAdapter(").append("TransactionQuestionsList").append(')')
	}
}
