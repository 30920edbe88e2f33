/*
 * Suspending callable that calls getElectronicAccessAgreement on the fragment's view model.
 */
package com.norledex.android.mobi.banking.modules.edes

internal class ElectronicAccessAgreementAction(private val fragment: EdesFragment) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.getElectronicAccessAgreement()
    }
}
