/*
 * Callbacks the hosting parent implements to react to the cancel and save buttons.
 */
package com.norledex.app.modules.systemaccess.settings.contactinformation.listener

interface EditVerificationContactInformationInteractionListener {

    fun onCancelEditVerificationContactInformation()

    fun onSaveEditVerificationContactInformation()

}
