/*
 * Runs the receive-money flow inside one navigation graph: it fetches the transfer named by the
 * intent's token, then shows a details screen, a verification screen and a confirmation screen.
 * Each step is a request on emtReceiveRequestHelper whose success callback moves the graph on. A
 * validate call leads from details to verification, and a send or decline call leads from
 * verification to confirmation. Accepting also refetches accounts before the confirmation, while
 * declining goes straight there. The transfer held in receiveMoneyViewModel is shared by these
 * steps, and each accept or decline request is skipped while it is null.
 */
package com.norledex.rallaren.receivemoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.alert.DestinationChangeListener
import com.norledex.ebanking.helpers.EmtReceiveRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment
import com.norledex.rallaren.receivemoney.interfaces.RallarenReceiveMoneyInteractionListener
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.tools.basic.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the receive-money flow opened from an e-Transfer deep link: details, verification and
 * confirmation. The transfer is fetched once with the token of the launching intent; accepting or
 * declining is validated before the verification screen and sent from it.
 */
@AndroidEntryPoint
class RallarenReceiveMoneyActivity : Hilt_RallarenReceiveMoneyActivity(),
    EmtReceiveRequestHelper.AllCallbacks,
    RallarenReceiveMoneyInteractionListener,
    RallarenReceiveMoneyFragment.Listener,
    BaseBottomSheetDialogListener,
    RallarenAccountsBottomSheetFragment.Listener {

    /**
     * Activity-scoped, so it outlives a configuration change and holds the transfer between steps.
     */
    private val receiveMoneyViewModel: RallarenReceiveMoneyViewModel by viewModels()

    /**
     * Set in onActivityCreate; navigateBack checks isInitialized before using it.
     */
    private lateinit var navController: NavController

    /**
     * This flow receives money, so the blocking rules for receiving apply.
     */
    override val isReceivingMoney: Boolean
        get() = true

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        requestHelpers.registerHelper(EmtReceiveRequestHelper::class.java)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        setContentView(R.layout.activity_rallaren_receive_money)

        // The cast requires the nav_host_fragment container in this layout to hold a
        // NavHostFragment, and it throws otherwise.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // A recreated activity keeps the transfer in its view model, so it is fetched only once.
        if (receiveMoneyViewModel.activeTransfer.value == null) {
            // The key matches the one createIntent writes; a missing extra gives a null token,
            // which is passed on unchanged.
            emtReceiveRequestHelper.fetchEmtDetails(intent.getStringExtra("EXTRA_EMT_TOKEN"))
        }

        rallarenReceiveAnalytics.trackRallarenReceiveLandingState()
        navController.addOnDestinationChangedListener(DestinationChangeListener(this, 0))
    }

    override fun getViewModel(): ViewModel = receiveMoneyViewModel

    // region Receive request callbacks
    override fun handleFetchEmtDetailsSuccess(emTransfer: EmtTransfer) {
        // Stores the fetched transfer for every later step and in the remittance info view model;
        // remittance info is passed on only when the transfer carries it.
        receiveMoneyViewModel.emtReceiveTransferData = emTransfer
        remittanceInfoViewModel.emtBaseMoneyTransfer.value = emTransfer
        emTransfer.remittanceInfo?.let { remittanceInfoViewModel.setRemittanceInfo(it) }
        receiveMoneyViewModel.setAccounts(accountsManager.emtToAccounts)
        receiveMoneyViewModel.setDefaultAccount()
    }

    /**
     * A transfer that cannot be fetched sends the user to e-Transfer with the error code.
     */
    override fun handleFetchEmtDetailsError(problems: String?) {
        startActivity(RallarenActivity.createIntent(this, problems))
        finish()
    }

    override fun handleValidateReceiveEmtTransferSuccess(emtTransfer: EmtTransfer) {
        // Reached after beginAcceptTransfer; the decline validations below lead to the same
        // verification screen.
        navigateReceiveMoneyDetailsToVerification()
        rallarenReceiveAnalytics.trackRallarenReceiveVerificationState()
    }

    /**
     * The accounts are refreshed before the confirmation, so it shows the new balance.
     */
    override fun handleReceiveEmtTransferSuccess(emtTransfer: EmtTransfer) {
        receiveMoneyViewModel.updateConfirmationReceivedEmtTransferData(emtTransfer)
        // Navigation waits for handleFetchAccountsResponse.
        emtReceiveRequestHelper.fetchAccounts()
    }

    override fun handleFetchAccountsResponse() {
        // The transfer's account is swapped for the refreshed account with the same id; if the
        // manager returns none, the old account stays, and a transfer without an account is left
        // alone.
        receiveMoneyViewModel.emtReceiveTransferData?.let { transfer ->
            transfer.account?.let { transfer.account = AccountsManager.getInstance().getAccount(it.id) ?: it }
        }
        // Navigates even when no transfer is held; only the analytics call depends on it.
        navigateReceiveMoneyVerificationToConfirmation()
        receiveMoneyViewModel.emtReceiveTransferData?.let { rallarenReceiveAnalytics.trackRallarenReceiveConfirmationState(it) }
    }

    override fun handleValidateDeclineEmtSuccess(emTransfer: EmtTransfer) {
        navigateReceiveMoneyDetailsToVerification()
        rallarenReceiveAnalytics.trackRallarenReceiveDeclineVerificationState()
    }

    /**
     * Gives the same outcome as the plain decline validation; only the helper callback differs.
     */
    override fun handleValidateDeclineForSecurityQuestionEmtSuccess(emTransfer: EmtTransfer) {
        navigateReceiveMoneyDetailsToVerification()
        rallarenReceiveAnalytics.trackRallarenReceiveDeclineVerificationState()
    }

    override fun handleDeclineEmtSuccess(emTransfer: EmtTransfer) {
        // Unlike the accept path, no accounts fetch happens before the confirmation.
        receiveMoneyViewModel.updateConfirmationReceivedEmtTransferData(emTransfer)
        navigateReceiveMoneyVerificationToConfirmation()
        rallarenReceiveAnalytics.trackRallarenReceiveDeclineConfirmationState(emTransfer)
    }
    // endregion

    // region Interaction listener
    override fun navigateBack() {
        // If the controller is not yet set or the start destination is showing, back leaves the
        // activity through superOnBackPressed; elsewhere, for example on verification or a bottom
        // sheet, it pops one screen.
        if (::navController.isInitialized && navController.currentDestination?.id != navController.graph.startDestinationId) {
            navController.navigateUp()
        } else {
            superOnBackPressed()
        }
    }

    override fun launchRallaren() {
        val intent = RallarenActivity.createIntent(this, null)
        // Opens RallarenActivity with a marker extra and finishes, so this flow is not left
        // beneath it; launchAutodepositSettings and launchStatus follow the same pattern with
        // other extras.
        intent.putExtra("KEY_EMT_RECEIVE_MONEY_DEEPLINK_FLOW", true)
        startActivity(intent)
        finish()
    }

    override fun launchAutodepositSettings() {
        val intent = RallarenActivity.createIntent(this, null)
        intent.putExtra("AUTODEPOSIT_SETTINGS", true)
        startActivity(intent)
        finish()
    }

    override fun launchSelectAccountBottomSheet() {
        // The action exists only from the details screen, and NavController.navigate throws for an
        // action the current destination lacks. So taps from elsewhere, or a second tap once the
        // sheet is showing, are ignored.
        if (navController.currentDestination?.id == R.id.rallarenReceiveMoneyFragment) {
            navController.navigate(R.id.action_rallarenReceiveMoneyFragment_to_rallarenAccountsBottomSheetFragment)
        }
    }

    override fun launchSelectDeclineReasonBottomSheet() {
        if (navController.currentDestination?.id == R.id.rallarenReceiveMoneyFragment) {
            navController.navigate(R.id.action_rallarenReceiveMoneyFragment_to_rallarenDeclineReasonsBottomSheetFragment)
        }
    }

    override fun beginAcceptTransfer() {
        // Only validates the transfer, while acceptReceiveMoney performs the send; nothing happens
        // while no transfer is stored.
        receiveMoneyViewModel.emtReceiveTransferData?.let { emtReceiveRequestHelper.validateReceiveEmtTransfer(it) }
    }

    override fun beginDeclineTransfer() {
        receiveMoneyViewModel.emtReceiveTransferData?.let { emtReceiveRequestHelper.validateDeclineEmtTransfer(it) }
    }

    override fun acceptReceiveMoney() {
        // Success continues in handleReceiveEmtTransferSuccess, which refetches accounts before
        // navigating.
        receiveMoneyViewModel.emtReceiveTransferData?.let { emtReceiveRequestHelper.sendReceiveEmtTransfer(it) }
    }

    override fun declineReceiveMoney() {
        receiveMoneyViewModel.emtReceiveTransferData?.let { emtReceiveRequestHelper.declineEmtTransfer(it) }
    }

    override fun launchStatus() {
        val intent = RallarenActivity.createIntent(this, null)
        intent.putExtra("EMT_REVIEW_TRANSACTION_HISTORY", true)
        startActivity(intent)
        finish()
    }

    override fun launchMyAccount() {
        goToConsolidatedView(null)
    }
    // endregion

    // region Details screen listener
    override fun onMoneyAccept() {
        rallarenReceiveAnalytics.trackRallarenReceiveDetailsState()
    }

    override fun onMoneyDecline() {
        rallarenReceiveAnalytics.trackRallarenReceiveDeclineDetailsState()
    }
    // endregion

    override fun onBottomSheetCloseButtonClicked(view: View?, fragmentName: String) {
        // The view may be null, and then only the navigation back happens.
        if (view != null) {
            Utils.hideKeyboard(view)
        }
        navigateBack()
    }

    private fun navigateReceiveMoneyDetailsToVerification() {
        // Guards against a second validation success, or one that arrives after the user has left
        // the details screen.
        if (navController.currentDestination?.id == R.id.rallarenReceiveMoneyFragment) {
            navController.navigate(R.id.action_rallarenReceiveMoneyFragment_to_rallarenReceiveMoneyVerificationFragment)
        }
    }

    private fun navigateReceiveMoneyVerificationToConfirmation() {
        // Applies the same guard to the confirmation step, keyed to the verification screen.
        if (navController.currentDestination?.id == R.id.rallarenReceiveMoneyVerificationFragment) {
            navController.navigate(R.id.rallarenReceiveMoneyVerificationFragment_to_rallarenReceiveMoneyConfirmationFragment)
        }
    }

    @Keep
    companion object {
        /**
         * The token names the received transfer; it is read back in onActivityCreate.
         */
        fun createIntent(context: Context, token: String?): Intent {
            // The token may be null, and onActivityCreate then fetches with a null token.
            return Intent(context, RallarenReceiveMoneyActivity::class.java).apply {
                putExtra("EXTRA_EMT_TOKEN", token)
            }
        }
    }
}
