package com.norledex.otvc.verification.data.model

/**
 * Completion event emitted when the OTVC verification flow reaches a terminal state.
 */
data class OtvcCompletionEvent(val success: Boolean)
