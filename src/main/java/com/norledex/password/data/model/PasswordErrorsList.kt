/*
 * Wraps the inline_content object as one required field, read and written through
 * PasswordErrorsListJsonAdapter.
 */
package com.norledex.password.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordErrorsList(

    @Json(name = "inline_content")
    val inlineContent: PasswordInlineErrors
)
