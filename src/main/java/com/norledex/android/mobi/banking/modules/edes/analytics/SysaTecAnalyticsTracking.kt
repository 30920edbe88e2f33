/*
 * Records analytics for the sign-on, one-time verification code (OTVC), password-reset and
 * registration screens. It loads four analytics data sets from raw resources, each into its own
 * model class. Each public method picks one action or state entry from a data set, may rewrite its
 * name, page name or conversion, and passes it to the inherited tracking package. Actions go
 * through trackActionData, which fills the interaction, conversion and events maps and then calls
 * trackAction. State methods fill the page map, and for registration and reset screens also the
 * form and events maps, before calling trackState. If a data set or entry is null, the method
 * tracks nothing.
 */
package com.norledex.android.mobi.banking.modules.edes.analytics

import com.norledex.analytics.constants.AnalyticsTrackingManagerKeys
import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.android.mobi.banking.R
import com.norledex.edesauthmobile.AuthenticationType

class SysaTecAnalyticsTracking : GlobalAnalyticsTrackingPackage(), SysaTecAnalyticsTrackingInterface {

    /**
     * Sign-on actions and states come from this resource. Every method reads it through a safe
     * call, so a null value skips tracking.
     */
    val signOnAnalyticsData = createAnalyticsData(
        R.raw.analytics_auth_trans_signon,
        SysaTecSignOnAnalyticsData::class.java)

    /**
     * Used only by the trackActionOtvc* methods.
     */
    val otvcAnalyticsData = createAnalyticsData(
        R.raw.analytics_otvc_auth_trans,
        SysaTecOtvcAnalyticsData::class.java)

    /**
     * Feeds the reset-password overlay and state methods. It also feeds the "not registered card"
     * actions, which are split from the registration ones below.
     */
    val resetPasswordAnalyticsData = createAnalyticsData(
        R.raw.analytics_auth_trans_reset_password,
        SysaTecResetAnalyticsData::class.java)

    /**
     * Feeds the registration overlay, "already registered" and "not registered" actions, and the
     * registration state methods.
     */
    val registerAnalyticsData = createAnalyticsData(
        R.raw.analytics_auth_trans_register,
        SysaTecRegisterAnalyticsData::class.java)

    /**
     * Shared path for every action. The interaction and conversion data are always added, even
     * when conversion is null. Events are added under the "login" action key only when present,
     * and trackAction fires last. Callers that add extra map entries, as the OTVC send and success
     * methods do, must add them before calling this so they go out with the same action.
     */
    fun trackActionData(data: TrackActionAnalyticsData) {
        val interactionData = data.interactionAnalyticsData
        val conversionData = data.conversion
        val eventsData = data.eventsAnalyticsData

        addInteractionDataToMap(interactionData, false)
        addConversionAnalyticsDataToMap(conversionData)
        eventsData?.let {
            // A missing events object just leaves the events step out, and the action is still
            // tracked.
            addEventsDataToActionMap("login", it)
        }

        trackAction()
    }

    //MARK: SysaTecAnalyticsTrackingInterface methods
    // region SysaTecAnalyticsTrackingInterface methods

    override fun trackActionAlreadyRegisteredGoBack() {
        // The name is used as loaded. Most action methods below follow this pattern of looking up
        // one entry and forwarding it unchanged.
        registerAnalyticsData?.alreadyRegisteredGoBack?.let{
            trackActionData(it)
        }
    }

    override fun trackActionAlreadyRegisteredSignOn() {
        registerAnalyticsData?.alreadyRegisteredSignOn?.let {
            trackActionData(it)
        }
    }

    override fun trackActionCarouselCta(link: String) {
        // The entry's name is overwritten on the loaded object before tracking. For link "offers",
        // the name ends in "signon:carousel:offers".
        signOnAnalyticsData?.carouselCTA?.let {
            it.interactionAnalyticsData.name = "cibc:olb:signon:carousel:$link"
            trackActionData(it)
        }
    }

    override fun trackActionContactUs() {
        signOnAnalyticsData?.contactUs?.let {
            trackActionData(it)
        }
    }

    override fun trackActionCustomizationBiometrics() {
        signOnAnalyticsData?.customizationBiometrics?.let {
            trackActionData(it)
        }
    }

