/*
 * Runs the cash-back redemption flow as one activity over a navigation graph, moving from a
 * details screen to verification and then to confirmation. onCreate copies the account, card and
 * balance extras into the shared view model, collects its UI state while the activity is started,
 * and asks it to load accounts. validateRedeemCashBackDetails builds a RedeemCashBack and sends it
 * for validation. The validated object is kept and sent again on confirm, and a successful
 * redemption moves to confirmation. Blocking errors are shown as alerts that set
 * finishAfterDismiss, and onViewDismissed finishes the activity once that alert closes.
 */
package com.norledex.app.modules.onDemandRedemption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.interfaces.ErrorFragmentButtonCallback
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.databinding.ActivityOnDemandRedemptionLandingBinding
import com.norledex.app.home.LandingActivity
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper
import com.norledex.ebanking.helpers.RedeemCashBackRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.AccountDetail
import com.norledex.ebanking.models.AccountDetailCredit
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.RedeemCashBack
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.Capabilities
import com.norledex.extensions.loopAnimation
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Serves as the listener for the flow's fragments, as the callback target for both request
 * helpers, and as the dismiss and button handler for error alerts.
 */
@AndroidEntryPoint
class OnDemandRedemptionActivity :
    Hilt_OnDemandRedemptionActivity(),
    OnDemandRedemptionListener,
    RedeemCashBackRequestHelper.RedeemCashBackCallback,
    AccountDetailsRequestHelper.FetchAccountDetailsCallback,
    SimpleAlertFragment.DismissListener,
    ErrorFragmentButtonCallback {

    companion object {
        /**
         * The intent carries no extras, so onCreate keeps the view model's defaults and sets the
         * cash back to BigDecimal("0.0") from the float default.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, OnDemandRedemptionActivity::class.java)
    }

    private lateinit var binding: ActivityOnDemandRedemptionLandingBinding
    /**
     * Assigned in validateRedeemCashBackDetails and replaced by the validated copy on validate
     * success; redeemCashBackConfirmClicked reads it, so confirming before any validation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var redeemCashBack: RedeemCashBack
    /**
     * Set just before showing an alert that should end the flow; onViewDismissed reads and clears
     * it.
     */
    private var finishAfterDismiss = false

    /**
     * Looked up on every access, so it only works after setContentView has placed the nav host in
     * onCreate.
     */
    val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    val viewModel: OnDemandRedemptionViewModel by viewModels()
    private val viewProvider = OnDemandRedemptionViewProvider()
    private val emailAddressKey = "emailAddress"
    private val redeemAmountKey = "redeemAmount"

    /**
     * These codes are passed to ErrorAlertFactory.showSingleErrorMessage to choose the alert
     * shown.
     */
    private val notEligibleErrorCode = "0356"
    private val accountNotFoundErrorCode = "5600"
    private val accountNotActiveErrorCode = "5822"
    private val belowMinimumErrorCode = "6061"
    /**
     * Read from app config once, when the activity is constructed; handleFetchAccountDetailSuccess
     * compares the fetched balance against it.
     */
    private val minimumThreshold = BigDecimal(AppConfigHelper.getDividendCashbackMinimumThreshold())

    /**
     * With no current destination the press is consumed and nothing happens. From the start
     * destination the user is asked to confirm leaving. Verification pops back to details.
     * Confirmation finishes with RESULT_OK, the same as Done.
     */
    override fun onBackPressed() {
        navController.currentDestination?.let { currentDestination ->
            when (currentDestination.id) {
                navController.graph.startDestinationId -> {
                    viewProvider.showExitRedeemCashBack(supportFragmentManager, this)
                    BANKING.getUtilities().analyticsTrackingManager.redeemCashBackAnalyticsTracking?.trackDividendVisaCancelState()
                }
                R.id.RedeemCashBackVerificationFragment -> {
                    navController.popBackStack()
                }
                R.id.RedeemCashBackConfirmationFragment -> {
                    redeemCashBackConfirmationDoneClicked()
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Registration makes the later getHelper calls for these two helper classes resolve.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(RedeemCashBackRequestHelper::class.java)
        requestHelpers.registerHelper(AccountDetailsRequestHelper::class.java)
    }

    override fun activityManagesActionbar(): Boolean {
        return false
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.MY_ACCOUNTS
    }

    override fun showParityDefaultActionBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.fetchInlineErrors()

        // repeatOnLifecycle only runs the block once STARTED, which comes after onCreate returns,
        // so binding is inflated before the collector can call showLoading.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(OnDemandRedemptionStateCollector(this@OnDemandRedemptionActivity))
            }
        }
        with(viewModel) {
            intent.getStringExtra("KEY_CASH_BACK_ACCOUNT_ID")?.let { accountID = it }
            intent.getStringExtra("KEY_CASH_BACK_CARD_NAME")?.let { cardName = it }
            intent.getStringExtra("KEY_CASH_BACK_MASKED_CARD_NUMBER")?.let { maskedCardNumber = it }
            // Going through the float's string keeps its short decimal form: 12.3f becomes
            // BigDecimal 12.3, not the long binary expansion that converting through a double
            // would give.
            setCashBack(BigDecimal(intent.getFloatExtra("KEY_CASH_BACK_BALANCE", 0.0f).toString()))
        }
        binding = ActivityOnDemandRedemptionLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BANKING.getUtilities().analyticsTrackingManager.redeemCashBackAnalyticsTracking?.trackDividendVisaDetailsState()
        viewModel.fetchAccounts()
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.loadingView.loader.loopAnimation(isLoading)
        binding.loadingView.loaderContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    // Opens the credit card whose number ends with the digits passed in the intent,
    // or shows an error and finishes once it is dismissed.
    internal fun handleDirectLinkingToAccount() {
        // Without the last-digits extra, direct linking does nothing and the values from the
        // intent extras stay in place.
        val lastFour = intent.getStringExtra("KEY_REDEEM_CASH_BACK_LAST_FOUR") ?: return
        // The first credit account whose number ends with the given digits wins. A null group or
        // list gives null and takes the not-found path.
        val account = AccountsManager.getInstance().creditAccountGroup?.accounts
            ?.firstOrNull { it.accountNumber.endsWith(lastFour) }
        if (account == null) {
            finishAfterDismiss = true
            ErrorAlertFactory.showSingleErrorMessage(this, accountNotFoundErrorCode)
            return
        }
        // The checks run in order, so an inactive card that is also ineligible reports not-active.
        // A null details object fails the access-level check and also maps to not-active.
        val errorCode = when {
            account.status != AccountStatusType.ACTIVE -> accountNotActiveErrorCode
            account.details?.accessLevel != AccountQuickDetails.AccessLevel.ACCOUNT -> accountNotActiveErrorCode
            account.details?.creditCardStatus != AccountQuickDetails.CreditCardStatus.UNBLOCKED -> accountNotActiveErrorCode
            !account.hasCapability(Capabilities.CASH_BACK_ELIGIBLE) -> notEligibleErrorCode
            else -> null
        }
        if (errorCode != null) {
            finishAfterDismiss = true
            ErrorAlertFactory.showSingleErrorMessage(this, errorCode)
            return
        }
        // Overwrites any account values taken from the intent extras in onCreate with the matched
        // account.
        with(viewModel) {
            accountID = account.id
            cardName = account.displayName
            maskedCardNumber = StringUtils.maskCardNumberExceptLastFourDigits(account.accountNumber)
        }
        // The result arrives in handleFetchAccountDetailSuccess or
        // handleFetchAccountDetailFailure.
        requestHelpers.getHelper(AccountDetailsRequestHelper::class.java).fetchAccountDetail(account)
    }

    override fun redeemCashBackConfirmationDoneClicked() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The view model is updated before navigating, so the confirmation screen sees the redemption
     * result. Analytics reports 0 when no amount is set.
     */
    override fun handleRedeemCashBackSuccess(redeemCashBack: RedeemCashBack) {
        viewModel.update(redeemCashBack)
        navController.navigate(R.id.action_RedeemCashBackVerificationFragment_to_RedeemCashBackConfirmationFragment)
        val redeemedAmount = viewModel.redeemAmount.value ?: BigDecimal(0)
        BANKING.getUtilities().analyticsTrackingManager.redeemCashBackAnalyticsTracking?.trackDividendVisaConfirmationState(
            viewModel.requestId,
            redeemedAmount.toDouble()
        )
    }

    override fun handleRedeemCashBackError(problems: Problems) {
        handleDefaultError(problems)
    }

    override fun handleRedeemCashBackValidateSuccess(redeemCashBack: RedeemCashBack) {
        this.redeemCashBack = redeemCashBack
        navController.navigate(R.id.action_onDemandRedemptionDetailsFragment_to_RedeemCashBackVerificationFragment)
        BANKING.getUtilities().analyticsTrackingManager.redeemCashBackAnalyticsTracking?.trackDividendVisaVerificationState()
    }

    /**
     * Only the amount and email fields raise inline errors here. Problems on other fields change
     * nothing on screen through this method.
     */
    override fun handleRedeemCashBackValidateError(problems: Problems) {
        val redeemAmountPresent = problems.hasErrorField(redeemAmountKey)
        val emailErrorsPresent = problems.hasErrorField(emailAddressKey)
        if (redeemAmountPresent) viewModel.setCashBackAmountInlineError()
        if (emailErrorsPresent) viewModel.setEmailAddressInlineError()
    }

    override fun redeemCashBackCancelClicked() {
        BANKING.getUtilities().analyticsTrackingManager.redeemCashBackAnalyticsTracking?.trackDividendVisaCancelClickAction()
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun redeemCashBackConfirmClicked() {
        requestHelpers.getHelper(RedeemCashBackRequestHelper::class.java).redeemCashBack(
            redeemCashBack
        )
    }

    /**
     * Only the account id and the amount come from the view model. The email is attached only when
     * the view model requires email confirmation.
     */
    override fun validateRedeemCashBackDetails() {
        redeemCashBack = RedeemCashBack(null, viewModel.accountID, null, viewModel.redeemAmount.value, null, null)
        if (viewModel.isEmailConfirmationRequired) {
            redeemCashBack.emailAddress = viewModel.emailAddress
        }
        requestHelpers.getHelper(RedeemCashBackRequestHelper::class.java).redeemCashBackValidate(
            redeemCashBack
        )
    }

    /**
     * The balance goes into the view model even when it is below the threshold. For example, with
     * a threshold of 25 and a balance of 10, the alert is shown and the activity finishes when it
     * is dismissed.
     */
    override fun handleFetchAccountDetailSuccess(accountDetails: AccountDetail?) {
        accountDetails as AccountDetailCredit
        viewModel.setCashBack(BigDecimal(accountDetails.pointBalance.toString()))
        if (BigDecimal(accountDetails.pointBalance.toString()) < minimumThreshold) {
            finishAfterDismiss = true
            ErrorAlertFactory.showSingleErrorMessage(this, belowMinimumErrorCode)
        }
    }

    override fun setAccountDetail(accountDetail: AccountDetail?) {

    }

    /**
     * Any failure to fetch account details shows a generic error and ends the flow after
     * dismissal.
     */
    override fun handleFetchAccountDetailFailure() {
        finishAfterDismiss = true
        ErrorAlertFactory.showSingleErrorMessage(this, "0001")
    }

    override fun handleChequeDetailsSuccess(transaction: Transaction?) {

    }

    /**
     * Opens the terms URL in whatever app handles ACTION_VIEW for it.
     */
    override fun launchRedeemCashBackTermsAndConditions() {
        val url = resources.getString(R.string.on_demand_redemption_cash_back_terms_and_condition_url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * The right button leaves the flow for LandingActivity and removes this activity.
     */
    override fun onErrorFragmentButtonRightAction(code: String?, view: View?) {
        startActivity(Intent(this, LandingActivity::class.java))
        finish()
    }

    override fun onErrorFragmentButtonLeftAction(code: String?, view: View?) {}

    /**
     * The flag is cleared before finishing, so a later dismissal cannot trigger a second finish.
     */
    override fun onViewDismissed() {
        if (finishAfterDismiss) {
            finishAfterDismiss = false
            finish()
        }
    }
}
