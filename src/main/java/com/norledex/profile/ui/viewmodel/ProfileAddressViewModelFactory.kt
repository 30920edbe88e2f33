/*
 * Builds ProfileAddressViewModel instances for a ViewModelProvider from the stored repository and
 * customer id, leaving dispatchers at their default.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.profile.data.ProfileRepository

internal class ProfileAddressViewModelFactory(
    private val profileRepository: ProfileRepository,
    private val customerId: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is sound only when T is ProfileAddressViewModel or a supertype; other classes
        // end in IllegalArgumentException.
        if (modelClass.isAssignableFrom(ProfileAddressViewModel::class.java)) {
            return ProfileAddressViewModel(
                profileRepository = profileRepository,
                customerId = customerId
            ) as T
        }
        throw IllegalArgumentException("ProfileAddressViewModel Not Found")
    }
}
