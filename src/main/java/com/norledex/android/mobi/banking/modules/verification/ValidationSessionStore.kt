/*
 * Parks a suspended coroutine in SessionBacking under a string id, so that a later, separate step
 * can resume it with a ValidationState.
 */
package com.norledex.android.mobi.banking.modules.verification

import com.norledex.android.mobi.banking.session.SessionBacking
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ValidationSessionStore @Inject constructor(private val sessionBacking: SessionBacking) :
    ValidationSession {

    override fun storeRequestContinuation(id: String, continuation: CancellableContinuation<in ValidationState>) {
        sessionBacking.set(id, continuation)
    }

    override fun completeContinuation(id: String, validationState: ValidationState): Boolean {

        // A missing entry or a value of another type gives null, and the method returns false.
        val continuation: CancellableContinuation<Any>? =
            sessionBacking.sessionData[id] as? CancellableContinuation<Any>
        if (continuation == null) {
            return false
        }
        // A continuation that was already cancelled or resumed is skipped but still counts as
        // found.
        if (continuation.isActive) {
            continuation.resume(validationState)
        }
        // This runs even for an inactive continuation, so the id no longer holds the finished
        // continuation.
        sessionBacking.set(id, null)
        return true
    }
}
