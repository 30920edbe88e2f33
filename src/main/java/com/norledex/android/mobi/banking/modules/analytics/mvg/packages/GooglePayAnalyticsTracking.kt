/*
 * Records Google Pay screens and interactions by copying sections of a template, loaded from a raw
 * resource, into the shared analytics map, then calls trackState where a screen state is sent.
 * Several methods rewrite placeholder text inside that template in place, so the edited names stay
 * in analyticsData until resetGlobalTrackStateData reloads it. Every tracking method does nothing
 * when the template is null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.GooglePayAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.GooglePayAnalyticsData

/**
 * Tracking package responsible for Google Pay.
 */
class GooglePayAnalyticsTracking : GlobalAnalyticsTrackingPackage(), GooglePayAnalytics {

    /**
     * Nullable and var so that resetGlobalTrackStateData can swap in a freshly parsed copy of the
     * template.
     */
    private var analyticsData: GooglePayAnalyticsData? =
        createAnalyticsData(R.raw.analytics_google_pay, GooglePayAnalyticsData::class.java)

    override fun resetGlobalTrackStateData(
        previousPage: String?,
        previousFormStepNumber: Int,
        previousFormName: String?
    ) {
        super.resetGlobalTrackStateData(previousPage, previousFormStepNumber, previousFormName)
        // Reloading discards the card types and account types that earlier calls wrote into form
        // and interaction names, which brings back their placeholders for the next flow.
        analyticsData =
            createAnalyticsData(R.raw.analytics_google_pay, GooglePayAnalyticsData::class.java)
    }

    override fun trackAddWalletVerificationState(cardType: String?) {
        analyticsData?.apply {
            addEventsDataToMap(this.googlePayAddToWalletVerification.events)
            addPageDataToMap(this.googlePayAddToWalletVerification.page)

            var formName = this.googlePayAddToWalletVerification.form.name
            // The substring that findStringParameter picks out with the "#" delimiter is replaced
            // by the card type, or removed when cardType is null. The result is written back into
            // the template before the form is added to the map.
            formName = formName.replace(findStringParameter(formName, "#", 1), cardType ?: "")
            this.googlePayAddToWalletVerification.form.name = formName
            addFormDataToMap(this.googlePayAddToWalletVerification.form)
            trackState()
        }
    }

    override fun trackConfirmationState(cardType: String?) {
        analyticsData?.apply {
            addEventsDataToMap(this.googlePayConfirmationScreen.events)
            addPageDataToMap(this.googlePayConfirmationScreen.page)

            var formName = this.googlePayConfirmationScreen.form.name
            formName = formName.replace(findStringParameter(formName, "#", 1), cardType ?: "")
            this.googlePayConfirmationScreen.form.name = formName
            addFormDataToMap(this.googlePayConfirmationScreen.form)

            // Unlike the verification state, the confirmation also carries conversion data.
            addConversionAnalyticsDataToMap(this.googlePayConfirmationScreen.conversion)

            trackState()
        }
    }

    override fun trackGooglePayAccountsInjection(accountType: String) {
        analyticsData?.apply {
            var interactionName = this.googlePayFromAccounts.interactionAnalyticsData.name
            interactionName =
                interactionName.replace(findStringParameter(interactionName, "#", 1), accountType)
            this.googlePayFromAccounts.interactionAnalyticsData.name = interactionName
            // Only adds the rewritten interaction to the map, and no track call is made in this
            // method.
            addInteractionDataToMap(this.googlePayFromAccounts.interactionAnalyticsData, false)
        }
    }

    override fun trackGooglePayContactInfoState() {
        analyticsData?.apply {
            addPageDataToMap(this.googlePayContactsInformation.page)
            trackState()
        }
    }

    override fun trackGooglePaySettingsLandingState() {
        analyticsData?.apply {
            addPageDataToMap(this.googlePaySettingsLandingScreen.page)
            trackState()
        }
    }

    override fun trackMakeDefaultConfirmationState() {
        analyticsData?.apply {
            addEventsDataToMap(this.googlePayMakeDefaultConfirmation.events)
            addPageDataToMap(this.googlePayMakeDefaultConfirmation.page)
            addFormDataToMap(this.googlePayMakeDefaultConfirmation.form)
            trackState()
        }
    }

    override fun trackMakeDefaultVerificationState() {
        analyticsData?.apply {
            addEventsDataToMap(this.googlePayMakeDefaultVerification.events)
            addPageDataToMap(this.googlePayMakeDefaultVerification.page)
            addFormDataToMap(this.googlePayMakeDefaultVerification.form)
            trackState()
        }
    }

    override fun trackSettingsSetupInjection() {
        analyticsData?.apply {
            // Like the accounts injection, this adds interaction data without sending a track
            // call.
            addInteractionDataToMap(this.googlePaySettingsSetup.interactionAnalyticsData, false)
        }
    }

}
