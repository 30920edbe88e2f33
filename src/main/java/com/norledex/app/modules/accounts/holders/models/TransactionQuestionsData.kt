/*
 * Moshi model for one transaction question: a required description, plus an optional heading and
 * link items read from the key link.
 */
package com.norledex.app.modules.accounts.holders.models

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionQuestionsData(
	@Json(name = "heading") val heading: DynamicContent?,
	@Json(name = "description") val description: DynamicContent,
	@Json(name = "link") val linkItems: LinkItems?
)
