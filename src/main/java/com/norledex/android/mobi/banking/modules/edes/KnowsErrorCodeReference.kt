/*
 * Suspending callable that forwards an error-code check to knowsErrorCode.
 */
package com.norledex.android.mobi.banking.modules.edes

internal class KnowsErrorCodeReference(private val receiver: EdesViewModel) {
    suspend operator fun invoke(errorCode: String) = receiver.knowsErrorCode(errorCode)
}
