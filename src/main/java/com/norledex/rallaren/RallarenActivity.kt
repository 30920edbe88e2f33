package com.norledex.rallaren

import androidx.compose.runtime.currentComposer
import com.norledex.rallaren.RallaRenConstants.ERROR_0159_DAILY_LIMIT_REACHED_SCHEDULE_TRANSFER
import com.norledex.rallaren.RallaRenConstants.ERROR_0160_WEEKLY_LIMIT_REACHED_SCHEDULE_TRANSFER
import com.norledex.rallaren.RallaRenConstants.ERROR_0161_MONTHLY_LIMIT_REACHED_SCHEDULE_TRANSFER
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.android.mobi.banking.MEDALLIA
import com.norledex.android.mobi.banking.extensions.getFormattedUrl
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarColor
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenRecipientAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenRequestMoneyAnalyticsTracking
import com.norledex.android.mobi.banking.modules.welvilia.MxWebClientListener
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.composeui.screens.FullScreenErrorData
import com.norledex.ebanking.helpers.EmtAutodepositSettingsRequestHelper
import com.norledex.ebanking.helpers.EmtFetchStatusListRequestHelper
import com.norledex.ebanking.helpers.EmtRecipientRequestHelper
import com.norledex.ebanking.helpers.EmtRequestMoneyStatusRequestHelper
import com.norledex.ebanking.helpers.EmtRequestMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.EmtSendMoneyStatusRequestHelper
import com.norledex.ebanking.helpers.EmtSendMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.SystemContactsRequestHelper
import com.norledex.ebanking.helpers.rallaren.remittancedata.RallarenRemittanceDataRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.interfaces.NotificationPreference
import com.norledex.ebanking.requests.etransfers.SendReaddressEmtRequest
import com.norledex.ebanking.requests.etransfers.SendReclaimEmtRequest
import com.norledex.ebanking.requests.etransfers.SendStopEmtRequest
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.contacts.interfaces.RallarenAddContactInteractionListener
import com.norledex.rallaren.contacts.interfaces.RallarenAddDeviceContactInteractionListener
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyDetailsFragment
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyEventListener
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.settings.RallarenSettingsActivity
import com.norledex.rallaren.tools.RallarenViewProvider
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryLandingFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistorySendMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListBaseFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.service.RallarenTransactionHistoryRequestHelper
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.modules.contacts.Contact
import com.norledex.framework.services.modules.contacts.ContactNameEmailComparator
import com.norledex.framework.services.modules.contacts.ContactsController
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.math.BigDecimal
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Implements every fragment listener and request-helper callback of the feature, so each state
 * change between screens goes through this class. Hilt generates the Hilt_RallarenActivity
 * superclass it extends.
 */
