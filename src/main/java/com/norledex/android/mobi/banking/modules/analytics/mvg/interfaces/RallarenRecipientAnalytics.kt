package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * Tracking hooks for the e-Transfer recipient screens, covering add, edit, delete and discard of
 * contacts.
 */
interface RallarenRecipientAnalytics {

    /**
     * Tracks the action click in the My accounts hub in the recipients module
     */
    fun trackRallarenMyAccontHubState()

    /**
     * Tracks the state that corresponds to the add alternate contact screen in the recipients module
     *
     * @param shouldShowInfoMessage True if should show a info message
     */
    fun trackRallarenRecipientAddDetailsState(shouldShowInfoMessage: Boolean)

    /**
     * Tracks the action of tapping the delete alternate contact CTA in the recipients module
     *
     */
    fun trackRallarenRecipientDeleteHubState()

    /**
     * Tracks the edit alternate contact details in the recipients module
     *
     */
    fun trackRallarenRecipientEditDetailsState()

    /**
     * Tracks the recipient contact in Rallaren hub screen
     */
    fun trackRallarenRecipientHubState()

    /**
     * Tracks the contact list hub screen in Rallaren recipient module
     */
    fun trackRallarenRecipientContactListHubState()

    /**
     * Tracks the contact list screen in Rallaren recipient module
     */
    fun trackRallarenRecipientContactListState()

    /**
     * Tracks the confirmation shown after a recipient is added.
     */
    fun trackRallarenRecipientAddConfirmationState()

    /**
     * Tracks the confirmation shown after a recipient is edited.
     */
    fun trackRallarenRecipientEditConfirmationState()

    /**
     * Tracks the confirmation shown after a recipient is deleted.
     */
    fun trackRallarenRecipientDeleteConfirmationState()

    /**
     * Tracks the state when the user navigates to the discard contact screen in Rallaren recipient module
     */
    fun trackRallarenRecipientDiscardContactHubState(mode: String?)

    /**
     * Tracks the discard contact action in Rallaren recipient module
     * @param mode mode to be tracked
     */
    fun trackRallarenRecipientDiscardContactAction(mode: String?)

}
