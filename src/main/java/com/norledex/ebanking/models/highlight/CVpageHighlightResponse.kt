/*
 * Gson model of a page's highlight features. Each feature names an element, carries a visibility
 * flag, and has English and French texts for its title, body and button.
 */
package com.norledex.ebanking.models.highlight

import com.google.gson.annotations.SerializedName

data class CVpageHighlightResponse(

	@field:SerializedName("features")
	val features: List<FeaturesItem>? = null,

	@field:SerializedName("page")
	val page: String? = null
) {
	/**
	 * A key absent from the JSON leaves its field null, so callers must null-check visible and
	 * each text.
	 */
	data class FeaturesItem(

		@field:SerializedName("elementId")
		val elementId: String? = null,

		@field:SerializedName("button")
		val button: Button? = null,

		@field:SerializedName("visible")
		val visible: Boolean? = null,

		@field:SerializedName("title")
		val title: Title? = null,

		@field:SerializedName("body")
		val body: Body? = null
	)

	/**
	 * Body, Button and Title share one shape: a string per language under the en and fr keys.
	 */
	data class Body(

		@field:SerializedName("en")
		val en: String? = null,

		@field:SerializedName("fr")
		val fr: String? = null
	)

	data class Button(

		@field:SerializedName("en")
		val en: String? = null,

		@field:SerializedName("fr")
		val fr: String? = null
	)

	data class Title(

		@field:SerializedName("en")
		val en: String? = null,

		@field:SerializedName("fr")
		val fr: String? = null
	)
}
