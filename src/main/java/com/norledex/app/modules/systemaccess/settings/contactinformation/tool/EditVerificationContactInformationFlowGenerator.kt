/*
 * Turns the two listener callbacks into View.OnClickListener objects, so the frame can bind its
 * cancel and save buttons without knowing the listener. Each call returns a new click listener
 * that calls the listener passed at construction.
 */
package com.norledex.app.modules.systemaccess.settings.contactinformation.tool

import android.view.View
import com.norledex.app.modules.systemaccess.settings.contactinformation.listener.EditVerificationContactInformationInteractionListener

class EditVerificationContactInformationFlowGenerator(val listener: EditVerificationContactInformationInteractionListener) {

    fun cancelEditVerificationContactInformationClickListener(): View.OnClickListener? =
            View.OnClickListener { listener.onCancelEditVerificationContactInformation() }

    fun saveEditVerificationContactInformationClickListener(): View.OnClickListener? =
            View.OnClickListener { listener.onSaveEditVerificationContactInformation() }

}
