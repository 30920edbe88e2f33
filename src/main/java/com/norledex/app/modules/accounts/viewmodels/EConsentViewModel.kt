/*
 * Decides whether the e-consent prompt must be shown and publishes that through eConsentRequired.
 * fetchEConsent checks four gates and, only if all pass, asks the service in the background,
 * posting true when consent is required. shownToUser posts false and sets the session marker
 * eConsentCheckDone, which fetchEConsent reads, so later fetches in the same session skip the
 * service. The fetch never sets this marker itself.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.ebanking.helpers.EConsentService
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import kotlinx.coroutines.launch

class EConsentViewModel(
    private val eConsentService: EConsentService,
    private val rolloutServices: RolloutServices,
    private val userInfo: User?,
    private val sessionBacking: SessionBacking,
    private val isCIBC: Boolean,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {
    /**
     * Stays unset until a fetch posts true or shownToUser sets false.
     */
    private val eConsentRequiredLiveData = MutableLiveData<Boolean>()
    val eConsentRequired : LiveData<Boolean> get() = eConsentRequiredLiveData

    fun shownToUser() {
        // setValue is used here, so the caller must be on the main thread.
        eConsentRequiredLiveData.value = false
        sessionBacking[eConsentCheckDone] = true
    }

    fun fetchEConsent() {
        // Runs on the default dispatcher, so results go out through postValue, not value.
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            // A null user counts as false and does not block the fetch.
            val costCo : Boolean = userInfo?.isCDCCRequired() ?: false
            // A missing key, a non-Boolean value or null all become false, so the fetch is still
            // allowed.
            val isCallMadeInSession : Boolean =
                (if (sessionBacking.sessionData.containsKey(eConsentCheckDone)) {
                    sessionBacking.sessionData[eConsentCheckDone] as? Boolean
                } else {
                    null
                }) ?: false
            val isEConsentEnabled = rolloutServices.isFeatureShown(RolloutServices.Feature.E_CONSENT)

            // Skip the fetch for CDCC cards and when it has already been done in this session
            when (isEConsentEnabled && !costCo && !isCallMadeInSession && isCIBC) {
                true -> {
                    // All four must hold, for example enabled, costCo false, no marker and isCIBC
                    // true, before the service is called.
                    when (val result = eConsentService.fetchEConsentFlag()) {
                        is Either.Right -> {
                            val eConsentRequiredFlag =
                                result.value.eConsentStatus?.eConsentRequired == true
                            // Only true is posted. A false flag or a Left result leaves the
                            // LiveData unchanged, so observers get nothing.
                            if (eConsentRequiredFlag) {
                                eConsentRequiredLiveData.postValue(true)
                            }
                        }
                        is Either.Left -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
