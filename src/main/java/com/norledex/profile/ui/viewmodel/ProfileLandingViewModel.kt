/*
 * Holds the profile landing screen's state and its one-off navigation events. fetchUserInformation
 * loads the customer and then the occupation list from ProfileRepository into the saved-state
 * wrappers, and sets loading to true before both calls and back to false after them.
 * profileOccupation and landingPageUiState are derived flows that recompute whenever those sources
 * change. The navigate functions read the stored customer and turn it into edit-screen events, so
 * they depend on fetchUserInformation having stored a customer first. Errors from either fetch
 * reach the screen as Error events on navigationEvent, not through the UI state.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.Customer
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations
import com.norledex.profile.ui.MutableSavedStateFlowWrapper
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileLandingViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val savedStateHandle: SavedStateHandle,
    val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
    val sessionInfo: SessionInfo
) : ViewModel() {

    /**
     * Occupations and customer are kept under these keys in savedStateHandle, and both start as
     * null until a fetch succeeds.
     */
    private val occupations = MutableSavedStateFlowWrapper<Occupations?>(savedStateHandle, "key_occupations", null)
    private val customer = MutableSavedStateFlowWrapper<Customer?>(savedStateHandle, "key_customer", null)
    private val loading = MutableStateFlow(false)
    /**
     * With no replay or buffer, emit suspends until every current collector takes the event and
     * drops it when nobody collects, so events sent while the screen is not observing are lost.
     */
    private val mutableNavigationEvent = MutableSharedFlow<ProfileLandingNavigationEvent>()
    val navigationEvent: SharedFlow<ProfileLandingNavigationEvent> = mutableNavigationEvent

    // Finds the first category and description holding the customer's occupation code
    val profileOccupation: Flow<Triple<OccupationCategory, OccupationDescription, OccupationDetailedDescription>?> = combineTransform(
        occupations.flow, customer.flow
    ) { occupations, customer ->
        emit(occupations?.data?.firstNotNullOfOrNull { category ->
            category.occupationDescriptions.firstNotNullOfOrNull { description ->
                description.occupationDetailedDescriptions.firstOrNull { detailed ->
                    detailed.occupationCode == customer?.employment?.occupationCode
                }?.let { description to it }
            }?.let { Triple(category, it.first, it.second) }
        })
    }

    /**
     * Emits a new model each time any of the three sources emits.
     */
    val landingPageUiState: Flow<ProfileLandingUiModel> =
        combineTransform(
            loading,
            customer.flow,
            profileOccupation
        ) { loading, customer, profileOccupation ->
            emit(composeUiModel(loading))
        }

    private fun composeUiModel(loading: Boolean): ProfileLandingUiModel =
        ProfileLandingUiModel(
            loading = loading,
        )

    /**
     * The two fetches run one after another: a failed customer fetch still goes on to load
     * occupations, and Initialized is sent after both even if one or both posted an Error.
     */
    fun fetchUserInformation() {
        viewModelScope.launch(dispatchers.default) {
            loading.emit(true)
            when (val getCustomer = profileRepository.fetchCustomer()) {
                is Either.Right -> customer.emit(getCustomer.value)
                is Either.Left -> mutableNavigationEvent.emit(
                    ProfileLandingNavigationEvent.Error(getCustomer.error)
                )
            }
            // The occupation list is requested with the current locale's language code, such as
            // "en" for an English locale.
            when (val getOccupations =
                profileRepository.fetchOccupations(LocaleUtils.getLocale().language)) {
                is Either.Right -> occupations.emit(getOccupations.value)
                is Either.Left -> mutableNavigationEvent.emit(
                    ProfileLandingNavigationEvent.Error(getOccupations.error)
                )
            }
            loading.emit(false)
            mutableNavigationEvent.emit(ProfileLandingNavigationEvent.Initialized)
        }
    }

    fun navigateToPhone() {
        viewModelScope.launch(dispatchers.default) {
            // This reads the customer once, when the call runs, and is null if no customer has
            // been stored yet.
            val customer = customer.value
            // run returns the Unit from emit, which is non-null, so the elvis branch with
            // GENERIC_ERROR fires only when customer itself is null.
            customer
                ?.run {
                    mutableNavigationEvent.emit(
                        ProfileLandingNavigationEvent.EditProfilePhone(
                            id,
                            phones.mainHomePhone,
                            phones.mainMobilePhone,
                            phones.mainWorkPhone,
                        )
                    )
                } ?: mutableNavigationEvent.emit(
                ProfileLandingNavigationEvent.Error(
                    Problems.GENERIC_ERROR
                )
            )
        }
    }

    fun navigateToProfileEmail() {
        viewModelScope.launch(dispatchers.default) {
            val customer = customer.value
            customer
                ?.run {
                    // Only the main home email is passed on, and when it is missing the event
                    // carries a null address.
                    mutableNavigationEvent.emit(
                        ProfileLandingNavigationEvent.EditProfileEmail(
                            id,
                            emails.mainHomeEmail?.emailAddress
                        )
                    )
                }
                ?: mutableNavigationEvent.emit(
                    ProfileLandingNavigationEvent.Error(Problems.GENERIC_ERROR)
                )
        }
    }
}
