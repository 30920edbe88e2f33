/*
 * Runs the lost or stolen card replacement flow for one account. It reads the account id from the
 * intent built by createIntent, loads that account from AccountsManager, fills the activity-scoped
 * view model and shows the details fragment. Fragments and the view provider call back into this
 * activity. The activity sends requests through the registered request helpers, whose results also
 * arrive here through the callback interfaces. Verification first fetches the user address and
 * then opens the verification panel. Replacement may first check Google Pay eligibility, then
 * sends the replace request, refreshes the accounts cache and opens the confirmation panel.
 */
package com.norledex.app.modules.accounts.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsReplaceLostStolenCardAnalyticsTracking
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardConfirmationFragment
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardListener
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardViewProvider
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType
import com.norledex.app.modules.accounts.tools.CardManagementHelper
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper
import com.norledex.ebanking.helpers.AccountsRequestHelper
import com.norledex.ebanking.helpers.GooglePushPayRequestHelper
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountQuickDetails.CreditCardStatus
import com.norledex.ebanking.models.Address
import com.norledex.ebanking.models.AlertTransaction
import com.norledex.ebanking.models.ContactInfo
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingTaskConfig
import com.norledex.ebanking.models.googlepay.CardProducts
import com.norledex.ebanking.models.googlepay.CountryCodes
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.tasks.Request
import com.norledex.framework.tools.BasePanelStateManipulator
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.tools.basic.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The class implements every callback interface its request helpers report to, so results are
 * delivered here. Callbacks this flow does not use are given empty bodies.
 */
