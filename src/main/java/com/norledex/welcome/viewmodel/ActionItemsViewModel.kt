package com.norledex.welcome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.web.cdcc.CDCCDialogHelper
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.data.cdcc.ActionItemsResponse
import com.norledex.data.cdcc.CDCCRepository
import com.norledex.data.cdcc.models.CDCCRemoteContentResponse
import com.norledex.data.cdcc.models.KycStatusResponse
import com.norledex.data.cdcc.models.mapToRemoteContentResponse
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.types.Segments
import com.norledex.otvc.verification.data.OtvcRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.welcome.R
import com.norledex.welcome.util.KycUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch

@HiltViewModel
class ActionItemsViewModel @Inject constructor(
    private val cdccRepository: CDCCRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val resourceRepository: RemoteContentRepository,
    private val otvcRepository: OtvcRepository,
    private val localeProvider: () -> Locale,
    @Named("deviceName")
    val deviceName: String
) : ViewModel() {

    // MutableLiveData for actionItemsData
    private val actionItemsData = MutableLiveData<ActionItemsResponse?>()
    val cdccState: LiveData<ActionItemsResponse?> get() = actionItemsData

    // MutableLiveData for CDCCAnpData
    private val cdccAnpData = MutableLiveData<CDCCResponseState?>()
    val cdccAnpResponse: LiveData<CDCCResponseState?> get() = cdccAnpData

    private val deviceRegistrationStatusData = MutableLiveData<DeviceRegistrationStatus?>()
    /**
     * Exposes the mutable LiveData itself, so callers can also set it.
     */
    val deviceRegistrationStatus get() = deviceRegistrationStatusData

    // MutableLiveData for kycStatusData
    private val kycStatusData = MutableLiveData<KycStatusResponse?>()
    val kycStatusResponse: LiveData<KycStatusResponse?> get() = kycStatusData

    fun fetchActionItemsRequired() {
        // postValue is used because the work runs off the main thread; rapid successive posts may
        // coalesce so only the last is delivered.
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            when (val response = cdccRepository.fetchIsActionItemsRequired()) {
                is Either.Left -> {
                    // On failure an all-false response is posted so observers still get a value
                    // and no action item is shown.
                    actionItemsData.postValue(
                        ActionItemsResponse(false, false, false, false, false)
                    )
                }
                is Either.Right -> {
                    // A null body posts nothing, leaving the previous value in place.
                    response.value?.let {
                        actionItemsData.postValue(it)
                        // KYC status is fetched only when the response requires it, and it is
                        // posted separately, so kycStatusResponse may arrive after cdccState.
                        if (KycUtils.isKycRequired(it)) fetchKycStatus()
                    }
                }
            }
        }
    }

    fun fetchFeatureCDCC() {
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            when (val cdccResponse = cdccRepository.fetchFeatureCDCC()) {
                is Either.Left -> {
                    // A failed feature call is assumed to carry Problems; any other error type
                    // throws a ClassCastException inside the coroutine. An empty problem list
                    // posts null rather than an Error.
                    cdccAnpData.postValue((cdccResponse.error as Problems).problems.firstOrNull()?.let {
                        CDCCResponseState.Error(it.code)
                    })
                }
                is Either.Right -> {
                    // Fetch Remote CDCC Content
                    when (val remoteContentResponse = resourceRepository.getResourceOrDefault(
                        CDCCRemoteContentResponse::class.java,"cdcc.json", R.raw.cdcc
                    )) {
                        is Either.Left -> {
                            // The same Problems cast applies to the remote content failure, and a
                            // content failure hides a successful feature response.
                            cdccAnpData.postValue((remoteContentResponse.error as Problems).problems.firstOrNull()?.let {
                                CDCCResponseState.Error(
                                    it.code
                                )
                            })
                        }
                        is Either.Right -> {
                            // Map to remote content response
                            CDCCDialogHelper.cdccRemoteContent = remoteContentResponse.value.mapToRemoteContentResponse(
                                localeProvider = localeProvider
                            )
                            // A null feature value posts null, so observers must treat null as
                            // neither success nor error.
                            cdccAnpData.postValue(cdccResponse.value?.let {
                                CDCCResponseState.Success(it)
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the KYC status from the CDCC repository and updates the LiveData accordingly.
     * This function makes sure that KYC status is fetched in a background thread using [viewModelScope].
     */
    fun fetchKycStatus() {
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            when (val response = cdccRepository.fetchKycStatus()) {
                is Either.Left -> {
                    // Failure is reported as a false KYC status rather than left unset.
                    kycStatusData.postValue(
                        KycStatusResponse(false)
                    )
                }
                is Either.Right -> {
                    kycStatusData.postValue(response.value)
                }
            }
        }
    }

    /**
     * Determines if CDCC is eligible based on the current user's segment.
     * The function checks whether the user's segment falls under any of the predefined segments that are
     * not eligible for CDCC.
     *
     * The function utilizes an enum class to represent different user segments for improved readability and type safety.
     *
     * @return true if the user is eligible for CDCC, false otherwise.
     */
    fun isEligibleForCDCC(): Boolean {
        val nonEligibleSegments = listOf(
            Segments.PRIVATE_WEALTH,
            Segments.SMALL_BUSINESS_SIGNATORY,
            Segments.SMALL_BUSINESS_CO_SIGNATORY,
            Segments.SMALL_BUSINESS_DELEGATE,
            Segments.SMALL_BUSINESS_UNKNOWN
        )
        // Eligibility is a deny list: any segment not listed, including a new one, counts as
        // eligible.
        return BANKING.getSessionInfo().userSegment !in nonEligibleSegments
    }

    fun requestDeviceStatus() {
            // The tag is read on the calling thread before the coroutine starts.
            val deviceTag = otvcRepository.getPushNotificationDeviceTag()
            viewModelScope.launch(coroutineDispatcherProvider.default) {
                // With no device tag no request is made, and the null result falls to the else
                // branch below.
                val otvcPushDeviceResponse = deviceTag?.let { otvcRepository.fetchDeviceStatus(it) }
                when (otvcPushDeviceResponse) {
                    is Either.Right -> {
                        // Only DEVICE_PUSH_ENABLED is passed on; every other status, and any
                        // failure, posts null.
                        when (otvcPushDeviceResponse.value.status) {
                            DeviceRegistrationStatus.DEVICE_PUSH_ENABLED -> {
                                deviceRegistrationStatusData.postValue(otvcPushDeviceResponse.value.status)
                            }
                            else -> {
                                deviceRegistrationStatusData.postValue(null)
                            }
                        }
                    }
                    else -> {
                        deviceRegistrationStatusData.postValue(null)
                    }
                }
            }
    }

    /**
     * Skips the CDCC process by sending a skip request to the CDCC repository.
     * This function executes in a background thread.
     * @param actionID The unique identifier of the action to be skipped.
     * @param status The status sent with the skip request.
     */
    fun skipCDCC(actionID: String, status: String) {
        // Launching a coroutine within ViewModelScope to ensure tied to lifecycle of ViewModel
        viewModelScope.launch(coroutineDispatcherProvider.default) {
            // Calling repository to skip CDCC
            cdccRepository.skipCDCC(actionID, status)
        }
    }
}

/**
 * Inline so the lambdas can return from or affect the caller directly.
 */
inline fun processResponseState(
    cdccResponseState: CDCCResponseState,
    proceed: () -> Unit,
    errorHandle: () -> Unit
) {
    // The sealed class makes this when exhaustive, so a new state forces a branch here.
    when (cdccResponseState) {
        is CDCCResponseState.Success -> {
            proceed()
        }
        is CDCCResponseState.Error -> {
            errorHandle()
        }
    }
}