@AndroidEntryPoint
class RallarenActivity : Hilt_RallarenActivity(),
    EmtSendMoneyTransferRequestHelper.FetchEmtOptionsCallback,
    EmtSendMoneyTransferRequestHelper.SendEmtCallback,
    EmtRequestMoneyTransferRequestHelper.SendCallback,
    EmtFetchStatusListRequestHelper.Callback,
    EmtSendMoneyStatusRequestHelper.AllSendMoneyStatusCallback,
    EmtRequestMoneyStatusRequestHelper.Callback,
    EmtRecipientRequestHelper.FetchCallback,
    EmtRecipientRequestHelper.AddCallback,
    EmtRecipientRequestHelper.UpdateCallback,
    EmtRecipientRequestHelper.DeleteCallback,
    SystemContactsRequestHelper.SystemContactsActiveCallback,
    EmtAutodepositSettingsRequestHelper.FetchRegistrationsCallback,
    EmtSendMoneyStatusRequestHelper.ReaddressSendMoneyStatusCallback,
    RallarenMoveMoneyEventListener,
    RallarenAnalyticsEventListener,
    RallarenMoveMoneyInteractionListener,
    RallarenAddDeviceContactInteractionListener,
    RallarenAddContactInteractionListener,
    BaseBottomSheetDialogListener,
    RallarenAccountsBottomSheetFragment.Listener,
    RallarenTransactionHistoryStatusListBaseFragment.Listener,
    RallarenTransactionHistoryStatusListDateFilterBottomSheetFragment.Listener,
    RallarenLandingFragment.Callback,
    RallarenStatusCallback,
    RallarenViewProvider.Listener,
    MxWebClientListener {

    @JvmField val launchModeKey = "launchMode"

    /**
     * Null until onActivityCreate finds it. showAddContactCompose hides it while the scam warning
     * page is up, and onBackPressed makes it visible again.
     */
    private var navHostContainer: FragmentContainerView? = null
    /**
     * Assigned only in onActivityCreate, after the intent-based routing has run. Any code that
     * shows dialogs or confirmations must run after that assignment.
     */
    private lateinit var viewProvider: RallarenViewProvider
    /**
     * A single ComposeView that holds two overlays: the full-page error for code 6620 and the scam
     * warning page. onBackPressed treats this view being visible as the first thing to close.
     */
    internal var errorPageView: ComposeView? = null

    /**
     * Scoped to the activity through viewModels(), so fragments that get these models from the
     * activity share the same instances. Those shared instances carry callback results to the
     * screens.
     */
    val moveMoneyViewModel: RallarenMoveMoneyViewModel by viewModels()
    private val errorListViewModel: RallarenErrorListViewModel by viewModels()
    val historyViewModel: RallarenTransactionHistoryViewModel by viewModels()
    internal val addContactViewModel: RallarenAddContactViewModel by viewModels()
    internal val chatViewModel: ChatViewModel by viewModels()
    /**
     * Built on first access through DynamicLimitsViewModelInjection instead of viewModels(). Only
     * the code 0132 popup in handleDefaultError uses it.
     */
    private val dynamicLimitsViewModel: RallaRenDynamicLimitsViewModel by lazy(DynamicLimitsViewModelInjection(this, null, null))

    /**
     * Set by onProfileClicked and onAutodepositClicked before they start a settings activity. When
     * the flag is true, onResume pops once on return so the bottom sheet that launched the
     * activity is closed, then clears the flag.
     */
    private var resumeBackPending: Boolean = false

    /**
     * Shared by both remittance data callbacks and by showTransactionHistoryStatusDetailsFragment.
     * The action starts at the history landing, so that screen must be the current destination.
     * The details state is tracked with the code of the current history tab.
     */
    private fun navigateToStatusDetails() {
        navController.navigate(R.id.action_rallarenTransactionHistoryLandingFragment_to_rallarenStatusDetailsFragment)
        rallarenStatusAnalytics.trackRallarenDetailsState(historyViewModel.getCurrentTab().code)
    }

    // Check if selected recipient still present then allow for new transfer.
    private fun refreshSelectedRecipient() {
        // Swaps the held recipient for the matching entry of the fetched list, matched by id, so a
        // repeated transfer uses the recipient as the server last returned it.
        val recipients: ArrayList<EmtRecipient>? = moveMoneyViewModel.recipients.value

        var found = false
        if (recipients != null) {
            for (recipient in recipients) {

                // When the held recipient is null, the safe call yields null, which matches only a
                // list entry whose id is also null.
                if (recipient.id == moveMoneyViewModel.recipient.value?.id) {
                    // With exactly one available method, that method becomes the transfer method.
                    // With two or more, the field is left for the user to pick.
                    when (recipient.getAvailableTransferMethods().size) {
                        1 -> recipient.transferMethod = recipient.getAvailableTransferMethods().keys.toTypedArray()[0]
                    }
                    moveMoneyViewModel.recipient.value = recipient
                    found = true
                }
            }
        }
        // Nothing matched and the held recipient has neither email nor phone, so the repeat has no
        // way to reach anyone and the flag goes false. A null recipient also lands here, because
        // isNullOrEmpty is true for both null fields.
        if (!found && moveMoneyViewModel.recipient.value?.emailAddress.isNullOrEmpty() && moveMoneyViewModel.recipient.value?.phoneNumber.isNullOrEmpty()) {
            moveMoneyViewModel.repeatTransactionTransferMethodAvailable.postValue(false)
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * ---------------------------------- SERVICE LAYER CALLBACKS ----------------------------------
     * ---------------------------------------------------------------------------------------------
     */

    override fun onCancelFlow() {
        // The back press goes through onBackPressed, so any exit dialog for the current screen
        // still applies.
        navigateBack()
    }

    override fun onCancelFlowWithRefresh() {
        // Worked case: on the SENT tab with a month row chosen, that month is fetched again
        // through reapplySelectedDateFilter. On the RECEIVED tab with no row chosen, index 0
        // refetches the recent received list, and year and month are ignored.
        if ((historyViewModel.getCurrentTab() == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.SENT &&
                        historyViewModel.sendMoneySelectedDateFilterRow.value != null) ||
            (historyViewModel.getCurrentTab() == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED &&
                        historyViewModel.receiveMoneySelectedDateFilterRow.value != null) ||
            (historyViewModel.getCurrentTab() == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.REQUESTED &&
                        historyViewModel.requestMoneySelectedDateFilterRow.value != null)
        ) {
            reapplySelectedDateFilter()
        } else {
            fetchStatusesForTimeFrameChange(0,0,0)
        }
    }

    override fun onBottomSheetCloseButtonClicked(view: View?, fragmentName: String) {
        // Hides the soft keyboard from the given view before the sheet is popped. A null view
        // skips this.
        if (view != null) {
            Utils.hideKeyboard(view)
        }
        navigateBack()
    }

    override fun fetchEmtTransferOptions(isBottomSheet: Boolean) {
        // The answer arrives in handleFetchEmtOptionsSuccess or handleFetchEmtOptionsFailure.
        // isBottomSheet is passed through so the success path knows whether to pop a sheet.
        emtSendMoneyTransferRequestHelper.fetchEmtOptionsRequest(moveMoneyViewModel.recipient.value, isBottomSheet)
    }

    override fun launchDateFilterBottomSheetFragment() {
        // Prepares the date filter rows in the history model before the sheet that reads them
        // opens.
        historyViewModel.initializeDateFilter()
        navController.navigate(R.id.action_rallarenTransactionHistoryLandingFragment_to_rallarenTransactionHistoryStatusListDateFilterBottomSheetFragment)
    }

    // to fetch statuses based on user selected date filter
    override fun fetchStatusesForTimeFrameChange(dateFilterRowIndex: Int, year: Int, month: Int) {
        // Row index 0 means recent statuses and ignores year and month. Any other index fetches
        // the given month. Any tab other than SENT and RECEIVED, REQUESTED included, takes the
        // request money fetch. The lists come back through the status success callbacks below.
        if (dateFilterRowIndex == 0) {
            // recent statuses
            when (historyViewModel.getCurrentTab()) {
                RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.SENT -> emtFetchStatusListRequestHelper.fetchRecentSendMoneyStatus(true)
                RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED -> emtFetchStatusListRequestHelper.fetchRecentReceiveMoneyStatuses(true)
                else -> emtFetchStatusListRequestHelper.fetchRecentRequestMoneyStatus(true)
            }
        } else {
            // statuses for the selected year and month
            when (historyViewModel.getCurrentTab()) {
                RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.SENT -> emtFetchStatusListRequestHelper.fetchSendMoneyStatus(year, month, true)
                RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED -> emtFetchStatusListRequestHelper.fetchReceiveMoneyStatuses(year, month, true)
                else -> emtFetchStatusListRequestHelper.fetchRequestMoneyStatus(year, month, true)
            }
        }
    }

    override fun getViewModel(): ViewModel {
        // Picks the history model once a history tab has been selected, unless the transfer being
        // viewed is a completed transfer or a completed money request. Example: a tab is selected
        // and originalTransferBase is null; the safe calls yield null, which differs from both
        // statuses, so the history model is returned. With no tab selected, the move money model
        // is always returned.
        return if (historyViewModel.selectedTab.value != null &&
            historyViewModel.originalTransferBase?.statusType != EmtMoneyStatusType.COMPLETED_MONEY_REQUEST &&
            historyViewModel.originalTransferBase?.statusType != EmtMoneyStatusType.COMPLETE
        ) {
            historyViewModel
        } else moveMoneyViewModel
    }

    /**
     * Unlike getViewModel, this property returns the history model in every state.
     */
    override val transactionHistoryViewModel: ViewModel
        get() = historyViewModel

    override fun handleDefaultError(problems: Problems?) {
        // The checks run in a fixed order. If problems holds both 6620 and 6619, only the 6620
        // page appears. The three schedule-limit codes and 0132 are handled only while the dynamic
        // limit alert is enabled; otherwise they fall through to super.handleDefaultError. A null
        // problems makes every flag false, which also leads to super.
        val isPrimaryCustomerOtvcNotEnrolledErrorAvailable = problems?.models?.find { it.code == "6620" } != null
        val isMoreThan3kErrorAvailable = problems?.models?.find { it.code == "6619" } != null
        val dynamicLimitSchedulePurchase = problems?.models?.find { it.code == ERROR_0161_MONTHLY_LIMIT_REACHED_SCHEDULE_TRANSFER ||
                                                                        it.code == ERROR_0160_WEEKLY_LIMIT_REACHED_SCHEDULE_TRANSFER ||
                                                                        it.code == ERROR_0159_DAILY_LIMIT_REACHED_SCHEDULE_TRANSFER } != null &&
                moveMoneyViewModel.isRallarenDynamicLimitAlertEnabled()

        val dynamicLimit0132 = problems?.models?.find { it.code == "0132" } != null && moveMoneyViewModel.isRallarenDynamicLimitAlertEnabled()

        if (isPrimaryCustomerOtvcNotEnrolledErrorAvailable) {
            val data = FullScreenErrorData(
                getString(R.string.error_page_title_otvc_push_disable),
                getString(R.string.error_page_description_otvc_push_disable),
                "6620",
                R.drawable.ic_full_page_error_icon,
                getString(R.string.button_text_home),
                false,
            )
            // The page composable is invoked directly with the current composer. The nav host is
            // not hidden here, and a back press hides the page and restores the bars.
            errorPageView?.setContent { FullPageErrorContent(this, data).invoke(currentComposer, 0) }
            errorPageView?.isVisible = true
        } else if (isMoreThan3kErrorAvailable) {
            analyticsTrackingManager.rallarenAnalyticsPackage.trackRallarenMoreThan3KOtvcNotEnrolled()
            // Its button opens the settings activity through onProfileClicked(false), so onResume
            // does not pop when the user returns.
            viewProvider.showOtvcPushNotRegisteredError(
                DebouncedOnClickListener { onProfileClicked(false) },
                errorListViewModel.otvcErrorUiState.value
            )
        } else if (dynamicLimitSchedulePurchase) {
            // The popup receives the code of the first problem model, and the security question
            // screen is closed at the same time.
            moveMoneyViewModel.showScheduleTransferPopup(problems?.models?.firstOrNull()?.code, true)
            moveMoneyViewModel.closeSecurityQuestionScreen(true)
        } else if (dynamicLimit0132) {
            showPopupForRallarenDynamicLimitError0132(dynamicLimitsViewModel)
        } else {
            super.handleDefaultError(problems)
        }
    }

    override fun onTransferMethodSelected(recipient: EmtRecipient?) {
        // A null recipient is ignored. A saved recipient triggers an options fetch for the chosen
        // method. A one-time recipient has no stored options, so only the information message is
        // set and auto deposit is turned off.
        recipient?.let {
            moveMoneyViewModel.recipient.value = it
            if (!it.isOneTimeRecipient) {
                emtSendMoneyTransferRequestHelper.fetchEmtOptionsRequest(moveMoneyViewModel.recipient.value, false)
            } else {
                moveMoneyViewModel.setRecipientOptionsInformationMessage()
                moveMoneyViewModel.isAutoDeposit.value = false
            }
        }
    }

    override fun onRecipientSelected(isBottomSheet: Boolean, recipient: EmtRecipient) {
        // After selection, a call from a bottom sheet pops the sheet, and a call from the manage
        // recipients screen opens the move money options sheet. From any other screen, only the
        // view model changes.
        when (recipient.getAvailableTransferMethods().size) {
            1 -> recipient.transferMethod = recipient.getAvailableTransferMethods().keys.toTypedArray()[0]
        }
        moveMoneyViewModel.repeatTransactionTransferMethodAvailable.value = true
        // Clears the transfer method on the recipient held before setRecipient replaces it.
        moveMoneyViewModel.recipient.value?.transferMethod = null
        moveMoneyViewModel.setRecipient(recipient)
        if (isBottomSheet) {
            navigateBack()
        } else if (navController.currentDestination?.id == R.id.rallarenManageRecipientsFragment) {
            navigateManageContactToMoveMoneyBottomSheet()
        }
    }

    override fun handleRequestMoneyStatusSuccess(list: List<EmtRequestMoneyTransfer>?, hasRecentTransactionsFilter: Boolean) {
        // Pops whatever sits above the history landing, such as the date filter sheet, before the
        // list is replaced. When the history landing is already current, nothing is popped.
        navController.currentDestination?.let {
            if (it.id != R.id.rallarenTransactionHistoryLandingFragment) {
                navigateBack()
            }
        }
        historyViewModel.setHasRequestRecentTransactionsFilter(hasRecentTransactionsFilter)
        // The date filter is shown by default. An empty recent result hides it, while an empty
        // result for a chosen month keeps it, so the user can pick another month.
        historyViewModel.shouldShowDateFilter.value = true

        if (list.isNullOrEmpty()) {
            // check if is this after date filter mode
            historyViewModel.shouldShowDateFilter.value = !hasRecentTransactionsFilter
            historyViewModel.setRequestMoneyTransactionHistoryStatusList(Collections.emptyList())
        } else {
            val transfers = arrayListOf<EmtRequestMoneyTransfer>()

            // In stop-transaction mode, only initiated and sent money requests are kept. Example:
            // with three requests, of which one is sent and two are completed, the list shows one
            // entry. If none remain, the list is treated like an empty result.
            if (historyViewModel.isStopTransaction()) {
                val filteredList = ArrayList<EmtRequestMoneyTransfer>()
                for (transfer in list) {
                    if ((EmtMoneyStatusType.INITIATED_MONEY_REQUEST == transfer.statusType) ||
                        (EmtMoneyStatusType.SENT_MONEY_REQUEST == transfer.statusType)
                    ) {
                        filteredList.add(transfer)
                    }
                }
                if (filteredList.isEmpty()) {
                    // check if is this after date filter mode
                    historyViewModel.shouldShowDateFilter.value = !hasRecentTransactionsFilter
                    historyViewModel.setRequestMoneyTransactionHistoryStatusList(Collections.emptyList())
                } else {
                    transfers.addAll(filteredList)
                    historyViewModel.setRequestMoneyTransactionHistoryStatusList(transfers)
                }
            } else {
                transfers.addAll(list)
                historyViewModel.setRequestMoneyTransactionHistoryStatusList(transfers)
            }
        }
    }

    override fun handleFetchIncomingEtransfersSuccess(list: java.util.ArrayList<EmtTransfer>?, hasRecentTransactionsFilter: Boolean) {
        // Follows the same pop-then-store pattern as the request money callback, with no stop-mode
        // filtering for received transfers.
        navController.currentDestination?.let {
            if (it.id != R.id.rallarenTransactionHistoryLandingFragment) {
                navigateBack()
            }
        }
        historyViewModel.setHasReceiveRecentTransactionsFilter(hasRecentTransactionsFilter)
        historyViewModel.shouldShowDateFilter.value = true
        if (!list.isNullOrEmpty()) {
            val transfers = arrayListOf<EmtTransfer>()
            transfers.addAll(list)
            historyViewModel.setReceiveMoneyTransactionHistoryStatusList(transfers)
        } else {
            historyViewModel.shouldShowDateFilter.value = !hasRecentTransactionsFilter
            historyViewModel.setReceiveMoneyTransactionHistoryStatusList(Collections.emptyList())
        }
    }

    override fun handleFetchIncomingEtransfersFailure() {
        // On failure the received list is replaced with an empty one.
        historyViewModel.setReceiveMoneyTransactionHistoryStatusList(ArrayList())
    }

    override fun handleFetchEmtOptionsSuccess(emtTransferOptions: EmtTransferOptions, isBottomSheet: Boolean) {
        // The options are stored before the checks below, which read the view model. The branches
        // run in order: if security questions are needed, the three fields are cleared and the
        // questions screen opens. A one-time recipient paid by account, or a one-time recipient
        // with auto deposit, is verified at once. Otherwise, only a bottom-sheet caller is popped.
        moveMoneyViewModel.setRecipientTransferOptions(emtTransferOptions)
        if (moveMoneyViewModel.shouldShowSecurityQuestionsFragment()) {
            moveMoneyViewModel.securityQuestion = ""
            moveMoneyViewModel.securityAnswer = ""
            moveMoneyViewModel.securityAnswerConfirmation = ""
            navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment)
        } else if (EmtRecipientTransferMethod.ACCOUNT == moveMoneyViewModel.recipient.value?.transferMethod && moveMoneyViewModel.recipient.value?.isOneTimeRecipient == true) {
            verifySendMoneyDetails()
        } else if (moveMoneyViewModel.recipient.value?.isOneTimeRecipient == true && moveMoneyViewModel.isAutoDeposit.value == true) {
            verifySendMoneyDetails()
        } else {
            if (isBottomSheet) {
                navigateBack()
            }
        }
    }

    override fun handleFetchEmtOptionsFailure(problems: Problems) {
        // Since && binds tighter than ||, the else branch runs for send money when either the
        // recipient is saved and set to ACCOUNT, or the problems contain 0131. Example: send money
        // to a saved recipient using an email method, without 0131, takes the first branch and
        // keeps the chosen method. That first branch only turns off auto deposit and clears the
        // options.
        if (!(moveMoneyViewModel.rallarenMoveMoneyType == RallarenMoveMoneyType.SEND_MONEY &&
                    (moveMoneyViewModel.recipient.value?.isOneTimeRecipient != true &&
                                moveMoneyViewModel.recipient.value?.transferMethod == EmtRecipientTransferMethod.ACCOUNT) ||
                    moveMoneyViewModel.rallarenMoveMoneyType == RallarenMoveMoneyType.SEND_MONEY && problems.hasErrorCode("0131"))
        ) {
            moveMoneyViewModel.isAutoDeposit.value = false
            moveMoneyViewModel.setRecipientTransferOptions(null)
        } else {
            // Resets the method field to its hint text and clears the recipient's method, so the
            // user has to choose again.
            moveMoneyViewModel.updateTransferMethod(getString(R.string.rallaren_send_money_details_transfer_method_hint))
            moveMoneyViewModel.isRegularRallaren.value = false
            moveMoneyViewModel.recipient.value?.transferMethod = null
            moveMoneyViewModel.isAutoDeposit.value = false
            moveMoneyViewModel.setRecipientTransferOptions(null)
        }
    }

    override fun handleVerifyStopSuccess(sendStopEmtRequest: SendStopEmtRequest?, emtTransfer: EmtTransfer?) {
        // Reached after launchStopTransferVerification calls beginStop. The stop flow then moves
        // from its detail screen to the verification screen.
        navigateRallarenStopTransferDetailToStopVerification()
        rallarenStatusAnalytics.trackRallarenStopTransferVerificationState()
    }

    override fun handleVerifyReaddressSuccess(sendReaddressEmtRequest: SendReaddressEmtRequest?, emtTransfer: EmtTransfer?) {
        // Keeps the verified transfer as active and loads its recipient into the add contact model
        // for the verification screen.
        historyViewModel.setActiveTransfer(emtTransfer)
        addContactViewModel.recipients.value = emtTransfer?.recipient
        navigateRallarenReaddressFragmentToReaddressVerification()
        rallarenStatusAnalytics.trackRallarenReaddressVerificationState()
    }

    override fun handleVerifyRequestReclaimSuccess(sendReclaimEmtRequest: SendReclaimEmtRequest?, emtTransfer: EmtTransfer?) {
        // Replaces the original transfer with the one returned by verification before the screen
        // moves on.
        historyViewModel.setOriginalTransfer(emtTransfer)
        navigateRallarenReclaimTransferDetailToReclaimVerification()
        rallarenStatusAnalytics.trackRallarenReclaimVerificationState()
    }

    override fun handleReaddressFetchAccounts(request: Request<*>?) {
        // Last step of the readdress chain: beginReAddress, then sendReAddress, then
        // handleReaddressSuccess, which fetches accounts and lands here.
        navigateRallarenReaddressVerificationToReaddressConfirmation()
        rallarenStatusAnalytics.trackRallarenReaddressConfirmationState()
    }


    override fun handleStopFetchAccounts(request: Request<*>?) {
        navigateRallarenStopVerificationToStopConfirmation()
        // Expects originalTransferBase to be an EmtTransfer. The cast throws otherwise, and also
        // throws when the value is null, since the target type is not nullable.
        rallarenStatusAnalytics.trackRallarenStopTransferConfirmationState(historyViewModel.originalTransferBase as EmtTransfer)
    }

    override fun handleReclaimFetchAccounts(request: Request<*>?) {
        // Reclaim uses the same verification-to-confirmation action as stop, so the reclaim flow
        // must be on the stop verification screen at this point.
        navigateRallarenStopVerificationToStopConfirmation()
        rallarenStatusAnalytics.trackRallarenReclaimConfirmationState(historyViewModel.originalTransferBase as EmtTransfer)
    }

    override fun beginStopTransfer(transfer: EmtBaseMoneyTransfer?) {
        // A null transfer sends nothing. The cast to EmtTransfer throws for a money request, so
        // only send transfers may be passed. The answer comes through handleStopSuccess.
        transfer?.let {
            val accountId = it.account?.id
            emtSendMoneyStatusRequestHelper.sendStop(it as EmtTransfer, accountId)
        }
    }

    override fun handleStopSuccess(emtTransfer: EmtTransfer?) {
        //Store the transfer for is when accounts are fetched
        historyViewModel.setOriginalTransfer(emtTransfer)
        // The accounts result is handled by handleStopFetchAccounts, which opens the confirmation
        // screen.
        emtSendMoneyStatusRequestHelper.fetchAccountsStop()
    }

    override fun beginReclaimTransfer(transfer: EmtBaseMoneyTransfer?) {
        // Follows the same pattern as beginStopTransfer, with the answer in
        // handleRequestReclaimSuccess.
        transfer?.let {
            val accountId = it.account?.id
            emtSendMoneyStatusRequestHelper.sendReclaim(it as EmtTransfer, accountId)
        }
    }

    override fun handleRequestReclaimSuccess(emtTransfer: EmtTransfer?) {
        //Store the transfer for is when accounts are fetched
        historyViewModel.setOriginalTransfer(emtTransfer)
        // The accounts result is handled by handleReclaimFetchAccounts.
        emtSendMoneyStatusRequestHelper.fetchAccountsReclaim()
    }

    override fun beginReAddress(transfer: EmtTransfer?) {
        // Each lookup stops at a null transfer or recipient and passes null on to sendReAddress.
        // readdressRallarenContact, by contrast, turns null values into empty strings.
        var emailAddress: String? = null
        var phoneNumber: String? = null
        if (transfer != null && transfer.recipient != null) {
            emailAddress = transfer.recipient.emailAddress
        }
        if (transfer != null && transfer.recipient != null) {
            phoneNumber = transfer.recipient.phoneNumber
        }
        emtSendMoneyStatusRequestHelper.sendReAddress(transfer, emailAddress, phoneNumber)
    }

    override fun handleReaddressSuccess(emtTransfer: EmtTransfer?) {
        // The accounts result is handled by handleReaddressFetchAccounts.
        historyViewModel.setOriginalTransfer(emtTransfer)
        emtSendMoneyStatusRequestHelper.fetchAccountsReAddress()
    }

    override fun deleteRallarenRecipientConfirmation() {
        // The confirm button is handled by RallarenActivityClickHandler, wrapped in a
        // DebouncedOnClickListener so repeated taps fire once.
        recipientAnalytics().trackRallarenRecipientDeleteHubState()

        viewProvider.showRallarenDeleteContactConfirmation(DebouncedOnClickListener(RallarenActivityClickHandler(this, 2)))
    }

    override fun checkIfAutoDepositIsEnabled() {
        // The result comes back through handleFetchRegistrationsSuccess or
        // handleFetchRegistrationsEmptySuccess.
        autoDepositSettingsHelper.fetchRegistrations()
    }

    override fun beginCancelMoneyRequest() {
        // Only a money request can be cancelled. For a send transfer, or when nothing is held, no
        // call is made. The answer comes through handleSendCancelSuccess.
        if (historyViewModel.originalTransferBase is EmtRequestMoneyTransfer) {
            emtRequestMoneyStatusRequestHelper.sendCancel(historyViewModel.originalTransferBase as EmtRequestMoneyTransfer)
        }
    }

    override fun confirmRequestMoneyVerification() {
        // The request is built again from the view model, and the answer comes through
        // handleSendSuccess.
        emtRequestMoneyTransferRequestHelper.send(moveMoneyViewModel.generateEmtRequestMoneyTransfer())
    }

    override fun handleAddRecipientSuccess(recipient: EmtRecipient) {
        if (addContactViewModel.launchMode.value == RallarenAddContactFragment.LaunchMode.ADD_CONTACT_OTT) {
            // remove the intent extra
            intent.removeExtra("KEY_EMT_SEND_MONEY_FROM_LANDING")

            // navigate back
            navigateAddContactToRallarenLanding()

            // show success message
            viewProvider.showRallarenContactAddedSuccessConfirmation()
        } else {
            // Outside the one-time add contact mode, a receive flow only refreshes the list. Send
            // and request flows take the new contact as the recipient, with a single available
            // method picked automatically. Send money raises the add contact dialog flag, while
            // request money shows the success confirmation.
            val emtRecipientType = moveMoneyViewModel.rallarenMoveMoneyType
            if (emtRecipientType != RallarenMoveMoneyType.RECEIVE_MONEY) {
                when (recipient.getAvailableTransferMethods().size) {
                    1 -> recipient.transferMethod = recipient.getAvailableTransferMethods().keys.toTypedArray()[0]
                }
                moveMoneyViewModel.recipient.value = recipient

                if (emtRecipientType == RallarenMoveMoneyType.SEND_MONEY) {
                    moveMoneyViewModel.setShouldShowAddContactDialog(true)
                } else {
                    viewProvider.showRallarenContactAddedSuccessConfirmation()
                }
            }
            // resume fetching list of contacts
            emtRecipientRequestHelper.fetchRecipients(R.id.rallaren_empty_navigation_id)
            // Pops the add contact screen after the refetch has started. The empty navigation id
            // makes the fetch result refresh the list without navigating.
            superOnBackPressed()
        }

        // track add contact state
        recipientAnalytics().trackRallarenRecipientAddConfirmationState()
    }

    override fun handleAddRecipientVerifySuccess(recipient: EmtRecipient?) {
        // Verification passed, so the actual add call follows. Its answer comes through
        // handleAddRecipientSuccess.
        emtRecipientRequestHelper.addRecipient(recipient)
    }

    override fun handleUpdateRecipientSuccess(recipient: EmtRecipient?) {
        recipientAnalytics().trackRallarenRecipientEditConfirmationState()
        // Flushes TransactionCacheHelper after an edit.
        TransactionCacheHelper.flush()

        val emtRecipientType = moveMoneyViewModel.rallarenMoveMoneyType
        emtRecipientType?.let {
            if (RallarenMoveMoneyType.REQUEST_MONEY == emtRecipientType || RallarenMoveMoneyType.SEND_MONEY == emtRecipientType) {
                // Reselects the edited recipient through onRecipientSelected(false, ...). The !!
                // throws if the helper returned null.
                onRecipientSelected(false, recipient!!)
            }
        }

        // Pops the edit screen before the confirmation appears. The confirmation's click refetches
        // the recipient list without navigating.
        superOnBackPressed()

        viewProvider.showRallarenRecipientUpdatedSuccessConfirmation(DebouncedOnClickListener {
            emtRecipientRequestHelper.fetchRecipients(R.id.rallaren_empty_navigation_id)
        })
    }

    override fun handleUpdateRecipientVerifySuccess(recipient: EmtRecipient?) {
        // Verification passed, so the actual update call follows. Its answer comes through
        // handleUpdateRecipientSuccess.
        emtRecipientRequestHelper.updateRecipient(recipient)
    }

    override fun handleDeleteRecipientSuccess() {
        // Pops the edit screen, flushes the cache and shows a confirmation whose click refetches
        // the list with the empty navigation id.
        superOnBackPressed()
        TransactionCacheHelper.flush()
        viewProvider.showRallarenContactDeletedSuccessConfirmation(DebouncedOnClickListener {
            emtRecipientRequestHelper.fetchRecipients(R.id.rallaren_empty_navigation_id)
        })
        recipientAnalytics().trackRallarenRecipientDeleteConfirmationState()
    }

    override fun handleFetchRegistrationsSuccess(registrations: Array<EmtAutodepositRegistration?>?) {
        // This callback sets auto deposit enabled to false, while the empty-result callback below
        // sets it to true. Both first mark the banner as seen.
        markAutodepositBannerSeen()
        moveMoneyViewModel.setAutoDepositEnabled(false)
    }

    override fun handleFetchRegistrationsEmptySuccess(isAfterDeleteRequest: Boolean) {
        markAutodepositBannerSeen()
        moveMoneyViewModel.setAutoDepositEnabled(true)
    }

    override fun handleSendSuccess(transfer: EmtRequestMoneyTransfer?) {
        // Stored before navigation, because navigateRequestMoneyVerificationToConfirmation reads
        // this value for its analytics.
        moveMoneyViewModel.emtRequestMoneyTransfer.value = transfer
        navigateRequestMoneyVerificationToConfirmation()
    }

    override fun fetchDeviceContacts() {
        // The supportFragmentManager is handed to the helper. The answer comes through
        // handleRequestContactsSuccess or handleRequestContactsFailure.
        systemContactRequestHelper.getSystemContactsActive(supportFragmentManager)
    }

    override fun handleRequestContactsSuccess(contacts: java.util.ArrayList<Contact>?) {
        // Sorts the list in place with ContactNameEmailComparator before publishing it. A null
        // result leaves the previous list, and the import sheet opens in either case.
        if (contacts != null) {
            Collections.sort(contacts, ContactNameEmailComparator())
            addContactViewModel.deviceContactList.value = contacts
        }
        addContactViewModel.setupBaseDeviceContactInformation()
        navigateAddContactToImportFromDeviceBottomSheet()
    }

    override fun handleRequestContactsFailure() {
    }

    override fun handleRequestMoneyStatusFailure() {
        // On failure the request money list is replaced with an empty one.
        historyViewModel.setRequestMoneyTransactionHistoryStatusList(ArrayList())
    }

    private fun requestMoneyAnalytics(): RallarenRequestMoneyAnalyticsTracking {
        return analyticsTrackingManager.rallarenRequestMoneyPackage
    }

    override fun verifyRequestMoneyDetails() {
        // The answer comes through handleVerificationSuccess, which stores the transfer and opens
        // the verification screen.
        emtRequestMoneyTransferRequestHelper.verify(moveMoneyViewModel.generateEmtRequestMoneyTransfer())
    }

    override fun handleVerificationSuccess(transfer: EmtRequestMoneyTransfer?) {
        moveMoneyViewModel.emtRequestMoneyTransfer.value = transfer
        navigateRequestMoneyDetailsToVerification()
    }

    private fun recipientAnalytics(): RallarenRecipientAnalyticsTracking {
        return analyticsTrackingManager.rallarenRecipientPackage
    }

    override fun launchEditRecipient(isBottomSheet: Boolean, emtRecipient: EmtRecipient) {
        // The add contact model is reset before the recipient is loaded into it, so the edit
        // screen starts from this recipient alone. Which action is used depends on whether the
        // recipients sheet or the manage recipients screen called.
        addContactViewModel.setToDefault()
        addContactViewModel.recipients.value = emtRecipient
        if (isBottomSheet) {
            navigateRecipientListToEditRecipient()
        } else {
            navigateManageContactToEditRecipient()
        }
    }

    override fun updateRallarenContact(emtRecipient: EmtRecipient) {
        // Starts the edit chain: updateRecipientVerify, then handleUpdateRecipientVerifySuccess,
        // then updateRecipient, then handleUpdateRecipientSuccess.
        emtRecipientRequestHelper.updateRecipientVerify(emtRecipient)
    }

    override fun saveRallarenContact(emtRecipient: EmtRecipient) {
        // Starts the add chain: addRecipientVerify, then handleAddRecipientVerifySuccess, then
        // addRecipient, then handleAddRecipientSuccess.
        emtRecipientRequestHelper.addRecipientVerify(emtRecipient)
    }

    override fun onProfileClicked(isBottomSheet: Boolean) {
        // Request code 511 goes with the settings activity and 517 with the auto deposit settings
        // activity. With isBottomSheet true, onResume pops once when the user comes back.
        resumeBackPending = isBottomSheet
        startActivityForResult(RallarenSettingsActivity.createIntent(this, null, null), 511)
    }

    override fun onAutodepositClicked(isBottomSheet: Boolean) {
        resumeBackPending = isBottomSheet
        startActivityForResult(Intent(this, RallarenAutodepositSettingsActivity::class.java), 517)
    }

    override fun onRepeatSentRallaRen() {
        // Repeats a sent transfer. After the reset, recipient and amount are copied from the
        // transfer being viewed, and options are fetched only if the recipient has a transfer
        // method. If recipients are cached, the recipient is refreshed and the details screen
        // opens at once. Otherwise, the fetch result runs refreshSelectedRecipient and navigates
        // with the given action id.
        moveMoneyViewModel.reset()

        val transfer = historyViewModel.originalTransferBase
        if (transfer != null) {
            moveMoneyViewModel.recipient.value = transfer.recipient
            moveMoneyViewModel.amount = transfer.amount.amount

            if (transfer.recipient.transferMethod != null) {
                emtSendMoneyTransferRequestHelper.fetchEmtOptionsRequest(moveMoneyViewModel.recipient.value, false)
            }
        }

        val recipients = moveMoneyViewModel.recipients.value
        if (recipients != null) {
            refreshSelectedRecipient()
            navigateRallarenStatusDetailsToSendMoneyDetails()
        } else {
            emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenStatusDetailsFragment_to_rallarenSendMoneyDetailsFragment)
        }
    }

    override fun onRepeatMoneyRequest() {
        // Follows the same pattern as onRepeatSentRallaRen, but without an options fetch or a
        // recipient refresh. The fetch callback only tracks analytics for this action before
        // navigating.
        moveMoneyViewModel.reset()

        val transfer = historyViewModel.originalTransferBase
        if (transfer != null) {
            moveMoneyViewModel.recipient.value = transfer.recipient
            moveMoneyViewModel.amount = transfer.amount.amount
        }

        val recipients = moveMoneyViewModel.recipients.value
        if (recipients != null) {
            navigateRallarenStatusDetailsToRequestMoneyDetails()
        } else {
            emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenStatusDetailsFragment_to_rallarenRequestMoneyDetailsFragment)
        }
    }

    override fun verifyPartialSendMoneyDetailsMessage(isPartial: Boolean) {
        // The isPartial argument is not read here. Failure sets isPartialFailure, which stops
        // navigateSendMoneyDetailsToPartialVerification from opening the questions screen. Success
        // updates the type and refetches options with isBottomSheet false.
        emtSendMoneyTransferRequestHelper.partialVerify(moveMoneyViewModel.generateEmtTransfer())
    }

    override fun handleSendEmtPartialVerificationFailure() {
        moveMoneyViewModel.isPartialFailure = true
    }

    override fun handleSendEmtPartialVerificationSuccess(transfer: EmtTransfer?) {
        moveMoneyViewModel.updateRallaRenTypeAfterVerification(transfer)
        fetchEmtTransferOptions(false)
    }

    override fun handleFetchEmtRecipientSuccess(recipients: java.util.ArrayList<EmtRecipient>?, @IdRes rallaRenAction: Int) {
        // The list is stored first, so the branch for the repeat send can refresh against it. The
        // empty navigation id only reloads the list. Any other id gets its analytics and is then
        // navigated to.
        moveMoneyViewModel.recipients.value = recipients
        // empty ID to just reload contacts fetch
        if (rallaRenAction != R.id.rallaren_empty_navigation_id) {
            when {
                rallaRenAction == R.id.action_rallarenLandingFragment_to_rallarenSendMoneyDetailsFragment -> {
                    appBoyLogger.logCustomAppBoyEvent("RallaRenSendMoneyLandingPageCampaign")
                }
                rallaRenAction == R.id.action_rallarenLandingFragment_to_rallarenRequestMoneyDetailsFragment -> {
                    requestMoneyAnalytics().trackRallarenRequestMoneyDetailsState()
                    appBoyLogger.logCustomAppBoyEvent("RallaRenRequestMoneyLandingPageCampaign")
                }
                rallaRenAction == R.id.action_rallarenStatusDetailsFragment_to_rallarenRequestMoneyDetailsFragment -> {
                    requestMoneyAnalytics().trackRallarenRequestMoneyDetailsState()
                }
                // This id is the start destination itself, passed by onActivityCreate for
                // REQUEST_MONEY launches.
                rallaRenAction == R.id.rallarenRequestMoneyDetailsFragment -> {
                    requestMoneyAnalytics().trackRallarenRequestMoneyDetailsState()
                    appBoyLogger.logCustomAppBoyEvent("RallaRenRequestMoneyLandingPageCampaign")
                }
                rallaRenAction == R.id.action_rallarenStatusDetailsFragment_to_rallarenSendMoneyDetailsFragment -> {
                    refreshSelectedRecipient()
                }
            }

            // REQUEST_MONEY launches already start on the request details screen, so the action is
            // skipped. Example: created with REQUEST_MONEY, the callback for
            // rallarenRequestMoneyDetailsFragment tracks analytics and logs the event, and does
            // not navigate. A null intent also skips navigation.
            intent?.let {
                if (!it.hasExtra("REQUEST_MONEY"))
                    navController.navigate(rallaRenAction)
            }
        }
    }

    override fun handleFetchEmtRecipientError() {
        // After an error, recipients is an empty list rather than null, so the two repeat methods
        // navigate without fetching again.
        moveMoneyViewModel.recipients.value = ArrayList()
    }

    override fun handleRequestMoneyTransferVerificationFailure() {
        // Clears the request held from a previous verification.
        moveMoneyViewModel.emtRequestMoneyTransfer.value = null
    }

    override fun verifySendMoneyDetails() {
        // Send chain: verify, then handleSendEmtVerificationSuccess, then the verification screen.
        // Confirm, send, handleSendEmtSuccess, fetchAccounts, handleFetchAccounts, then the
        // confirmation screen.
        emtSendMoneyTransferRequestHelper.verify(moveMoneyViewModel.generateEmtTransfer())
    }

    override fun handleSendEmtVerificationSuccess(transfer: EmtTransfer?) {
        moveMoneyViewModel.updateRallaRenTypeAfterVerification(transfer)
        navigateSendMoneyDetailsToVerification()
    }

    override fun handleSendEmtVerificationFailure(problems: Problems) {
        moveMoneyViewModel.emtTransfer.value = null
    }

    override fun showAutoDepositPopup() {
        // Decline and accept are each handled by RallarenActivityClickHandler and wrapped in a
        // debounced listener.
        val declinedListener = DebouncedOnClickListener(RallarenActivityClickHandler(this, 4))
        val acceptedListener = DebouncedOnClickListener(RallarenActivityClickHandler(this, 5))
        viewProvider.showAutoDepositEnablePopup(declinedListener, acceptedListener)
        rallarenLandingPageAnalytics.trackRallarenAutodepositState()
    }

    override fun confirmSendMoneyVerification() {
        // The transfer is generated from the current view model state, so edits made after
        // verification would be sent.
        emtSendMoneyTransferRequestHelper.send(moveMoneyViewModel.generateEmtTransfer())
    }

    override fun handleSendEmtSuccess(transfer: EmtTransfer?) {
        // The response is stored before accounts are fetched. The confirmation analytics later
        // read emtTransfer.
        moveMoneyViewModel.emtTransfer.value = transfer
        emtSendMoneyTransferRequestHelper.fetchAccounts()
    }

    override fun handleFetchAccounts() {
        val emtTransfer = moveMoneyViewModel.generateEmtTransfer()
        // Looks up the transfer's account by id in AccountsManager. The transfer's account must be
        // non-null here, because its id is read without a safe call.
        emtTransfer.account = AccountsManager.getInstance().getAccount(emtTransfer.account.id)

        navigateSendMoneyVerificationToConfirmation()
    }

    override fun sendReminder() {
        // Expects the viewed transfer to be an EmtTransfer. The cast throws for a money request or
        // a null value.
        emtSendMoneyStatusRequestHelper.sendReminder(historyViewModel.originalTransferBase as EmtTransfer)
    }

    override fun sendRequestMoneyReminder() {
        // The mirror case: expects a money request, and the cast throws for a send transfer or a
        // null value.
        emtRequestMoneyStatusRequestHelper.sendNotification(historyViewModel.originalTransferBase as EmtRequestMoneyTransfer)
    }

    override fun handleSendReminderSuccess(emtTransfer: EmtTransfer?) {
        // The confirmation always shows. Tracking, which records whether stop mode is on, is
        // skipped when the transfer is null.
        viewProvider.showRallarenReminderSentConfirmation()
        emtTransfer?.let {
            rallarenStatusAnalytics.trackRallarenSendMoneyReminderSentState(historyViewModel.isStopTransaction(), it.transferType)
        }
    }

    override fun handleSendNotificationSuccess(emtRequestMoneyTransfer: EmtRequestMoneyTransfer?) {
        viewProvider.showRallarenRequestMoneyReminderSentConfirmation()
        emtRequestMoneyTransfer?.let {
            rallarenStatusAnalytics.trackRallarenSendMoneyReminderSentState(historyViewModel.isStopTransaction(), it.transferType)
        }
    }

    override fun handleSendCancelSuccess(emtRequestMoneyTransfer: EmtRequestMoneyTransfer?) {
        // The previously held object is marked cancelled before it is replaced by the returned
        // transfer.
        if(historyViewModel.originalTransferBase != null ){
            historyViewModel.originalTransferBase!!.statusType = EmtMoneyStatusType.CANCELLED_MONEY_REQUEST
        }

        historyViewModel.setOriginalTransfer(emtRequestMoneyTransfer)
        navigateRallarenCancelMoneyRequestVerificationToCancelMoneyRequestConfirmation()
        rallarenStatusAnalytics.trackRallarenStopRequestConfirmationState()
    }

    override fun handleEmtStatusSuccess(list: java.util.ArrayList<EmtTransfer>?, hasRecentTransactionsFilter: Boolean) {
        // The order matters. The fetched flag, the recent filter flag and the unfiltered list are
        // set first, because updateSendMoneyStatusList reads all three.
        historyViewModel.setHasSendMoneyTransactionHistoryStatusListBeenFetched(true)
        historyViewModel.setHasSendRecentTransactionsFilter(hasRecentTransactionsFilter)
        historyViewModel.shouldShowDateFilter.value = true
        // for storing all Statuses in a separate list so that when history is filtered further then unfiltered list is used to filtration
        historyViewModel.setUnfilteredSendMoneyTransactionHistoryStatusList(list)
        updateSendMoneyStatusList(hasRecentTransactionsFilter)
        // From the landing, this result opens history. On the history landing itself, nothing
        // changes. From any other screen, for example the date filter sheet, that screen is
        // popped.
        navController.currentDestination?.let { currentDestination ->
            when (currentDestination.id) {
                R.id.rallarenLandingFragment -> {
                    navController.navigate(R.id.action_rallarenLandingFragment_to_rallarenTransactionHistoryFragment)
                    rallarenStatusAnalytics.trackRallarenStatusState(historyViewModel.isStopTransaction())
                }
                R.id.rallarenTransactionHistoryLandingFragment -> {
                    // DO Nothing
                }
                else -> {
                    navigateBack()
                }
            }
        }
    }

    override fun handleEmtStatusFailure() {
        // On failure the send money list is replaced with an empty one.
        historyViewModel.setSendMoneyTransactionHistoryStatusList(ArrayList())
    }

    override fun handleFetchRemittanceDataSuccess(remittanceInfo: RemittanceInfo) {
        // Both outcomes open the status details, so failing to load remittance data does not block
        // them.
        super.handleFetchRemittanceDataSuccess(remittanceInfo)
        navigateToStatusDetails()
    }

    override fun handleFetchRemittanceDataFailure() {
        super.handleFetchRemittanceDataFailure()
        navigateToStatusDetails()
    }

    override fun launchMyAccounts() {
        // The drawer controller resolves the launcher for the intent before it is started.
        val launchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
        sidePanelDrawerController.resolveLauncher(this, launchIntent)
        startActivity(launchIntent)
    }

    override fun navigateRequestMoneyDetailsToLanding() {
        // The extra has to be removed before the graph is rebuilt. onBackPressed and
        // handleFetchEmtRecipientSuccess both check for it, and while it stays they keep treating
        // the landing as a request money launch.
        intent?.removeExtra("REQUEST_MONEY")
        // Rebuilds the graph with the landing as its start, so the earlier back stack is dropped.
        initializeNavigation(R.id.rallarenLandingFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
    }

    override fun navigateSendMoneyDetailsToLanding() {
        // Same reason for SEND_MONEY, which onBackPressed checks at the start destination.
        intent?.removeExtra("SEND_MONEY")
        initializeNavigation(R.id.rallarenLandingFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
    }

    override fun navigateRallarenStatusDetailsToSendMoneyDetails() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenSendMoneyDetailsFragment)
    }

    override fun navigateRallarenStatusDetailsToRequestMoneyDetails() {
        requestMoneyAnalytics().trackRallarenRequestMoneyDetailsState()
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenRequestMoneyDetailsFragment)
    }

    override fun navigateRallarenStatusDetailsToStopTransferTerms() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenStopTransferTermsFragment)
    }

    override fun navigateRallarenStatusDetailsToReaddressFragment() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenEditContactFragment)
    }

    override fun navigateRallarenReaddressFragmentToReaddressVerification() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenReaddressVerificationFragment)
    }

    override fun navigateRallarenReaddressVerificationToReaddressConfirmation() {
        navController.navigate(R.id.action_rallarenReaddressVerificationFragment_to_rallarenReaddressConfirmationFragment)
    }

    override fun navigateRallarenStopVerificationToStopConfirmation() {
        // Shared by the stop and reclaim flows for the final step.
        navController.navigate(R.id.rallarenStopTransferVerificationFragment_to_rallarenStopTransferConfirmationFragment)
    }

    override fun navigateRallarenReclaimTransferDetailToReclaimVerification() {
        navController.navigate(R.id.rallarenStopTransferDetailFragment_to_rallarenStopTransferVerificationFragment)
    }

    override fun navigateRallarenStopTransferTermsToStopTransferDetails() {
        navController.navigate(R.id.rallarenStopTransferTermsFragment_to_rallarenStopTransferDetailFragment)
    }

    override fun navigateRallarenStopTransferDetailToStopVerification() {
        navController.navigate(R.id.rallarenStopTransferDetailFragment_to_rallarenStopTransferVerificationFragment)
    }

    override fun navigateRallarenStopTransferDetailToAccountBottomSheet() {
        navController.navigate(R.id.rallarenStopTransferDetailFragment_to_rallarenAccountsBottomSheetFragment)
    }

    override fun navigateBack() {
        // Tracks the discard-contact state on every back navigation, passing the launch mode name,
        // or null when none is set. It then goes through onBackPressed, so exit dialogs still
        // apply.
        val value = addContactViewModel.launchMode.value
        recipientAnalytics().trackRallarenRecipientDiscardContactHubState(value?.name)
        this.onBackPressed()
    }

    override fun navigateSendMoneyDetailsToVerification() {
        // Verification is reached either from the details screen or, for one-time recipients, from
        // the security questions screen. Any destination other than details takes the questions
        // action.
        if (navController.currentDestination?.id == R.id.rallarenSendMoneyDetailsFragment) {
            navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyVerificationFragment)
        } else {
            navController.navigate(R.id.action_oneTimeRecipientSecurityQuestionsFragment_to_sendMoneyDetailsVerificationFragment)
        }
        moveMoneyViewModel.recipient.value?.let {
            analyticsTrackingManager.rallarenSendMoneyPackage.trackRallarenSendMoneyVerificationState(it)
        }
    }

    override fun navigateRequestMoneyDetailsToVerification() {
        requestMoneyAnalytics().trackRallarenRequestMoneyVerificationState()
        navController.navigate(R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenRequestMoneyVerificationFragment)
    }

    override fun navigateSendMoneyVerificationToConfirmation() {
        // Analytics need both the sent transfer and the recipient, and if either is null, tracking
        // is skipped. The navigation action depends on whether the security questions screen is
        // current.
        moveMoneyViewModel.emtTransfer.value?.let {emtTransfer ->
            moveMoneyViewModel.recipient.value?.let { emtRecipient ->
                analyticsTrackingManager.rallarenSendMoneyPackage.trackRallarenSendMoneyConfirmationState(emtTransfer, emtRecipient)
            }
        }
        if (navController.currentDestination?.id == R.id.rallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment) {
            navController.navigate(R.id.action_oneTimeRecipientSecurityQuestionsFragment_to_rallarenSendMoneyConfirmationFragment)
        } else {
            navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyConfirmationFragment)
        }

        appBoyLogger.logCustomAppBoyEvent("RallarenSendMoneyConfirmationLandingPageCampaign")
        MEDALLIA.setTransactionComplete()
    }

    override fun navigateRequestMoneyVerificationToConfirmation() {
        // The transfer is checked for null before the cast, so a missing transfer skips only the
        // tracking.
        if(moveMoneyViewModel.emtRequestMoneyTransfer.value != null) {
            requestMoneyAnalytics().trackRallarenRequestMoneyConfirmationState(
                moveMoneyViewModel.emtRequestMoneyTransfer.value as EmtRequestMoneyTransfer
            )
        }
        navController.navigate(R.id.action_rallarenRequestMoneyVerificationFragment_to_rallarenRequestMoneyConfirmationFragment)
        appBoyLogger.logCustomAppBoyEvent("RallaRenRequestMoneyConfirmationLandingPageCampaign")
    }

    override fun navigateRequestMoneyDetailsToSelectAccount() {
        navController.navigate(R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenAccountsBottomSheetFragment)
        recipientAnalytics().trackRallarenMyAccontHubState()
    }

    override fun navigateRequestMoneyDetailsToSelectRecipient() {
        // Unlike the send money version, this passes a LAUNCHER_KEY argument that names the
        // request money details fragment.
        val rallarenRequestMoneyBundle = Bundle().apply {
            putString("LAUNCHER_KEY", "RallarenRequestMoneyDetailsFragment")
        }
        navController.navigate(R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment, rallarenRequestMoneyBundle)
        recipientAnalytics().trackRallarenRecipientContactListHubState()
    }

    override fun navigateSendMoneyDetailsFragmentToLanguagePreferenceBottomSheet() {
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenLanguagePreferenceBottomSheetFragment)
    }

    override fun navigateSendMoneyDetailsToSelectAccount() {
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAccountsBottomSheetFragment)
        recipientAnalytics().trackRallarenMyAccontHubState()
    }

    override fun navigateSendMoneyDetailsToSelectRecipient() {
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment)
        recipientAnalytics().trackRallarenRecipientContactListHubState()
    }

    override fun navigateSendMoneyDetailsToSelectTransferMethodBottomSheet() {
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsTransferMethodBottomSheetFragment)
    }

    override fun navigateSendMoneyDetailsToPartialVerification() {
        // Skipped after a partial verification failure, so the user stays on details.
        if (!moveMoneyViewModel.isPartialFailure)
            navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment)
    }

    override fun navigateSelectRecipientToAddContact() {
        navController.navigate(R.id.action_rallarenRecipientsBottomSheetFragment_to_rallarenAddContactFragment)
    }

    override fun navigateManageContactToAddContact() {
        navController.navigate(R.id.action_rallarenManageRecipientsFragment_to_rallarenAddContactFragment)
    }

    override fun navigateManageContactToEditRecipient() {
        navController.navigate(R.id.action_rallarenManageRecipientsFragment_to_rallarenEditContactFragment)
        recipientAnalytics().trackRallarenRecipientEditDetailsState()
    }

    override fun navigateRecipientListToEditRecipient() {
        navController.navigate(R.id.action_rallarenRecipientsBottomSheetFragment_to_rallarenEditContactFragment)
        recipientAnalytics().trackRallarenRecipientEditDetailsState()
    }

    override fun navigateLandingToTransactionHistory() {
        // If a date filter row was already chosen, that month is fetched again. Otherwise, history
        // and remittance state are reset and recent sent statuses are fetched.
        // handleEmtStatusSuccess then opens history from the landing.
        if (historyViewModel.getSelectedDateFilterRowList().isNotEmpty()) {
            // if some date filter already applied the reapply the same
            reapplySelectedDateFilter()
        } else {
            historyViewModel.reset()
            remittanceInfoViewModel.reset()
            emtFetchStatusListRequestHelper.fetchRecentSendMoneyStatus(true)
            appBoyLogger.logCustomAppBoyEvent("RallaRenReviewHistoryLandingPageCampaign")
        }
        // Stop mode, set by the EMT_STOP_TRANSACTION launch, is tracked separately from ordinary
        // history.
        if (historyViewModel.isStopTransaction()) {
            rallarenLandingPageAnalytics.trackRallarenStopTransferInjection()
            appBoyLogger.logCustomAppBoyEvent("RallaRenStopTransactionLandingPageCampaign")
        } else {
            rallarenLandingPageAnalytics.trackRallarenTransactionHistoryInjection()
        }
    }

    override fun updateSendMoneyStatusList(hasRecentTransactionsFilter: Boolean) {
        // Looks through the nav host's children for the history landing fragment and asks it for
        // its current tab fragment.
        val fragments = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
        // The history landing may sit above the e-Transfer landing among the nav host's children.
        // Without it the list is left unchanged.
        val currentTab = fragments?.filterIsInstance<RallarenTransactionHistoryLandingFragment>()?.firstOrNull()?.currentTabFragment

        // Runs only when the sent tab is showing. Otherwise the list is left unchanged.
        if (currentTab is RallarenTransactionHistorySendMoneyStatusListFragment) {
            val unfilteredList: java.util.ArrayList<EmtTransfer>? = historyViewModel.getUnfilteredSendMoneyTransactionHistoryStatusList()
            // before applying filter check original data if it & fetched list is empty then set same
            if (historyViewModel.getHasSendMoneyTransactionHistoryStatusListBeenFetched() && (unfilteredList == null || unfilteredList.isEmpty())) {
                // check if is this after date filter mode
                historyViewModel.shouldShowDateFilter.value = !hasRecentTransactionsFilter
                historyViewModel.setSendMoneyTransactionHistoryStatusList(Collections.emptyList())
                // Clearing the flag means a later call without a new fetch, and with an empty but
                // non-null unfiltered list, takes the next branch and sets an empty list. A null
                // unfiltered list leaves the list unchanged.
                historyViewModel.setHasSendMoneyTransactionHistoryStatusListBeenFetched(false)
            } else if (unfilteredList != null) {
                val transfers = arrayListOf<EmtTransfer>()
                // In stop mode, only SENT and VALID_SECURITY transfers are kept. Example:
                // unfiltered SENT, COMPLETE and VALID_SECURITY gives a list of two. An empty
                // result is handled like an empty fetch.
                if (historyViewModel.isStopTransaction()) {
                    val filteredList = ArrayList<EmtTransfer>()
                    for (transfer in unfilteredList) {
                        if ((EmtMoneyStatusType.SENT == transfer.statusType) ||
                            (EmtMoneyStatusType.VALID_SECURITY == transfer.statusType)
                        ) {
                            filteredList.add(transfer)
                        }
                    }
                    if (filteredList.isEmpty()) {
                        // check if is this after date filter mode
                        historyViewModel.shouldShowDateFilter.value = !hasRecentTransactionsFilter
                        historyViewModel.setSendMoneyTransactionHistoryStatusList(Collections.emptyList())
                    } else {
                        transfers.addAll(filteredList)
                        historyViewModel.setSendMoneyTransactionHistoryStatusList(transfers)
                    }
                } else {
                    transfers.addAll(unfilteredList)
                    historyViewModel.setSendMoneyTransactionHistoryStatusList(transfers)
                }
            }
        }
    }

    override fun launchStopTransferVerification(transfer: EmtBaseMoneyTransfer?) {
        // A null transfer is ignored. The cast throws for a money request. beginStop receives a
        // new EmtTransfer constructed from the transfer, along with the account id or null.
        transfer?.let {
            it as EmtTransfer
            val oldTransfer = EmtTransfer(it)
            val accountId = it.account?.id
            emtSendMoneyStatusRequestHelper.beginStop(oldTransfer, accountId)
        }
    }

    override fun launchReclaimTransferVerification(transfer: EmtBaseMoneyTransfer?) {
        // beginReclaim receives the transfer itself, not a new object. Its answer is
        // handleVerifyRequestReclaimSuccess.
        transfer?.let {
            val accountId = it.account?.id
            emtSendMoneyStatusRequestHelper.beginReclaim(it as EmtTransfer, accountId)
        }
    }

    override fun launchSelectAccountBottomSheet() {
        // Only the two details screens have an account sheet action. From any other destination,
        // nothing happens.
        when (navController.currentDestination?.id) {
            R.id.rallarenSendMoneyDetailsFragment -> {
                navigateSendMoneyDetailsToSelectAccount()
            }
            R.id.rallarenRequestMoneyDetailsFragment -> {
                navigateRequestMoneyDetailsToSelectAccount()
            }
        }
    }

    override fun launchSelectRallarenRecipientBottomSheet() {
        when (navController.currentDestination?.id) {
            R.id.rallarenSendMoneyDetailsFragment -> {
                navigateSendMoneyDetailsToSelectRecipient()
            }
            R.id.rallarenRequestMoneyDetailsFragment -> {
                navigateRequestMoneyDetailsToSelectRecipient()
            }
        }
    }

    override fun launchSelectTransferMethodBottomSheet() {
        // Only send money details offers a transfer method sheet.
        if (navController.currentDestination?.let { it.id == R.id.rallarenSendMoneyDetailsFragment } == true) {
            navigateSendMoneyDetailsToSelectTransferMethodBottomSheet()
        }
    }

    override fun showTransactionHistoryStatusDetailsFragment(emtBaseMoneyTransfer: EmtBaseMoneyTransfer?) {
        // Stores the transfer for the details screen and clears remittance data left from a
        // previously viewed transfer.
        historyViewModel.setOriginalTransfer(emtBaseMoneyTransfer)

        // Reset remittance data
        remittanceInfoViewModel.reset()

        //<editor-fold desc="Check the recipient to have notification preference">
        emtBaseMoneyTransfer?.recipient?.apply {
            // When the preference is missing, or is EMAIL with no email address, it is derived
            // from the contact data. Both email and phone give EMAIL_AND_SMS, phone only gives
            // SMS, and anything else gives EMAIL. Example: EMAIL, empty email, phone present
            // becomes SMS. The recipient object is changed in place.
            if (notificationPreference == null ||
                (notificationPreference == NotificationPreference.EMAIL && StringUtils.isEmpty(emailAddress))) {
                // select notification preference
                notificationPreference =
                    if (StringUtils.isNotEmpty(emailAddress) && StringUtils.isNotEmpty(phoneNumber))
                        NotificationPreference.EMAIL_AND_SMS
                    else if (StringUtils.isNotEmpty(phoneNumber))
                        NotificationPreference.SMS
                    else
                        NotificationPreference.EMAIL
            }
        }
        //</editor-fold>
        navigateToStatusDetails()
    }

    override fun showStatusReaddressFragment() {
        rallarenStatusAnalytics.trackRallarenReaddressTransferDetailsState()
        addContactViewModel.setToDefault()
        // The model receives a new EmtRecipient built from the transfer's recipient, or null when
        // the transfer has none. The model is reset first.
        addContactViewModel.recipients.value = historyViewModel.originalTransferBase?.recipient?.let { EmtRecipient(it) }
        navigateRallarenStatusDetailsToReaddressFragment()
    }

    override fun launchRallarenReclaimFragment() {
        // The flow type is set before navigation. onBackPressed passes it to the cancel dialog on
        // the stop or reclaim detail screen.
        historyViewModel.selectedFlowType = RallarenStatusFlowType.RECLAIM_RALLAREN
        navigateRallarenStatusDetailsToReclaimTransfer()
        rallarenStatusAnalytics.trackRallarenReclaimTransferDetailsState()
    }

    override fun navigateRallarenStatusDetailsToReclaimTransfer() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenReclaimTransferFragment)
    }

    override fun launchStopTransferDetails() {
        // Stop and reclaim share screens, so the flow type is what tells them apart.
        this.historyViewModel.selectedFlowType = RallarenStatusFlowType.STOP_RALLAREN
        navigateRallarenStopTransferTermsToStopTransferDetails()
        rallarenStatusAnalytics.trackRallarenStopTransferSelectAccountState()

    }

    override fun launchStopTransferTermsCondition() {
        this.historyViewModel.selectedFlowType = RallarenStatusFlowType.STOP_RALLAREN
        navigateRallarenStatusDetailsToStopTransferTerms()
        rallarenStatusAnalytics.trackRallarenStopTransferTermsAndConditionState()
    }

    override fun showStatusCancelMoneyRequestVerificationFragment() {
        navigateRallarenStatusDetailsToCancelMoneyRequestVerification()
        rallarenStatusAnalytics.trackRallarenStopRequestVerificationState()
    }

    override fun navigateRallarenStatusDetailsToCancelMoneyRequestVerification() {
        navController.navigate(R.id.action_rallarenStatusDetailsFragment_to_rallarenCancelMoneyRequestVerification)
    }

    override fun navigateRallarenCancelMoneyRequestVerificationToCancelMoneyRequestConfirmation() {
        navController.navigate(R.id.action_rallarenCancelMoneyRequestVerificationFragment_to_rallarenCancelMoneyRequestDetails)
    }

    override fun launchStatus(isRequestMoney: Boolean) {
        // Resets all three models, then records entry_point if it is absent. The value is the
        // active transfer, and since putExtra stores the key even for a null value, hasExtra
        // becomes true either way. The navigation methods below and onBackPressed on history read
        // that key.
        moveMoneyViewModel.reset()
        historyViewModel.reset()
        remittanceInfoViewModel.reset()
        if (!intent.hasExtra("entry_point")) {
            intent.putExtra("entry_point", historyViewModel.activeTransfer.value as Serializable?)
        }
        // Always fetches recent sent statuses, even for request money.
        emtFetchStatusListRequestHelper.fetchRecentSendMoneyStatus(true)
        if (isRequestMoney) {
            navigateRallarenRequestMoneyConfirmationToHistoryLandingFragment()
        } else {
            navigateRallarenSendConfirmationToHistoryLandingFragment()
        }
    }

    override fun navigateRallarenSendConfirmationToHistoryLandingFragment() {
        // With entry_point present, stop mode is turned off and the move money type is set to
        // match the flow.
        if (intent !== null && intent.hasExtra("entry_point")) {
            historyViewModel.setStopTransaction(false)
            moveMoneyViewModel.rallarenMoveMoneyType = RallarenMoveMoneyType.SEND_MONEY
        }
        navController.navigate(R.id.action_sendMoneyConfirmationFragment_to_historyLandingFragment)
    }

    override fun navigateRallarenRequestMoneyConfirmationToHistoryLandingFragment() {
        if (intent !== null && intent.hasExtra("entry_point")) {
            historyViewModel.setStopTransaction(false)
            moveMoneyViewModel.rallarenMoveMoneyType = RallarenMoveMoneyType.REQUEST_MONEY
        }
        navController.navigate(R.id.action_requestMoneyConfirmationFragment_to_historyLandingFragment)
    }

    override fun launchSendMoneyFromManageContact() {
        // History and remittance state are cleared, along with the inline errors left in the send
        // money fields.
        historyViewModel.reset()
        remittanceInfoViewModel.reset()
        moveMoneyViewModel.clearSendMoneyInlineErrorMessages()
        navigateManageContactToSendMoney()
    }

    override fun navigateManageContactToSendMoney() {
        navController.navigate(R.id.action_rallarenMoveMoneyOptionsBottomSheetFragment_to_rallarenSendMoneyDetailsFragment)
    }

    override fun launchRequestMoneyFromManageContact() {
        historyViewModel.reset()
        remittanceInfoViewModel.reset()
        moveMoneyViewModel.clearSendMoneyInlineErrorMessages()
        navigateManageContactToRequestMoney()
    }

    override fun navigateManageContactToRequestMoney() {
        requestMoneyAnalytics().trackRallarenRequestMoneyDetailsState()
        navController.navigate(R.id.action_rallarenMoveMoneyOptionsBottomSheetFragment_to_rallarenRequestMoneyDetailsFragment)
    }

    override fun launchSendMoneyDetails() {
        navigateSendMoneyConfirmationToDetails()
    }

    override fun navigateSendMoneyConfirmationToDetails() {
        // resetViewModel is passed as a navigation argument for the details screen.
        navController.navigate(R.id.action_sendMoneyConfirmationFragment_to_sendMoneyDetailsFragment, bundleOf("resetViewModel" to true))
    }

    override fun launchRequestMoneyDetails() {
        // Unlike the send money path, the model is reset here directly, not through an argument.
        moveMoneyViewModel.reset()
        navigateRequestMoneyConfirmationToDetails()
    }

    override fun navigateRequestMoneyConfirmationToDetails() {
        requestMoneyAnalytics().trackRallarenRequestMoneyDetailsState()
        navController.navigate(R.id.action_requestMoneyConfirmationFragment_to_requestMoneyDetailsFragment)
    }

    // region rallaren landing page

    override fun navigateLandingToSendMoneyDetails() {
        // Navigation waits for the recipients fetch. handleFetchEmtRecipientSuccess navigates with
        // this action id once the list arrives.
        moveMoneyViewModel.reset()
        emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenLandingFragment_to_rallarenSendMoneyDetailsFragment)
    }

    override fun navigateLandingToManageContacts() {
        moveMoneyViewModel.reset()
        // Same waiting pattern. The landing-to-manage action runs when the fetch returns.
        emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenLandingFragment_to_rallarenManageRecipientsFragment)
        recipientAnalytics().trackRallarenRecipientContactListState()
        appBoyLogger.logCustomAppBoyEvent("RallaRenManageContactsLandingPageCampaign")
    }

    override fun navigateLandingToRequestMoneyDetails() {
        moveMoneyViewModel.reset()
        // Same waiting pattern. The fetch callback also tracks the details state and logs the
        // landing page event.
        emtRecipientRequestHelper.fetchRecipients(R.id.action_rallarenLandingFragment_to_rallarenRequestMoneyDetailsFragment)
    }

    override fun navigateLandingToSettings() {
        navController.navigate(R.id.action_rallarenLandingFragment_to_rallarenLandingPageSettingsBottomSheetFragment)
        rallarenLandingPageAnalytics.trackRallarenSettingHubState()
    }

    override fun navigateLandingToTermsAndConditions() {
        // The terms URL is formatted by getFormattedUrl and opened through launchWebsite.
        launchWebsite(getFormattedUrl(getString(R.string.rallaren_landing_terms_and_conditions_url)), false)
        rallarenLandingPageAnalytics.trackRallarenTermsAndConditionState()
    }

    // endregion

    // region view provider listener

    override fun onExitDetails(fragmentTag: String) {
        // The launch mode is read before the discard branch resets the model, because the one-time
        // check below needs the value from before the reset.
        val launchMode = addContactViewModel.launchMode.value
        when (fragmentTag) {
            viewProvider.tagCancelSendMoneyDetailsVerification -> {
                moveMoneyViewModel.reset()
                analyticsTrackingManager.rallarenSendMoneyPackage.trackRallarenSendMoneyExitAction()
            }
            viewProvider.tagCancelRequestMoneyDetailsVerification -> {
                moveMoneyViewModel.rallarenMoveMoneyType = null
                requestMoneyAnalytics().trackRallarenRequestMoneyExitAction()
            }
            viewProvider.tagDiscardAddingRecipientConfirmation -> {
                recipientAnalytics().trackRallarenRecipientDiscardContactAction(addContactViewModel.launchMode.value?.name)
                addContactViewModel.reset()
            }
        }

        // Check if enter flow was started from request money Landing page
        intent?.let { intent ->
            if (intent.hasExtra("REQUEST_MONEY"))
                // A flow started with REQUEST_MONEY returns to a rebuilt landing instead of
                // popping. The return ends the method here.
                return navigateRequestMoneyDetailsToLanding()
        }

        // A discarded one time add contact flow returns to the landing page
        if (launchMode == RallarenAddContactFragment.LaunchMode.ADD_CONTACT_OTT &&
            fragmentTag == viewProvider.tagDiscardAddingRecipientConfirmation) {
            // A discarded add contact opened in the one-time contact mode goes to the landing.
            // Every other exit pops one screen.
            navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenLandingFragment)
        } else {
            superOnBackPressed()
        }
    }

    override fun refreshStatusListNavigateBack() {
        // Received and requested tabs refetch their recent lists. Any other tab goes through
        // navigateLandingToTransactionHistory, which may reapply a chosen month.
        when (historyViewModel.getCurrentTab()) {
            RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED -> onFirstSwipeToReceiveMoney()
            RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.REQUESTED -> onFirstSwipeToRequestMoney()
            else -> navigateLandingToTransactionHistory()
        }
    }

    override fun launchAddNewContact(isBottomSheet: Boolean, isFromRequestMoney: Boolean) {
        // Request money always uses the recipients sheet action. When the build-variant flag is
        // set, send money first shows the compose scam warning page instead. The add contact model
        // is reset after any of these.
        if (isFromRequestMoney) {
            navigateSelectRecipientToAddContact()
        } else {
            if (getBoolean(R.bool.build_variant_cibc)) {
                showAddContactCompose(isBottomSheet, false)
            } else if (isBottomSheet) {
                navigateSelectRecipientToAddContact()
            } else {
                navigateManageContactToAddContact()
            }
        }
        addContactViewModel.setToDefault()
    }

    override fun launchOneTimeContact(isBottomSheet: Boolean) {
        // With the build-variant flag set, the scam warning page opens in one-time mode.
        // Otherwise, a blank one-time recipient is set directly.
        if (getBoolean(R.bool.build_variant_cibc)) {
            showAddContactCompose(isBottomSheet, true)
        } else {
            moveMoneyViewModel.setRecipient(EmtRecipient().apply { isOneTimeRecipient = true })
        }
        addContactViewModel.setToDefault()
    }

    override fun validateExistingRelationshipWithRecipient() {
        viewProvider.showValidateExistingRelationshipWithRecipientError()
    }

    override fun onCloseValidateExistingRelationshipWithRecipientError() {
        // Looks at the first child of the nav host and scrolls the request money details to the
        // relationship check box. With no children, fragments[0] throws.
        val requestFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (requestFragment is NavHostFragment) {
            val currentFragment = requestFragment.childFragmentManager.fragments[0]
            if (currentFragment is RallarenRequestMoneyDetailsFragment) {
                currentFragment.scrollAndRequestFocusOnExistingRelationshipCheckBox()
            }
        }
    }

    //endregion

    // region navigation and initialization

    fun initializeNavigation(@IdRes id: Int, intentBundle: Bundle? = null) {
        // Inflates the graph again with the given start destination and installs it. This replaces
        // the current back stack. A non-null bundle becomes the start destination's arguments.
        val graph: NavGraph = if (intentBundle != null) {
            navController.navInflater.inflate(R.navigation.rallaren_activity_navigation).apply { setStartDestination(id) }
        } else {
            navController.navInflater.inflate(R.navigation.rallaren_activity_navigation).apply { setStartDestination(id) }
        }
        if (intentBundle != null) {
            navController.setGraph(graph, intentBundle)
        } else {
            navController.graph = graph
        }
    }

    fun isRequestMoney(): Boolean {
        // Both checks read rallarenMoveMoneyType, which is set to null on landing, on exit, and on
        // back from the details screens.
        return RallarenMoveMoneyType.REQUEST_MONEY == moveMoneyViewModel.rallarenMoveMoneyType
    }

    fun isSendMoney(): Boolean {
        return RallarenMoveMoneyType.SEND_MONEY == moveMoneyViewModel.rallarenMoveMoneyType

    }

    override fun navigateManageContactToMoveMoneyBottomSheet() {
        navController.navigate(R.id.action_rallarenRecipientsBottomSheetFragment_to_rallarenRecipientMoveMoneyOptionsBottomSheetFragment)
        recipientAnalytics().trackRallarenRecipientHubState()
    }

    override fun readdressRallarenContact(emtRecipient: EmtRecipient) {
        // Builds a new EmtTransfer from the viewed transfer, which must be an EmtTransfer or the
        // cast throws. It then puts the edited recipient on it and turns null email or phone into
        // empty strings before beginReAddress.
        var oldTransfer = EmtTransfer((historyViewModel.originalTransferBase) as EmtTransfer)
        oldTransfer.recipient = (emtRecipient)
        var emailAddress = oldTransfer.recipient.emailAddress
        var phoneNumber = oldTransfer.recipient.phoneNumber

        if (emailAddress == null) {
            emailAddress = ""
        }
        if (phoneNumber == null) {
            phoneNumber = ""
        }
        emtSendMoneyStatusRequestHelper.beginReAddress(oldTransfer, emailAddress, phoneNumber)
    }

    override fun launchAccountBottomSheet() {
        navigateRallarenStopTransferDetailToAccountBottomSheet()
    }

    override fun launchAddContactEmailAddressBottomSheet() {
        navigateAddContactToAddContactEmailAddressBottomSheet()
    }

    override fun launchAddContactPhoneNumberBottomSheet() {
        navigateAddContactToAddContactPhoneNumberBottomSheet()
    }

    override fun launchNotificationPreferenceBottomSheet() {
        navigateAddContactToNotificationPreferenceBottomSheet()
    }

    override fun navigateAddContactToAddContactEmailAddressBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenAddContactEmailAddressBottomSheetFragment)
    }

    override fun navigateAddContactToAddContactPhoneNumberBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenAddContactPhoneNumberBottomSheetFragment)
    }

    override fun navigateAddContactToNotificationPreferenceBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenNotificationPreferenceBottomSheetFragment)
    }

    override fun navigateAddContactToImportFromDeviceBottomSheet() {
        navController.navigate(R.id.action_rallarenAddContactFragment_to_rallarenRecipientsBottomSheetFragment)
    }

    override fun navigateAddContactToRallarenLanding() {
        // Resets the add contact model and rebuilds the graph with the landing as its start.
        addContactViewModel.reset()
        initializeNavigation(R.id.rallarenLandingFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
    }

    // endregion

    override fun trackEmtRequestStatusTabSelected() {
        rallarenStatusAnalytics.trackRallarenRequestStatusState(historyViewModel.isStopTransaction())
    }

    override fun trackEmtTransferStatusTabSelected() {
        rallarenStatusAnalytics.trackRallarenStatusState(historyViewModel.isStopTransaction())
    }

    override fun trackEmtReceivedStatusTabSelected() {
        rallarenStatusAnalytics.trackRallarenReceivedStatusState()
    }

    override fun onSetupServiceLayer() {
        // Registers each request helper class after the base setup. The helper calls throughout
        // the activity go to these registered helpers.
        super.onSetupServiceLayer()
        //Add the contact controller for adding the contact device
        ContactsController.get(supportFragmentManager)

        requestHelpers.registerHelper(EmtSendMoneyTransferRequestHelper::class.java)
        requestHelpers.registerHelper(EmtRequestMoneyTransferRequestHelper::class.java)
        requestHelpers.registerHelper(EmtSendMoneyStatusRequestHelper::class.java)
        requestHelpers.registerHelper(EmtFetchStatusListRequestHelper::class.java)
        requestHelpers.registerHelper(EmtRequestMoneyStatusRequestHelper::class.java)
        requestHelpers.registerHelper(EmtRecipientRequestHelper::class.java)
        requestHelpers.registerHelper(SystemContactsRequestHelper::class.java)
        requestHelpers.registerHelper(EmtAutodepositSettingsRequestHelper::class.java)
        requestHelpers.registerHelper(RallarenRemittanceDataRequestHelper::class.java)
        requestHelpers.registerHelper(RallarenTransactionHistoryRequestHelper::class.java)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        // The order matters. The layout must be set before the views and navController are looked
        // up, and the view models start loading their content and inline errors before routing.
        super.onActivityCreate(savedInstanceState)

        setContentView(R.layout.activity_rallaren)

        errorPageView = findViewById(R.id.errorPage)
        navHostContainer = findViewById(R.id.nav_host_fragment)
        // The host leaves back presses to its fragment back stack, which holds no dialog destination: its
        // controller takes them, so that onBackPressed closes the sheet or screen on top.
        (navController as NavHostController).setOnBackPressedDispatcher(onBackPressedDispatcher)

        moveMoneyViewModel.setBrand(getBoolean(R.bool.build_variant_cibc))
        moveMoneyViewModel.fetchMoveMoneyInlineErrors()
        moveMoneyViewModel.fetchRallaRenContent()
        moveMoneyViewModel.fetchRallaRenFraudContent()

        addContactViewModel.fetchAddContactInlineErrors()
        errorListViewModel.fetchFMRInlineErrors()
        errorListViewModel.fetchOtvcDialogErrors()

        onListenVAEvents()

        // Routing runs only on a fresh start. On recreation, the nav controller's saved state is
        // kept. The extras are tested in order and the first match wins. Example: an intent with
        // both SEND_MONEY and TERMS starts on send money details.
        if (savedInstanceState == null) {
            if (getIntent() != null && getIntent().hasExtra("REQUEST_MONEY")) {
                initializeNavigation(R.id.rallarenRequestMoneyDetailsFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
                // Passes the start screen's own id. handleFetchEmtRecipientSuccess skips
                // navigation for REQUEST_MONEY launches.
                emtRecipientRequestHelper.fetchRecipients(R.id.rallarenRequestMoneyDetailsFragment)
            } else if (getIntent() != null && getIntent().hasExtra("SEND_MONEY")) {
                initializeNavigation(R.id.rallarenSendMoneyDetailsFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
                emtRecipientRequestHelper.fetchRecipients(R.id.rallaren_empty_navigation_id)
            } else if (getIntent() != null && getIntent().hasExtra("MY_CONTACTS")) {
                // No graph is set here. The fetch result navigates with the landing-to-manage
                // action.
                navigateLandingToManageContacts()
            } else if (getIntent() != null && getIntent().hasExtra("EMT_ADD_NEW_CONTACT")) {
                initializeNavigation(R.id.rallarenAddContactFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
            } else if (getIntent() != null && getIntent().hasExtra("EMT_STOP_TRANSACTION")) {
                historyViewModel.setStopTransaction(true)
                navigateLandingToTransactionHistory()
            } else if (getIntent() != null && getIntent().hasExtra("EMT_REVIEW_TRANSACTION_HISTORY")) {
                navigateLandingToTransactionHistory()
            } else if (getIntent() != null && getIntent().hasExtra("EDIT_MY_PROFILE")) {
                // Opens settings with isBottomSheet true, so onResume pops once when the user
                // returns.
                onProfileClicked(true)
            } else if (getIntent() != null && getIntent().hasExtra("AUTODEPOSIT_SETTINGS")) {
                onAutodepositClicked(true)
            } else if (getIntent() != null && getIntent().hasExtra("TERMS")) {
                navigateLandingToTermsAndConditions()
            } else if (getIntent() != null && getIntent().hasExtra("KEY_EMT_SEND_MONEY_FROM_LANDING")) {
                initializeNavigation(R.id.rallarenSendMoneyDetailsFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
                emtRecipientRequestHelper.fetchRecipients(R.id.rallaren_empty_navigation_id)
            } else {
                initializeNavigation(R.id.rallarenLandingFragment, intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING"))
                appBoyLogger.logCustomAppBoyEvent("InteracRallaRenLandingPageCampaign")
            }
        }
        // Assigned only after routing, so none of the routing paths above may show a view provider
        // dialog synchronously.
        viewProvider = RallarenViewProvider(this)

        // Each arrival at the landing clears the move money type and resets the model, so a new
        // flow starts empty.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.rallarenLandingFragment -> {
                    moveMoneyViewModel.rallarenMoveMoneyType = null
                    moveMoneyViewModel.reset()
                }
            }
        }

        // opened from an e-transfer notification
        if(intent != null && intent.hasExtra("entry_point")){
            // A notification launch selects the RECEIVED tab. With a transfer id, it opens the
            // status details directly. Otherwise, it opens the history landing. This runs on every
            // create, including recreation.
            historyViewModel.setSelectedTab(RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED)

            if (intent.hasExtra("receive_money_transfer_id")) {
                val receiveTransferId = intent.getStringExtra("receive_money_transfer_id")
                historyViewModel.selectedTransferId.value = receiveTransferId

                navController.navigate(R.id.rallarenStatusDetailsFragment)
            } else {
                navController.navigate(R.id.rallarenTransactionHistoryLandingFragment)
            }
        }
    }

    // Listens for events raised by the virtual assistant chat
    private fun onListenVAEvents() {
        lifecycleScope.launch {
            chatViewModel.eventFlow.collect { }
        }
    }

    override fun onResume() {
        // The pending flag is cleared after the pop, so the pop happens only once per return.
        super.onResume()

        if (resumeBackPending) {
            onBackPressed()
            resumeBackPending = false
        }
    }

    override fun onBackPressed() {
        // An open overlay closes first. The nav host is shown again, the light status bar flag is
        // flipped with xor, the action bar colours are restored, and the overlay is hidden. The
        // method then returns without touching the back stack.
        if (errorPageView?.isVisible == true) {
            navHostContainer?.isVisible = true
            getWindow().getDecorView().systemUiVisibility = getWindow().getDecorView().systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            setupSupportActonBarColor(R.color.brand, R.color.brand_dark)
            errorPageView?.isGone = true
            return
        }
        // Without a nav host fragment, the default activity back handling applies.
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) != null) {
            navController.currentDestination?.let { currentDestination ->
                when (currentDestination.id) {
                    // This branch is checked first, so a launch that starts on a details screen
                    // matches here before the details branches below. Example: with SEND_MONEY,
                    // back at the start resets the model and rebuilds the landing without the
                    // unsaved-input prompt.
                    navController.graph.startDestinationId -> {
                        if (intent != null && intent.hasExtra("REQUEST_MONEY")) {
                            if (hasUnsavedTransferInput()) {
                                requestMoneyAnalytics().trackRallarenRequestMoneyExitPopupState()
                                viewProvider.showCancelRequestMoneyDetailsVerification()
                            } else {
                                moveMoneyViewModel.rallarenMoveMoneyType = null
                                navigateRequestMoneyDetailsToLanding()
                            }
                            return
                        } else if (getIntent() != null && getIntent().hasExtra("SEND_MONEY")) {
                            moveMoneyViewModel.reset()
                            navigateSendMoneyDetailsToLanding()
                            return
                        } else if (getIntent() != null && getIntent().hasExtra("KEY_EMT_RECEIVE_MONEY_DEEPLINK_FLOW")) {
                            // A receive deep link opens My Accounts and then falls through to
                            // superOnBackPressed at the end, since this branch has no return.
                            val myAccountsIntent = Intent("com.norledex.mobi.android.MY_ACCOUNTS")
                            sidePanelDrawerController.resolveLauncher(this, myAccountsIntent)
                            startActivity(myAccountsIntent)
                        } else {
                            super.onBackPressed()
                            return
                        }
                    }
                    R.id.rallarenSendMoneyDetailsFragment -> {
                        // Any chosen account, recipient or non-zero amount brings up the exit
                        // dialog instead of leaving. Its result comes back through onExitDetails.
                        if (hasUnsavedTransferInput()) {
                            analyticsTrackingManager.rallarenSendMoneyPackage.trackRallarenSendMoneyExitPopupState()
                            viewProvider.showCancelSendMoneyDetailsVerification()
                            return
                        }
                        moveMoneyViewModel.rallarenMoveMoneyType = null
                    }
                    R.id.rallarenRequestMoneyDetailsFragment -> {
                        if (hasUnsavedTransferInput()) {
                            requestMoneyAnalytics().trackRallarenRequestMoneyExitPopupState()
                            viewProvider.showCancelRequestMoneyDetailsVerification()
                            return
                        }
                        moveMoneyViewModel.rallarenMoveMoneyType = null
                    }
                    R.id.rallarenSendMoneyConfirmationFragment -> {
                        // Back from a confirmation goes to fresh send money details instead of
                        // back to verification.
                        launchSendMoneyDetails()
                        return
                    }
                    R.id.rallarenRequestMoneyConfirmationFragment -> {
                        launchRequestMoneyDetails()
                        return
                    }
                    R.id.rallarenAddContactFragment -> {
                        // Fields that are filled raise the discard dialog. In the one-time contact
                        // mode, onExitDetails runs the discard exit directly.
                        if (isAddContactInitialFieldPopulated(addContactViewModel)) {
                            viewProvider.showDiscardAddingRallarenContactConfirmation(addContactViewModel.launchMode.value)
                            return
                        }
                        if (addContactViewModel.launchMode.value == RallarenAddContactFragment.LaunchMode.ADD_CONTACT_OTT) {
                            onExitDetails(viewProvider.tagDiscardAddingRecipientConfirmation)
                        }
                    }
                    R.id.rallarenTransactionHistoryLandingFragment -> {
                        moveMoneyViewModel.rallarenMoveMoneyType = null
                        // The entry point and landing extras are removed, so the next back press
                        // at the landing is not routed here again. The landing is then rebuilt.
                        if ((intent != null && intent.hasExtra("REQUEST_MONEY")) || (intent != null && intent.hasExtra("entry_point"))){
                            intent.removeExtra("entry_point")
                            // a history opened from the request money flow or an entry point returns to the landing page
                            val extras = intent.getExtras()
                            if (extras != null && extras.containsKey("KEY_EMT_SEND_MONEY_FROM_LANDING")) {
                                intent.removeExtra("KEY_EMT_SEND_MONEY_FROM_LANDING")
                            }

                            // navigate back
                            navigateRequestMoneyDetailsToLanding()
                        } else {
                            superOnBackPressed()
                        }
                        return
                    }
                    R.id.rallarenStopTransferConfirmationFragment -> {
                        // Refetches the list for the current tab before popping, so the status
                        // shown after the stop is updated.
                        refreshStatusListNavigateBack()
                    }
                    R.id.rallarenStatusDetailsFragment -> {
                        // Refetches the current tab, reapplying a chosen month if there is one,
                        // then pops.
                        onCancelFlowWithRefresh()
                    }
                    R.id.rallarenStopReclaimTransferDetailFragment -> {
                        val emtBaseMoneyTransfer = historyViewModel.originalTransfer.value
                        // If an account has been chosen, a dialog for the flow type confirms
                        // leaving. Its click clears the account and pops. Without an account, the
                        // screen just pops.
                        if (emtBaseMoneyTransfer != null && emtBaseMoneyTransfer.account != null) {
                            viewProvider.showCancelStopReclaimConfirmationDialog(historyViewModel.selectedFlowType, DebouncedOnClickListener {
                                emtBaseMoneyTransfer.account = null
                                superOnBackPressed()
                            })
                            return
                        }
                    }
                    R.id.rallarenManageRecipientsFragment -> {
                        // The keyboard is hidden from the focused view before the screen pops.
                        Utils.hideKeyboard(currentFocus)
                    }
                }
            }
            superOnBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    // region Building full screen compose

    // Leaves the scam warning page and returns to the flow that opened it
    private fun onBackButtonClick(isBottomSheet: Boolean) {
        // Here onBackPressed closes the overlay, because errorPageView is visible. Not from a
        // sheet: pop, close the overlay, then open manage recipients from the landing.
        if (!isBottomSheet) {
            navController.popBackStack()
            onBackPressed()
            navController.navigate(R.id.action_rallarenLandingFragment_to_rallarenManageRecipientsFragment)
            return
        }
        // A launch that carries the landing bundle only closes the overlay.
        if (intent.getBundleExtra("KEY_EMT_SEND_MONEY_FROM_LANDING") != null) {
            onBackPressed()
            return
        }
        // Otherwise the screen on top is popped unless the landing is current. The overlay is then
        // closed, and send money details and its recipients sheet are opened again.
        if (navController.currentDestination?.label != "RallarenLandingFragment") {
            navController.popBackStack()
        }
        onBackPressed()
        navController.navigate(R.id.action_rallarenLandingFragment_to_rallarenSendMoneyDetailsFragment)
        navController.navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment)
    }

    private fun showAddContactCompose(isBottomSheet: Boolean, isOneTime: Boolean) {
        // Reuses the overlay view for the scam warning page and hides the nav host. The next back
        // press closes the overlay.
        errorPageView?.setContent {
            ScamWarningThemeContent(this, isBottomSheet, isOneTime).invoke(currentComposer, 0)
        }
        navHostContainer?.isVisible = false
        errorPageView?.isVisible = true
    }

    //endregion

    override fun onContextualInsightCallToAction(beatGuid: String?, beatTemplate: String?) {
        // Passes the insight id and two fixed flags to the micro insights launcher. The tracked
        // name ends with the template in lower case, and a null template adds the text null.
        val transferExtras = Bundle()
        transferExtras.putString("KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID", beatGuid)
        transferExtras.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
        transferExtras.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", false)
        navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", transferExtras)
        rallarenLandingPageAnalytics.trackContextualInsightsClickAction("cibc:olb:contextual-insights:" + beatTemplate?.lowercase(Locale.getDefault()))
    }

    override fun onDeviceContactSelected(isBottomSheet: Boolean, deviceContact: Contact) {
        // The selected device contact is stored before the import sheet is popped.
        addContactViewModel.deviceContactSelected = true
        addContactViewModel.deviceContact.value = deviceContact

        navigateBack()
    }

    private fun reapplySelectedDateFilter() {
        // Reads the chosen row and the matching year and month pair, turning a missing year or
        // month into 0. Index 0 fetches recent statuses. Example: row 2 with pair (2023, 5)
        // fetches that month.
        val position = historyViewModel.getSelectedDateFilterRowIndex()
        val yearMonthPair = historyViewModel.getSelectedDateFilterPairList()[position]
        fetchStatusesForTimeFrameChange(position, yearMonthPair.first?.toInt() ?: 0, yearMonthPair.second?.toInt() ?: 0)
    }

    @Keep
    companion object {
        /**
         * Stores the given code, or null, under EXTRA_ERROR_CODE.
         */
        fun createIntent(context: Context, errorCode: String?) = Intent(context, RallarenActivity::class.java).apply {
            putExtra("EXTRA_ERROR_CODE", errorCode)
        }

        // Back action of the scam warning page, for its Java listener.
        @JvmStatic
        fun `_access$navigateToScamPage$onBackButtonClick`(isBottomSheet: Boolean, activity: RallarenActivity) =
            activity.onBackButtonClick(isBottomSheet)
    }

    override fun onFirstSwipeToSendMoney() {
        // Each first swipe to a tab fetches its recent list with the same calls used for index 0.
        emtFetchStatusListRequestHelper.fetchRecentSendMoneyStatus(true)
    }

    override fun onFirstSwipeToReceiveMoney() {
        emtFetchStatusListRequestHelper.fetchRecentReceiveMoneyStatuses(true)
    }

    override fun onFirstSwipeToRequestMoney() {
        emtFetchStatusListRequestHelper.fetchRecentRequestMoneyStatus(true)
    }

    private fun markAutodepositBannerSeen() {
        // mark that the user has seen the autodeposit banner at least once
        if (!sessionInfo.userPreferences.isUserHasSeenAutodepositBannerAtleastOnce) {
            sessionInfo.userPreferences.isUserHasSeenAutodepositBannerAtleastOnce = true
            sessionInfo.saveUserPreferences()
        }
    }

    private fun hasUnsavedTransferInput(): Boolean {
        // True when an account or recipient is chosen, or the amount is not BigDecimal.ZERO.
        // onBackPressed uses this to decide between leaving and showing the exit dialog.
        return moveMoneyViewModel.account.value != null ||
                moveMoneyViewModel.recipient.value != null ||
                moveMoneyViewModel.amount != BigDecimal.ZERO
    }
}
