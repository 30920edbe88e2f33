/*
 * Declares callbacks to fetch device contacts and open the email or phone entry sheets.
 */
package com.norledex.rallaren.contacts.interfaces

interface RallarenAddDeviceContactInteractionListener {
    fun fetchDeviceContacts()

    fun launchAddContactEmailAddressBottomSheet()

    fun launchAddContactPhoneNumberBottomSheet()
}
