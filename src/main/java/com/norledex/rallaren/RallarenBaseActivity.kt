/*
 * Base activity for the E_TRANSFER screens: on create it checks the session user against the send
 * rules and either hands off to subclasses through onActivityCreate or shows a message with a
 * close-style toolbar, or opens settings. Eligibility and blocking messages are recomputed on
 * every access from the session user, the send rules and the accounts manager's EMT source
 * accounts. Request helpers and analytics packages are getters that look their objects up each
 * time they are read. Two view models are held lazily in the activity's store, and remittance
 * fetch results arrive through the callback methods and go into the remittance-info model. Error
 * codes carried on an intent are shown as alerts, then removed from that intent.
 */
package com.norledex.rallaren

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenFulfillMoneyRequestAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenReceiveAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenStatusAnalyticsTracking
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.component.ComponentState
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.helpers.EmtAutodepositSettingsRequestHelper
import com.norledex.ebanking.helpers.EmtFetchStatusListRequestHelper
import com.norledex.ebanking.helpers.EmtFulfillMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.EmtReceiveRequestHelper
import com.norledex.ebanking.helpers.EmtRecipientRequestHelper
import com.norledex.ebanking.helpers.EmtRequestMoneyStatusRequestHelper
import com.norledex.ebanking.helpers.EmtRequestMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.EmtSendMoneyStatusRequestHelper
import com.norledex.ebanking.helpers.EmtSendMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.SystemContactsRequestHelper
import com.norledex.ebanking.helpers.rallaren.remittancedata.RallarenRemittanceDataRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel
import com.norledex.rallaren.settings.RallarenSettingsActivity
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.StringUtils
import java.util.LinkedList

/**
 * Marker extra that handleErrorFromIntent sets to true on an intent once it has shown that
 * intent's error code or codes.
 */
val EXTRA_LAUNCHED_WITH_ERROR_CODES: String = "EXTRA_LAUNCHED_WITH_ERROR_CODES"

/**
 * The activity is its own remittance fetch callback, so helper results land in
 * handleFetchRemittanceDataSuccess or handleFetchRemittanceDataFailure.
 */
