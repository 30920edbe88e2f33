/*
 * Lists the actions move money screens ask their host to perform: selecting recipients, contacts
 * and accounts, opening screens, and verifying or confirming transfers.
 * SendMoneyVerificationCallback reaches an implementer by casting the fragment's context to this
 * type. Many methods take isBottomSheet, which reports whether the request came from bottom sheet
 * presentation.
 */
package com.norledex.rallaren.sendmoney.interfaces

import com.norledex.ebanking.models.EmtRecipient
import com.norledex.framework.services.modules.contacts.Contact

interface RallarenMoveMoneyInteractionListener {

    fun onFirstSwipeToReceiveMoney()

    fun onFirstSwipeToSendMoney()

    fun onFirstSwipeToRequestMoney()

    fun launchMyAccounts()

    fun onRecipientSelected(
        isBottomSheet: Boolean,
        recipient: EmtRecipient
    )

    fun onDeviceContactSelected(isBottomSheet: Boolean, deviceContact: Contact)

    fun launchEditRecipient(isBottomSheet: Boolean, emtRecipient: EmtRecipient)

    /**
     * The recipient is nullable, so implementers must handle a call with no recipient.
     */
    fun onTransferMethodSelected(
        recipient: EmtRecipient?
    )

    fun launchSelectAccountBottomSheet()

    fun launchSelectRallarenRecipientBottomSheet()

    fun onProfileClicked(isBottomSheet: Boolean)

    fun launchSelectTransferMethodBottomSheet()

    fun onAutodepositClicked(isBottomSheet: Boolean)

    fun launchSendMoneyDetails()

    fun launchRequestMoneyDetails()

    fun launchSendMoneyFromManageContact()

    fun launchRequestMoneyFromManageContact()

    fun navigateBack()

    fun launchOneTimeContact(isBottomSheet: Boolean)

    fun verifySendMoneyDetails()

    fun verifyRequestMoneyDetails()

    /**
     * isPartial selects between partial and full details for the verification message.
     */
    fun verifyPartialSendMoneyDetailsMessage(isPartial: Boolean)

    fun fetchEmtTransferOptions(isBottomSheet: Boolean)

    fun launchStatus(isRequestMoney: Boolean)

    fun validateExistingRelationshipWithRecipient()

    fun launchAddNewContact(isBottomSheet: Boolean, isFromRequestMoney: Boolean)

    /**
     * SendMoneyVerificationCallback calls this from its confirm path at most once per built button
     * bar.
     */
    fun confirmSendMoneyVerification()

    fun confirmRequestMoneyVerification()
}
