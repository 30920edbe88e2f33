/*
 * Builds ProfilePhoneViewModel for a ViewModelProvider from the stored repository and customer id,
 * with the default dispatchers. Because isAssignableFrom is used, a request for a supertype such
 * as ViewModel also succeeds. Any other class throws IllegalArgumentException.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.profile.data.ProfileRepository

class ProfilePhoneViewModelFactory(
    private val profileRepository: ProfileRepository,
    private val customerId: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(ProfilePhoneViewModel::class.java)) {
            ProfilePhoneViewModel(
                profileRepository, customerId
            ) as T
        } else {
            throw IllegalArgumentException("ProfilePhoneViewModel Not Found")
        }
}
