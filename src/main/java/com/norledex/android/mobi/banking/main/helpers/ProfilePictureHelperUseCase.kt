/*
 * Holds the profile photo URI in a state flow seeded from the session's card profile on first
 * access. updateProfilePicture replaces the value that profilePicture collectors see.
 */
package com.norledex.android.mobi.banking.main.helpers

import com.norledex.android.mobi.banking.integration.BANKING
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ProfilePictureHelperUseCase {
    private val photoUriFlow = MutableStateFlow<String?>(BANKING.getSessionInfo().cardProfile.getPhotoUri())
    val profilePicture: StateFlow<String?> = photoUriFlow.asStateFlow()
    fun updateProfilePicture(photoUri: String?) {
        photoUriFlow.tryEmit(photoUri)
    }
}
