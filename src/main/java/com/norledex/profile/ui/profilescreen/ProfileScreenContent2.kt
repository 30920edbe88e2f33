/*
 * Renders the profile screen by flattening the view model's current UI state into one
 * MyProfileScreenData value. It passes that value, the know-your-client banner state and a set of
 * callbacks to MyProfileScreenContent. The class is built with the view model, an action sink, the
 * window size and a State holder, and is then called like a composable function with the
 * scaffold's padding. Reading uiState.value inside that call makes Compose recompose when the
 * state changes. When the tier info asks for a nudge, ProfileNudge is emitted after the main
 * content and a tracking call runs through the view model.
 */
package com.norledex.profile.ui.profilescreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.composeui.utils.WindowSize
import com.norledex.myprofile.ui.screens.myProfile.MyProfileUiState
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel
import com.norledex.myprofile.ui.screens.myProfile.trackActionTierUpgradePopupPage
import com.norledex.profile.data.models.MyProfileScreenData
import com.norledex.profile.ui.profilescreen.nudge.ProfileNudge

/**
 * Holds only dependencies. The screen data is rebuilt from the latest uiState on every invocation.
 */
internal class ProfileScreenContent2(
    private val viewModel: MyProfileViewModel,
    private val onAction: (ProfileScreenAction) -> Unit,
    private val windowSize: WindowSize,
    private val uiState: State<MyProfileUiState>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading value once subscribes this composition to uiState and makes every field below
        // come from the same snapshot.
        val state = uiState.value

        // The three components are bound by position, so their order (title, employment status,
        // employer) must match the componentN order of the type occupationValues returns.
        val (occupationTitle, occupationEmpStatus, employerName) = viewModel.occupationValues
        println("occupation $occupationTitle")

        // Text taken from state falls back to an empty string through orEmpty. For example, a
        // customer with no homeMain address passes "" for street, city, province and postal code.
        // The occupation, photo URI and dialog values are passed through as the view model and
        // helpers produce them.
        MyProfileScreenContent(
            modifier = Modifier.padding(padding),
            data = MyProfileScreenData(
                sigOff = state.content?.sigOff.orEmpty(),
                onSignOutClick = remember(onAction) {
                    { onAction(ProfileScreenAction.CancelClick) }
                },
                displayName = state.displayName?.displayName.orEmpty(),
                initials = state.displayName?.initials.orEmpty(),
                street = state.myProfileData?.customersData?.addresses?.homeMain?.street.orEmpty(),
                city = state.myProfileData?.customersData?.addresses?.homeMain?.city.orEmpty(),
                province = state.myProfileData?.customersData?.addresses?.homeMain?.province.orEmpty(),
                postalCode = state.myProfileData?.customersData?.addresses?.homeMain?.postalCode.orEmpty(),
                homePhone = state.myProfileData?.customersData?.phoneNumbers?.mainHome?.fullNumber().orEmpty(),
                mobile = state.myProfileData?.customersData?.phoneNumbers?.mainMobile?.fullNumber().orEmpty(),
                workPhone = state.myProfileData?.customersData?.employerInfo?.workPhone?.fullNumber().orEmpty(),
                workExtension = state.myProfileData?.customersData?.employerInfo?.workPhone?.extension.orEmpty(),
                email = state.myProfileData?.customersData?.emailAddresses?.mainHome?.address.orEmpty(),
                occupation = MyProfileScreenData.Occupation(
                    title = occupationTitle,
                    workStatus = occupationEmpStatus,
                    employer = employerName
                ),
                editProfilePhotoText = state.content?.addEditProfilePhoto.orEmpty(),
                contactInformationTitle = state.content?.contactInformationTitle.orEmpty(),
                addressInformationTitle = state.content?.homeAddress.orEmpty(),
                homeNumberTitle = state.content?.homePhoneNumberTitle.orEmpty(),
                mobileNumberTitle = state.content?.mobileNumberTitle.orEmpty(),
                workNumberTitle = state.content?.businessPhoneNumberTitle.orEmpty(),
                emailAddressTitle = state.content?.emailAddress.orEmpty(),
                employmentTitle = state.content?.employmentTitle.orEmpty(),
                editContactInformationAccessibility = state.content?.editContactInformationAccessibility.orEmpty(),
                profileImageUri = photoURI(),
                profilePhotoDialogTitle = dialogTitle(),
                profilePhotoDialogActions = profilePhotoDialogActions(),
                profileTierInfo = state.profileTierInfo
            ),
            knowYourClientBannerState = state.kycContentUiState,
            onKnowYourClientBannerActivityLabelExported = remember(viewModel) {
                // Keying remember on viewModel reuses the same function reference across
                // recompositions, and the other view-model callbacks below follow the same rule. A
                // new reference is made only when the view model instance changes.
                viewModel::onKnowYourClientBannerActivityLabelExported
            },
            onKnowYourClientBannerDismissed = remember(viewModel) {
                viewModel::onKnowYourClientBannerDismissed
            },
            onKnowYourClientBannerGeneralClick = remember(onAction) {
                { onAction(ProfileScreenAction.CancelClick) }
            },
            onKnowYourClientBannerButtonClick = remember(viewModel) {
                viewModel::onKnowYourClientBannerButtonClick
            },
            onAction = onAction
        )
        // This check runs on every recomposition while the flag stays true; the tracking call
        // below runs once each time the nudge enters composition.
        if(state.profileTierInfo.shouldPresentNudge) {
            // Called in an effect keyed to the view model, so it fires when the nudge first
            // appears rather than on each recomposition.
            LaunchedEffect(viewModel) {
                // trackActionTierUpgradePopupPage is an extension imported from the myProfile
                // screens package, not a member of the view model.
                viewModel.trackActionTierUpgradePopupPage()
            }
            // The nudge stays in composition for as long as the state reports shouldPresentNudge
            // as true. Its callbacks only forward to the view model, so the nudge disappears only
            // after a later state clears that flag.
            ProfileNudge(
                smartClientTier = state.profileTierInfo.smartClientTier,
                windowSizeValue = windowSize,
                onStartServiceCaseClick = remember(viewModel) {
                    viewModel::onStartServiceCaseClick
                },
                onDismiss = remember(viewModel) {
                    viewModel::onDismiss
                }
            )
        }

    }

}
