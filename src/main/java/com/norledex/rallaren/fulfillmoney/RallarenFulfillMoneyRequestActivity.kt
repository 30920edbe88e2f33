/*
 * Drives the flow for answering an incoming money request inside one navigation host: fetch the
 * request by its token, check eligibility, choose an account, accept or decline, and optionally
 * save the requester as a contact. onSetupServiceLayer registers the request helpers and stores
 * the token from the intent. onActivityCreate loads the request only when the view model has none.
 * Helper callbacks write server results into fulfillMoneyRequestViewModel and move the navigation
 * graph forward. The request held there is shared mutable state: several methods edit it in place
 * (reason, account, recipient preferences), and navigation and analytics choices read it back.
 */
package com.norledex.rallaren.fulfillmoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.alert.DestinationChangeListener
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.ebanking.helpers.EmtFulfillMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.EmtRecipientRequestHelper
import com.norledex.ebanking.helpers.EmtSendMoneyTransferRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.EmtTransferMoneyRequest
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.ebanking.models.interfaces.NotificationPreference
import com.norledex.ebanking.types.Entitlements
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.showPopupForRallarenDynamicLimitError0132
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.contacts.interfaces.RallarenAddContactInteractionListener
import com.norledex.rallaren.fulfillmoney.interfaces.RallarenFulfillMoneyEventListener
import com.norledex.rallaren.fulfillmoney.interfaces.RallarenFulfillMoneyInteractionListener
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.settings.RallarenSettingsActivity
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.norledex.rallaren.DynamicLimitsViewModelInjection

/**
 * Implements the fragment interaction listeners and the request helper callbacks, so both UI
 * events and network results are routed through this one coordinator.
 */
