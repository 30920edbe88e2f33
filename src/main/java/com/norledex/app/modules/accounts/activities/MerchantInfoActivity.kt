/*
 * Shows merchant details for a single transaction of one account. onCreate attaches this activity
 * as callback to the transaction and merchant-info request helpers, looks up the account and
 * starts a transaction fetch. setTransactions then picks the transaction whose fitId matches the
 * intent value and requests its cleansed merchant info. Success and failure both land in the
 * shared AccountDetailsViewModel before MerchantInfoFragment opens, as a sheet on phone layouts
 * and as a dialog otherwise. Back, dismiss and a missing transaction all finish the activity, with
 * RESULT_CANCELED, RESULT_CANCELED and RESULT_OK respectively.
 */
package com.norledex.app.modules.accounts.activities

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import com.norledex.app.R
import com.norledex.app.modules.accounts.AccountDetailsViewModel
import com.norledex.app.modules.accounts.fragments.MerchantInfoFragment
import com.norledex.app.modules.accounts.fragments.MerchantLocationFragment
import com.norledex.app.modules.accounts.fragments.TransactionsQuestionsFragment
import com.norledex.ebanking.helpers.AccountTransactionsRequestHelper
import com.norledex.ebanking.helpers.CleansedMerchantInfoRequestHelper
import com.norledex.ebanking.helpers.DalteTraRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.CleansedMerchantInfo
import com.norledex.ebanking.models.TransactionSearchParameters
import com.norledex.ebanking.models.Transactions
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus
import com.norledex.framework.services.models.Problems
import com.norledex.framework.tools.BasePanelStateManipulator
import com.norledex.framework.tools.PanelStateManipulator
import com.norledex.services.utilities.context
import com.norledex.tools.basic.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * A container [android.app.Activity] that hosts transaction details.
 */
