/*
 * Publishes loaded agreement text as ElectronicAccessAgreementResult.Success on the view model's
 * agreement result, taking the text from an Either it is given.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.tools.core.Either

class ElectronicAccessAgreementSuccessEmitter(
    private val viewModel: EdesViewModel,
    private val result: Either<Problems, String>
) {
    suspend fun run() {
        // Requires result to be Either.Right; a Left makes the cast throw ClassCastException
        // before anything is emitted.
        viewModel.mutableElectronicAccessAgreementResult.emit(
            ElectronicAccessAgreementResult.Success(
                (result as Either.Right).value
            )
        )
    }
}