    override fun trackActionCustomizationChoosePhoto() {
        signOnAnalyticsData?.customizationChoosePhoto?.let {
            trackActionData(it)
        }
    }

    override fun trackActionCustomizationChoosePhotoSuccess() {
        signOnAnalyticsData?.customizationChoosePhotoSuccess?.let {
            trackActionData(it)
        }
    }

    override fun trackActionCustomizationNewPhoto() {
        signOnAnalyticsData?.customizationNewPhoto?.let {
            trackActionData(it)
        }
    }

    override fun trackActionCustomizationNewPhotoSuccess() {
        signOnAnalyticsData?.customizationNewPhotoSuccess?.let {
            trackActionData(it)
        }
    }

    override fun trackActionCustomizationPhotoMenu() {
        signOnAnalyticsData?.customizationPhotoMenu?.let {
            trackActionData(it)
        }
    }

    override fun trackActionCustomizationPushOtvc() {
        signOnAnalyticsData?.customizationPushOtvc?.let {
            trackActionData(it)
        }
    }

    override fun trackActionCustomizationRemovePhoto() {
        signOnAnalyticsData?.customizationRemovePhoto?.let {
            trackActionData(it)
        }
    }

    override fun trackActionEditSavedCard() {
        signOnAnalyticsData?.editSavedcard?.let {
            trackActionData(it)
        }
    }

    override fun trackActionNotRegisteredCardGoBack() {
        // Reads the card variant from the reset-password data set, unlike
        // trackActionNotRegisteredGoBack, which uses the registration set.
        resetPasswordAnalyticsData?.notRegisteredGoBack?.let{
            trackActionData(it)
        }
    }

    override fun trackActionNotRegisteredCardStartRegistration() {
        resetPasswordAnalyticsData?.notRegisteredStartRegistration?.let {
            trackActionData(it)
        }
    }

    override fun trackActionNotRegisteredGoBack() {
        registerAnalyticsData?.notRegisteredGoBack?.let{
            trackActionData(it)
        }
    }

    override fun trackActionNotRegisteredStartRegistration() {
        registerAnalyticsData?.notRegisteredStartRegistration?.let{
            trackActionData(it)
        }
    }

    /**
     * OTVC dialog actions in this group send their entries without any rewrites.
     */
    override fun trackActionOtvcCancel() {
        otvcAnalyticsData?.cancel?.let {
            trackActionData(it)
        }
    }

    override fun trackActionOtvcCancelConfirm() {
        otvcAnalyticsData?.cancelConfirm?.let {
            trackActionData(it)
        }
    }

    override fun trackActionOtvcCancelStay() {
        otvcAnalyticsData?.cancelStay?.let {
            trackActionData(it)
        }
    }

    override fun trackActionOtvcCodeNotReceived() {
        otvcAnalyticsData?.codeNotReceived?.let {
            trackActionData(it)
        }
    }

    override fun trackActionOtvcCodeNotReceivedResendCode() {
        otvcAnalyticsData?.codeNotReceivedResendCode?.let {
            trackActionData(it)
        }
    }

    override fun trackActionOtvcCodeNotReceivedUseDifferentMethod() {
        otvcAnalyticsData?.codeNotReceivedUseDifferentMethod?.let {
            trackActionData(it)
        }
    }

    override fun trackActionOtvcDisplay() {
        otvcAnalyticsData?.otvcDisplay?.let {
            trackActionData(it)
        }
    }

    override fun trackActionOtvcMoreInfo() {
        otvcAnalyticsData?.moreInfo?.let {
            trackActionData(it)
        }
    }

    /**
     * The delivery method goes into the interaction name. For method "sms", the name ends in
     * "otvc:sms-prompt".
     */
    override fun trackActionOtvcSend(method: String) {
        otvcAnalyticsData?.send?.let {
            it.interactionAnalyticsData.name = "cibc:otvc:$method-prompt"
            // Added before trackActionData so the prompt event key is already in the map when
            // trackAction fires.
            addInteractionEventDataToMap(AnalyticsTrackingManagerKeys.EVENTS_FORM_OTVC_PROMPT_KEY, true)
            trackActionData(it)
        }
    }

