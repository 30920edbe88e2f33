/*
 * Keeps the UI state shared by the WelviLia screens as private MutableLiveData values, each
 * exposed as read-only LiveData, except the contextual-insights flag and the widget URLs, which
 * callers can write directly. The setters write with .value, so they must be called on the main
 * thread. The coroutine fetch publishes through postValue instead. Network actions run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. The widget URLs start as an
 * empty WelviLiaWidgetUrl and return to it on reset().
 */
package com.norledex.app.modules.welvilia.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository
import com.norledex.data.WelviLiaRepository
import com.norledex.data.SessionRepository
import com.norledex.ebanking.models.mmi.WelviLiaDeeplink
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WelviLiaViewModel @Inject constructor(
    private val igniteRepository: IgniteRepository,
    private val welviLiaRepository: WelviLiaRepository,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    private val mutableShowInsightAlertsCustomization = MutableLiveData<Boolean>()
    val showInsightAlertsCustomization: LiveData<Boolean> = mutableShowInsightAlertsCustomization
    /**
     * This field is public and mutable, so any observer can also write it; no method in this class
     * reads or sets it.
     */
    val isContextualInsightsTransitionState = MutableLiveData<Boolean>()
    private val mutableAddInsightAlerts = MutableLiveData<Boolean>()
    val addInsightAlerts: LiveData<Boolean> = mutableAddInsightAlerts
    private val mutableGettingReadyPositiveButtonLabel = MutableLiveData<String>()
    val gettingReadyPositiveButtonLabel: LiveData<String> = mutableGettingReadyPositiveButtonLabel
    private val mutableWelviLiaDeeplinks =
        MutableLiveData<Map<String, WelviLiaDeeplink>?>()
    val welviLiaDeeplinks: LiveData<Map<String, WelviLiaDeeplink>?> =
        mutableWelviLiaDeeplinks
    /**
     * The type is nullable, but the field is initialised to a non-null instance and never
     * reassigned, so the ?. calls below always reach it.
     */
    val insightsWidgetUrlsLiveData: MutableLiveData<WelviLiaWidgetUrl>? = MutableLiveData()

    /* Used to set defaults */
    init {
        // Seeding a default means observers get a value as soon as they subscribe, instead of
        // waiting for the first setInsightWidgetUrls call.
        insightsWidgetUrlsLiveData?.value = WelviLiaWidgetUrl()
    }

    fun setShowInsightAlertsCustomization(showInsightAlertsCustomization: Boolean) {
        mutableShowInsightAlertsCustomization.value = showInsightAlertsCustomization
    }

    fun setAddInsightAlerts(addInsightAlerts: Boolean) {
        mutableAddInsightAlerts.value = addInsightAlerts
    }

    fun setGettingReadyPositiveButtonLabel(gettingReadyPositiveButtonLabel: String) {
        mutableGettingReadyPositiveButtonLabel.value = gettingReadyPositiveButtonLabel
    }

    fun setInsightWidgetUrls(insightWidgetUrls: WelviLiaWidgetUrl) {
        insightsWidgetUrlsLiveData?.value = insightWidgetUrls
    }

    fun reset() {
        // A fresh default instance replaces the last set URLs, matching the state left by init.
        insightsWidgetUrlsLiveData?.value = WelviLiaWidgetUrl()
    }

    fun updateMxRegistration() {
        viewModelScope.launch {
            // The fetched registration is not stored or published here; only the repository call's
            // own effects remain.
            welviLiaRepository.fetchWelviLiaRegistration(true)
        }
    }

    /**
     * Call Ignite's API to get WelviLia deeplinks to redirect to.
     */
    fun fetchWelviLiaDeeplinks() {
        viewModelScope.launch {
            val insightsDeeplinks = igniteRepository.fetchInsightsDeeplinks()
            // An empty map is ignored, so observers keep the previous deeplinks, or null if none
            // were ever posted.
            if (insightsDeeplinks.isNotEmpty()) {
                // postValue hands delivery to the main thread; if several posts land before it
                // runs, observers see only the last one.
                mutableWelviLiaDeeplinks.postValue(insightsDeeplinks)
            }
        }
    }

    /**
     * Sends a session heartbeat through [sessionRepository].
     */
    fun heartbeatRequest() {
        viewModelScope.launch {
            // The heartbeat result is discarded, and a failure inside the call is not handled
            // here.
            sessionRepository.sendHeartbeat()
        }
    }
}