@AndroidEntryPoint
class RallarenFulfillMoneyRequestActivity :
    Hilt_RallarenFulfillMoneyRequestActivity(),
    RallarenFulfillMoneyEventListener,
    EmtFulfillMoneyTransferRequestHelper.Callback,
    EmtSendMoneyTransferRequestHelper.SendEmtCallback,
    EmtRecipientRequestHelper.AddCallback,
    RallarenFulfillMoneyInteractionListener,
    BaseBottomSheetDialogListener,
    RallarenAccountsBottomSheetFragment.Listener,
    RallarenAddContactInteractionListener {

    /**
     * Public and activity-scoped, so the loaded request outlives configuration changes and can be
     * read by collaborators that hold the activity.
     */
    val fulfillMoneyRequestViewModel by viewModels<RallarenFulfillMoneyRequestViewModel>()
    private val errorListViewModel by viewModels<RallarenErrorListViewModel>()
    /**
     * Created only on first access, which happens in handleDynamicLimitError when the 0132 popup
     * is shown.
     */
    private val rallaRenDynamicLimitsViewModel: RallaRenDynamicLimitsViewModel by lazy(DynamicLimitsViewModelInjection(this, null, null))
    /**
     * onBackPressed reads contactSuccessfullyAdded and launchMode from this view model to decide
     * whether to warn about discarding a contact.
     */
    val addContactViewModel by viewModels<RallarenAddContactViewModel>()

    /**
     * Assigned in onActivityCreate; onBackPressed checks isInitialized because a back press can
     * arrive before that assignment.
     */
    private lateinit var navController: NavController
    /**
     * Holds the dialogs used for discard, cancel, add-contact and success confirmations; also
     * assigned in onActivityCreate.
     */
    private lateinit var viewProvider: RallarenFulfillMoneyRequestViewProvider

    /**
     * Supplied by Hilt field injection.
     */
    @Inject
    lateinit var apiErrorsRepo: APIErrorsRepository

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // The layout must be set first, or findFragmentById finds no host fragment and the
        // non-null cast throws.
        setContentView(R.layout.activity_rallaren_fulfill_money)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        viewProvider = RallarenFulfillMoneyRequestViewProvider(this)

        // Fetching only when no details are held avoids a second fetch when the activity is
        // recreated and the view model still has the request. Results arrive in
        // handleFetchFmrDetailsSuccess or handleFetchFmrDetailsFailure.
        if (fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value == null) {
            emtFulfillRequestHelper.fetchFmrDetails(fulfillMoneyRequestViewModel.emtToken)
        }

        // Both inline error lists are requested up front so the screens in this flow can use them.
        errorListViewModel.fetchFMRInlineErrors()
        errorListViewModel.fetchReceiveMoneyInlineErrors()

        rallarenFulfillAnalytics.trackRallarenFulfillMoneyRequestLandingPage()

        navController.addOnDestinationChangedListener(DestinationChangeListener(this, 3))
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        // Registers one helper class per callback interface this activity implements.
        requestHelpers.registerHelper(EmtFulfillMoneyTransferRequestHelper::class.java)
        requestHelpers.registerHelper(EmtSendMoneyTransferRequestHelper::class.java)
        requestHelpers.registerHelper(EmtRecipientRequestHelper::class.java)
        // If the extra is absent, the token is left unset. isEligibleForRallaren then redirects
        // away when no request details are loaded either.
        val emtToken = intent.getStringExtra("EXTRA_EMT_TOKEN")
        emtToken?.let { fulfillMoneyRequestViewModel.setEmtToken(emtToken) }
    }

    /**
     * The view model builds the accept payload from the current request and the chosen account.
     */
    override fun acceptFulfillMoneyRequest() {
        emtFulfillRequestHelper.acceptFmr(fulfillMoneyRequestViewModel.generateAcceptTransfer())
    }

    override fun launchSelectAccountBottomSheet() {
        if (navController.currentDestination != null) {
            // The accounts sheet opens only from the details screen; from any other destination
            // the call does nothing.
            if (navController.currentDestination?.id == R.id.rallarenFulfillMoneyRequestDetailsFragment) {
                navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenAccountsBottomSheetFragment()
            }
        }
    }

    override fun onBottomSheetCloseButtonClicked(clickedView: View?, fragmentName: String) {
        if (clickedView != null) {
            // The keyboard is hidden before leaving the sheet; navigateBack then chooses how to
            // pop.
            Utils.hideKeyboard(clickedView)
        }
        navigateBack()
    }

    override fun declineFulfillMoneyRequest() {
        // Sends whatever request is held, cast to the nullable request type.
        emtFulfillRequestHelper.sendDeclineFmr(fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value as EmtTransferMoneyRequest?)
    }

    override fun fulfillMoneyRequestVerification() {
        val fmr = fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value as EmtTransferMoneyRequest?

        if (fmr != null) {
            // A declined request skips server validation and goes straight to verification. An
            // accepted one is validated first, and navigation waits for
            // handleSendFmrValidationSuccess. If no request is loaded, nothing happens.
            if (fmr.isDeclined) {
                navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenFulfillMoneyRequestVerificationFragment()
                rallarenFulfillAnalytics.trackRallarenFulfillMoneyDeclineRequestVerification()
            } else {
                emtFulfillRequestHelper.validateAcceptFmr(fulfillMoneyRequestViewModel.generateAcceptTransfer())
            }
        }
    }

    override fun launchRallaren() {
        // A null error code opens the rallaRen screen with no error. The extra marks this as the
        // receive-money deeplink flow, and finishing removes this activity from the back stack.
        val intent = RallarenActivity.createIntent(this, null)
        intent.putExtra("KEY_EMT_RECEIVE_MONEY_DEEPLINK_FLOW", true)
        startActivity(intent)
        finish()
    }

    override fun launchMyAccount() {
        // A null code opens the accounts overview without an error.
        goToConsolidatedView(null)
    }

    override fun launchSelectDeclineReasonBottomSheet() {
        navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenFulfillMoneyRequestDeclineReasonBottomSheetFragment()
    }

    override fun onBackPressed() {
        // Decides whether to leave directly, ask for confirmation, or reset state.
        // super.onBackPressed and superOnBackPressed are separate calls and are kept apart on
        // purpose per branch.
        if (::navController.isInitialized && navController.currentDestination != null) {
            // The discard prompt appears only when the contact is not yet saved and its first
            // fields hold input. After handleAddRecipientSuccess sets the flag, the same back
            // press passes through.
            if (navController.currentDestination!!.id == R.id.rallarenAddContactFragment &&
                !addContactViewModel.contactSuccessfullyAdded &&
                isAddContactInitialFieldPopulated(addContactViewModel)
            ) {
                viewProvider.showDiscardAddingRallarenContactConfirmation(
                    addContactViewModel.launchMode.value,
                    DebouncedOnClickListener {
                        superOnBackPressed()
                    }
                )
            } else if (navController.currentDestination!!.id == R.id.rallarenFulfillMoneyRequestAcceptOrDeclineFragment ||
                navController.currentDestination!!.id == R.id.rallarenFulfillMoneyRequestConfirmationFragment
            ) {
                // The accept/decline and confirmation screens use the inherited back behaviour
                // directly, with no prompt.
                super.onBackPressed()
            } else if (navController.currentDestination!!.id == R.id.rallarenFulfillMoneyRequestDetailsFragment) {
                val rallarenFulfillMoneyRequest =
                    fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value as EmtTransferMoneyRequest?
                if (rallarenFulfillMoneyRequest != null) {
                    // Backing out of a declined request clears its reason and resets the transfer
                    // state, so re-entering the details screen starts a fresh choice. An
                    // accepted-in-progress request asks for confirmation instead.
                    if (rallarenFulfillMoneyRequest.isDeclined) {
                        rallarenFulfillMoneyRequest.reason = null
                        fulfillMoneyRequestViewModel.resetTransferState()
                        superOnBackPressed()
                    } else {
                        viewProvider.showCancelFulfillMoneyRequestConfirmationtDialog(
                            DebouncedOnClickListener {
                                superOnBackPressed()
                            }
                        )
                    }
                } else {
                    superOnBackPressed()
                }
            } else {
                superOnBackPressed()
            }
        } else {
            superOnBackPressed()
        }
    }

    override fun handleFetchAccounts() {
        // Both the request and its account must be present; otherwise the method neither updates
        // the request nor navigates.
        if (fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value != null &&
            fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value!!.account != null
        ) {
            val mFulfillMoneyTransferDetails =
                fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value as EmtTransferMoneyRequest
            // Replaces the stored account with the instance AccountsManager holds for the same id
            // before confirmation is shown and tracked.
            mFulfillMoneyTransferDetails.account = AccountsManager.getInstance()
                .getAccount(mFulfillMoneyTransferDetails.account!!.id)
            // Confirmation after an accept is reached here, once accounts are fetched, and not
            // directly from handleSendFmrAcceptSuccess.
            navigateRallarenFulFillMoneyRequestVerificationFragmentToRallarenFulfillMoneyRequestConfirmationFragment()
            rallarenFulfillAnalytics.trackRallarenFulfillMoneyRequestConfirmation(
                mFulfillMoneyTransferDetails
            )
        }
    }

    /**
     * A null problems object passes a null error code on to the rallaRen screen.
     */
    override fun handleFetchFmrDetailsFailure(problems: Problems?) {
        navigateRallarenFulFillMoneyActivityToRallarenActivity(problems?.code)
    }

    override fun handleFetchFmrDetailsSuccess(result: EmtTransferMoneyRequest) {
        // Stores the request and passes its remittance info to the shared remittance view model.
        fulfillMoneyRequestViewModel.setFulfilMoneyTransfer(result)
        remittanceInfoViewModel.setRemittanceInfo(result.remittanceInfo)
    }

    /**
     * These send-money callbacks take no action in this flow; here the send-money helper is only
     * used to fetch accounts.
     */
    override fun handleSendEmtSuccess(rallarenRemittance: EmtTransfer?) {
    }

    override fun handleSendEmtVerificationSuccess(rallarenRemittance: EmtTransfer?) {
    }

    override fun handleSendEmtVerificationFailure(problems: Problems) {
    }

    override fun handleSendEmtPartialVerificationSuccess(rallarenRemittance: EmtTransfer?) {
    }

    override fun handleSendEmtPartialVerificationFailure() {
    }

    override fun handleSendFmrValidationSuccess(transfer: EmtTransferMoneyRequest) {
        // The server-validated request replaces the local copy before the verification screen
        // reads it.
        fulfillMoneyRequestViewModel.setFulfilMoneyTransfer(transfer)
        navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenFulfillMoneyRequestVerificationFragment()
        rallarenFulfillAnalytics.trackRallarenFulfillMoneyRequestVerification()
    }

    override fun handleSendFmrAcceptSuccess(transfer: EmtTransferMoneyRequest) {
        // Stores the accepted request, then fetches accounts. handleFetchAccounts refreshes the
        // account and navigates to confirmation.
        fulfillMoneyRequestViewModel.setFulfilMoneyTransfer(transfer)
        emtSendMoneyTransferRequestHelper.fetchAccounts()
    }

    override fun handleSendFmrDeclineSuccess() {
        // A decline goes straight from verification to confirmation, without refreshing accounts.
        navigateRallarenFulFillMoneyRequestVerificationFragmentToRallarenFulfillMoneyRequestConfirmationFragment()
        rallarenFulfillAnalytics.trackRallarenFulfillMoneyDeclineRequestConfirmation()
    }

    override fun handleAddRecipientVerifySuccess(newRecipient: EmtRecipient?) {
        // Adding a contact is two calls: saveRallarenContact verifies the recipient, and only a
        // successful verify reaches this actual add.
        emtRecipientRequestHelper.addRecipient(newRecipient)
    }

    override fun handleAddRecipientSuccess(recipient: EmtRecipient) {
        // The flag is set before navigateBack. navigateBack sends the add-contact destination
        // through onBackPressed, which would otherwise show the discard prompt.
        addContactViewModel.contactSuccessfullyAdded = true
        navigateBack()
        // Copies the saved contact into the request so later screens show it. The success dialog's
        // button then pops one more level.
        fulfillMoneyRequestViewModel.updateOriginalTransferDetailsRecipient(recipient)
        viewProvider.showRallarenContactAddedSuccessConfirmation(
            DebouncedOnClickListener {
                navigateBack()
            }
        )
    }

    override fun fetchAccounts() {
        sendMoneyTransferRequestHelper.fetchAccounts()
    }

    override fun launchNotificationPreferenceBottomSheet() {
        navigateAddContactToNotificationPreferenceBottomSheet()
    }

    override fun launchLanguagePreferenceBottomSheet() {
        navigateAddContactToLanguagePreferenceBottomSheet()
    }

    /**
     * The add-contact screen here only creates contacts, so delete, update and readdress do
     * nothing.
     */
    override fun deleteRallarenRecipientConfirmation() = Unit

    override fun updateRallarenContact(emtRecipient: EmtRecipient) = Unit

    override fun saveRallarenContact(emtRecipient: EmtRecipient) {
        // Starts the verify-then-add chain that ends in handleAddRecipientSuccess.
        emtRecipientRequestHelper.addRecipientVerify(emtRecipient)
    }

    override fun readdressRallarenContact(emtRecipient: EmtRecipient) = Unit

    /**
     * Checks run in order, and the first failing one redirects. Returns true only when every check
     * passes. After a redirect, it returns whatever the base implementation gives. Example: an
     * empty token with details already loaded passes the first check and moves on to the segment
     * rule.
     */
    override fun isEligibleForRallaren(): Boolean {
        val token = fulfillMoneyRequestViewModel.emtToken
        val emtTransferMoneyRequest =
            fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value as EmtTransferMoneyRequest?
        val emtFromAccounts: ArrayList<Account>? = accountsManager.emtFromAccounts
        val user = sessionInfo.user

        // With neither a token nor loaded details, there is no request to show.
        if (StringUtils.isEmpty(token) && emtTransferMoneyRequest == null) {
            navigateRallarenFulFillMoneyActivityToRallarenActivity(null)
        } else if (rules.rallaRenFmrRules.fmrUnavailableForSegment(user)) {
            goToConsolidatedView("5525")
        } else if (rules.rallaRenFmrRules.userMustRegisterForEmt(user) ||
            user == null || !user.hasEntitlement(Entitlements.EMT_REGISTERED)
        ) {
            navigateRallarenFulFillMoneyActivityToRallarenSettingsActivity()
        } else if (emtFromAccounts == null || emtFromAccounts.size == 0) {
            goToConsolidatedView("0141")
        } else if (!rules.rallaRenFmrRules.userIsRegisteredForEmt(user)) {
            navigateRallarenFulFillMoneyActivityToRallarenActivity("0001")
        } else {
            return true
        }
        return super.isEligibleForRallaren()
    }

    override fun navigateRallarenFulFillMoneyActivityToRallarenSettingsActivity() {
        // Hands the token and this flow's action string to settings, then finishes so back does
        // not return here.
        startActivity(
            RallarenSettingsActivity.createIntent(
                this@RallarenFulfillMoneyRequestActivity,
                fulfillMoneyRequestViewModel.emtToken,
                "com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST"
            )
        )
        // Fade animations replace the default activity transition.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)

        finish()
    }

    override fun navigateRallarenFulFillMoneyRequesAcceptOrDeclineFragmentToRallarenFulfillMoneyRequestDetailsFragment() {
        // The analytics event depends on whether the request is declined. Navigation still happens
        // when no request is loaded, with no event tracked.
        val rallarenFulfillMoneyRequest =
            fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value as EmtTransferMoneyRequest?
        if (rallarenFulfillMoneyRequest != null) {
            if (rallarenFulfillMoneyRequest.isDeclined) {
                rallarenFulfillAnalytics.trackRallarenFulfillMoneyDeclineRequestDetails()
            } else {
                rallarenFulfillAnalytics.trackRallarenFulfillMoneyRequestDetails()
            }
        }
        navController.navigate(R.id.action_rallarenFulfillMoneyRequestAcceptOrDeclineFragment_to_rallarenFulfillMoneyRequestDetailsFragment)
    }

    override fun navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenAccountsBottomSheetFragment() {
        navController.navigate(R.id.action_rallarenFulfillMoneyRequestDetailsFragment_to_rallarenAccountsBottomSheetFragment)
    }

    override fun navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenFulfillMoneyRequestVerificationFragment() {
        navController.navigate(R.id.action_rallarenFulfillMoneyRequestDetailsFragment_to_rallarenFulfillMoneyRequestVerificationFragment)
    }

    override fun navigateRallarenFulFillMoneyRequestVerificationFragmentToRallarenFulfillMoneyRequestConfirmationFragment() {
        navController.navigate(R.id.rallarenFulfillMoneyRequestVerificationFragment_to_rallarenFulfillMoneyRequestConfirmationFragment)
    }

    override fun navigateRallarenFulFillMoneyRequestDetailsFragmentToRallarenFulfillMoneyRequestDeclineReasonBottomSheetFragment() {
        navController.navigate(R.id.action_rallarenFulfillMoneyRequestDetailsFragment_to_rallarenDeclineReasonsBottomSheetFragment)
    }

    override fun navigateAddContactToLanguagePreferenceBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenLanguagePreferenceBottomSheetFragment)
    }

    override fun navigateAddContactToNotificationPreferenceBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenNotificationPreferenceBottomSheetFragment)
    }

    override fun beginFulfillMoneyRequestFlow(addRequestorToRecipientList: Boolean) {
        // When the requester should be saved, a prompt is shown and tracked, and its button pops
        // back. Otherwise the flow goes straight to the details screen.
        if (addRequestorToRecipientList) {
            viewProvider.showFulfillMoneyRequestAddRequestToContactListDialog(
                DebouncedOnClickListener {
                    navigateBack()
                }
            )
            rallarenFulfillAnalytics.trackRallarenFulfillMoneyRequestAddContact()
        } else {
            navigateRallarenFulFillMoneyRequesAcceptOrDeclineFragmentToRallarenFulfillMoneyRequestDetailsFragment()
        }
    }

    override fun navigateRallarenFulFillMoneyRequestAcceptOrDeclineFragmentToRallarenAddContactFragment() {
        // Fills in recipient defaults on the loaded request before the add-contact form opens. If
        // no request is loaded, the form opens with its current recipient.
        val emtTransferMoneyRequest =
            fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value as EmtTransferMoneyRequest?
        if (emtTransferMoneyRequest != null) {
            val emtRecipient = emtTransferMoneyRequest.recipient
            // A missing language preference follows the device locale: French for a French locale,
            // English otherwise.
            if (emtRecipient != null && emtRecipient.isLanguagePreferenceNull) {
                if (LocaleUtils.isFrenchLocale()) {
                    emtRecipient.languagePreference = LanguagePreference.FRENCH
                } else {
                    emtRecipient.languagePreference = LanguagePreference.ENGLISH
                }
            }
            val recipient = emtTransferMoneyRequest.recipient
            if (recipient != null) {
                // Both email and phone gives EMAIL_AND_SMS, phone only gives SMS, and anything
                // else, including neither, gives EMAIL.
                if (StringUtils.isNotEmpty(recipient.emailAddress) && StringUtils.isNotEmpty(recipient.phoneNumber)) {
                    recipient.notificationPreference = NotificationPreference.EMAIL_AND_SMS
                } else if (StringUtils.isNotEmpty(recipient.phoneNumber)) {
                    recipient.notificationPreference = NotificationPreference.SMS
                } else {
                    recipient.notificationPreference = NotificationPreference.EMAIL
                }
            }
            // The form gets a new EmtRecipient built from the request's recipient, after the
            // defaults above are applied.
            addContactViewModel.recipients.value = EmtRecipient(emtTransferMoneyRequest.recipient)
        }
        navController.navigate(R.id.action_rallarenFulfillMoneyRequestAcceptOrDeclineFragment_to_rallarenAddContactFragment)
    }

    fun handleDynamicLimitError(code: String) {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            // Code 0132 has its own popup. Every other code goes to the schedule-transfer popup
            // with the flag set to true.
            if (code == "0132") {
                showPopupForRallarenDynamicLimitError0132(
                    rallaRenDynamicLimitsViewModel
                )
            } else {
                fulfillMoneyRequestViewModel.showScheduleTransferPopup(code, true)
            }
        }
    }

    /**
     * Exposes the fulfill-request view model to the base activity.
     */
    override fun getViewModel(): ViewModel = fulfillMoneyRequestViewModel

    override fun navigateBack() {
        val currentDestination = navController.currentDestination
        if (currentDestination != null) {
            when (currentDestination.id) {
                // At the start destination, the inherited back behaviour runs. Details and
                // add-contact go through this class's onBackPressed so their prompts apply, and
                // all other destinations pop with superOnBackPressed.
                navController.graph.startDestinationId -> super.onBackPressed()

                R.id.rallarenFulfillMoneyRequestDetailsFragment -> this.onBackPressed()

                R.id.rallarenAddContactFragment -> this.onBackPressed()

                else -> superOnBackPressed()
            }
        } else {
            superOnBackPressed()
        }
    }

    override fun navigateRallarenFulFillMoneyActivityToRallarenActivity(errorCode: String?) {
        // Unlike the settings route, this does not finish the activity, so it stays on the back
        // stack.
        startActivity(RallarenActivity.createIntent(this@RallarenFulfillMoneyRequestActivity, errorCode))
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    @Keep
    companion object {
        /**
         * The token may be null; it is stored under the extra that onSetupServiceLayer reads.
         */
        fun createIntent(context: Context, token: String?): Intent {
            return Intent(context, RallarenFulfillMoneyRequestActivity::class.java).apply {
                putExtra("EXTRA_EMT_TOKEN", token)
            }
        }
    }
}
