/*
 * Reports analytics for a card-verification flow using a brand-specific JSON template that is read
 * from raw resources and parsed once, at construction, into ThreeDsAnalyticsData. Each track
 * method copies the relevant page, interaction or events entries into the maps inherited from
 * GlobalAnalyticsTrackingPackage, then sends them with trackState or trackAction. Error states
 * also report a code to the shared errors package. The "cibc" brand selects its own template and
 * skips several non-cibc pages and events. The parsed template objects are shared by every call,
 * and some calls change them in place.
 */
package com.norledex.threeds.analytics

import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.threeds.R
import com.norledex.threeds.ui.models.VerificationType
import com.norledex.tools.basic.Utils
import com.google.gson.Gson
import javax.inject.Inject

/**
 * All per-call data goes into inherited maps, so each method must finish adding its data before it
 * calls trackState or trackAction.
 */
class ThreeDsAnalyticsImpl @Inject constructor(private val brandProviderUseCase: SimpliiBrandProviderUseCase) : GlobalAnalyticsTrackingPackage(), ThreeDsAnalytics {
    companion object {
        /**
         * This type is sent with the fixed error codes below when the caller has no Problems
         * object to report.
         */
        const val TYPE_ERROR = "error"
        const val ERROR_CODE_0003 = "0003"
        const val ERROR_CODE_6557 = "6557"
    }

    /**
     * The brand is read once and compared case-sensitively, so any brand name other than exactly
     * "cibc" takes the non-cibc branches for the lifetime of this instance.
     */
    private val isCibcBrand = brandProviderUseCase.provideBrandName() == "cibc"

    private val errorsTracking: ErrorsAnalyticsTracking = BANKING.getUtilities().analyticsTrackingManager.errorsPackage

    /**
     * Both lazy delegates are declared above analyticsData, and that order matters: property
     * initializers run top to bottom, so moving them below it would leave the delegates unset when
     * the template is parsed.
     */
    private val cibcAnalyticsJson by lazy { Utils.loadResourceFile(ANALYTICS.getApplicationContext(), R.raw.analytics_threeds_cibc) }
    private val defaultAnalyticsJson by lazy { Utils.loadResourceFile(ANALYTICS.getApplicationContext(), R.raw.analytics_threeds) }
    /**
     * Only the selected branch is evaluated, so only one resource file is loaded, during
     * construction. The resulting object is reused and changed by later calls.
     */
    private val analyticsData: ThreeDsAnalyticsData = Gson().fromJson(
        if (isCibcBrand) {
            cibcAnalyticsJson
        } else {
            defaultAnalyticsJson
        },
        ThreeDsAnalyticsData::class.java
    )

    override fun trackSignOnState() {
        addPageDataToMap(analyticsData.signOnState.page)
        trackState()
    }

    /**
     * Only the first problem is reported, and an empty list skips error tracking. The non-cibc
     * page state is still sent in either case.
     */
    override fun trackSignOnSystemErrorState(error: Problems) {
        if (error.problems.isNotEmpty()) {
            errorsTracking.trackErrorState(error.problems[0].code, error.problems[0].type, error.problems[0].field)
        }

        if (!isCibcBrand) {
            addPageDataToMap(analyticsData.signOnSystemErrorSimpliiState.page)
            trackState()
        }
    }

    /**
     * No Problems object exists for push expiry, so the fixed code and type are reported instead.
     */
    override fun trackSignOnPushExpirySystemErrorState() {
        errorsTracking.trackErrorState(ERROR_CODE_0003, TYPE_ERROR, null)

        if (!isCibcBrand) {
            // page refers to the shared template object itself, so assigning its hierarchy changes
            // what every later call reads.
            val page = analyticsData.signOnPushExpirySystemErrorSimpliiState.page
            val hierarchy = page.hierarchy
            if (BANKING.getSessionInfo().isUserLoggedIn == true) {
                // The replacement is written into the shared parsed template only for this call
                // and the original placeholder is put back after tracking. A logged-in state of
                // null counts as signed out.
                page.hierarchy = hierarchy?.replace("{signin|signout}", "signin")
            } else {
                page.hierarchy = hierarchy?.replace("{signin|signout}", "signout")
            }

            addPageDataToMap(analyticsData.signOnPushExpirySystemErrorSimpliiState.page)
            trackState()
            // The original placeholder is put back so the next call can replace it again. Without
            // this, a second call would find no "{signin|signout}" and would keep the first call's
            // value.
            page.hierarchy = hierarchy
        }
    }

