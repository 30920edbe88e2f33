/*
 * Builds ProfileEmailViewModel with the stored repository and customer id, so the lifecycle
 * provider can supply constructor arguments.
 */
package com.norledex.profile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.profile.data.ProfileRepository

class ProfileEmailViewModelFactory(
    private val repository: ProfileRepository,
    private val customerId: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that this check does not accept ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(ProfileEmailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileEmailViewModel(repository, customerId) as T
        }
        throw IllegalArgumentException("ProfileEmailViewModel Not Found")
    }
}