    /**
     * Mirrors trackActionOtvcSend, but with the "-success" suffix and the success event key. For
     * method "email", the name ends in "otvc:email-success".
     */
    override fun trackActionOtvcSuccess(method: String) {
        otvcAnalyticsData?.success?.let {
            it.interactionAnalyticsData.name = "cibc:otvc:$method-success"
            addInteractionEventDataToMap(AnalyticsTrackingManagerKeys.EVENTS_FORM_OTVC_SUCCESS_KEY, true)
            trackActionData(it)
        }
    }

    override fun trackActionPasswordResetRequired() {
        resetPasswordAnalyticsData?.passwordResetRequired?.let {
            trackActionData(it)
        }
    }

    override fun trackActionPasswordResetRequiredGoBack() {
        resetPasswordAnalyticsData?.passwordResetRequiredGoBack?.let {
            trackActionData(it)
        }
    }

    override fun trackActionPrivacyLegal() {
        signOnAnalyticsData?.privacyLegal?.let {
            trackActionData(it)
        }
    }

    override fun trackActionRegister() {
        signOnAnalyticsData?.register?.let {
            trackActionData(it)
        }
    }

    override fun trackActionRegisterCancelOverlay() {
        registerAnalyticsData?.registerCancelOverlay?.let {
            trackActionData(it)
        }
    }

    override fun trackActionRegisterCancelOverlayConfirm() {
        registerAnalyticsData?.registerCancelOverlayConfirm?.let {
            trackActionData(it)
        }
    }

    override fun trackActionRegisterCancelOverlayStay() {
        registerAnalyticsData?.registerCancelOverlayStay?.let {
            trackActionData(it)
        }
    }

    override fun trackActionRemoveSavedCard() {
        signOnAnalyticsData?.removeSavedCard?.let {
            trackActionData(it)
        }
    }

    override fun trackActionRemoveSavedCardCancel() {
        signOnAnalyticsData?.removeSavedCardCancel?.let {
            trackActionData(it)
        }
    }

    override fun trackActionRemoveSavedCardDelete() {
        signOnAnalyticsData?.removeSavedCardDelete?.let {
            trackActionData(it)
        }
    }

    override fun trackActionResetPassword() {
        signOnAnalyticsData?.resetPassword?.let {
            trackActionData(it)
        }
    }

    override fun trackActionResetPasswordCancelOverlay() {
        resetPasswordAnalyticsData?.resetPasswordCancelOverlay?.let {
            trackActionData(it)
        }
    }

    override fun trackActionResetPasswordCancelOverlayConfirm() {
        resetPasswordAnalyticsData?.resetPasswordCancelOverlayConfirm?.let {
            trackActionData(it)
        }
    }

    override fun trackActionResetPasswordCancelOverlayStay() {
        resetPasswordAnalyticsData?.resetPasswordCancelOverlayStay?.let {
            trackActionData(it)
        }
    }

    override fun trackActionSaveCardList() {
        signOnAnalyticsData?.saveCardList?.let {
            trackActionData(it)
        }
    }

    override fun trackActionSaveCardSelection() {
        signOnAnalyticsData?.saveCardSelection?.let {
            trackActionData(it)
        }
    }

    /**
     * One entry serves both toggles. For true the name ends in "show-password", and for false it
     * ends in "hide-password".
     */
    override fun trackActionShowPassword(showPassword: Boolean) {
        signOnAnalyticsData?.showPassword?.let {
            it.interactionAnalyticsData.name = if (showPassword) {
                "cibc:olb:signon:show-password"
            } else "cibc:olb:signon:hide-password"
            trackActionData(it)
        }
    }

    /**
     * The options string is appended to the name. For options "biometric", the name ends in
     * "successful-signon:biometric".
     */
    override fun trackActionSuccessfulSignOn(options: String, isCIBCBrand: Boolean) {
        signOnAnalyticsData?.successfulSignOn?.let {
            it.interactionAnalyticsData.name = "cibc:olb:signon:successful-signon:$options"

            // With the brand flag set, a fixed conversion event name is attached. Otherwise the
            // conversion is cleared, so trackActionData passes null conversion data on.
            if (isCIBCBrand) {
                it.conversion.conversionEventName = "paid_media_app_login"
            } else {
                // This assignment stays on the loaded entry, because the entry object is reused on
                // later calls.
                it.conversion = null
            }
            trackActionData(it)
        }
    }