    /**
     * Unlike the system-error states, this page is sent for both brands.
     */
    override fun trackConfirmationFailedState(error: Problems) {
        if (error.problems.isNotEmpty()) {
            errorsTracking.trackErrorState(error.problems[0].code, error.problems[0].type, error.problems[0].field)
        }

        addPageDataToMap(analyticsData.confirmationFailedState.page)
        trackState()
    }

    override fun trackConfirmationVerifiedState() {
        addPageDataToMap(analyticsData.confirmationVerifiedState.page)
        trackState()
    }

    /**
     * For cibc the page comes from a nullable entry; other brands reuse the confirmation-failed
     * page.
     */
    override fun trackConfirmationRejectState() {
        if (isCibcBrand) {
            addPageDataToMap(analyticsData.confirmationRejectState?.page)
        } else {
            addPageDataToMap(analyticsData.confirmationFailedState.page)
        }

        trackState()
    }

    override fun trackTransactionDetailsState() {
        addPageDataToMap(analyticsData.transactionDetailsState.page)
        trackState()
    }

    override fun trackTransactionSystemErrorState(error: Problems) {
        if (error.problems.isNotEmpty()) {
            errorsTracking.trackErrorState(error.problems[0].code, error.problems[0].type, error.problems[0].field)
        }

        if (!isCibcBrand) {
            addPageDataToMap(analyticsData.transactionDetailsSystemErrorSimpliiState.page)
            trackState()
        }
    }

    override fun trackTransactionTimeoutErrorState() {
        errorsTracking.trackErrorState(ERROR_CODE_0003, TYPE_ERROR, null)

        if (!isCibcBrand) {
            addPageDataToMap(analyticsData.transactionTimeoutErrorSimpliiState.page)
            trackState()
        }
    }

    override fun trackTransactionDetailsRejectAction() {
        addInteractionDataToMap(analyticsData.transactionDetailsRejectAction?.interactionAnalyticsData?.name)

        if (!isCibcBrand) {
            val eventsData = analyticsData.transactionDetailsRejectAction?.eventsAnalyticsData
            // The flag is set on the shared template object, so it stays true for any later call
            // that reads this same events entry.
            eventsData?.isSiteInteraction = true
            addEventsDataToMap(eventsData)
        }

        trackAction()
    }

    override fun trackTransactionDetailsRejectCancelAction() {
        // Both branches add the same interaction name; only the non-cibc branch also adds events.
        if (isCibcBrand) {
            addInteractionDataToMap(analyticsData.transactionDetailsRejectCancelAction?.interactionAnalyticsData?.name)
        } else {
            addInteractionDataToMap(analyticsData.transactionDetailsRejectCancelAction?.interactionAnalyticsData?.name)
            val eventsData = analyticsData.transactionDetailsRejectCancelAction?.eventsAnalyticsData
            eventsData?.isSiteInteraction = true
            addEventsDataToMap(eventsData)
        }

        trackAction()
    }

    override fun trackCancelRequestAction() {
        // Non-cibc brands read a separate Simplii entry for both the interaction name and the
        // events.
        if (isCibcBrand) {
            addInteractionDataToMap(analyticsData.cancelRequestAction?.interactionAnalyticsData?.name)
        } else {
            addInteractionDataToMap(analyticsData.cancelRequestSimpliiAction?.interactionAnalyticsData?.name)
            val eventsData = analyticsData.cancelRequestSimpliiAction?.eventsAnalyticsData
            eventsData?.isSiteInteraction = true
            addEventsDataToMap(eventsData)
        }

        trackAction()
    }

