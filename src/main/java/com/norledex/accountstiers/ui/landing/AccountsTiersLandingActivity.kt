/*
 * Hosts the account tiers landing screen: on creation it attaches the detail view model to the
 * current month and year, has the landing view model observe that view model's state, logs a page
 * view and sets the Compose content. ScreenContent draws the landing state plus a bottom sheet of
 * fund-accounts options, and the sheet's open flag lives in the composable. A sheet row click goes
 * to the landing view model, whose launcher action reaches handleLaunchActions; that method logs
 * the option and, for the three deep-link options, opens the link and closes this activity.
 */
package com.norledex.accountstiers.ui.landing

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel
import com.norledex.accounttiersdomain.api.analytics.FundAccountsAction
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.MiraTorDetailViewModel
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.trackActionAddFunds
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.trackActionFundAccountsOptionClick
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.trackTierDetailsPage
import com.norledex.composeui.screens.BottomSheetDialogueList
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

@AndroidEntryPoint
class AccountsTiersLandingActivity : Hilt_AccountsTiersLandingActivity() {

    /**
     * Obtained through Koin's viewModel delegate, while the landing view model below comes from
     * the androidx viewModels delegate; both are created lazily on first access in onCreate.
     */
    val detailViewModel: MiraTorDetailViewModel by viewModel()

    internal val landingViewModel: AccountsTiersLandingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1 // Calendar.MONTH is 0-based
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // Done before the landing view model subscribes to uiState below, so that subscription
        // sees a view model already set to this month and year; in March, for example, 2 + 1 gives
        // month 3.
        detailViewModel.attachViewModel(
            month = currentMonth,
            year = currentYear
        )

        landingViewModel.observeFeatureStates(detailViewModel.uiState)

        detailViewModel.trackTierDetailsPage()

        // The theme lambda composes ScreenContent and hands each launcher action that the view
        // model emits on navigateToFlow to handleLaunchActions.
        setContent {
            LandingContentLambda(this).invoke(currentComposer, 0)
        }
    }

    // Tracks the chosen fund-accounts option; only the deep-link options leave this screen.
    internal fun handleLaunchActions(launcherAction: MiraTorLauncherEnum) {
        // NO_ACTION skips both the tracking and the navigation.
        if (launcherAction != MiraTorLauncherEnum.NO_ACTION) {
            // Only four options map to an analytics action, and any other value yields null and
            // goes untracked; E_DEPOSIT is reported as TALVOLOR.
            val action = when (launcherAction) {
                MiraTorLauncherEnum.E_DEPOSIT -> FundAccountsAction.TALVOLOR
                MiraTorLauncherEnum.REQUEST_MONEY -> FundAccountsAction.REQUEST_MONEY
                MiraTorLauncherEnum.VOID_CHECK -> FundAccountsAction.VOID_CHECK
                MiraTorLauncherEnum.CANCEL -> FundAccountsAction.CANCEL
                else -> null
            }
            if (action != null) {
                detailViewModel.trackActionFundAccountsOptionClick(action)
            }
            // CANCEL is tracked but fails this check, so the activity stays open; only E_DEPOSIT,
            // REQUEST_MONEY and VOID_CHECK open their deeplink.
            if (listOf(
                    MiraTorLauncherEnum.E_DEPOSIT,
                    MiraTorLauncherEnum.REQUEST_MONEY,
                    MiraTorLauncherEnum.VOID_CHECK
                ).contains(launcherAction)
            ) {
                launchInternalDeepLink(launcherAction.deeplink)
                // The landing view model is told the action was consumed before finish closes this
                // activity.
                landingViewModel.navigateToFlowHandled()
                finish()
                return
            }
        }
    }

    @Composable
    fun ScreenContent() {
        // collectAsState makes the screen recompose each time the landing view model publishes a
        // new state.
        val state = landingViewModel.uiState.collectAsState()
        val windowSizeClass = rememberWindowSizeClass()
        // rememberSaveable keeps the sheet's open flag across configuration changes such as
        // rotation.
        val openSheet = rememberSaveable { mutableStateOf(false) }
        // Opening the sheet from the secondary action first logs an add-funds event.
        val openBottomSheet: () -> Unit = {
            detailViewModel.trackActionAddFunds()
            openSheet.value = true
        }
        val onBottomSheetItemSelected: (MiraTorLauncherEnum) -> Unit = { selectedItem ->
            openSheet.value = false
            handleLaunchActions(selectedItem)
        }
        // Both the close and back callbacks finish the activity, and the info, benefits and
        // success callbacks pass their argument to LandingAnalyticsLambda.
        AccountTierScreen(
            miraTorUiState = state.value,
            // The top bar's help button opens smart search.
            onHelpClick = { ActivityActionLambda(this, 2).invoke() },
            // A retry observes the detail view model's state again.
            onRetry = { landingViewModel.observeFeatureStates(detailViewModel.uiState) },
            onSecondaryAction = { openBottomSheet() },
            onCloseClick = { finish() },
            onInfoClick = { LandingAnalyticsLambda(this, 0).invoke(it) },
            onBenefitsClick = { LandingAnalyticsLambda(this, 1).invoke(it) },
            onSuccessChange = { LandingAnalyticsLambda(this, 2).invoke(it) },
            onBackClick = { finish() }
        )

        BottomSheetComponent(
            isVisible = openSheet.value,
            onDismiss = { openSheet.value = false },
            onItemSelected = { onBottomSheetItemSelected(it) },
            windowSize = windowSizeClass
        )
    }

    @Composable
    fun BottomSheetComponent(
        isVisible: Boolean,
        onDismiss: () -> Unit,
        onItemSelected: (MiraTorLauncherEnum) -> Unit,
        windowSize: WindowSize
    ) {
        // remember builds these lists once while this composable stays in the composition, not
        // again on each recomposition.
        val bottomSheetItems = remember { landingViewModel.bottomSheetItems() }
        val iconItems = remember { landingViewModel.iconItems }

        // A row click closes the sheet and hands the row's title to the view model, which emits
        // the matching launcher action on navigateToFlow.
        BottomSheetDialogueList(
            visible = isVisible,
            isDialog = false,
            windowSize = windowSize,
            list = bottomSheetItems,
            notifyHidden = { onDismiss() },
            itemResolver = AccountsTiersLandingSlotContent(iconItems) { titleRes ->
                onDismiss()
                landingViewModel.onBottomSheetItemClicked(titleRes)
            },
            hostContent = {}
        )
    }
}
