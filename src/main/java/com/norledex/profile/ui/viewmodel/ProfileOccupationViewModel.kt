/*
 * Drives a three-level occupation picker (category, description, detailed description) and saves
 * the chosen occupation code for one customer. Three state flows hold the current selections,
 * seeded from the constructor defaults. The derived flows chain together: categories feed
 * descriptions, and descriptions feed detailed descriptions, so each option list follows its
 * parent selection. Each select call resets the levels below it when its value changes.
 * updateCustomerOccupation sends the code to the repository, reports the outcome through one-shot
 * events, and toggles the UI state around the call.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerEmployment
import com.norledex.profile.data.models.CustomerUpdateEmployment
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ProfileOccupationViewModel(
    val profileRepository: ProfileRepository,
    val customerId: String,
    occupations: Occupations,
    defaultCategory: OccupationCategory?,
    defaultDescription: OccupationDescription?,
    defaultDetailedDescription: OccupationDetailedDescription?,
    val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
) : ViewModel() {

    val OCCUPATION_NULL_ERROR_CODE = "0378"
    val OCCUPATION_DETAILED_DESCRIPTION_NULL_ERROR_CODE = "0379"

    private val categoryState: MutableStateFlow<OccupationCategory?> =
        MutableStateFlow(defaultCategory)
    private val descriptionState: MutableStateFlow<OccupationDescription?> =
        MutableStateFlow(defaultDescription)
    private val detailedDescriptionState: MutableStateFlow<OccupationDetailedDescription?> =
        MutableStateFlow(defaultDetailedDescription)

    private val _uiState = MutableStateFlow(ProfileOccupationUiState.default)
    val uiState: StateFlow<ProfileOccupationUiState> = _uiState

    private val _events = MutableSharedFlow<ProfileOccupationEvent>()
    val event: SharedFlow<ProfileOccupationEvent> = _events

    /**
     * Fixed at construction from whether a default category was supplied; later selections do not
     * change it.
     */
    val occupationOnRecord: Boolean = defaultCategory != null

    /**
     * A cold flow, so each collector runs its own collection of categoryState. It re-emits the
     * full category list paired with the current selection each time the category changes.
     */
    val occupationCategories = flow<Pair<List<OccupationCategory>, OccupationCategory?>> {

        categoryState.collect {
            val categories = occupations.data.toMutableList()
            emit(Pair(categories, it))
        }
    }

    /**
     * Looks up the selected category by categoryCode in the emitted list, not through the selected
     * object itself. A selection whose code is absent from occupations.data, or a null selection,
     * yields an empty description list.
     */
    val occupationDescriptions: Flow<Pair<List<OccupationDescription>, OccupationDescription?>> =
        combine(occupationCategories, categoryState, descriptionState) { (occupationCategories, _), selectedOccupationCategoryFlow, selectedOccupationDescriptionFlow ->
            val occupationCategory =
                occupationCategories.firstOrNull { it.categoryCode == selectedOccupationCategoryFlow?.categoryCode }
            (occupationCategory?.occupationDescriptions
                ?: emptyList<OccupationDescription>()) to selectedOccupationDescriptionFlow
        }

    /**
     * Same lookup one level down, matched by occupationDescriptionCode against the list just
     * derived. With no matching description, the detailed list is empty.
     */
    val occupationDetailedDescriptions: Flow<Pair<List<OccupationDetailedDescription>, OccupationDetailedDescription?>> =
        combine(occupationDescriptions, descriptionState, detailedDescriptionState) { (occupationDescriptions, _), selectedOccupationDescriptionFlow, selectedOccupationDetailedDescriptionFlow ->
            val occupationDescription =
                occupationDescriptions.firstOrNull { it.occupationDescriptionCode == selectedOccupationDescriptionFlow?.occupationDescriptionCode }
            (occupationDescription?.occupationDetailedDescriptions
                ?: emptyList<OccupationDetailedDescription>()) to selectedOccupationDetailedDescriptionFlow
        }


    fun selectCategory(occupation: OccupationCategory?) {
        viewModelScope.launch(dispatchers.default) {
            // Compared with equals, so re-selecting an equal category keeps the lower selections.
            if(categoryState.value != occupation) {
                categoryState.emit(occupation)
                // Starts its own coroutine, so the description and detailed resets run after this
                // emission rather than inside it.
                selectDescription(null)
            }
        }
    }

    fun selectDescription(occupationDescription: OccupationDescription?) {
        viewModelScope.launch(dispatchers.default) {
            if (descriptionState.value != occupationDescription) {
                descriptionState.emit(occupationDescription)
                selectDetailedDescription(null)
            }
        }
    }

    fun selectDetailedDescription(occupationDetailedDescription: OccupationDetailedDescription?) {
        viewModelScope.launch(dispatchers.default) {
            if (detailedDescriptionState.value != occupationDetailedDescription)
                detailedDescriptionState.emit(occupationDetailedDescription)
        }
    }

    fun updateCustomerOccupation(occupationCode: String?) {
        viewModelScope.launch(dispatchers.default) {
            // Built with true while the repository call runs and with false afterwards.
            _uiState.emit(ProfileOccupationUiState(true))

            val updateOccupation =
                CustomerUpdateEmployment(customerId, CustomerEmployment(occupationCode))
            val result = profileRepository.updateEmployment(updateOccupation)

            if (result is Either.Left) {
                // _events has no replay, so emit suspends until current collectors take the event
                // and drops it when nobody is collecting.
                _events.emit(ProfileOccupationEvent.OccupationUpdateFailed(result.error))
            } else if (result is Either.Right) {
                _events.emit(ProfileOccupationEvent.OccupationUpdated(occupationCode))
            }

            _uiState.emit(ProfileOccupationUiState(false))
        }
    }

    fun getOccupationCode(): String? {
        // Only a selected detailed entry with a non-null occupationCode returns here; one whose
        // code is null falls through to the fallback below.
        detailedDescriptionState.value?.occupationCode?.let {
            return it
        }
        // Falls back to the first detailed entry of the selected description when no detailed
        // entry is chosen. An empty list yields null, and the returned code may also be
        // null.
        descriptionState.value?.occupationDetailedDescriptions?.let {
            return it.firstOrNull()?.occupationCode
        }
        return null
    }

    /**
     * Null when no detailed entry is selected, even if the selected description has detailed
     * entries.
     */
    fun getOccupationDetailedDescriptionCode(): String? {
        return detailedDescriptionState.value?.occupationDetailedDescriptionCode
    }

    /**
     * Returns null if the selected description has an empty detailed list.
     */
    fun getOccupationDetailedDescriptionFirstCode(): String?{
        // Ignores the detailed selection and always reads the first entry of the selected
        // description; null when no description is selected or its detailed list is null.
        descriptionState.value?.occupationDetailedDescriptions?.let {
            return it.firstOrNull()?.occupationCode
        }
        return null
    }

}