abstract class RallarenBaseActivity : AppBoyActivity(),
    RallarenRemittanceDataRequestHelper.FetchRemittanceDataCallback {
    /**
     * Read once per instance when the activity is constructed; later rule changes do not affect an
     * existing activity.
     */
    val hasLowerNavigationBar: Boolean = BANKING.getRules().hasFeature("LowerNavigationBar")
    /**
     * Set only on the fallback paths in onCreate that keep the activity open; onCreateOptionsMenu
     * inflates the masthead menu only when it is true.
     */
    private var showToolbarMenu = false

    /**
     * The store, factory and extras lambdas run only on the first value access, which is why a
     * property initializer can refer to them before the activity is fully set up; the model then
     * lives in this activity's ViewModelStore.
     */
    val addContactViewModelLazy =
        ViewModelLazy(RallarenAddContactViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )
    /**
     * Same lazy store, factory and extras wiring as the add-contact model; first touched through
     * remittanceInfoViewModel.
     */
    val remittanceInfoViewModelLazy =
        ViewModelLazy(
            RallarenRemittanceInfoViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )

    /**
     * Fetched from the analytics tracking manager on each access, not cached.
     */
    val rallarenLandingPageAnalytics: RallarenAnalytics
        get() = BANKING.getUtilities().getAnalyticsTrackingManager().getRallarenPackage(
        )

    /**
     * The first read creates the view model through remittanceInfoViewModelLazy; later reads
     * return the same instance.
     */
    val remittanceInfoViewModel: RallarenRemittanceInfoViewModel
        get() = remittanceInfoViewModelLazy.value

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.E_TRANSFER
    }

    /**
     * Fed into the blocking check in isBlocked, so overriding it changes which blocking message
     * the rules may return; false here.
     */
    open val isReceivingMoney: Boolean
        get() = false

    override fun hasDrawer(): Boolean {
        return true
    }

    override fun hasMessageCentre(): Boolean {
        return true
    }

    override fun hasAuthenticationHelper(): Boolean {
        return true
    }

    override fun showParityDefaultActionBar(): Boolean {
        return false
    }

    /**
     * True when either message is non-empty, that is when onCreate will show a message instead of
     * normal content; both getters rerun the rule checks on each call.
     */
    override fun activityManagesActionbar(): Boolean {
        return (StringUtils.isNotEmpty(eligibilityMessage) || StringUtils.isNotEmpty(isBlocked))
    }

    /**
     * Supplies no controller; the fallback paths in onCreate configure the toolbar themselves.
     */
    override fun createActionbarController(): ActionbarController<AppCompatActivity?>? {
        return null
    }

    /**
     * Resolved from requestHelpers by class on every access.
     */
    val emtFetchStatusListRequestHelper: EmtFetchStatusListRequestHelper
        get() = requestHelpers.getHelper(
            EmtFetchStatusListRequestHelper::class.java
        )

    /**
     * Recomputed from the current session user on every read; null when there is no user or when
     * the send rules return no message.
     */
    val eligibilityMessage: String?
        get() {
            val user = sessionInfo.user
            return if (user != null) {
                rules.rallaRenSendRules
                    .checkRallaRenEligibilityMessage(
                        rules.customerRules, user, accountsManager.emtFromAccounts
                    )
            } else {
                null
            }
        }

    /**
     * Same shape as eligibilityMessage but asks for a blocking message, passing isReceivingMoney;
     * null when there is no session user.
     */
    private val isBlocked: String?
        get() {
            val user = sessionInfo.user
            return if (user != null) {
                rules.rallaRenSendRules
                    .checkForBlockingMessage(isReceivingMoney, user, accountsManager.emtFromAccounts)
            } else {
                null
            }
        }

    /**
     * Copies the getter into a local so the message shown is the one tested. Non-null means not
     * eligible, and the message replaces the content view. With no session user the getter yields
     * null, so this returns true.
     */
    open fun isEligibleForRallaren(): Boolean {
        val eligibilityMessage = eligibilityMessage
        if (eligibilityMessage != null) {
            setContentViewMessage(eligibilityMessage)
            return false
        }
        return true
    }

    /**
     * Returns true when there is no blocking message and false after showing it, so true means the
     * flow may continue; onCreate requires both this and isEligibleForRallaren to return true.
     */
    open fun isRallarenBlocked(): Boolean {
        val isBlocked = isBlocked
        if (isBlocked != null) {
            setContentViewMessage(isBlocked)
            return false
        }
        return true
    }

    /**
     * Builds the side panel's MY_ACCOUNTS launch intent, lets the drawer controller resolve its
     * launcher, then attaches the optional code under the same EXTRA_ERROR_CODE key that
     * handleErrorFromIntent reads.
     */
    fun goToConsolidatedView(errorCode: String?) {
        val sidepanelIntent: Intent = sidePanelDrawerController.getLaunchIntent(
            SidePanelDrawerType.MY_ACCOUNTS
        )
        sidePanelDrawerController.resolveLauncher(this, sidepanelIntent)
        // A null code leaves the intent without the extra.
        errorCode?.let {
            sidepanelIntent.putExtra("EXTRA_ERROR_CODE", it)
        }
        startActivity(sidepanelIntent)
    }

    /**
     * A single non-null EXTRA_ERROR_CODE wins over EXTRA_ERROR_CODES. Whichever is shown, the
     * intent gets the marker extra and the shown extra is removed, so a repeat call shows nothing
     * new. Example: an intent with both extras shows only the single code first; a second call on
     * the same intent would then show the list.
     */
    override fun handleErrorFromIntent(intent: Intent?) {
        if (intent != null) {
            // A key present but holding null falls through to the EXTRA_ERROR_CODES branch.
            if (intent.hasExtra("EXTRA_ERROR_CODE") && intent.getStringExtra("EXTRA_ERROR_CODE") != null) {
                intent.putExtra(EXTRA_LAUNCHED_WITH_ERROR_CODES, true)
                ErrorAlertFactory.showSingleErrorMessage(
                    this,
                    intent.getStringExtra("EXTRA_ERROR_CODE")
                )
                intent.removeExtra("EXTRA_ERROR_CODE")
            } else if (intent.hasExtra("EXTRA_ERROR_CODES")) {
                intent.putExtra(EXTRA_LAUNCHED_WITH_ERROR_CODES, true)
                ErrorAlertFactory.showMultipleErrorMessage(
                    this,
                    intent.getStringArrayExtra("EXTRA_ERROR_CODES")?.toList()
                )
                intent.removeExtra("EXTRA_ERROR_CODES")
            }
        }
    }

    fun getRallaRenAddContactViewModel(): RallarenAddContactViewModel {
        return addContactViewModelLazy.value
    }

    /**
     * Order matters: super.onCreate runs first; the card-lock redirect, inline-error fetch and
     * credit-only flag all happen before the session guard; only after the guard do the
     * eligibility checks choose between onActivityCreate and the fallback UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A locked login card sends the user to Manage Cards in the restricted flow.
        if (getBoolean(R.bool.build_variant_cibc)) {
            // The cast succeeds for a CardInfo or null; a session value of any other type throws
            // ClassCastException.
            val cardInfo: CardInfo? = sessionInfo.getFromSession(
                "LOGIN_CARD_INFO"
            ) as CardInfo?
            if (cardInfo != null && !cardInfo.lockDate.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putBoolean("RESTRICTED_FLOW_FROM_HOME", true)
                // onCreate carries on after starting this navigation; nothing here returns or
                // finishes the activity.
                navigateLauncherAction(
                    "com.norledex.mobi.android.MANAGE_CARDS",
                    bundle
                )
            }
        }

        // Called before the isFinishingWithoutSession guard, so it runs on every create, and it is
        // the first access that builds the add-contact view model.
        getRallaRenAddContactViewModel().fetchAddContactInlineErrors()

        val user: User? = sessionInfo.user
        // Needs both the resource flag and the CREDIT_ONLY segment; with no user the comparison is
        // null == CREDIT_ONLY, which is false.
        val isCreditOnly =
            (resources.getBoolean(R.bool.should_fetch_cco_indicator_flag)
                    && user?.segment == Segments.CREDIT_ONLY)

        // Stored on the same rallaRenSendRules object that the eligibility and blocking checks
        // below read.
        rules.rallaRenSendRules.setSimpliiCcoStatus(isCreditOnly)

        // Without a session the method stops here, so subclasses never receive onActivityCreate.
        if (isFinishingWithoutSession) {
            return
        }

        // && short-circuits: an ineligible user sees only the eligibility message, and the
        // blocking check with its own message runs only for eligible users.
        if (isEligibleForRallaren() && isRallarenBlocked()) {
            onActivityCreate(savedInstanceState)
        } else {
            // Both ineligible and blocked outcomes reach this branch, so both are tracked the same
            // way.
            rallarenLandingPageAnalytics.trackRallarenLandingNoEligibleAccount()
            // Credit-only users always get the close-style toolbar and menu, skipping the
            // registration check below.
            if (isCreditOnly) {
                // The toolbar is configured only when the current layout contains an actionbar
                // view.
                val actionbar = findViewById<View?>(R.id.actionbar)

                if (actionbar != null) {
                    setupUpdatedSupportActionBar(
                        shouldUseNewNavigation = hasLowerNavigationBar,
                        title = title,
                        altNavigationMode = MastheadNavigationType.CLOSE,
                        newNavigationMode = MastheadNavigationType.CLOSE
                    )
                }
                showToolbarMenu = true
            } else {
                // && binds tighter than ||, so this is true when the user is EMT_REGISTERED, when
                // there is no user, or when the user lacks EMT_REGISTER. Example: a user with
                // EMT_REGISTER but not EMT_REGISTERED makes it false and goes to settings.
                if (user != null && user.hasEntitlement(Entitlements.EMT_REGISTERED) || user == null || !user.hasEntitlement(
                        Entitlements.EMT_REGISTER
                    )
                ) {
                    val actionbar = findViewById<View?>(R.id.actionbar)

                    if (actionbar != null) {
                        setupUpdatedSupportActionBar(
                            shouldUseNewNavigation = hasLowerNavigationBar,
                            title = title,
                            altNavigationMode = MastheadNavigationType.CLOSE,
                            newNavigationMode = MastheadNavigationType.CLOSE
                        )
                    }
                    showToolbarMenu = true
                } else {
                    // Opens settings without finishing this activity; showToolbarMenu stays false,
                    // so no masthead menu is inflated here.
                    val settingsIntent = Intent(
                        this,
                        RallarenSettingsActivity::class.java
                    )
                    startActivity(settingsIntent)
                }
            }

        }
    }

    /**
     * Subclass hook, called from onCreate only when a session exists, the user is eligible and no
     * blocking message applies.
     */
    open fun onActivityCreate(savedInstanceState: Bundle?) {
        // Unless implemented, do nothing.
    }

    /**
     * Returning false keeps the options menu from being shown; the menu appears only after
     * onCreate set showToolbarMenu on a fallback path.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showToolbarMenu) {
            setupGenericToolbarMenu(
                R.menu.menu_masthead_actionbar,
                menu,
                menuInflater
            )
            return true
        }
        return false
    }

    /**
     * Replaces the stored intent so later getIntent calls see the newest intent rather than the
     * one that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Returns the AccountsManager singleton through getInstance on each read.
     */
    val accountsManager: AccountsManager
        get() = AccountsManager.getInstance()

    /**
     * This and every helper getter below resolve their helper from requestHelpers by class on each
     * access.
     */
    val autoDepositSettingsHelper: EmtAutodepositSettingsRequestHelper
        get() = requestHelpers.getHelper(
            EmtAutodepositSettingsRequestHelper::class.java
        )

    val emtReceiveRequestHelper: EmtReceiveRequestHelper
        get() = requestHelpers.getHelper(
            EmtReceiveRequestHelper::class.java
        )

    val emtSendMoneyTransferRequestHelper: EmtSendMoneyTransferRequestHelper
        get() = requestHelpers.getHelper(
            EmtSendMoneyTransferRequestHelper::class.java
        )

    val emtFulfillRequestHelper: EmtFulfillMoneyTransferRequestHelper
        get() = requestHelpers.getHelper(
            EmtFulfillMoneyTransferRequestHelper::class.java
        )

    val emtRequestMoneyTransferRequestHelper: EmtRequestMoneyTransferRequestHelper
        get() = requestHelpers.getHelper(
            EmtRequestMoneyTransferRequestHelper::class.java
        )

    val emtRequestMoneyStatusRequestHelper: EmtRequestMoneyStatusRequestHelper
        get() = requestHelpers.getHelper(
            EmtRequestMoneyStatusRequestHelper::class.java
        )

    /**
     * Resolves the same EmtSendMoneyTransferRequestHelper class as
     * emtSendMoneyTransferRequestHelper, so both names reach the same lookup.
     */
    val sendMoneyTransferRequestHelper: EmtSendMoneyTransferRequestHelper
        get() = requestHelpers.getHelper(
            EmtSendMoneyTransferRequestHelper::class.java
        )

    val emtSendMoneyStatusRequestHelper: EmtSendMoneyStatusRequestHelper
        get() = requestHelpers.getHelper(
            EmtSendMoneyStatusRequestHelper::class.java
        )

    val emtRecipientRequestHelper: EmtRecipientRequestHelper
        get() = requestHelpers.getHelper(
            EmtRecipientRequestHelper::class.java
        )

    val systemContactRequestHelper: SystemContactsRequestHelper
        get() = requestHelpers.getHelper(
            SystemContactsRequestHelper::class.java
        )

    val rallarenRemittanceDataRequestHelper: RallarenRemittanceDataRequestHelper
        get() = requestHelpers.getHelper(
            RallarenRemittanceDataRequestHelper::class.java
        )

    /**
     * These analytics packages, like the landing-page one, are fetched from the tracking manager
     * on every access.
     */
    val rallarenStatusAnalytics: RallarenStatusAnalyticsTracking
        get() = BANKING.getUtilities().getAnalyticsTrackingManager().getRallarenStatusPackage(
        )

    val rallarenFulfillAnalytics: RallarenFulfillMoneyRequestAnalyticsTracking
        get() = BANKING.getUtilities().getAnalyticsTrackingManager()
            .getRallarenFulfillMoneyRequestPackage()

    val rallarenReceiveAnalytics: RallarenReceiveAnalyticsTracking
        get() = BANKING.getUtilities().getAnalyticsTrackingManager().getRallarenReceivePackage(
        )

    /**
     * Hands the fetched info straight to the remittance-info view model, creating the model if
     * this is its first use.
     */
    override fun handleFetchRemittanceDataSuccess(remittanceInfo: RemittanceInfo) {
        remittanceInfoViewModel.setRemittanceInfo(remittanceInfo)
    }

    /**
     * Builds a one-item error list whose State takes the string form of the add-contact UI state's
     * contactAvailability together with ComponentState.ERROR, and gives that list to the
     * remittance-info view model.
     */
    override fun handleFetchRemittanceDataFailure() {
        val errorStateList =
            LinkedList<State>()

        val addErrorState =
            State(
                getRallaRenAddContactViewModel().addContactUiState.value.contactAvailability.toString(),
                ComponentState.ERROR
            )
        errorStateList.add(addErrorState)
        remittanceInfoViewModel.setRemittanceInfoErrorState(errorStateList)
    }

    /**
     * Returns true if the recipient in the add-contact view model has any field filled in
     * or a language preference different from the original one.
     */
    fun isAddContactInitialFieldPopulated(addContactViewModel: RallarenAddContactViewModel): Boolean {
        // A null recipient counts as not populated.
        val emtRecipient: EmtRecipient? = addContactViewModel.recipients.value
        // Example: empty email, phone and name, a null notification preference and the original
        // language give false; changing only the language gives true.
        return if (emtRecipient != null) (StringUtils.isNotEmpty(emtRecipient.emailAddress)
                || StringUtils.isNotEmpty(emtRecipient.phoneNumber)
                || StringUtils.isNotEmpty(emtRecipient.displayName)
                || (emtRecipient.notificationPreference != null)
                || addContactViewModel.originalLanguagePreference != emtRecipient.languagePreference) else false
    }
}