@AndroidEntryPoint
class MerchantInfoActivity : Hilt_MerchantInfoActivity(),
    MerchantInfoFragment.MerchantInfoListener,
    AccountTransactionsRequestHelper.Callback,
    DalteTraRequestHelper.Callback,
    CleansedMerchantInfoRequestHelper.Callback
{

    // Computed on first access and then cached; used both for the initial account lookup and again
    // when the merchant-info request is built.
    private val accountIdLazy by lazy {
        IntentExtraLoader(this, 0).invoke() as String?
    }
    // Matched against each fetched transaction's fitId in setTransactions to choose the
    // transaction to show.
    private val fitIdLazy by lazy {
        IntentExtraLoader(this, 1).invoke() as String?
    }

    // Assigned in onCreate; accountProductCode reads it, so any analytics call reached before
    // onCreate would throw UninitializedPropertyAccessException.
    private lateinit var account: Account

    // Activity-scoped, so the hosted fragments and this activity share the same active
    // transaction, merchant and problem state.
    private val viewModel by viewModels<AccountDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merchant_info)

        window.decorView.background = AppCompatResources.getDrawable(context, R.color.transparent)

        (requestHelpers.getHelper(AccountTransactionsRequestHelper::class.java) as AccountTransactionsRequestHelper).attachCallback(this)
        (requestHelpers.getHelper(CleansedMerchantInfoRequestHelper::class.java) as CleansedMerchantInfoRequestHelper).attachCallback(this)

        accountDetailsViewModel.setInstallmentPaymentHistoryFragmentVisibility(true)

        // Must run before fetchTransactions below, which receives this account.
        account = AccountsManager.getInstance().getAccount(accountIdLazy)

        (requestHelpers.getHelper(AccountTransactionsRequestHelper::class.java) as AccountTransactionsRequestHelper).fetchTransactions(account)
    }

    override fun onNavigatePopUpClicked() {

    }

    override fun onDismiss() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun hasDrawer(): Boolean {
        return false
    }

    override fun onMerchantInfoBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onDisputeMerchantClick(
        accountId: String?,
        transactionDate: String?,
        transactionId: String?,
        accountType: String?
    ) {
    }

    // The analytics event is sent before the null check, so it is recorded even when no number is
    // given; a non-domestic number launches nothing.
    override fun dialMerchantPhoneNumber(phoneNumber: String?, isDomesticNumber: Boolean) {
        analyticsTrackingManager.myAccountDetailsPackage
            .trackMyAccountDetailsCreditCardTransactionDetailsPhoneAction(accountProductCode)

        phoneNumber ?: return

        if (isDomesticNumber) {
            launchDialerIntent(phoneNumber)
        }
    }

    // The fragment is added, not replaced, so it stacks on top of whatever already sits in
    // R.id.container.
    override fun dontRecognizeMerchantTransaction() {
        analyticsTrackingManager.myAccountDetailsPackage
            .trackMyAccountDetailsCreditCardTransactionDetailsDontRecognizeAction(accountProductCode)

        TransactionsQuestionsFragment.newInstance(false)
            .also {
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.container,
                        it,
                        "TransactionsQuestionsFragment"
                    )
                    .commit()
            }
    }

    override fun onPendingTransactionInfoButtonClickAction() {

    }

    // Added over the current content like the questions fragment; the analytics event is sent
    // after the commit is scheduled.
    override fun showMerchantLocation() {
        MerchantLocationFragment()
            .also {
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.container,
                        it,
                        "MerchantLocationFragment"
                    )
                    .commit()
            }
        analyticsTrackingManager.myAccountDetailsPackage
            .trackMyAccountDetailsCreditCardTransactionDetailsMapAction(accountProductCode)
    }

    // The number is passed through as given, with neither the null return nor the domestic check
    // that dialMerchantPhoneNumber applies.
    override fun dialDisputePhoneNumber(phoneNumber: String?) {
        launchDialerIntent(phoneNumber)
    }

    override fun onRequestMerchantInfo() {

    }

    override fun onConvertToInstallmentClicked() {

    }

    override fun onRedeemWithPoints() {

    }

    // find returns the first transaction whose fitId equals the intent value; apply marks it
    // PrecheckStatus.CHECK and makes it the view model's active transaction. A null list or no
    // match takes the RESULT_OK exit. Otherwise the merchant request gets the product code of the
    // account, looked up again by id, and the state of the "Clarity" feature.
    override fun setTransactions(transactions: Transactions?) {
        this.transactions = transactions
        val transaction = transactions?.transactions?.find {
            it.fitId == fitIdLazy
        }?.apply {
            transactionPrecheckStatus = PrecheckStatus.CHECK
            accountDetailsViewModel.setActiveTransaction(this)
        }

        if (transaction == null) {
            setResult(RESULT_OK)
            finish()
            return
        }

        (requestHelpers.getHelper(CleansedMerchantInfoRequestHelper::class.java) as CleansedMerchantInfoRequestHelper).fetchCleansedMerchantInfo(
            transaction,
            AccountsManager.getInstance().getAccount(accountIdLazy).product.code,
            hasFeature("Clarity")
        )
    }

    // An empty Transactions stands in until setTransactions has stored a result.
    override fun getTransactions(): Transactions {
        return transactions?:Transactions()
    }

    // The fetch is made with default search parameters.
    override fun getSearchParameters(): TransactionSearchParameters {
        return TransactionSearchParameters()
    }

    override fun handleFetchListSuccess(moreTransactions: Transactions?) {

    }

    // Only this failure path is surfaced to the user; the more-list and installment failures below
    // do nothing.
    override fun handleFetchListFailure(problems: Problems?) {
        showError(problems)
    }

    override fun handleFetchMoreListSuccess(moreTransactions: Transactions?) {

    }

    override fun handleFetchMoreListFailure() {

    }

    // Registers the DalteTraRequestHelper, while onCreate only attaches callbacks to helpers
    // fetched by class, so this hook must run before those lookups.
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(DalteTraRequestHelper::class.java)
    }

    // The fitId argument is unused; the activity just closes with RESULT_OK after the analytics
    // event.
    override fun launchPrecheckedInstallmentPayment(fitId: String?) {
        analyticsTrackingManager.installmentPaymentPackage
            .trackPrecheckedTransactionInstallmentLaunch()

        setResult(RESULT_OK)
        finish()
    }

    override fun handleFetchActiveInstallmentsSuccess() {

    }

    override fun handleFetchActiveInstallmentsFailure(problem: Problems?) {

    }

    override fun handleFetchAllEligibleInstallmentTransactionSuccess(transactions: Transactions?) {

    }

    override fun handleFetchAllEligibleInstallmentTransactionFailure(problem: Problems?) {

    }

    override fun handleValidateDalteTraSuccess(installmentPayment: InstallmentPayment?) {

    }

    override fun handleValidateInstallmentPaymentFailure(problems: Problems?) {

    }

    override fun handleCreateDalteTraSuccess(installmentPayment: InstallmentPayment?) {

    }

    override fun handleCreateDalteTraFailure(problem: Problems?) {

    }

    override fun handleRetrieveInstallmentPaymentDetailSuccess(installmentPayment: InstallmentPayment?) {

    }

    override fun handleRetrieveInstallmentPaymentDetailFailure(problems: Problems?) {

    }

    override fun handleCancelInstallmentPaymentSuccess(installmentPaymentHistoryList: InstallmentPaymentHistoryList?) {

    }

    override fun handleCancelInstallmentPaymentFailure(problem: Problems?) {

    }

    // Suppresses the closing animation. API 34 and later use overrideActivityTransition; older
    // versions fall back to overridePendingTransition.
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    // Stores the merchant in the view model before the panel is created, so the fragment can read
    // it.
    override fun handleFetchCleansedMerchantInfoSuccess(cleansedMerchantInfo: CleansedMerchantInfo?) {
        accountDetailsViewModel.setActiveCleansedMerchant(cleansedMerchantInfo)
        showMerchantInfoPanel()
    }

    // Failure still opens the panel, with the problems stored in place of a merchant.
    override fun handleFetchCleansedMerchantInfoFailure(problems: Problems?) {
        accountDetailsViewModel.setMerchantInfoProblems(problems)
        showMerchantInfoPanel()
    }

    // Loading is cleared and isDialogMode is set before the fragment is shown, so the fragment
    // sees final state from its first read. Each call creates a new fragment and manipulator.
    private fun showMerchantInfoPanel() {
        accountDetailsViewModel.setLoading(false)

        val merchantInfoFragment = MerchantInfoFragment()
        val panelManipulator: PanelStateManipulator =
            BasePanelStateManipulator(supportFragmentManager)
        if (DisplayUtils.isPhoneLayout(this)) {
            accountDetailsViewModel.isDialogMode = false
            panelManipulator.showSheet(merchantInfoFragment, true)
        } else {
            accountDetailsViewModel.isDialogMode = true
            panelManipulator.showDialog(merchantInfoFragment)
        }
    }

    // Null until the first setTransactions call.
    private var transactions: Transactions? = null

    // Indirection over the viewModels delegate; every view model access in this class goes through
    // it.
    private val accountDetailsViewModel: AccountDetailsViewModel
        get() {
            return viewModel
        }

    // Returns the account type's code, or "" when the type is null, if the build_variant_cibc flag
    // is true or the account is not foreign. Example: with the flag false, a foreign account
    // reports product.fullName, while a domestic account with a null type reports "".
    private val accountProductCode: String?
        get() {
            return if (getBoolean(R.bool.build_variant_cibc) || !account.isForeignAccount) {
                if (account.type != null) account.type?.code else ""
            } else {
                account.product.fullName
            }
        }
}
