package com.norledex.otvc.verification.ui.presenter

import com.norledex.ebanking.types.Segments
import com.norledex.otvc.R

/**
 * Presenter that holds logic to display different states of Identification Verification Screen
 */
class OtvcIdentificationVerificationPresenter(
    val resetPasswordFlow: Boolean,
    val segments: Segments
) {

    /**
     * Any of the four small business segments counts; all other segments, including unknown
     * personal ones, are false.
     */
    val smallBusiness: Boolean = segments.let {
        it == Segments.SMALL_BUSINESS_UNKNOWN ||
                it == Segments.SMALL_BUSINESS_DELEGATE ||
                it == Segments.SMALL_BUSINESS_SIGNATORY ||
                it == Segments.SMALL_BUSINESS_CO_SIGNATORY
    }

    /**
     * the text message displayed on the screen
     */
    val messageTextRes =
        if (resetPasswordFlow && !smallBusiness) {
            // Reset password flow for a non small business segment.
            R.string.otvc_forgot_password_description_identity_verification
        } else if (resetPasswordFlow && smallBusiness) {
            R.string.otvc_forgot_password_description_small_business_identity_verification
        } else {
            // Used whenever resetPasswordFlow is false, whatever the segment.
            R.string.otvc_validation_description_identity_verification
        }

    /**
     * Flag to determine if there are additional options for the user to follow
     */
    val alternativeOptionsAvailable = resetPasswordFlow && smallBusiness
}
