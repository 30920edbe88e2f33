/*
 * Runs the card activation flow. It submits the entered card details; on success it records the
 * card for the notification bar, fetches the accounts again and asks the view model whether the
 * client qualifies for the PayPro offer. That eligibility value, read from
 * manageCardViewModel.isClientPayProEligible, then decides whether each PIN choice leads to the
 * PayPro page or to the mobile wallet prompt. The request helpers registered in
 * onSetupServiceLayer make the calls, and their results come back through the callback interfaces
 * this class implements. When started with a "mobilewallet" extra, the activity opens straight on
 * the mobile wallet registration prompt instead.
 */
package com.norledex.app.modules.activatecard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import app.observer.FunctionObserverAdapter
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ActivateCardAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MobileWalletRegistrationAnalyticsTracking
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.android.mobi.banking.modules.web.PayProOffer
import com.norledex.android.mobi.banking.modules.web.launchWebsite
import com.norledex.app.R
import com.norledex.app.modules.accounts.tools.CardManagementHelper
import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment
import com.norledex.app.modules.activatecard.fragments.PayProOfferFragment
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.helpers.AccountsRequestHelper
import com.norledex.ebanking.helpers.ActivateCardRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.services.models.Problems
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivateCardActivity : Hilt_ActivateCardActivity(), ActivateCardRequestHelper.ActivateCardCallback,
    AccountsRequestHelper.Callback, ActivateCardChoosePinCallBack, ActivateCardCallback,
    PayProOfferFragment.PayProOfferClickAction, MobileWalletRegistrationFragment.MobileWalletRegistrationClickAction {

    internal lateinit var viewProvider: ActivateCardViewProvider
    /**
     * Set only in handleActivateCardStatusSuccess. Every method that reads it must run after a
     * successful activation, because reading an unset lateinit property throws.
     */
    internal lateinit var activateCardParameters: ActivateCardParameters
    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.ACTIVATE_CREDIT_CARD

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? {
        return null
    }

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase
    private val cardManagementHelper = CardManagementHelper()
    private val activateCardAnalyticsTracking = ActivateCardAnalyticsTracking()
    private val lazyAppBoy = appBoyLogger()
    internal val manageCardViewModel: ManageCardViewModel by viewModels()
    private val mobileWalletRegistrationAnalyticsTracking = MobileWalletRegistrationAnalyticsTracking()

    /**
     * True only while a fragment with this tag is attached and visible. The tag matches the one
     * used when the fragment is added in onCreate.
     */
    private val isMobileWalletFragmentVisible: Boolean
        get() = supportFragmentManager.findFragmentByTag("mobilewallet")
            ?.isVisible ?: false

    private val isPayProFragmentVisible: Boolean
        get() = supportFragmentManager.findFragmentByTag("paypro")?.isVisible ?: false

    /**
     * The message centre is offered only while the mobile wallet or PayPro step is on screen, not
     * on the activation form.
     */
    override fun hasMessageCentre(): Boolean {
        return isMobileWalletFragmentVisible || isPayProFragmentVisible
    }

    override fun hasAuthenticationHelper(): Boolean {
        return true
    }

    /**
     * Both helpers must be registered here because the later callbacks look them up by class with
     * getHelper.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()

        requestHelpers.registerHelper(ActivateCardRequestHelper::class.java)
        requestHelpers.registerHelper(AccountsRequestHelper::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The feature check runs before super.onCreate. With the activate-credit-card feature off,
        // a digital card activation request is sent to the accounts screen with an error flag and
        // this activity is finished. finish() does not leave onCreate, so the setup below still
        // runs.
        if ("com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD" == intent.action) {
            if (!hasFeature("ActivateCreditCard", RolloutServices.Feature.ACTIVATE_CREDIT_CARD)) {
                val myAccountsIntent = Intent("com.norledex.mobi.android.MY_ACCOUNTS")
                myAccountsIntent.putExtra("EXTRA_ACTIVATE_DIGITAL_CARD_ERROR", true)
                SidePanelDrawerController().resolveLauncher(
                    this,
                    myAccountsIntent
                )
                startActivity(myAccountsIntent)
                finish()
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activate_card)
        viewProvider = ActivateCardViewProvider(this)
        setupUpdatedSupportActionBar(
            lowerNavigationBarUseCase(),
            title,
            {
                finish()
            },
            if (intent.getBooleanExtra("EXTRA_BACK_NAVIGATION", false)) {
                MastheadNavigationType.BACK
            } else {
                MastheadNavigationType.DRAWER
            },
            MastheadNavigationType.BACK)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (intent.hasExtra("mobilewallet") && savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace<MobileWalletRegistrationFragment>(
                    R.id.fragmentContainer,
                    "mobilewallet"
                )
            }

            mobileWalletRegistrationAnalyticsTracking.mobileWalletRegistrationAction("cibc:olb:mobile-wallet-prompt:view")
        } else {
            // Without the extra, the activation form is the first screen, so that state is tracked
            // instead.
            activateCardAnalyticsTracking.trackActivateCardDetailsState()
        }

        // Back always closes the whole activity, whichever step is showing.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // The eligibility result, once the accounts are fetched after an activation, shows the
        // activation confirmation.
        manageCardViewModel.isClientPayProEligible.observe(this, FunctionObserverAdapter(ActivateCardHandler(this, 1)))

        lazyAppBoy.value.logCustomAppBoyEvent("ActivateCardLandingPageCampaign")
    }

    /**
     * Runs when the activation request succeeds. A null result still tracks the confirmation but
     * starts no follow-up.
     */
    override fun handleActivateCardStatusSuccess(activateCardParameters: ActivateCardParameters?) {
        activateCardAnalyticsTracking.trackActivateCardConfirmationState()
        if (activateCardParameters != null) {
            val activateCardCardNotificationBarAccounts =
                cardManagementHelper.activateCardCardNotificationBarAccounts
            // The card is appended to the helper's list, and the whole list is stored in the
            // session under this key.
            activateCardCardNotificationBarAccounts.add(activateCardParameters)
            BANKING.getSessionInfo().addToSession(
                "KEY_ACTIVATE_CARD_NOTIFICATION_BAR_ACCOUNT_IDS",
                activateCardCardNotificationBarAccounts
            )

            // Must be stored before fetchAccounts, because handleFetchAccountsSuccess reads it to
            // get the card number for the eligibility check.
            this.activateCardParameters = activateCardParameters

            AccountsManager.getInstance().reset()

            requestHelpers.getHelper(AccountsRequestHelper::class.java).apply {
                fetchAccounts()
            }
        }
    }

    override fun handleActivateCardStatusError(problems: Problems?) {
        // Codes 0001, 5819, 5820 and 5822 get a code-specific message from the view provider. Any
        // other code, or null problems, goes to the default error handling.
        when (val code = problems?.code) {
            "0001",
            "5819",
            "5820",
            "5822" -> viewProvider.showActivateCardError(
                code
            )
            else -> handleDefaultError(problems)
        }
    }

    override fun onActivateCard(activateCardDetails: ActivateCardParameters) {
        requestHelpers.getHelper(ActivateCardRequestHelper::class.java).apply {
            activateCard(activateCardDetails)
        }
    }

    /**
     * Second step after activation: with the accounts fetched again, the card number is sent for
     * the PayPro eligibility check, and the observer set in onCreate receives the result. No check
     * is made when the card number is null.
     */
    override fun handleFetchAccountsSuccess() {
        activateCardParameters.creditCard?.let { creditCardNumber ->
            manageCardViewModel.checkIfClientIsPayProEligible(
                creditCardNumber
            )
        }
    }

    /**
     * Opens the web PIN screen for the activated card. Nothing happens when its card number is
     * null.
     */
    override fun onActivateCardChoosePin() {
        activateCardParameters.creditCard?.let { creditCardNumber ->
            val accountId = manageCardViewModel.getActivateCardAccountId(
                creditCardNumber
            )
            // The two close flags are always opposite. True sends the user to the PayPro page
            // afterwards. False, or a null not yet known, gives shouldGoToPayProPageOnClose false
            // and shouldGoToMobileWalletRegistrationOnClose true.
            val isPayProEligible = manageCardViewModel.isClientPayProEligible.value
            val bundle = Bundle()
            // An unknown account id is passed as an empty string, and the type is sent as
            // "credit".
            bundle.putSerializable(
                "ARG_LAUNCH",
                ChangePinArgs(
                    accountId ?: "",
                    "CREDIT".lowercase(),
                    shouldGoToPayProPageOnClose = isPayProEligible ?: false,
                    shouldGoToMobileWalletRegistrationOnClose = !(isPayProEligible ?: false)
                )
            )
            bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
            bundle.putSerializable("KEY_ACTIVATE_CARD_FLOW", true)
            navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle)
        }
    }

    /**
     * Same close path as "maybe later", but without recording the deferral.
     */
    override fun onActivateCardPinAlreadySelected() {
        val isPayProEligible = manageCardViewModel.isClientPayProEligible.value
        viewProvider.closeActivateCard(
            isPayProEligible ?: false
        )
    }

    /**
     * Records the deferred PIN choice for the card, if it has a number. It then closes with the
     * current eligibility, counting null as not eligible.
     */
    override fun onActivateCardMaybeLater() {
        activateCardParameters.creditCard?.let { creditCardNumber ->
            manageCardViewModel.updateCreditChoosePinMaybeLater(
                creditCardNumber
            )
        }
        val isPayProEligible = manageCardViewModel.isClientPayProEligible.value
        viewProvider.closeActivateCard(
            isPayProEligible ?: false
        )
    }

    /**
     * A failed accounts fetch is ignored, so no eligibility check runs and the eligibility value
     * keeps whatever it held.
     */
    override fun handleFetchAccountsFailure() {
    }

    override fun showParityDefaultActionBar(): Boolean {
        return false
    }

    override fun onPayProGetStartedButtonClick() {

        val bundle = Bundle()

        // A missing card number is looked up as an empty string.
        val accountId =
            manageCardViewModel.getAccountId(activateCardParameters.creditCard ?: "")

        bundle.putSerializable(
            "ARG_LAUNCH",
            PayProOffer(accountId)
        )
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)

        navigateLauncherAction(
            "com.norledex.mobi.android.WEB_ACTIVITY",
            bundle,
            0
        )
    }

    override fun onPayProNoThanksButtonClick() {
        launchMyAccounts()
    }

    override fun launchAddToWallet() {
        mobileWalletRegistrationAnalyticsTracking.mobileWalletRegistrationAction("cibc:olb:mobile-wallet-prompt:accept")
        val accountId = intent.getStringExtra("KEY_ACCOUNT_ID")

        val creditCardNumber = accountId?.let { manageCardViewModel.getCardNumber(it) }
            ?: activateCardParameters.creditCard
        startActivity(GooglePushPayLandingActivity.createIntent(this).putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER", creditCardNumber))
    }

    /**
     * Reached both from the mobile wallet decline and from PayPro "no thanks", so both are tracked
     * as a mobile wallet decline.
     */
    override fun launchMyAccounts() {
        mobileWalletRegistrationAnalyticsTracking.mobileWalletRegistrationAction("cibc:olb:mobile-wallet-prompt:decline")
        launchInternalDeepLink(getString(R.string.myaccounts_consolidated_deeplink_prefix) + "accounts")
    }

    override fun learnMoreAboutMobileWallet() {
        mobileWalletRegistrationAnalyticsTracking.mobileWalletRegistrationAction("cibc:olb:mobile-wallet-prompt:learn-more")
        launchWebsite(this, resources.getString(R.string.mobile_wallet_registration_url))
    }
}
