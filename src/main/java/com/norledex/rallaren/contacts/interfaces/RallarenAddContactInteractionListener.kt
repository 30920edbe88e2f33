/*
 * Declares the callbacks a contact form uses to save, update, readdress or delete a recipient,
 * open preference sheets and go back.
 */
package com.norledex.rallaren.contacts.interfaces

import com.norledex.ebanking.models.EmtRecipient

interface RallarenAddContactInteractionListener {
    fun launchNotificationPreferenceBottomSheet()
    fun deleteRallarenRecipientConfirmation()
    fun saveRallarenContact(emtRecipient: EmtRecipient)
    fun updateRallarenContact(emtRecipient: EmtRecipient)
    fun readdressRallarenContact(emtRecipient: EmtRecipient)
    fun navigateBack()
    /**
     * The empty default body lets implementers skip overriding this.
     */
    fun launchLanguagePreferenceBottomSheet(){}

}
