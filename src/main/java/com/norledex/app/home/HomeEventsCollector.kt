/*
 * Turns each home-screen event from the home view model into an action on the landing activity,
 * such as starting a screen, an intent, a dialog or a deep link, and often records an analytics
 * event too. As a flow collector, emit is called once for each event, in the order the flow emits
 * them, by whichever coroutine collects with this object. Every branch runs inside
 * with(landingActivity), so unqualified calls resolve against that activity. Card events carry an
 * account or card id that is passed to activity handlers or looked up through the AccountsManager
 * singleton, and a few branches store a Pair in the home view model instead of opening a screen.
 */
package com.norledex.app.home

import android.os.Bundle
import android.view.View
import com.norledex.android.mobi.banking.extensions.getAppendedUrl
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.app.R
import com.norledex.connect.contactus.rules.ContactUsRulesImpl
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.home.ui.HomeViewModel
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.QuickActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own apart from the activity reference, so each emit depends only on the
 * incoming event and the activity's current state.
 */
class HomeEventsCollector(private val landingActivity: LandingActivity) :
    FlowCollector<HomeViewModel.HomeEvents> {

    override suspend fun emit(value: HomeViewModel.HomeEvents) {
        // Inside this scope this@with is the landing activity, used where an explicit activity or
        // context argument is needed.
        with(landingActivity) {

            // The final else turns any event type not listed here into a no-op, so a new event
            // compiles but does nothing until a branch is added.
            when (value) {
                is HomeViewModel.HomeEvents.HomeProblems -> handleDefaultError(value.problem.asLegacyProblems())
                is HomeViewModel.HomeEvents.AccountCardsDataLoaded -> {
                    // The completion flag is set first so that it already reads true when
                    // handleDeepLink runs right after.
                    requestCompletionStatusesViewModel.fetchAccountsRequestCompletionStatusValue = true
                    handleDeepLink()
                }
                // getAppendedUrl is given the weblink string resource and true, and its callback
                // receives the resulting URL, which is opened in an external browser.
                HomeViewModel.HomeEvents.OpenCDIC -> analyticsTrackingManager.modelValidationPackage!!.getAppendedUrl(
                    getString(R.string.cdic_weblink), true
                ) { url -> launchExternalBrowser(url) }
                HomeViewModel.HomeEvents.LaunchSurvey -> launchFeedbackSurvey()
                HomeViewModel.HomeEvents.LaunchHelpCentre -> {
                    // The help-centre action is tracked before the side panel's help-centre intent
                    // is started.
                    analyticsTrackingManager.myAccountCVPackage.trackHelpCentreAction()
                    startActivity(
                        sidePanelDrawerController.getLaunchIntent(
                            SidePanelDrawerType.HELP_CENTRE
                        )
                    )
                }

                is HomeViewModel.HomeEvents.ContentCardClick -> {
                    // Exact string comparison with the targeted-offers URL resource; only an
                    // identical link opens the drawer item, and any other link, even one differing
                    // only in case or a trailing slash, goes to urlLaunchUseCase.
                    if (value.deeplink == resources.getString(R.string.systemaccess_targeted_offers_url)) {
                        // If getDrawerController() returns null, the safe call skips the launch
                        // and the click has no effect.
                        getDrawerController()?.startLaunchItem(SidePanelDrawerType.TARGETED_OFFER)
                    } else {
                        urlLaunchUseCase(value.deeplink)
                    }
                }
                is HomeViewModel.HomeEvents.LaunchQuickActions -> {

                    // Six quick actions are handled; any other value falls through to else and is
                    // ignored.
                    when (value.action) {
                        QuickActions.MoveMoney ->
                            moveMoneyBottomSheet()
                        QuickActions.PlansInsight ->
                            onIgniteClicked()
                        QuickActions.BillPayments -> {
                            // The null argument means no bundle, so no account is preselected;
                            // analytics is recorded only when isCIBC() returns false.
                            onBillPaymentsClicked(null)
                            if (!isCIBC()) homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                "my-accounts:quick-links:bill-payments"
                            )
                        }
                        QuickActions.More ->
                            onMoreClicked()
                        QuickActions.ETransfers -> {
                            // Same pattern as bill payments: the screen is opened first and the
                            // tracking call follows only when isCIBC() is false.
                            onRallaRenClicked()
                            if (!isCIBC()) homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                "my-accounts:quick-links:interac-etransfers"
                            )
                        }
                        QuickActions.Insight -> {
                            val launchIntent = sidePanelDrawerController.getLaunchIntent(
                                SidePanelDrawerType.MICRO_MOBILE_INSIGHTS
                            )
                            // resolveLauncher receives the same intent object that startActivity
                            // launches next, so it has to be called before it.
                            sidePanelDrawerController.resolveLauncher(this@with, launchIntent)
                            startActivity(launchIntent)
                            analyticsTrackingManager.myAccountCVPackage.trackMyAccountsInsightsAction(
                                false,
                                getString(R.string.systemaccess_welvilia_advertising_tracking_id)
                            )
                        }
                        else -> Unit
                    }
                }

                is HomeViewModel.HomeEvents.PrimaryActionClick -> {

                    // Destructures primaryOption into the account id and the chosen action through
                    // its first two components.
                    val (accountId, primaryAction) = value.primaryOption

                    when (primaryAction) {
                        AccountCardPrimaryOption.AddMoney -> onAddMoneyClicked(accountId)
                        AccountCardPrimaryOption.SendMoney ->
                            onRallaRenClicked(
                                Bundle().apply { putString("KEY_ACCOUNT", accountId) }
                            )
                        AccountCardPrimaryOption.PayBill ->
                            onBillPaymentsClicked(
                                Bundle().apply {
                                    // The account key is written only when isCIBC() is true;
                                    // otherwise an empty but non-null bundle is passed, unlike the
                                    // quick-action path, which passes null.
                                    if (isCIBC()) putString("KEY_ACCOUNT", accountId)
                                }
                            )
                        // Credit specific actions
                        AccountCardPrimaryOption.PayCard ->
                            onTransferFundsClicked(
                                accountId,
                                false,
                                true,
                                true
                            )
                        // Called without arguments, so unlike PayCard no account id or flags are
                        // passed.
                        AccountCardPrimaryOption.PayCardNoTransferTo ->
                            onTransferFundsClicked()
                        AccountCardPrimaryOption.LinkAccount ->
                            onLinkAccountsClicked(accountId)
                    }

                    // Runs after the when, so every primary action, including LinkAccount, is
                    // tracked with its account id after its handler has already been called.
                    trackPrimaryQuickActionButtonClick(accountId, primaryAction)
                }

                is HomeViewModel.HomeEvents.AccountCardClickAction ->
                    handleAccountCardClickAction(value.accountCompositeData)

                is HomeViewModel.HomeEvents.NotificationBannerActionClick -> {
                    // The middle component of the banner action is discarded; only the account id
                    // and the action decide what happens.
                    val (accountId, _, action) = value.cardNotificationBannerAction

                    when (action) {
                        AccountCardSecondaryOption.Dormant -> onDormantAccountBannerClick(accountId)
                        AccountCardSecondaryOption.ReadInstructions ->
                            onCreditCardViewInstructionsClick(accountId)
                        // The account is fetched from the AccountsManager singleton at click time
                        // and passed to the handler as returned.
                        AccountCardSecondaryOption.ReportLostStolen -> onReportLostStolen(
                            AccountsManager.getInstance().getAccount(accountId)
                        )
                        AccountCardSecondaryOption.UnlockCard -> onUnlockCard(
                            AccountsManager.getInstance().getAccount(accountId)
                        )
                        AccountCardSecondaryOption.ChoosePin -> onCreditCardChoosePinClick(accountId)
                        AccountCardSecondaryOption.Activated ->
                            onCreditCardAddToMobileWalletClick(accountId)
                        // Ignored options
                        AccountCardSecondaryOption.Dismiss -> Unit
                    }
                }

                is HomeViewModel.HomeEvents.SectionalNotificationBannerActionClick -> {
                    val (accountId, action) = value.sectionalNotificationBannerAction
                    when (action) {
                        AccountCardQuaternaryOptions.Dco -> onDigitalClientOnboardingHubClick(accountId)
                        AccountCardQuaternaryOptions.Unlock -> {
                            // Compares the session customer id with the banner's id; if the user
                            // or customer info is null the left side is null, so the else path
                            // runs unless accountId is null too.
                            if (sessionInfo.user?.customerInfo?.id == accountId) {
                                // On a match no screen opens here; the view model instead holds
                                // Pair(true, accountId).
                                homeViewModel.preDebitUnlockCardData = Pair(true, accountId)
                            } else {
                                onDebitCardUnlockClick(accountId)
                            }
                        }
                        AccountCardQuaternaryOptions.ChoosePin ->
                            onDebitCardChoosePinClick(accountId)
                        AccountCardQuaternaryOptions.ReadInstructions ->
                            onDebitCardReadInstructionsClick(accountId)
                    }
                }

                is HomeViewModel.HomeEvents.KYCNotificationBannerActionClick -> {
                    analyticsTrackingManager.kycAnalyticsTracking.trackGetStartedBannerClicked()
                    // The string "kyc" is appended straight to the prefix resource with no
                    // separator, so a prefix P yields "Pkyc".
                    launchInternalDeepLink(
                        getString(R.string.myaccounts_consolidated_deeplink_prefix) + "kyc"
                    )
                }

                is HomeViewModel.HomeEvents.TertiaryActionSelected -> {
                    // A null tertiary option skips the whole branch, including all analytics.
                    value.cardOptionTertiary?.let {
                        val (cardId, tertiaryOption) = it
                        // Built before the when for every option, even LockCard and SendMoney,
                        // which never use it, so getAccount runs on every selection; with an
                        // account type X the event name is the fixed literal plus X plus a suffix
                        // such as ":action-menu:unlock-card".
                        val eventPrefix: String = "cibc:olb:accounts:"+ accountTypeForAnalytics(AccountsManager.getInstance().getAccount(cardId))
                        when (tertiaryOption) {
                            AccountCardTertiaryOptions.LockCard -> {
                                // Lock records no analytics here, and nothing happens if
                                // lockUnlockCardViewProvider is null.
                                lockUnlockCardViewProvider?.showLockVerification(cardId)
                            }

                            AccountCardTertiaryOptions.UnlockCard -> {
                                homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                    eventPrefix + ":action-menu:unlock-card"
                                )
                                onUnlockCard(AccountsManager.getInstance().getAccount(cardId))
                            }

                            AccountCardTertiaryOptions.ReportLostStolen -> {
                                homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                    eventPrefix + ":action-menu:lost-stolen-card"
                                )
                                onReportLostStolen(
                                    AccountsManager.getInstance().getAccount(cardId)
                                )
                            }

                            AccountCardTertiaryOptions.ReplaceDamage -> {
                                homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                    eventPrefix + ":action-menu:replace-damaged-card"
                                )
                                // Replacement evaluation is started before the view model is given
                                // Pair(true, cardId).
                                replaceCardViewModel.evaluateDamageCardReplacement(cardId)
                                homeViewModel.replaceDamagedCardData = Pair(true, cardId)
                            }

                            AccountCardTertiaryOptions.ChoosePin -> {
                                val cardAccount = AccountsManager.getInstance().getAccount(cardId)
                                homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                    eventPrefix + ":action-menu:choose-pin"
                                )
                                // The deposit check comes first; an account that is neither
                                // deposit nor credit card still gets the choose-pin event tracked
                                // but triggers no action.
                                if (cardAccount.isDepositAccount()) {
                                    onManageMyCardClicked(cardId)
                                } else if (cardAccount.isCreditCard()) {
                                    onCreditCardChoosePinClick(cardId)
                                }
                            }

                            // TransferFundsFrom and TransferFundsTo differ only in the first
                            // boolean passed to createIntent, true here and false below.
                            AccountCardTertiaryOptions.TransferFundsFrom -> {
                                if (isCIBC()) {
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                        eventPrefix + ":action-menu:transfer-funds"
                                    )
                                } else {
                                    // When isCIBC() is false, a fixed event name is used and the
                                    // account type in eventPrefix is not included.
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction("my-accounts:more-options:transfer-funds")
                                }
                                // The account is looked up again here, apart from the lookup
                                // already done for eventPrefix.
                                startActivity(
                                    com.norledex.transferfunds.createIntent(
                                        landingActivity,
                                        AccountsManager.getInstance().getAccount(cardId),
                                        true,
                                        false,
                                        false,
                                        false
                                    )
                                )
                            }
                            AccountCardTertiaryOptions.TransferFundsTo -> {
                                if (isCIBC()) {
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                        eventPrefix + ":action-menu:transfer-funds"
                                    )
                                } else {
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction("my-accounts:more-options:transfer-funds")
                                }
                                startActivity(
                                    com.norledex.transferfunds.createIntent(
                                        landingActivity,
                                        AccountsManager.getInstance().getAccount(cardId),
                                        false,
                                        false,
                                        false,
                                        false
                                    )
                                )
                            }
                            // The bundle carries the card id and a prefill flag set to true; the
                            // bill-payment screen is opened before the tracking call.
                            AccountCardTertiaryOptions.PayBills -> {
                                onBillPaymentsClicked(
                                    Bundle().apply {
                                        putString("KEY_ACCOUNT", cardId)
                                        putBoolean("KEY_PAY_A_BILL_FROM_LANDING_PREFILL_FROM", true)
                                    }
                                )
                                if (isCIBC()){
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                        eventPrefix + ":action-menu:pay-bill"
                                    )
                                }else{
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                        "my-accounts:more-options:pay-bill"
                                    )
                                }

                            }
                            // SendMoney passes the card id in the bundle and records no analytics.
                            AccountCardTertiaryOptions.SendMoney ->
                                onRallaRenClicked(
                                    Bundle().apply {
                                        putString("KEY_ACCOUNT", cardId)
                                    }
                                )
                            // Analytics is recorded before the talvoLor screen opens.
                            AccountCardTertiaryOptions.TalvoLor -> {
                                // Event names are recorded before onTalvoLorClicked, with the
                                // prefixed form only when isCIBC() is true.
                                if (isCIBC()) {
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                        eventPrefix + ":action-menu:talvolor"
                                    )
                                } else {
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                        "my-accounts:more-options:talvolor"
                                    )
                                }
                                onTalvoLorClicked(cardId)
                            }

                            AccountCardTertiaryOptions.GlobalTransfer -> {
                                if (isCIBC()){
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                        eventPrefix + ":action-menu:global-money-transfer"
                                    )
                                }else{
                                    homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                        "my-accounts:more-options:transfer-funds-globally"
                                    )
                                }
                                // No card id is passed, so the global transfer starts without the
                                // selected card.
                                onGlobalMoneyTransferClicked()
                            }

                            AccountCardTertiaryOptions.ManageMyCard -> {
                                // Manage-my-card always uses eventPrefix, whatever isCIBC()
                                // returns.
                                homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                    eventPrefix + ":action-menu:manage-debit-card"
                                )
                                onManageMyCardClicked(cardId)
                            }

                            AccountCardTertiaryOptions.CreditCardProductSwitch -> {
                                // Product switch also always uses the prefixed event name and then
                                // passes the card id on to its handler.
                                homePageAnalyticsTracking.trackHomeScreenItemsAction(
                                    eventPrefix + ":action-menu:switch-credit-card"
                                )
                                onCreditCardProductSwitchClicked(cardId)
                            }
                            else -> Unit
                        }
                    }
                }

                is HomeViewModel.HomeEvents.AdvisorContactClick -> launchDialerIntent(value.number)

                is HomeViewModel.HomeEvents.AdvisorBookAppointmentClick ->
                    launchBookAMeeting(
                        true,
                        ContactUsRulesImpl().bookingItrcForQuickLinksAndSavingsGoal
                    )

                is HomeViewModel.HomeEvents.AdvisorGoalPlannerClick -> launchGoalPlanner()

                is HomeViewModel.HomeEvents.TotalBalanceQuickTipClick -> {
                    // The alert uses the tag "TOTAL_BALANCE_LINE", a title resource, the event's
                    // dialog content, a null argument and the OK button text; the final null is
                    // cast so that, when the call is resolved, its parameter type is
                    // View.OnClickListener?, and no listener is supplied.
                    AlertFragmentFactory.displayAlert(
                        this@with,
                        "TOTAL_BALANCE_LINE",
                        getString(R.string.total_balance_dialog_title),
                        value.dialogContent,
                        null,
                        getString(R.string.security_guarantee_dialog_ok_button),
                        null as View.OnClickListener?
                    )
                }

                is HomeViewModel.HomeEvents.LaunchInsights ->
                    trackContextualInsightsClick(value.contextualInsightsWidgetState)

                is HomeViewModel.HomeEvents.LaunchSecurityGuarantee -> onSecurityGuaranteeClick()

                else -> Unit
            }
        }
    }
}
