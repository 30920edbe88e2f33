/*
 * Builds the landing screen from state holders that the activity owns. A Scaffold passes the same
 * homeState, selectedTab and landingState holders to its top bar, bottom bar, chat button and
 * body. After it come overlays chosen from HomeState fields on each recomposition: a
 * tertiary-actions sheet, a pre-debit unlock dialog and a damaged-card replacement flow. Their
 * dismiss and cancel callbacks go back to the activity or its homeViewModel, which change the
 * state that decides whether they appear.
 */
package com.norledex.app.home

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.LoginCardPreUnlockDialog
import com.norledex.composeui.screens.BottomSheetDialogueList
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.HomeViewModel
import com.norledex.home.ui.LandingViewModel
import com.norledex.home.ui.ReplaceDamagedCard

/**
 * Landing screen root content: [Scaffold] with top bar, bottom bar and floating action button,
 * plus the tertiary-actions [BottomSheetDialogueList], the pre-debit unlock dialog and
 * [ReplaceDamagedCard] overlays.
 */
class LandingScreenContent(
    private val activity: LandingActivity,
    private val windowSize: WindowSize,
    private val preDebitUnlockShown: MutableState<Boolean>,
    private val homeState: State<HomeViewModel.HomeState>,
    private val selectedTab: MutableState<BottomNavItem>,
    private val landingState: State<LandingViewModel.LandingState>,
    private val navController: NavHostController,
    private val chatVisible: MutableState<Boolean>,
) {
    /**
     * As an operator, callers compose this with LandingScreenContent(...)(). Reading
     * homeState.value below makes this scope recompose when HomeState changes.
     */
    @Composable
    operator fun invoke() {
        // Each slot reads the same selectedTab holder, so a tab change reaches the bar, the button
        // and the body together.
        Scaffold(
            topBar = { MastheadContent(activity, homeState, selectedTab, landingState) },
            bottomBar = { BottomNavContent(activity, navController, selectedTab, homeState) },
            floatingActionButton = {
                ChatFabVisibilityContent(
                    chatVisible = chatVisible,
                    selectedTab = selectedTab,
                    landingState = landingState,
                    activity = activity,
                )
            },
            content = { innerPadding ->
                LandingScaffoldContent(activity, navController, selectedTab, homeState)(innerPadding)
            },
        )

        val tertiarySheetData = homeState.value.tertiaryActionsSheet
        // Null and empty lists both hide the sheet; this data only gates visibility.
        val isTertiaryOptionAvailable = !(tertiarySheetData.isNullOrEmpty())
        // The rows come from activity.actionSheetItems(), not from tertiarySheetData. Hiding the
        // sheet is reported to homeViewModel, and each row gets the sheet's onDismiss.
        BottomSheetDialogueList(
            visible = isTertiaryOptionAvailable,
            isDialog = true,
            windowSize = windowSize,
            list = activity.actionSheetItems(),
            notifyHidden = { activity.homeViewModel.actionSheetOptionsDismissed() },
            itemResolver = { item, onDismiss -> BottomSheetItemContent(activity)(item, onDismiss) },
            hostContent = {},
        )

        if (homeState.value.preDebitUnlockData.first as Boolean) {
            // The flag is set true once each time HomeState starts reporting true. Cancelling also
            // clears the pending unlock, so the next unlock asked for shows the dialog again.
            LaunchedEffect(Unit) { preDebitUnlockShown.value = true }
            // The dialog needs both the HomeState flag and the local holder; cancel clears both.
            if (preDebitUnlockShown.value) {
                LoginCardPreUnlockDialog(
                    modifier = Modifier.wrapContentHeight().wrapContentWidth(),
                    enabled = true,
                    onUnlockClick = { activity.onPreDebitUnlockConfirm(homeState, preDebitUnlockShown) },
                    onCancelClick = {
                        activity.homeViewModel.preDebitUnlockCardData = Pair(false, null)
                        preDebitUnlockShown.value = false
                    },
                )
            }
        }

        // A Pair(true, null) shows nothing, because the id check below also has to pass.
        if (homeState.value.replaceDamagedCardData.first as Boolean) {
            val replacementCardId = homeState.value.replaceDamagedCardData.second as String?
            if (replacementCardId != null) {
                val replaceCardViewModel = activity.replaceCardViewModel
                // The id from the pair's second element is passed on as accountId.
                ReplaceDamagedCard(
                    accountId = replacementCardId,
                    viewModel = replaceCardViewModel,
                )
            }
        }
    }
}
