/*
 * Maps an integer index to one of six view models, passing each the same AuthenticationManager. It
 * takes CreationExtras so it can serve as an initializer function, but it ignores the extras.
 */
package com.norledex.edesauthmobile.screens.carddetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationViewModel
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementViewModel
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordViewModel
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateViewModel

/**
 * Initializer wrapper for ViewModel, creating the view model selected by [viewModelIndex].
 */
internal class ViewModelInitializer(
    private val authenticationManager: AuthenticationManager,
    private val viewModelIndex: Int
) : (CreationExtras) -> ViewModel {

    override fun invoke(extras: CreationExtras): ViewModel {
        // Indices 0 to 4 pick fixed screens. Any other value, such as 5, -1 or 9, falls through to
        // OtvcValidateViewModel, so an unexpected index still returns that model rather than
        // failing.
        return when (viewModelIndex) {
            0 -> CardDetailsViewModel(authenticationManager)
            1 -> ConfirmationViewModel(authenticationManager)
            2 -> ElectronicAccessAgreementViewModel(authenticationManager)
            3 -> NewPasswordViewModel(authenticationManager)
            4 -> OtvcSendViewModel(authenticationManager = authenticationManager)
            else -> OtvcValidateViewModel(authenticationManager = authenticationManager)
        }
    }
}
