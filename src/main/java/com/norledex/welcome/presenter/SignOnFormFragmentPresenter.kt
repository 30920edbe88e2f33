/*
 * Holds the sign-on form's display state as flags and turns it into visibility constants, labels,
 * drawables and string resource ids for data binding. Only nickname and maskedCard call
 * notifyChange when set, and togglePasswordVisibility notifies the two password button properties.
 * The other flags are plain fields, so bound views pick up changes to them only after some
 * notification. The register and reset-password checks read feature flags from the BANKING rules
 * on each call.
 */
package com.norledex.welcome.presenter

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.framework.utils.Visibility
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.welcome.BR
import com.norledex.welcome.R

class SignOnFormFragmentPresenter : BaseObservable() {
    /**
     * Empty when maskedCard is empty; otherwise it is the field label (the nickname or the default
     * string), a comma, then the masked card passed through getMaskedCardIndividualLetters.
     */
    fun getAccessCardFieldContentDescription(context: Context): String =
        if (StringUtils.isNotEmpty(maskedCard)) "${getCardTextFieldLabel(context)}, ${AccessibilityUtils.getMaskedCardIndividualLetters(context, maskedCard)}" else ""
    fun getCardTextFieldLabel(context: Context): String {
        return if (StringUtils.isNotEmpty(nickname)) {
            nickname
        } else {
            context.getString(R.string.signon_first_time_label_access_card_number)
        }
    }
    var passwordVisible = false
    @Visibility
    fun shouldShowRegisterButton(): Int =
        if (BANKING.getRules().hasFeature("Register") && !isVerifyMeSignOn) View.VISIBLE else View.GONE

    /**
     * Even with the feature on and no VerifyMe sign-on, the reset link follows showSignInElements,
     * so it is hidden while useBiometric is true.
     */
    @Visibility
    fun shouldShowResetPassword(): Int =
        if (BANKING.getRules().hasFeature("ForgotPassword") && !isVerifyMeSignOn) showSignInElements() else View.GONE

    /**
     * Visible only when useBiometric and isVerifyMeSignOn are both true.
     */
    @Visibility
    fun shouldShowVerifyMeCancelButton(): Int =
        if (!useBiometric) View.GONE else if (isVerifyMeSignOn) View.VISIBLE else View.GONE

    var isVerifyMeSignOn = false
    var switchCardVisible = false
    var rememberCardVisible = false
    var cardNumberEditable = false
    var useBiometric = false
    var hasBiometrics = false
    var nickname: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var maskedCard: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * Visible only when hasBiometrics is true, useBiometric is false and maskedCard is not empty.
     */
    @Visibility
    fun showSignOnBiometric(): Int =
        if (hasBiometrics && !useBiometric && StringUtils.isNotEmpty(maskedCard)) View.VISIBLE else View.GONE

    @Visibility
    fun showBiometricElements(): Int =
        if (hasBiometrics && useBiometric) View.VISIBLE else View.GONE

    @Visibility
    fun showSignInElements(): Int =
        if (useBiometric) View.GONE else View.VISIBLE

    fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        notifyPropertyChanged(BR.passwordVisibilityButtonDrawable)
        notifyPropertyChanged(BR.passwordVisibilityButtonContentDescription)
    }

    @get:Bindable
    val passwordVisibilityButtonDrawable: Int
        get() = if (passwordVisible) {
            R.drawable.ic_show_password
        } else {
            R.drawable.ic_hide_password
        }

    @get:Bindable
    val passwordVisibilityButtonContentDescription: Int
        get() = if (passwordVisible) {
            R.string.signon_hide_password
        } else {
            R.string.signon_show_password
        }

    @get:Bindable
    val switchCardButtonDrawable: Int
        get() = if (switchCardVisible) {
            // Returns 0 instead of a drawable id when switchCardVisible is false.
            R.drawable.ic_list
        } else 0

    @get:Bindable
    val switchCardButtonContentDescription: Int
        get() = R.string.signon_saved_cards_switch_card_content_description
}
