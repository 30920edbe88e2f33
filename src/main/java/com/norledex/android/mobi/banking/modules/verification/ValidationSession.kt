package com.norledex.android.mobi.banking.modules.verification

import kotlinx.coroutines.CancellableContinuation

/**
 * Parks a suspended request under an id until a validation flow finishes, then resumes it with the
 * outcome.
 */
interface ValidationSession {

    /**
     *  Store request continuation for later restoration
     *  @param id key under which the continuation is stored in the session
     *  @param continuation CancellableContinuation coroutine
     */
    fun storeRequestContinuation(id: String, continuation: CancellableContinuation<in ValidationState>)

    /**
     *  Resume request continuation
     *  @param id - key under which the continuation was stored
     *  @param validationState - ValidationState.Validated if validation succeeded, otherwise ValidationState.Canceled
     *  @return true - if a continuation was found in the session, false - if not found
     */
    fun completeContinuation(id: String, validationState: ValidationState): Boolean
}
