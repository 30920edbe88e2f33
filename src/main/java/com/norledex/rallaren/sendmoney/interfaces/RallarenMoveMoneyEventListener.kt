/*
 * Declares the navigation moves the move money screens can ask for, each a method with no
 * arguments. Most names pair a source screen with a destination across the send, request, status,
 * readdress, reclaim, stop, cancel request, landing and contact flows. Implementers decide how
 * each move is carried out. Callers pass no data, so any values the destination needs must be held
 * elsewhere before the call.
 */
package com.norledex.rallaren.sendmoney.interfaces

interface RallarenMoveMoneyEventListener {

    fun navigateRequestMoneyConfirmationToDetails()
    fun navigateSendMoneyConfirmationToDetails()
    fun navigateSendMoneyDetailsToVerification()
    /**
     * Unlike its neighbours, this names no source and destination; it asks for the auto deposit
     * popup to be shown.
     */
    fun showAutoDepositPopup()
    fun navigateSendMoneyVerificationToConfirmation()
    fun navigateRequestMoneyDetailsToSelectAccount()
    fun navigateRequestMoneyDetailsToSelectRecipient()
    fun navigateRequestMoneyDetailsToVerification()
    fun navigateRequestMoneyVerificationToConfirmation()
    fun navigateSendMoneyDetailsToSelectAccount()
    fun navigateSendMoneyDetailsToSelectRecipient()
    fun navigateSendMoneyDetailsToSelectTransferMethodBottomSheet()
    /**
     * Sits beside the full verification move above; the name points to a verification step for a
     * partial send.
     */
    fun navigateSendMoneyDetailsToPartialVerification()
    fun navigateRequestMoneyDetailsToLanding()
    fun navigateSendMoneyDetailsToLanding()
    fun navigateRallarenSendConfirmationToHistoryLandingFragment()
    fun navigateRallarenRequestMoneyConfirmationToHistoryLandingFragment()
    fun navigateRallarenStatusDetailsToReaddressFragment()
    fun navigateRallarenStatusDetailsToReclaimTransfer()
    fun navigateRallarenReaddressFragmentToReaddressVerification()
    fun navigateRallarenReclaimTransferDetailToReclaimVerification()
    fun navigateRallarenReaddressVerificationToReaddressConfirmation()
    fun navigateRallarenStatusDetailsToStopTransferTerms()
    fun navigateRallarenStopTransferTermsToStopTransferDetails()
    fun navigateRallarenStopTransferDetailToStopVerification()
    fun navigateRallarenStopVerificationToStopConfirmation()
    fun navigateRallarenStopTransferDetailToAccountBottomSheet()
    fun navigateSendMoneyDetailsFragmentToLanguagePreferenceBottomSheet()

    /**
     * These moves start from status details or landing, which open the send and request detail
     * screens from outside the detail flow.
     */
    fun navigateRallarenStatusDetailsToCancelMoneyRequestVerification()
    fun navigateRallarenCancelMoneyRequestVerificationToCancelMoneyRequestConfirmation()
    fun navigateRallarenStatusDetailsToSendMoneyDetails()
    fun navigateRallarenStatusDetailsToRequestMoneyDetails()
    fun navigateLandingToSendMoneyDetails()
    fun navigateLandingToRequestMoneyDetails()
    fun navigateLandingToTransactionHistory()
    fun navigateLandingToSettings()
    fun navigateLandingToManageContacts()
    /**
     * Names no destination, so where it lands is up to the implementer.
     */
    fun navigateBack()
    fun navigateLandingToTermsAndConditions()

    /**
     * The contact group covers adding and editing recipients and opening bottom sheets from the
     * add contact screen.
     */
    fun navigateAddContactToRallarenLanding()
    fun navigateAddContactToAddContactPhoneNumberBottomSheet()
    fun navigateAddContactToAddContactEmailAddressBottomSheet()
    fun navigateAddContactToNotificationPreferenceBottomSheet()
    fun navigateAddContactToImportFromDeviceBottomSheet()
    fun navigateManageContactToEditRecipient()
    fun navigateManageContactToAddContact()
    fun navigateManageContactToSendMoney()
    fun navigateManageContactToRequestMoney()
    fun navigateRecipientListToEditRecipient()
    fun navigateManageContactToMoveMoneyBottomSheet()
    fun navigateSelectRecipientToAddContact()
}
