/*
 * Holds the state of the enrollment settings screen: a StateFlow of string resource ids for the
 * settings text and the opt-in/opt-out dialogs, plus a LiveData of the current opt-in status.
 * setMxRegistrationDialogContent picks one of two string sets and emits it. setOptInStatus updates
 * the LiveData and the registration cache, then asks the repository to fetch the registration
 * again. Until the first emit, every uiState field is R.string.empty and the opt-in status reads
 * false.
 */
package com.norledex.app.modules.welvilia.models

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.app.R
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WelviLiaSettingsViewModel @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val repository: WelviLiaRepository
) : ViewModel() {

    /**
     * Starts with all seven ids at their R.string.empty defaults, so the screen can render before
     * any content is chosen.
     */
    private val mutableUiState = MutableStateFlow(MicroMobileUiState())

    val uiState: StateFlow<MicroMobileUiState> = mutableUiState
    val optInStatusLiveData: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()

    init {
        // Gives observers a defined false before setOptInStatus is first called.
        optInStatusLiveData?.value = false
    }

    /**
     * Chooses the ignite or the welvilia strings; both sets fill the same seven fields
     * in the same order.
     */
    fun setMxRegistrationDialogContent(isIgnite: Boolean) {
        // The emit happens later, on the default dispatcher, so uiState may still hold the old set
        // when this method returns.
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.emit(
                if (isIgnite) {
                    MicroMobileUiState(
                        R.string.systemaccess_ignite_settings_description,
                        R.string.systemaccess_ignite_settings_disclaimer,
                        R.string.systemaccess_ignite_settings_sub_title,
                        R.string.systemaccess_ignite_optout_verification_title,
                        R.string.systemaccess_ignite_optin_verification_title,
                        R.string.systemaccess_ignite_optout_verification_message,
                        R.string.systemaccess_ignite_optin_verification_message
                    )
                } else {
                    MicroMobileUiState(
                        R.string.systemaccess_welvilia_settings_description,
                        R.string.systemaccess_welvilia_settings_disclaimer,
                        R.string.systemaccess_welvilia_settings_sub_title,
                        R.string.systemaccess_welvilia_optout_verification_title,
                        R.string.systemaccess_welvilia_optin_verification_title,
                        R.string.systemaccess_welvilia_optout_verification_message,
                        R.string.systemaccess_welvilia_optin_verification_message
                    )
                }
            )
        }
    }

    /**
     * Setting LiveData.value must happen on the main thread; the let block runs only while
     * optInStatusLiveData is non-null, which the initializer above ensures.
     */
    fun setOptInStatus(optInStatus: Boolean) {
        optInStatusLiveData?.let {
            it.value = optInStatus
            WelviLiaExternalSiteRegistrationManager.cache.setRegistered(optInStatus)
            // refresh the registration after the registration status is updated
            viewModelScope.launch {
                // Launched without a dispatcher argument, so it uses viewModelScope's default and
                // is cancelled when the view model is cleared.
                repository.fetchWelviLiaRegistration(true)
            }
        }
    }

    /**
     * The callers above pass the fields by position, so reordering them would silently swap titles
     * and messages.
     */
    data class MicroMobileUiState(
        @StringRes
        val welviLiaEnrollmentStatusDescription: Int = R.string.empty,
        @StringRes
        val welviLiaEnrollmentStatusDisclaimer: Int = R.string.empty,
        @StringRes
        val welviLiaEnrollmentStatusSwitch: Int = R.string.empty,
        @StringRes
        val turnOffTitle: Int = R.string.empty,
        @StringRes
        val turnOnTitle: Int = R.string.empty,
        @StringRes
        val optOutmessage: Int = R.string.empty,
        @StringRes
        val optInmessage: Int = R.string.empty
    )
}