    override fun trackSuccessfulSignOnAction(verificationType: VerificationType) {
        // The when is exhaustive over VerificationType, so a new enum value will not compile until
        // it is mapped. Both SAVED_CARD and BIOMETRICS_WITH_PASSWORD map to "saved-password".
        val options = when (verificationType) {
            VerificationType.SAVED_CARD, VerificationType.BIOMETRICS_WITH_PASSWORD -> "saved-password"
            VerificationType.NEW_CARD -> "unsaved"
            VerificationType.BIOMETRICS -> "saved-biometric"
        }
        // With NEW_CARD, a name of "x:{options}" becomes "x:unsaved". If the name is null, null is
        // passed through.
        addInteractionDataToMap(analyticsData.successfulSignOnAction?.interactionAnalyticsData?.name?.replace("{options}", options))

        if (isCibcBrand) {
            addConversionAnalyticsDataToActionMap(analyticsData.successfulSignOnAction?.conversion)
        }

        val eventsData = analyticsData.successfulSignOnAction?.eventsAnalyticsData
        eventsData?.isSiteInteraction = true
        addEventsDataToMap(eventsData)

        // The same events object, already flagged as a site interaction, is also added to the
        // action map under the "login" key.
        addEventsDataToActionMap ("login", analyticsData.successfulSignOnAction?.eventsAnalyticsData)

        trackAction()
    }

    override fun trackSavedCardListAction() {
        addInteractionDataToMap(analyticsData.savedCardListAction?.interactionAnalyticsData?.name)
        trackAction()
    }

    override fun trackSavedCardListEditAction() {
        addInteractionDataToMap(analyticsData.savedCardListEditAction?.interactionAnalyticsData?.name)
        trackAction()
    }

    override fun trackSavedCardListRemoveCardAction() {
        // The raw brand name is substituted, so for the cibc brand "{brand}" becomes "cibc".
        addInteractionDataToMap(analyticsData.savedCardListRemoveCardAction?.interactionAnalyticsData?.name?.replace("{brand}", brandProviderUseCase.provideBrandName()))
        trackAction()
    }

    override fun trackSavedCardListSelectionAction() {
        addInteractionDataToMap(analyticsData.savedCardListSelectionAction?.interactionAnalyticsData?.name)
        trackAction()
    }

    override fun trackSavedCardUsePasswordInsteadAction() {
        addInteractionDataToMap(analyticsData.savedCardUsePasswordInsteadAction?.interactionAnalyticsData?.name)

        if (!isCibcBrand) {
            val eventsData = analyticsData.savedCardUsePasswordInsteadAction?.eventsAnalyticsData
            eventsData?.isSiteInteraction = true
            addEventsDataToMap(eventsData)
        }

        trackAction()
    }

    override fun trackShowPasswordAction(isShowed: Boolean) {
        // The template is chosen by brand before the placeholder is replaced, so both brands'
        // names must contain "{show|hide}" for the substitution to take effect.
        val name = if (isCibcBrand) {
            analyticsData.showPasswordAction?.interactionAnalyticsData?.name
        } else {
            analyticsData.showPasswordSimpliiAction?.interactionAnalyticsData?.name
        }

        // With isShowed false, "{show|hide}" becomes "hide". A null name stays null.
        val actionName = if (isShowed) {
            name?.replace("{show|hide}", "show")
        } else {
            name?.replace("{show|hide}", "hide")
        }

        addInteractionDataToMap(actionName)
        if (!isCibcBrand) {
            val eventsData = analyticsData.showPasswordSimpliiAction?.eventsAnalyticsData
            eventsData?.isSiteInteraction = true
            addEventsDataToMap(eventsData)
        }

        trackAction()
    }

    /**
     * Only the error code is reported: no page data is added and trackState is not called.
     */
    override fun trackInvalidCardNumberErrorState() {
        errorsTracking.trackErrorState(ERROR_CODE_6557, TYPE_ERROR, null)
    }
}
