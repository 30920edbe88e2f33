/*
 * Implements StepUpHandler by forwarding each step-up exception and its completion callback to the
 * Koin-injected SharedStateViewModel, which keeps them in UI state until completeOtvc runs.
 */
package com.norledex.app.di.plugins

import com.norledex.app.domain.SharedStateViewModel
import com.norledex.services.ebclient.exceptions.OtvcException
import com.norledex.services.networking.StepUpHandler
import com.norledex.services.networking.exceptions.StepUpException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OtvcHelperImpl : KoinComponent, StepUpHandler {

    private val sharedStateViewModel by inject<SharedStateViewModel>()

    override suspend fun handleStepUpException(
        exception: StepUpException,
        onFinish: (Boolean) -> Unit
    ) {
        // Only OtvcException instances are accepted here; any other StepUpException fails the
        // cast.
        sharedStateViewModel.handleOtvcException(
            otvcException = exception as OtvcException,
            onFinish = onFinish,
        )
    }
}