@AndroidEntryPoint
class ReplaceLostStolenCardActivity : Hilt_ReplaceLostStolenCardActivity(),
    AccountsRequestHelper.ReplaceLostStolenCardCallback,
    AccountsRequestHelper.ReplaceLostStolenCardFetchAccountsCallback,
    ReplaceLostStolenCardListener,
    ReplaceLostStolenCardViewProviderListener,
    AccountsRequestHelper.Callback,
    AccountsRequestHelper.AlertTransactionDetailsCallback,
    GooglePushPayRequestHelper.FetchCardProductJsonCallback,
    GooglePushPayRequestHelper.FetchGooglePushPayOPCCallback,
    GooglePushPayRequestHelper.FetchGooglePushPayEligibleCardsCallback,
    SignonRequestHelper.SignOnCallback,
    SignonRequestHelper.FetchUserAddressCallback,
    SignonRequestHelper.FetchProfileCallback,
    SignonRequestHelper.FetchContactInfosCallback,
    SignonRequestHelper.FetchUserAddressManageMyCardCallback,
    SignonRequestHelper.FetchFeatureEligibilitiesCallback,
    SignonRequestHelper.FetchDigitalClientOnboardingAssignmentsCallback,
    SignonRequestHelper.FetchDigitalClientOnboardingTaskConfigCallback {
    /**
     * Set in onSetupServiceLayer. Several handlers dereference it with !!, so they rely on that
     * setup having run before any callback arrives.
     */
    private var viewProvider: ReplaceLostStolenCardViewProvider? = null
    /**
     * Assigned in onCreate from ViewModelProvider(this), so the same instance outlives
     * configuration changes of this activity. It holds the user's lost, stolen and fraud choices
     * that onReplaceLostStolenCard branches on.
     */
    private lateinit var replaceLostStolenCardViewModel: ReplaceLostStolenCardViewModel
    /**
     * Passed to the view provider when it opens the verification and confirmation panels. Dialog
     * mode is switched on only on tablets.
     */
    private var panelStateManipulator: BasePanelStateManipulator? = null
    /**
     * Records the ids of accounts whose card replacement request succeeded.
     */
    private var cardManagementHelper: CardManagementHelper? = null

    /**
     * Looks the helper up on every access. This only works after onSetupServiceLayer has
     * registered AccountsRequestHelper.
     */
    val accountsRequestHelper: AccountsRequestHelper
        get() = requestHelpers.getHelper(AccountsRequestHelper::class.java)
    val replaceLostStolenCardAnalyticsTracking: MyAccountDetailsReplaceLostStolenCardAnalyticsTracking
        get() = analyticsTrackingManager.myAccountDetailsReplaceLostStolenCardPackage

    /**
     * Creates the view provider and registers the four helpers before any getHelper call. Each
     * later getHelper(...) in this class depends on one of these registrations.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        viewProvider = ReplaceLostStolenCardViewProvider(this)
        requestHelpers.registerHelper(AccountsRequestHelper::class.java)
        requestHelpers.registerHelper(AccountDetailsRequestHelper::class.java)
        requestHelpers.registerHelper(GooglePushPayRequestHelper::class.java)
        requestHelpers.registerHelper(SignonRequestHelper::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_replace_lost_stolen_card)
        cardManagementHelper = CardManagementHelper()
        replaceLostStolenCardViewModel = ViewModelProvider(this)[ReplaceLostStolenCardViewModel::class.java]
        panelStateManipulator = BasePanelStateManipulator(supportFragmentManager).apply {
            setDialogMode(DisplayUtils.isTablet())
        }

        // Without this extra the view model is left unset and no fragment is added, so the
        // activity shows only its layout.
        intent.getStringExtra("EXTRA_REPLACE_LOST_STOLEN_CARD_ACCOUNT")?.let {
            val account = AccountsManager.getInstance().getAccount(it)
            val details = account.details
            replaceLostStolenCardViewModel.account = account
            // Marks the flow as launched with a specific account, which the view model exposes to
            // the fragments.
            replaceLostStolenCardViewModel.setIsLaunchFromCV(true)
            // True only when the account has details and the card status is BLOCKED. A missing
            // details object gives false.
            replaceLostStolenCardViewModel.creditCardLocked = account.details != null && CreditCardStatus.BLOCKED == account.details.creditCardStatus
            // Every status except INVALID makes the card eligible for locking.
            replaceLostStolenCardViewModel.setIsCardEligibleForLock(CreditCardStatus.INVALID != details.creditCardStatus)
            replaceLostStolenCardViewModel.replaceLostStolenCardDetailsVisible = true

            // On recreation the fragment manager restores the existing details fragment, so adding
            // it only on a fresh start keeps a second copy from stacking on top.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.container, ReplaceLostStolenCardDetailsFragment(), "Replace lost stolen")
                .commit()
        }
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.MY_ACCOUNTS
    }

    override fun hasAuthenticationHelper(): Boolean = true

    override fun hasSessionCheck(): Boolean = false

    /**
     * A lost card with no fraudulent transactions first fetches Google Pay eligible cards, and the
     * replace request is then sent from that fetch's success or failure callback. In every other
     * case the request goes out at once. For example, lost with fraud sends LOST, and stolen sends
     * STOLEN. A null account does nothing on the first path, but on the second path the request is
     * still sent, with a null id.
     */
    override fun onReplaceLostStolenCard(account: Account?) {
        if (true == replaceLostStolenCardViewModel.isLostCardSelected && !replaceLostStolenCardViewModel.isLostCardFraudulentTransactionsSelected) {
            account?.let {
                requestHelpers.getHelper(GooglePushPayRequestHelper::class.java).apply {
                    fetchGooglePushPayEligibleCards(account.id)
                }
            }
        } else {
            accountsRequestHelper.replaceLostStolenCard(
                account?.id,
                if (replaceLostStolenCardViewModel.isLostCardSelected) ReplaceLostStolenCardStatus.LOST else ReplaceLostStolenCardStatus.STOLEN
            )
        }
    }

    /**
     * Opens the web view with these two string resources so the user can update an out-of-date
     * address.
     */
    override fun onReplaceLostStolenCardAddressOutDateChangeAddress() {
        launchEmberWebView(
            R.string.dsr_lock_unlock_card_change_address,
            R.string.systemaccess_customerservices_drawer
        )
    }

    /**
     * The account id is not used; the view provider shows the out-of-date address message.
     */
    override fun handleReplaceLostStolenCardAddressOutOfDateFailure(accountId: String?) {
        viewProvider!!.showOutOfDateAddress()
    }

    /**
     * Cancels the flow, which finishes the activity, and then records the analytics event that
     * matches the error type. Each of the three error types has its own "call later" event.
     */
    override fun onReplaceLostStolenCardConfirmationCallUsLater(errorMessageType: ReplaceLostStolenErrorMessageType) {
        onCancelReplaceLostStolenCard()
        when (errorMessageType) {
            ReplaceLostStolenErrorMessageType.LOCKED_CARD -> replaceLostStolenCardAnalyticsTracking.trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsLaterAction()
            ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED -> replaceLostStolenCardAnalyticsTracking.trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsLaterAction()
            ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE -> replaceLostStolenCardAnalyticsTracking.trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsLaterAction()
        }
    }

    /**
     * Dials the number held in the string resource of the error type. Unlike "call later", this
     * leaves the flow open.
     */
    override fun onReplaceLostStolenConfirmationCallUsNow(errorMessageType: ReplaceLostStolenErrorMessageType) {
        launchDialerIntent(getString(errorMessageType.stringId))
        when (errorMessageType) {
            ReplaceLostStolenErrorMessageType.LOCKED_CARD -> replaceLostStolenCardAnalyticsTracking.trackMyAccountDetailsReplaceLostStolenCardConfirmationFraudCallUsNowAction()
            ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED -> replaceLostStolenCardAnalyticsTracking.trackMyAccountDetailsReplaceLostStolenCardConfirmationCardAlreadyLockedCallUsNowAction()
            ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE -> replaceLostStolenCardAnalyticsTracking.trackMyAccountDetailsReplaceLostStolenCardConfirmationIneligibleToLockCallUsNowAction()
        }
    }

    /**
     * Marks the local account BLOCKED, pushes the changed account through updateAccountDetails and
     * then recomputes creditCardLocked from that account. A null account or missing details leaves
     * creditCardLocked false.
     */
    override fun launchReplaceLostStolenCardLockCreditCard(account: Account?, isLostCardSelected: Boolean) {
        account?.details?.creditCardStatus = CreditCardStatus.BLOCKED
        requestHelpers.getHelper(AccountDetailsRequestHelper::class.java).apply {
            updateAccountDetails(account)
        }
        replaceLostStolenCardViewModel.creditCardLocked = account != null && account.details != null && CreditCardStatus.BLOCKED == account.details.creditCardStatus
    }

    override fun launchCardIneligibleForLock(isLostCard: Boolean) {
        viewProvider!!.showCardIneligibleForLock(isLostCard)
    }

    override fun launchCardAlreadyLockedConfirmation() {
        viewProvider!!.showCardAlreadyLockedConfirmation()
    }

    /**
     * Verification cannot open until the user address has been fetched. The result arrives in
     * handleReplaceLostStolenCardFetchUserAddressSuccess.
     */
    override fun launchReplaceLostStolenCardVerification(account: Account?) {
        requestHelpers.getHelper(SignonRequestHelper::class.java).apply {
            fetchUserAddressForReplaceLostStolenCardFlow(account)
        }
    }

    override fun handleReplaceLostStolenCardFetchUserAddressSuccess(
        account: Account?,
        userAddress: Address?
    ) {
        // Stores the fetched address on the session user when one exists; with no user the address
        // is dropped.
        sessionInfo.user?.let {
            it.userAddress = userAddress
        }
        // The analytics label is the account display name, but only when the account and its type
        // are non-null; otherwise it is an empty string.
        replaceLostStolenCardAnalyticsTracking.trackMyAccountDetailsReplaceLostStolenCardVerificationNoFraudState(if (account != null && account.type != null) account.displayName else "")
        viewProvider!!.launchReplaceLostStolenCardVerification(panelStateManipulator)
    }

    /**
     * Cancelling still returns RESULT_OK to the caller after the flow fragments are popped and the
     * view model's live data is reset.
     */
    override fun onCancelReplaceLostStolenCard() {
        popReplaceLostStolenFragments()
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun handleReplaceLostStolenCardSuccess(result: ReplaceLostStolenCardRequestResult?) {
        // Records the replaced account id before the accounts cache is cleared.
        cardManagementHelper?.addReplaceLostStolenCardAccountId(result?.accountId)
        // Clearing the cache makes the fetch below load fresh accounts, which the confirmation
        // step then reads.
        AccountsManager.getInstance().reset()
        // The result arrives in handleReplaceLostStolenCardFetchAccountsSuccess or
        // handleReplaceLostStolenCardFetchAccountsFailure.
        accountsRequestHelper.fetchAccountsForReplaceLostStolenCard(result?.accountId)
    }

    /**
     * Clears the flow fragments and the view model state, then hands the failed request to the
     * default error handling.
     */
    override fun handleReplaceLostStolenCardFailure(request: Request<*>?) {
        popReplaceLostStolenFragments()
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables()
        handleDefaultError(request)
    }

    /**
     * Calls popReplaceLostStolenFragments twice. Each call clears the visibility flags and pops
     * once for every flow fragment present at that time. The confirmation panel opens afterwards.
     */
    override fun handleReplaceLostStolenCardFetchAccountsSuccess(accountId: String?) {
        popReplaceLostStolenFragments()
        popReplaceLostStolenFragments()
        viewProvider?.launchReplaceLostStolenCardConfirmation(panelStateManipulator)
        // The account is read from the cache that was just refreshed; if it is missing, the
        // analytics label falls back to an empty string.
        val account = AccountsManager.getInstance().getAccount(accountId)
        replaceLostStolenCardAnalyticsTracking.trackMyAccountDetailsReplaceLostStolenCardConfirmationNoFraudState(if (account != null && account.type != null) account.displayName else "")
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables()
    }

    /**
     * A failed refetch takes the same path as success, so the confirmation panel still opens.
     */
    override fun handleReplaceLostStolenCardFetchAccountsFailure(accountId: String?) {
        handleReplaceLostStolenCardFetchAccountsSuccess(accountId)
    }

    override fun fetchCountryCodesSuccess(countryCodes: CountryCodes?) {
        // Not applicable
    }

    override fun handleFetchCardProductsSuccess(cardProducts: CardProducts?) {
        // Not applicable
    }

    override fun fetchGooglePushPayOPCSuccess(googlePayOPC: GooglePayOPC?) {
        // Not applicable
    }

    /**
     * Runs only on the lost-without-fraud path. It sets Google Pay eligibility in the view model
     * and then sends the LOST replacement request.
     */
    override fun handleFetchGooglePayEligibleCardsSuccess(
        eligibleGooglePayCards: PaymentCards?,
        accountId: String,
    ) {
        val account = AccountsManager.getInstance().getAccount(accountId)
        var isEligible = false
        if (eligibleGooglePayCards?.paymentCards != null) {
            // Eligible when a card matches both the account's product code and its card suffix
            for ((_, _, _, cardProductCode, _, _, cardSuffix) in eligibleGooglePayCards.paymentCards!!) {
                // Both values are compared case-insensitively. For example, an account with
                // product "ABC" and suffix "1234" matches a card with "abc" and "1234". The first
                // match stops the loop.
                if (account.product.code.equals(cardProductCode, ignoreCase = true) && account.cardSuffix.equals(cardSuffix, ignoreCase = true)) {
                    isEligible = true
                    break
                }
            }
        }
        replaceLostStolenCardViewModel.googlePayCardEligible = isEligible
        // The request is sent whether or not a matching card was found.
        accountsRequestHelper.replaceLostStolenCard(accountId, ReplaceLostStolenCardStatus.LOST)
    }

    /**
     * A failed eligibility fetch still sends the LOST request, and googlePayCardEligible is left
     * at its current value.
     */
    override fun handleFetchGooglePayEligibleCardsFailure(accountId: String) {
        accountsRequestHelper.replaceLostStolenCard(accountId, ReplaceLostStolenCardStatus.LOST)
    }

    override fun handleFetchLostStolenCardReplacementEvaluationsSuccess(accountId: String?) {
        // Not applicable
    }

    override fun handleFetchLostStolenCardReplacementEvaluationsFailure(request: Request<*>?) {
        // Not applicable
    }

    /**
     * Clears both visibility flags and pops the back stack once for each details, verification or
     * confirmation fragment currently attached. Other fragments are not counted.
     */
    fun popReplaceLostStolenFragments() {
        replaceLostStolenCardViewModel.replaceLostStolenCardDetailsVisible = false
        replaceLostStolenCardViewModel.replaceLostStolenCardVerificationVisible = false

        val fragmentsList = ArrayList<String>()
        fragmentsList.add(ReplaceLostStolenCardDetailsFragment::class.java.name)
        fragmentsList.add(ReplaceLostStolenCardVerificationFragment::class.java.name)
        fragmentsList.add(ReplaceLostStolenCardConfirmationFragment::class.java.name)

        for (frag in supportFragmentManager.fragments) {
            if (frag != null) {
                if (fragmentsList.contains(frag.javaClass.name)) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        }
        // Runs any pending transactions now, and then refreshes the options menu for the new top
        // fragment.
        supportFragmentManager.executePendingTransactions()
        invalidateOptionsMenu()
    }

    override fun googlePushPayCustomerInformationMissing() {
        // Not Applicable
    }

    /**
     * Clears the flow fragments and then opens the Google Pay landing screen. This activity stays
     * on the stack behind it.
     */
    override fun addDigitalCardToGooglePay() {
        popReplaceLostStolenFragments()
        startActivity(GooglePushPayLandingActivity.createIntent(this))
    }

    override fun handleSendUserSignOnSuccess(user: User) {
        // Not Applicable
    }

    override fun handleSendUserSignOnFailure(problems: Problems?) {
        // Not Applicable
    }

    override fun handleFetchUserAddressSuccess(address: Address?) {
        // Not Applicable
    }

    override fun handleFetchProfileSuccess(userProfile: UserProfile?) {
        // Not Applicable
    }

    override fun handleFetchProfileFailure() {
        // Not Applicable
    }

    override fun handleReplaceDamagedCardFetchUserAddressSuccess(address: Address?) {
        // Not Applicable
    }

    override fun handleReplaceDamagedCardFetchUserAddressFailure() {
        // Not Applicable
    }

    override fun handleFetchContactInfoSuccess(contactInfo: ContactInfo?) {
        // Not Applicable
    }

    override fun handleFetchContactInfoFailure() {
        // Not Applicable
    }

    override fun handleFetchAlertTransactionDetailSuccess(alertTransaction: AlertTransaction?) {
        // Not Applicable
    }

    override fun handleFetchAccountsSuccess() {
        // Not Applicable
    }

    override fun handleFetchAccountsFailure() {
        // Not Applicable
    }

    override fun handleFetchFeatureEligibilitiesSuccess(featureEligibilities: FeatureEligibilities?) {
        // Not Applicable
    }

    override fun handleFetchFeatureEligibilitiesFailure() {
        // Not Applicable
    }

    override fun handleFetchDigitalClientOnboardingAssignmentsSuccess(
        digitalClientOnboardingCaseAssignment: DigitalClientOnboardingCaseAssignment?,
    ) {
        // Not Applicable
    }

    override fun handleFetchDigitalClientOnboardingAssignmentsFailure() {
        // Not Applicable
    }

    override fun handleFetchDigitalClientOnboardingTaskConfigSuccess(digitalClientOnboardingTaskConfig: DigitalClientOnboardingTaskConfig?) {
        // Not Applicable
    }

    override fun handleFetchDigitalClientOnboardingTaskConfigFailure() {
        // Not Applicable
    }

    companion object {
        /**
         * Puts the account id under the same extra key that onCreate reads, so the two strings
         * must stay identical.
         */
        fun createIntent(
            context: Context,
            account: String,
        ): Intent = Intent(context, ReplaceLostStolenCardActivity::class.java).apply {
            this.putExtra("EXTRA_REPLACE_LOST_STOLEN_CARD_ACCOUNT", account)
        }
    }
}