    override fun trackActionUseDifferentId() {
        signOnAnalyticsData?.useDifferentId?.let {
            trackActionData(it)
        }
    }

    override fun trackActionUsePasswordInstead() {
        signOnAnalyticsData?.usePasswordInstead?.let {
            trackActionData(it)
        }
    }

    /**
     * Only page data is added for this state; there is no form or events data.
     */
    override fun trackCustomizationState() {
        signOnAnalyticsData?.customization?.let {
            addPageDataToMap(it.page)
            trackState()
        }
    }

    /**
     * Registration and reset-password states all follow this order: page, then form, then events,
     * then trackState. That order puts all three maps in place before the state is sent.
     */
    override fun trackRegisterConfirmationState() {
        registerAnalyticsData?.registerConfirmation?.let {
            addPageDataToMap(it.page)
            addFormDataToMap(it.form)
            addEventsDataToMap(it.events)
            trackState()
        }
    }

    override fun trackRegisterCreatePasswordState() {
        registerAnalyticsData?.registerCreatePassword?.let {
            addPageDataToMap(it.page)
            addFormDataToMap(it.form)
            addEventsDataToMap(it.events)
            trackState()
        }
    }

    override fun trackRegisterDetailsState() {
        registerAnalyticsData?.registerDetails?.let {
            addPageDataToMap(it.page)
            addFormDataToMap(it.form)
            addEventsDataToMap(it.events)
            trackState()
        }
    }

    override fun trackRegisterOtvcState() {
        registerAnalyticsData?.registerOtvc?.let {
            addPageDataToMap(it.page)
            addFormDataToMap(it.form)
            addEventsDataToMap(it.events)
            trackState()
        }
    }

    override fun trackRegisterTermsConditionsState() {
        registerAnalyticsData?.registerTermsConditions?.let {
            addPageDataToMap(it.page)
            addFormDataToMap(it.form)
            addEventsDataToMap(it.events)
            trackState()
        }
    }

    /**
     * Same page, form and events sequence as the registration states, but reading from the
     * reset-password data set.
     */
    override fun trackResetPasswordConfirmationState() {
        resetPasswordAnalyticsData?.resetPasswordConfirmation?.let{
            addPageDataToMap(it.page)
            addFormDataToMap(it.form)
            addEventsDataToMap(it.events)
            trackState()
        }
    }

    override fun trackResetPasswordCreatePasswordState() {
        resetPasswordAnalyticsData?.resetPasswordCreatePassword?.let{
            addPageDataToMap(it.page)
            addFormDataToMap(it.form)
            addEventsDataToMap(it.events)
            trackState()
        }
    }

    override fun trackResetPasswordDetailsState() {
        resetPasswordAnalyticsData?.resetPasswordDetails?.let{
            addPageDataToMap(it.page)
            addFormDataToMap(it.form)
            addEventsDataToMap(it.events)
            trackState()
        }
    }

    override fun trackResetPasswordOtvcState() {
        resetPasswordAnalyticsData?.resetPasswordOtvc?.let{
            addPageDataToMap(it.page)
            addFormDataToMap(it.form)
            addEventsDataToMap(it.events)
            trackState()
        }
    }

    /**
     * The page name is rewritten on the shared entry for each call, so every sign-on state is sent
     * with the name for the current type. For example, FastApp gives "digital-cart" and Gic gives
     * "investment-applications".
     */
    override fun trackSignOnState(type: AuthenticationType) {
        signOnAnalyticsData?.signOn?.let{
            // The when is used as an expression, so it must cover every AuthenticationType case. A
            // new case would stop this from compiling until it is given a page name.
            it.page.name = when (type) {
                AuthenticationType.NormalLogin -> ""
                AuthenticationType.FastApp -> "digital-cart"
                AuthenticationType.Gic -> "investment-applications"
            }

            addPageDataToMap(it.page)
            trackState()
        }
    }

    // endregion
}
