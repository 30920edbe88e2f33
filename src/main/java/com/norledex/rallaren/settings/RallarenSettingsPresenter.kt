package com.norledex.rallaren.settings

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.rallaren.BR
import com.norledex.rallaren.R
import com.norledex.framework.ui.views.state.State
import java.util.LinkedList

/**
 * Presenter for the E-Transfer Settings view.
 *
 */

class RallarenSettingsPresenter( val viewModel: RallarenSettingsViewModel,
                                  var context: Context?): BaseObservable() {

    /**
     * Computed on each read from the current registration value; null when no context is attached,
     * and a null value selects the registration title.
     */
    val rallarenSettingsRegistrationTermsAndConditionsTitle: String?
        get() = if(viewModel.isRegisteredForRallaren.value == true)
                    context?.getString(R.string.rallaren_settings_registration_terms_and_conditions_settings_review_title)
                else context?.getString(R.string.rallaren_settings_registration_terms_and_conditions_registration_review_title)

    var termsAndConditionsTextColor = R.color.text_color_mid_grey
        set(textColor) {
            // The field is stored before notifying, so bound views read the new color.
            field = textColor
            notifyPropertyChanged(BR.termsAndConditionsTextColor)
        }

    /**
     * A null registration value counts as not registered, so the checkbox shows until the value is
     * known to be true.
     */
    fun shouldShowTermsAndConditionsCheckbox(): Boolean = !(viewModel.isRegisteredForRallaren.value ?: false)

    /**
     * Verifies whether the rallaren mobile number is valid upon validation
     * this method also updates the mobile number state to be rendered in the UI
     *
     * @param input specifies the rallaren mobile number
     */
    fun validateRallarenSettingsMobileNumber(input: String?, outState: MutableLiveData<List<State>>?, inlineError: String): Boolean {
        val errorStates = LinkedList<State>()

        // Null and empty both fail; whitespace-only input passes, as only emptiness is checked.
        if(input.isNullOrEmpty())
            errorStates.add(State(inlineError, ComponentState.ERROR))

        // Note that we are setting the state here, which is always set regardless of whether the input is validated
        outState?.value = errorStates
        // True exactly when no error state was added, so an empty list in outState means valid.
        return errorStates.isEmpty()
    }

    /**
     * Verifies whether the rallaren registration email is valid upon validation
     * this method also updates the email state to be rendered in the UI
     *
     * @param input specifies the rallaren email
     */
    fun validateRallarenSettingsRegistrationEmail(input: String?, outState: MutableLiveData<List<State>>?, inlineError: String): Boolean {
        val errorStates = LinkedList<State>()

        // Null or empty email yields one error; no format check is made here.
        if(input.isNullOrEmpty())
            errorStates.add(State(inlineError, ComponentState.ERROR))

        // Note that we are setting the state here, which is always set regardless of whether the input is validated
        outState?.value = errorStates
        return errorStates.isEmpty()
    }

    /**
     * Verifies whether the rallaren registration nickname is valid upon validation
     * this method also updates the nickname state to be rendered in the UI
     *
     * @param input specifies the rallaren nickname
     */
    fun validateRallarenSettingsRegistrationNickname(input: String?, outState: MutableLiveData<List<State>>?, inlineError: String): Boolean {
        val errorStates = LinkedList<State>()

        // Null or empty nickname yields one error state carrying the given inline message.
        if(input.isNullOrEmpty())
            errorStates.add(State(inlineError, ComponentState.ERROR))

        // Note that we are setting the state here, which is always set regardless of whether the input is validated
        outState?.value = errorStates
        // Returns true only when the nickname is non-null and non-empty.
        return errorStates.isEmpty()
    }
}
