package com.norledex.profile.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.service.models.contains
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.data.models.CustomerAddresses
import com.norledex.profile.data.models.CustomerUpdateAddresses
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model for the profile's address screen. Takes care of keeping the UI state updated
 * and services to use cases.
 */
internal class ProfileAddressViewModel(
    val profileRepository: ProfileRepository,
    val customerId: String,
    val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
) : ViewModel() {

    /*
    * Error code returned when the address is not recognized during validation.
    * */
    @VisibleForTesting
    val addressNotRecognizedErrorCode = "1156"

    /*
    * Error code returned when the update requires an other home address as well.
    * */
    @VisibleForTesting
    val otherAddressRequiredErrorCode = "5829"

    /**
     * Starts not loading, so the screen shows no progress until a request is made.
     */
    private val mutableUiState = MutableStateFlow(ProfileAddressUiState.default)
    val uiState: StateFlow<ProfileAddressUiState> = mutableUiState

    /**
     * No replay buffer: an event emitted while nothing collects is dropped, and emit suspends
     * until collectors take it.
     */
    private val mutableEvent = MutableSharedFlow<ProfileAddressEvent>()
    val event: SharedFlow<ProfileAddressEvent> = mutableEvent

    /**
     * Makes a request to check if the given address is recognized by the backend.
     * @param street: String
     * @param city: String
     * @param province: String
     * @param postalCode: String
     * @param startDate: Date
     * @param temporaryAddress: Boolean?
     * @param endDate: Date?
     * @param residentialStatus: String?
     * @param withMainAddress: CustomerAddress? When given, the validated address is sent as the
     * other home address together with this main address. Otherwise the validated address is
     * sent as the main home address.
     * */
    fun matchAddressAndUpdate(
        street: String,
        city: String,
        province: String,
        postalCode: String,
        startDate: Date,
        temporaryAddress: Boolean?,
        endDate: Date?,
        residentialStatus: String?,
        withMainAddress: CustomerAddress? = null,
    ) {
        viewModelScope.launch(dispatchers.default) {
            // Replaces the whole state, so any other field returns to its default while loading.
            mutableUiState.emit(ProfileAddressUiState(loading = true))
            val customerAddress = CustomerAddress(
                effectiveDate = DateUtils.formatDate(startDate, "yyyy-MM-dd"),
                endDate = endDate?.let { DateUtils.formatDate(it, "yyyy-MM-dd") },
                temporaryAddress = temporaryAddress,
                street = street,
                city = city,
                postalCode = postalCode,
                province = province,
                residentialStatus = residentialStatus
            )
            when (val result = profileRepository.validateAddress(customerAddress)) {
                is Either.Right -> {
                    // A non-empty result means the backend offered alternatives; the typed address
                    // goes first, so with two suggestions the list holds three entries.
                    if (result.value.isNotEmpty()) {
                        mutableEvent.emit(
                            ProfileAddressEvent.AddressValidationRequired(
                                listOf(customerAddress) + result.value
                            )
                        )
                    } else {
                        // The typed address becomes the other home address only when a main
                        // address is given; otherwise it is sent as the main one.
                        withMainAddress?.let {
                            // Starts a separate coroutine, which clears loading itself once this
                            // update finishes.
                            updateAddress(it, customerAddress)
                        } ?:
                        updateAddress(mainHomeAddress = customerAddress, otherHomeAddress = null)
                        return@launch
                    }
                }
                is Either.Left -> {
                    mutableEvent.emit(when {
                        // An unrecognized address is not a failure: the user is offered only the
                        // typed address to confirm.
                        result.error.contains(addressNotRecognizedErrorCode) ->
                            ProfileAddressEvent.AddressValidationRequired(
                                listOf(customerAddress)
                            )
                        else -> ProfileAddressEvent.UpdateFailed(result.error)
                    })
                }
            }
            // Runs after every branch except the update, which clears loading itself.
            mutableUiState.emit(ProfileAddressUiState(loading = false))
        }
    }

    /**
     * Sends an update request to the backend.
     * @param mainHomeAddress: CustomerAddress
     * @param otherHomeAddress: CustomerAddress?
     * */
    fun updateAddress(
        mainHomeAddress: CustomerAddress,
        otherHomeAddress: CustomerAddress? = null,
    ) {
        viewModelScope.launch(dispatchers.default) {
            mutableUiState.emit(ProfileAddressUiState(loading = true))
            val addresses = CustomerUpdateAddresses(
                id = customerId,
                addresses = CustomerAddresses(
                    mainHomeAddress = mainHomeAddress,
                    otherHomeAddress = otherHomeAddress
                )
            )
            when (val result = profileRepository.updateAddress(addresses)) {
                is Either.Right -> {
                    // Carries just the address pair, not the customer id.
                    mutableEvent.emit(ProfileAddressEvent.Updated(addresses.addresses))
                }
                is Either.Left -> {
                    mutableEvent.emit(when {
                        // The whole request is passed on so it can be resent together with an
                        // other home address.
                        result.error.contains(otherAddressRequiredErrorCode) ->
                            ProfileAddressEvent.OtherAddressRequired(addresses)
                        else -> ProfileAddressEvent.UpdateFailed(result.error)
                    })
                }
            }
            // Reached after both success and failure, so loading never stays on after a response.
            mutableUiState.emit(ProfileAddressUiState(loading = false))
        }
    }
}
