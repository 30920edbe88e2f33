package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * Tracking hooks for the register flow, from terms through details to confirmation, plus the
 * profile screens.
 */
interface RallarenRegisterAnalytics {

    /**
     * The function that tracks the state when the user enters the Rallaren Register flow
     */
    fun trackRallarenRegisterTermsState()

    /**
     * A function that tracks the state when the user navigates to the Rallaren Register Details screen
     */
    fun trackRallarenRegisterDetailsState()

    /**
     * A function that tracks the state when the user navigates to the Rallaren Register Confirmation screen
     */
    fun trackRallarenRegisterConfirmationState()

    /**
     * The function that tracks the state when the user navigates to the Rallaren Register Updated Profile Details screen
     */
    fun trackRallarenProfileState()


    /**
     * A function that tracks the state when the user navigates to the Rallaren Register Updated Profile Confirmation  screen
     */
    fun trackRallarenProfileConfirmationState()
}
