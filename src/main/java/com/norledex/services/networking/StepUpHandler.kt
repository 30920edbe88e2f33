package com.norledex.services.networking

import com.norledex.services.networking.exceptions.StepUpException

/**
 * Interface definition for stepup
 */
interface StepUpHandler {
    /**
     * Responds to the stepup exception
     */
    suspend fun handleStepUpException(exception: StepUpException, onFinish: (Boolean) -> Unit)
}
