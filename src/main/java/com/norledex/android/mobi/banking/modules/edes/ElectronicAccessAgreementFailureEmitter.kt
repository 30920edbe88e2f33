/*
 * Emits ElectronicAccessAgreementResult.Failure through the view model's
 * mutableElectronicAccessAgreementResult, so its collectors see the agreement as failed.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult

class ElectronicAccessAgreementFailureEmitter(private val viewModel: EdesViewModel) {
    suspend fun run() {
        viewModel.mutableElectronicAccessAgreementResult.emit(ElectronicAccessAgreementResult.Failure)
    }
}
