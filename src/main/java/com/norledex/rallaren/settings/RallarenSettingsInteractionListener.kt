/*
 * Declares the callbacks that a settings screen hands user actions to: opening a terms link,
 * validating a profile for registration or for update, and showing information or confirmation
 * dialogs.
 */
package com.norledex.rallaren.settings

import com.norledex.ebanking.models.EmtProfile

/**
 * Callbacks for user interactions on the E-Transfer settings screens.
 */
interface RallarenSettingsInteractionListener {
    fun launchRallarenTermsAndConditions(link: String)

    /**
     * Registration and update each get their own validation callback, although both take an
     * EmtProfile.
     */
    fun validateRallarenRegistrationProfile(rallarenProfile: EmtProfile)

    fun validateRallarenUpdateProfile(rallarenProfile: EmtProfile)

    fun showNicknameInformationDialog()

    fun showEmailInformationDialog()

    fun showDiscardRallarenUpdateProfileChangesConfirmationDialog()

    fun showDiscardRallarenRegistrationConfirmationDialog()

    fun showRallarenRegistrationTermsAndConditionsUncheckedConfirmation()
}
