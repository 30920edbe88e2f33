/*
 * Outcome of a plain text resource read: the text, or a nullable error message.
 */
package com.norledex.android.mobi.banking.base.data

sealed class ResourceResult {
    data class Success(
        val result: String
    ) : ResourceResult()

    data class Error(
        val error: String?
    ) : ResourceResult()
}
