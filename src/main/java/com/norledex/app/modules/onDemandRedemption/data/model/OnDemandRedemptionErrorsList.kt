/*
 * Moshi model for an error payload whose one required field, inline_content, holds the inline
 * error contents parsed into OnDemandRedemptionInlineErrors.
 */
package com.norledex.app.modules.onDemandRedemption.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDemandRedemptionErrorsList(
    @Json(name = API_TOKEN_INLINE_ERROR_CONTENT)
    val inlineContent: OnDemandRedemptionInlineErrors,
) {
    companion object {
        private const val API_TOKEN_INLINE_ERROR_CONTENT = "inline_content"
    }
}
