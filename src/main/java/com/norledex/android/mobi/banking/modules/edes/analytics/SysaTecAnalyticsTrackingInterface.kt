/*
 * Declares, as a contract with no behaviour of its own, the analytics calls that the sign-on,
 * registration, password-reset, OTVC and customization flows make. Every method returns Unit, so
 * callers fire an event and move on with no result to check. Only six methods take arguments;
 * these carry the details an event needs, such as an options string, an AuthenticationType, a
 * method name, a toggle value or a link. Each implementing class decides how every call is
 * reported.
 */
package com.norledex.android.mobi.banking.modules.edes.analytics

import com.norledex.edesauthmobile.AuthenticationType

interface SysaTecAnalyticsTrackingInterface {
    fun trackActionAlreadyRegisteredSignOn()
    fun trackActionNotRegisteredStartRegistration()
    fun trackActionNotRegisteredCardStartRegistration()
    fun trackActionSaveCardSelection()
    fun trackActionSaveCardList()
    fun trackActionAlreadyRegisteredGoBack()
    fun trackActionOtvcCancelStay()
    fun trackActionOtvcCancelConfirm()
    fun trackActionNotRegisteredGoBack()
    fun trackActionNotRegisteredCardGoBack()
    fun trackActionPasswordResetRequired()
    fun trackActionPasswordResetRequiredGoBack()
    /**
     * The contract sets no format for options, and the Boolean lets an implementation vary this
     * one event by brand instead of needing a separate method for each brand.
     */
    fun trackActionSuccessfulSignOn(options: String, isCIBCBrand: Boolean)

    /**
     * This is the only state method that takes an argument. One call covers every
     * AuthenticationType, so a new type needs no new method here, but each implementation must
     * handle it.
     */
    fun trackSignOnState(type: AuthenticationType)
    fun trackActionOtvcDisplay()
    /**
     * The method string is passed through unchecked. The same kind of value also goes to
     * trackActionOtvcSuccess, so the send and success events can be matched by method.
     */
    fun trackActionOtvcSend(method: String)
    fun trackActionOtvcCodeNotReceived()
    fun trackActionOtvcCodeNotReceivedUseDifferentMethod()
    fun trackActionOtvcCodeNotReceivedResendCode()
    fun trackActionOtvcSuccess(method: String)
    fun trackActionOtvcCancel()
    fun trackActionOtvcMoreInfo()

    fun trackRegisterCreatePasswordState()
    fun trackRegisterConfirmationState()
    fun trackRegisterDetailsState()
    fun trackRegisterTermsConditionsState()
    fun trackRegisterOtvcState()

    fun trackResetPasswordCreatePasswordState()
    fun trackResetPasswordConfirmationState()
    fun trackResetPasswordDetailsState()
    fun trackResetPasswordOtvcState()

    fun trackActionPrivacyLegal()
    fun trackActionContactUs()

    fun trackCustomizationState()
    fun trackActionCustomizationBiometrics()
    fun trackActionCustomizationNewPhoto()
    fun trackActionCustomizationNewPhotoSuccess()
    fun trackActionCustomizationChoosePhoto()
    fun trackActionCustomizationChoosePhotoSuccess()
    fun trackActionCustomizationPushOtvc()
    fun trackActionCustomizationPhotoMenu()
    fun trackActionCustomizationRemovePhoto()
    fun trackActionRegister()
    fun trackActionResetPassword()
    fun trackActionRegisterCancelOverlay()
    fun trackActionResetPasswordCancelOverlay()
    fun trackActionRegisterCancelOverlayStay()
    fun trackActionRegisterCancelOverlayConfirm()
    fun trackActionResetPasswordCancelOverlayStay()
    fun trackActionResetPasswordCancelOverlayConfirm()
    /**
     * It receives the new toggle value, so this one method records both showing and hiding the
     * password.
     */
    fun trackActionShowPassword(showPassword: Boolean)
    fun trackActionUseDifferentId()
    /**
     * The link is passed as a plain String and is neither parsed nor validated by the contract.
     */
    fun trackActionCarouselCta(link: String)
    fun trackActionUsePasswordInstead()
    fun trackActionRemoveSavedCard()
    fun trackActionRemoveSavedCardCancel()
    fun trackActionRemoveSavedCardDelete()
    fun trackActionEditSavedCard()
}
