/*
 * Declares suspending operations for loading remote error definitions and for looking up error
 * messages, headings and whether a code is known, including messages built from Problem values.
 */
package com.norledex.android.mobi.banking.base.data

import com.norledex.android.mobi.banking.service.models.Problem

interface APIErrorsRepository {
    suspend fun fetchRemoteErrors()

    suspend fun getErrorMessage(code: String): String

    suspend fun getErrorMessage(
        problems: List<Problem>,
        shouldDisplayBulletPoint: Boolean = true
    ): String

    suspend fun getErrorMessage(
        problem: Problem,
        details: Double
    ): String

    suspend fun getErrorHeading(code: String): String

    suspend fun containsErrorCode(code: String): Boolean
}
