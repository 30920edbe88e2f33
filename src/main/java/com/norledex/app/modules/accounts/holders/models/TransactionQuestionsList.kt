/*
 * Holds a required list of TransactionQuestionsData and an optional PendingTransactionsCta, read
 * from JSON keys questions and pendingTransactionsCta.
 */
package com.norledex.app.modules.accounts.holders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionQuestionsList(
	@Json(name = "questions") val questions: List<TransactionQuestionsData>,
	@Json(name = "pendingTransactionsCta") val pendingTransactionsCta: PendingTransactionsCta?
)
