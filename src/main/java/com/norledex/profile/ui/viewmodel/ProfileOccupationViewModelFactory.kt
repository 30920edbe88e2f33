/*
 * Lets a ViewModelProvider build ProfileOccupationViewModel, which needs constructor arguments:
 * the factory keeps the repository, customer id, occupations and the three optional default
 * selections, and passes them unchanged into each new view model.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations

class ProfileOccupationViewModelFactory(
  private val repository: ProfileRepository,
  val customerId: String,
  val occupations: Occupations,
  val defaultCategory: OccupationCategory?,
  val defaultDescription: OccupationDescription?,
  val defaultDetailedDescription: OccupationDetailedDescription?,
) : ViewModelProvider.Factory {

  /**
   * create is generic over T, so the cast needs this suppression; the isAssignableFrom check
   * guards it.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // True for ProfileOccupationViewModel itself or any of its supertypes, such as ViewModel.
    if (modelClass.isAssignableFrom(ProfileOccupationViewModel::class.java)) {
      return ProfileOccupationViewModel(
        profileRepository = repository,
        customerId = customerId,
        occupations = occupations,
        defaultCategory = defaultCategory,
        defaultDescription = defaultDescription,
        defaultDetailedDescription = defaultDetailedDescription,
      ) as T
    }
    // Any other requested class ends here with this exception.
    throw IllegalArgumentException("ProfileOccupationViewModel Not Found")
  }

}
