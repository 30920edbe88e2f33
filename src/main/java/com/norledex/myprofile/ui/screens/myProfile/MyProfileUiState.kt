/*
 * Holds everything the profile screen renders. It implements UiState so that generic code can set
 * loading and error by returning modified copies. profileTierInfo has no default and must always
 * be supplied.
 */
package com.norledex.myprofile.ui.screens.myProfile

import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUiState
import com.norledex.myprofile.domain.models.MyProfile
import com.norledex.myprofile.domain.models.Occupation
import com.norledex.myprofile.domain.models.ProfileTierInfo
import com.norledex.myprofile.ui.screens.myProfile.presenters.MyProfileContentPresenter
import com.norledex.services.networking.utils.UiState

data class MyProfileUiState(
    val myProfileData: MyProfile? = null,
    val displayName: DisplayName? = null,
    val occupation: Occupation? = null,
    val content: MyProfileContentPresenter? = null,
    val kycContentUiState: KnowYourClientBannerUiState? = null,
    val profileTierInfo: ProfileTierInfo,
    val isLoading: Boolean = false,
    val error: Throwable? = null
) : UiState<MyProfileUiState> {

    data class DisplayName(val displayName: String, val initials: String)

    /**
     * The id is ignored, and isLoading is cleared. A null error removes the error page.
     */
    override fun error(id: String, error: Throwable?): MyProfileUiState {
        return copy(isLoading = false, error = error)
    }

    /**
     * The error is left as it was, so an earlier failure still shows until error is called with
     * null.
     */
    override fun loading(id: String, loading: Boolean): MyProfileUiState {
        return copy(isLoading = loading)
    }

    val shouldShowErrorPage: Boolean
        get() = error != null
}
