/*
 * Opens a screen for linking an account: it chooses the account to show, decides whether all
 * accounts are listed, and then draws a Compose navigation graph. A view model holds the state;
 * this activity collects its state flow and reacts to the navigation destination in that state by
 * leaving for a transfer-funds or My Accounts screen. A dialog is composed while the state's
 * showNoTransferToDialog flag is set, and closing it calls the view model's dismiss handler. The
 * injected fields are used inside setContent, so they must be set before onCreate reaches it.
 */
package com.norledex.linkaccount.ui

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.navigation.compose.rememberNavController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.appboy.LazyAppBoy
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.linkaccount.R
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import com.norledex.linkaccount.ui.components.LinkedButCannotPayDialog
import com.norledex.linkaccount.ui.navigation.SetupAlertGraph
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.theme.BankingTheme
import com.norledex.transferfunds.createIntent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class LinkAccountActivity : Hilt_LinkAccountActivity(), ChatBotContext {

    @Inject
    lateinit var linkedAccountAnalyticsTracking: LinkedAccountAnalyticsTracking

    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    private val viewModel: LinkAccountViewModel by viewModels()

    /**
     * Set in onCreate before setContent, so the graph receives the value decided there.
     */
    @JvmField
    internal var showAllAccounts: Boolean = false

    /**
     * Logging goes through this holder's value, first used in onCreate.
     */
    private val appBoyLogger: LazyAppBoy = appBoyLogger()

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_ACCOUNTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id comes from the KEY_ACCOUNT extra first, then from the session's linkable account,
        // and then from the first credit account.
        val accountId: String = intent.getStringExtra("KEY_ACCOUNT")
            ?: sessionInfo.linkableAccId
            ?: AccountsManager.getInstance()
                .creditAccountGroup
                ?.accounts
                ?.firstOrNull()
                ?.accountId
            ?: ""

        // For example, with no extras this becomes true; with only KEY_ACCOUNT it stays false;
        // with only the flag extra, it takes that flag's value.
        showAllAccounts = intent.getBooleanExtra("LINK_ACCOUNT_SHOW_ALL_ACCOUNTS", false)
        // Without any link extras, all accounts are shown.
        if (!intent.hasExtra("KEY_ACCOUNT") && !intent.hasExtra("LINK_ACCOUNT_SHOW_ALL_ACCOUNTS")) {
            showAllAccounts = true
        }
        // The view model gets the id before the UI starts collecting its state.
        viewModel.initializeAccountId(accountId)
        appBoyLogger.value.logCustomAppBoyEvent("AccountLinkPageCampaign")

        // A white status bar with the light-status-bar flag, so the status icons are drawn dark.
        window.statusBarColor = getColor(R.color.white)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        setContent {
            val uiState by viewModel.stateFlow.collectAsState()
            val saveableStateHolder = rememberSaveableStateHolder()
            val coroutineScope = rememberCoroutineScope()

            // Re-runs for each new state value and acts on the destination that state holds.
            LaunchedEffect(uiState) {
                when (uiState.navigationDestination) {
                    LinkAccountViewModel.NavigationDestination.TRANSFER_FUNDS -> {
                        linkedAccountAnalyticsTracking.trackLinkCard(
                            "confirmation",
                            "confirmation",
                            "account-services>link-account>link"
                        )
                        // The analytics event is sent before the activity leaves for the transfer
                        // screen.
                        navigateToPayCard()
                    }

                    LinkAccountViewModel.NavigationDestination.CV -> {
                        navigateToCv()
                    }

                    LinkAccountViewModel.NavigationDestination.UNSET -> { }
                }
            }

            // The theme and the graph both read the imperial-service and private-wealth flags from
            // the same customer rules.
            BankingTheme(getBoolean(R.bool.build_variant_cibc), false, BANKING.getRules().customerRules.isImperialService, BANKING.getRules().customerRules.isPrivateWealth) {
                SetupAlertGraph(
                    viewModel,
                    rememberNavController(),
                    ::closeActivity,
                    linkedAccountAnalyticsTracking,
                    showAllAccounts,
                    smartSearchUseCase(),
                    ::launchSmartSearch,
                    BANKING.getRules().customerRules.isImperialService,
                    BANKING.getRules().customerRules.isPrivateWealth,
                    ::launchLink
                )
                // The dialog and its cannot-pay analytics are composed only while the state asks
                // for them.
                if (uiState.showNoTransferToDialog) {
                    // Keyed on Unit, so the cannot-pay event is tracked once each time the dialog
                    // enters composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        linkedAccountAnalyticsTracking.trackStateLinkAccountCannotPay()
                    }
                    LinkedButCannotPayDialog(
                        uiState.linkableAccountFormatted?.content?.linkedButCannotPayDialog,
                        viewModel::onNoTransferToDialogDismissed
                    )
                }
            }
        }
    }

    private fun closeActivity() {
        finish()
    }

    private fun navigateToCv() {
        // clearTop is set so the My Accounts screen is brought forward rather than added on top of
        // existing screens.
        navigateLauncherAction(
            "com.norledex.mobi.android.MY_ACCOUNTS",
            clearTop = true
        )
    }

    private fun navigateToPayCard() {
        startActivity(
            createIntent(
                this,
                AccountsManager.getInstance().getAccount(viewModel.accountId),
                false,
                true,
                true,
                true
            )
        )
        // Finishing after the start leaves the link screen off the back stack.
        finish()
    }

    /**
     * These static helpers let code outside the class reach the view model and closeActivity by
     * name.
     */
    companion object {
        @JvmStatic
        fun `_access$getViewModel`(activity: LinkAccountActivity) = activity.viewModel

        @JvmStatic
        fun `_access$closeActivity`(activity: LinkAccountActivity) = activity.closeActivity()
    }
}
