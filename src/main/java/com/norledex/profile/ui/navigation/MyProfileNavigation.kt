/*
 * Shows the profile screen inside the banking theme, with a loading screen driven by the shared
 * state's loading flag. The theme flags come from the brand configuration and the customer rules,
 * and profile events go straight to the caller's onEvent.
 */
package com.norledex.profile.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel
import com.norledex.profile.ui.profilescreen.ProfileScreen
import com.norledex.profile.ui.profilescreen.ProfileScreenEvent
import com.norledex.theme.BankingTheme
import org.koin.compose.koinInject

@Composable
fun MyProfileNavigation(
    profileViewModel: MyProfileViewModel,
    isLargeScreen: Boolean,
    windowSize: WindowSize,
    sharedStateViewModel: SharedStateViewModel = koinInject(),
    applicationPlugin: ApplicationPlugin = koinInject(),
    onEvent: (event: ProfileScreenEvent) -> Unit
) {
    // Collecting as state makes this composable recompose whenever the shared state changes, so
    // the loading flag stays current.
    val uiState = sharedStateViewModel.uiState.collectAsState()
    val shouldShowErrorPage = profileViewModel.uiState.collectAsState().value.shouldShowErrorPage

    val error = uiState.value.errors?.firstOrNull()
    // The brand check is an exact, case-sensitive string match.
    val accessRestrictedSite = applicationPlugin.configuration.brand == "cibc"

    BankingTheme(isCibc = accessRestrictedSite, isModernTheme = BANKING.getRules().customerRules.isImperialService, isPrivilegeModernTheme = BANKING.getRules().customerRules.isPrivateWealth) { LoadingScreen(
        isLoading = uiState.value.loading.isLoading(),
    ) {
        // reload receives isLargeScreen, so it is true only on large screens.
        ProfileScreen(
            viewModel = profileViewModel,
            reload = isLargeScreen,
            windowSize = windowSize,
            onEvent = onEvent,
        )
    } }
}
