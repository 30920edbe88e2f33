/*
 * Error record read from JSON; isActive is false when the key is absent.
 */
package com.norledex.edesauthmobile.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(val cahErrorCode: String, val isActive: Boolean = false)
