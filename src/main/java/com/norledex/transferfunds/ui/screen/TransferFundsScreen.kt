/*
 * Renders the transfer-funds flow in Compose and builds the text of its verification prompt.
 * SetupMainView applies the banking theme and forwards its callbacks to TransferFundsScaffold.
 * TransferFundsScreen picks a layout: one tablet screen, one compact screen, or a phone screen
 * chosen by state.currentStep. Continue actions go through the view model's onContinueClicked with
 * callbacks that raise two saveable flags, and those flags then show a confirmation bottom sheet
 * and a verification dialog or inline panel. The helpers below are plain functions: cross-border
 * detection compares the two accounts' currency codes, titles and messages come from string
 * resources, and updateEndDate moves a start date forward by one recurrence period.
 */
package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.lifecycle.LiveData
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.isCibc
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.BankingTheme
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.transferfunds.R
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.analytics.localTransferFundsAnalytics
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal
import java.time.LocalDate

internal const val TRANSFER_FROM_CAPABILITY: String = "TRANSFER_FROM"

internal const val TRANSFER_TO_CAPABILITY: String = "TRANSFER_TO"

/**
 * Entry composable for the flow. The three theme flags come from a boolean resource and from two
 * customer rules on BANKING.getRules(). Every other parameter goes unchanged to
 * TransferFundsScaffold, which also receives the analytics tracker resolved here.
 */
@ExperimentalMaterial3Api
@Composable
fun SetupMainView(
    modifier: Modifier = Modifier,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isChatAvailable: Boolean,
    viewModel: TransferFundsViewModel,
    isEditEnabled: Boolean,
    navigateBack: () -> Unit,
    isFormEnabled: Boolean,
    launchTransactions: () -> Unit,
    launchAccounts: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    launchLinkCreditCard: () -> Unit,
    launchRallaRen: () -> Unit,
    launchBillPayment: () -> Unit,
    onSystemBackButtonPressed: (TransferFundsSteps) -> Unit,
    resources: Resources,
    isTablet: Boolean,
    isCompact: Boolean,
    onAdditionalTransactionFeeNoteInfoClicked: () -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    chatBotAction: Pair<Boolean, () -> Unit>?,
    onAmountDueClicked: (BigDecimal) -> Unit,
    onMinAmountClicked: (BigDecimal) -> Unit,
    onCurrentBalanceClicked: (BigDecimal) -> Unit,
    onCurrentBalanceWarningClicked: () -> Unit,
    topBarNavigationButton: @Composable () -> Unit
) {
    // A CompositionLocal can only be read during composition. It is read here, outside
    // BankingTheme, so it is the tracker that the caller provides.
    val analyticsTracking: TransferFundsAnalyticsTracking = localTransferFundsAnalytics.current

    BankingTheme(
        isCibc = booleanResource(R.bool.build_variant_cibc),
        isModernTheme = BANKING.getRules().customerRules.isImperialService,
        isPrivilegeModernTheme = BANKING.getRules().customerRules.isPrivateWealth
    ) {
        TransferFundsScaffold(
            modifier = modifier,
            topBarNavigationButton = topBarNavigationButton,
            messageCenterCount = messageCenterCount,
            loadMessageCenter = loadMessageCenter,
            loadChatBot = loadChatBot,
            isChatAvailable = isChatAvailable,
            liveChatEvent = liveChatEvent,
            chatBotEvent = chatBotEvent,
            chatBotAction = chatBotAction,
            viewModel = viewModel,
            onSystemBackButtonPressed = onSystemBackButtonPressed,
            isFormEnabled = isFormEnabled,
            isEditEnabled = isEditEnabled,
            navigateBack = navigateBack,
            launchTransactions = launchTransactions,
            launchAccounts = launchAccounts,
            launchNeedMoreInfo = launchNeedMoreInfo,
            resources = resources,
            isTablet = isTablet,
            isCompact = isCompact,
            onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked,
            onAmountDueClicked = onAmountDueClicked,
            onMinAmountClicked = onMinAmountClicked,
            onCurrentBalanceClicked = onCurrentBalanceClicked,
            onCurrentBalanceWarningClicked = onCurrentBalanceWarningClicked,
            launchLinkCreditCard = launchLinkCreditCard,
            launchRallaRen = launchRallaRen,
            launchBillPayment = launchBillPayment,
            analyticsTracking = analyticsTracking
        )
    }
}

/**
 * The state flags, the title and all user actions meet here. Layout checks run in order: isTablet
 * first, then isCompact, then the per-step phone screens. If both isTablet and isCompact are true,
 * only the tablet layout is drawn. The confirmation sheet and the verification prompt are composed
 * after the layout, so they appear on top of whichever layout was chosen.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun TransferFundsScreen(
    viewModel: TransferFundsViewModel,
    state: TransferFundsUiState.TransferFunds,
    transfer: Transfer?,
    fromAccounts: ImmutableList<Account>,
    toAccounts: ImmutableList<Account>,
    hideVerificationAlert: Boolean,
    currencyRate: CurrencyRate?,
    editEnabled: Boolean,
    isFormEnabled: Boolean,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onReviewTransfer: () -> Unit,
    onNeedMoreInfoClicked: () -> Unit,
    resources: Resources,
    isTablet: Boolean,
    isCompact: Boolean,
    onAdditionalTransactionFeeNoteInfoClicked: (() -> Unit),
    onAmountDueClicked: (BigDecimal) -> Unit,
    onMinAmountClicked: (BigDecimal) -> Unit,
    onCurrentBalanceClicked: (BigDecimal) -> Unit,
    onCurrentBalanceWarningClicked: () -> Unit
) {
    // Set to true by the showConfirmationBottomSheet callback that onContinueClicked receives.
    // Each handler of the sheet sets it back to false. rememberSaveable keeps the value across
    // configuration changes.
    val isConfirmationBottomSheetVisible = rememberSaveable {
        mutableStateOf(value = false)
    }
    // Raised either by onContinueClicked's showVerification callback or by accepting the
    // confirmation sheet. It is one of the three conditions that show the verification prompt.
    // This function never sets it back to false.
    val dateGreaterThanAWeek = rememberSaveable {
        mutableStateOf(value = false)
    }

    // Recomputed on every composition; the confirmation step may overwrite it below
    var isCrossBorder = isCrossBorderFunds(state = state)

    // rememberSaveable runs its initializer only on the first composition (or restores the saved
    // value), so later changes to state.currentStep do not recompute it. Only the CONFIRM branch
    // below reassigns it.
    var screenTitle by rememberSaveable {
        mutableStateOf(
            value = getStepTitle(
                steps = state.currentStep,
                isCrossBorder = isCrossBorder,
                resources = resources
            )
        )
    }

    // Captured by the click lambdas below, so analytics calls made at click time use the tracker
    // from this composition.
    val analyticsState: TransferFundsAnalyticsTracking = localTransferFundsAnalytics.current

    // Tablet and compact layouts get the whole state and the current step, and handle step
    // switching themselves. The phone path below switches steps itself.
    if (isTablet) {
        // formNextAction, like the other continue actions, passes the state and isCrossBorder from
        // this composition to onContinueClicked. It also passes two callbacks that only raise the
        // saveable flags, leaving the decision to show either overlay to the view model.
        TransferFundsFormLandscapeScreen(
            viewModel = viewModel,
            uiState = state,
            transfer = transfer,
            rate = currencyRate,
            fromAccounts = fromAccounts,
            toAccounts = toAccounts,
            isScheduled = isCrossBorder,
            transferStep = state.currentStep,
            newTransferAction = viewModel::onNewTransferClicked,
            formNextAction = {
                viewModel.onContinueClicked(
                    state = state,
                    isCrossBorder = isCrossBorder,
                    showConfirmationBottomSheet = {
                        setFlag(isConfirmationBottomSheetVisible, true)
                    },
                    showVerification = {
                        setFlag(dateGreaterThanAWeek, true)
                    }
                )
            },
            launchTransactions = {
                viewModel.onTransactionsClicked(
                    onAnalyticsReport = { cacheCard, transferMode ->
                        analyticsState.trackClosingTransactionPageLinksAnalytics(
                            transitionWithCacheCard = cacheCard,
                            transferMode = transferMode,
                            transferType = viewModel.getTransferType()
                        )
                    }
                )
            },
            isReadOnly = editEnabled,
            cancelAction = onCloseClicked,
            accountAction = { onReviewTransfer() },
            launchNeedMoreInfo = onNeedMoreInfoClicked,
            resources = resources,
            onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked,
            onAmountDueClicked = onAmountDueClicked,
            onMinAmountClicked = onMinAmountClicked,
            onCurrentBalanceClicked = onCurrentBalanceClicked,
            onCurrentBalanceWarningClicked = onCurrentBalanceWarningClicked
        )
    } else if (isCompact) {
        // Wired like the tablet branch, with the same continue and transactions lambdas, but
        // through a different composable and parameter names.
        TransferFundsTabletPortraitScreen(
            viewModel = viewModel,
            uiState = state,
            transfer = transfer,
            rate = currencyRate,
            fromAccounts = fromAccounts,
            toAccounts = toAccounts,
            showDate = isCrossBorder,
            transferStep = state.currentStep,
            isEdit = editEnabled,
            cancelAction = onCloseClicked,
            formNextAction = {
                viewModel.onContinueClicked(
                    state = state,
                    isCrossBorder = isCrossBorder,
                    showConfirmationBottomSheet = {
                        setFlag(isConfirmationBottomSheetVisible, true)
                    },
                    showVerification = {
                        setFlag(dateGreaterThanAWeek, true)
                    }
                )
            },
            newTransferAction = viewModel::onNewTransferClicked,
            launchTransactions = {
                viewModel.onTransactionsClicked(
                    onAnalyticsReport = { cacheCard, transferMode ->
                        analyticsState.trackClosingTransactionPageLinksAnalytics(
                            transitionWithCacheCard = cacheCard,
                            transferMode = transferMode,
                            transferType = viewModel.getTransferType()
                        )
                    }
                )
            },
            accountAction = { onReviewTransfer() },
            launchNeedMoreInfo = onNeedMoreInfoClicked,
            resources = resources,
            onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked,
            onAmountDueClicked = onAmountDueClicked,
            onMinAmountClicked = onMinAmountClicked,
            onCurrentBalanceClicked = onCurrentBalanceClicked,
            onCurrentBalanceWarningClicked = onCurrentBalanceWarningClicked
        )
    } else {
        // These three cases cover every step, as the expression-form when in getStepTitle, which
        // has no else branch, requires.
        when (state.currentStep) {
            // The form step receives the saved screenTitle. Its back affordance depends on
            // isFormEnabled.
            TransferFundsSteps.FORM -> {
                TransferFundsFormScreen(
                    title = screenTitle,
                    viewModel = viewModel,
                    uiState = state,
                    fromAccounts = fromAccounts,
                    toAccounts = toAccounts,
                    isOneTime = isCrossBorder,
                    nextAction = {
                        viewModel.onContinueClicked(
                            state = state,
                            isCrossBorder = isCrossBorder,
                            showConfirmationBottomSheet = {
                                setFlag(isConfirmationBottomSheetVisible, true)
                            },
                            showVerification = {
                                setFlag(dateGreaterThanAWeek, true)
                            }
                        )
                    },
                    isBackShowing = isFormEnabled,
                    navigateBack = onBackClicked,
                    launchNeedMoreInfo = onNeedMoreInfoClicked,
                    resources = resources,
                    onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked,
                    onAmountDueClicked = onAmountDueClicked,
                    onMinAmountClicked = onMinAmountClicked,
                    onCurrentBalanceClicked = onCurrentBalanceClicked,
                    onCurrentBalanceWarningClicked = onCurrentBalanceWarningClicked
                )
            }
            // The exchange-rate step depends on a fetched rate.
            TransferFundsSteps.EXCHANGERATE -> {
                // While currencyRate is null, this step composes nothing on phones.
                if (currencyRate != null) {
                    // Cancelling here follows the same transactions-link path as the tablet
                    // layouts, including the closing-links analytics event with the view model's
                    // transfer type.
                    TransferFundsExchangeRateScreen(
                        viewModel = viewModel,
                        rate = currencyRate,
                        title = screenTitle,
                        cancelAction = {
                            viewModel.onTransactionsClicked(
                                onAnalyticsReport = { cacheCard, transferMode ->
                                    analyticsState.trackClosingTransactionPageLinksAnalytics(
                                        transitionWithCacheCard = cacheCard,
                                        transferMode = transferMode,
                                        transferType = viewModel.getTransferType()
                                    )
                                }
                            )
                        },
                        hideBackButton = false
                    )
                }
            }
            // The confirmation step shows a transfer that has been sent.
            TransferFundsSteps.CONFIRM -> {
                // With no transfer, this step draws nothing.
                if (transfer != null) {
                    // first throws NoSuchElementException if no account in the list matches, so
                    // the transfer's fromAccountId must appear in fromAccounts. The same holds for
                    // toAccountId and toAccounts on the next line.
                    val fromAccount = fromAccounts.first { it.id == transfer.fromAccountId }
                    val toAccount = toAccounts.first { it.id == transfer.toAccountId }
                    // Cross-border status is recomputed from the sent transfer's accounts instead
                    // of the form selection. The bottom sheet's confirm lambda reads this same
                    // captured variable, so it sees this value after a confirm-step composition.
                    isCrossBorder = isCrossBorderTransfer(
                        fromAccount = fromAccount,
                        toAccount = toAccount
                    )
                    // This writes the saveable title during composition, which schedules another
                    // composition. The value written is stable, so the write settles. For a
                    // cross-border transfer it becomes the cross-border confirmation title.
                    screenTitle =
                        getStepTitle(
                            steps = state.currentStep,
                            isCrossBorder = isCrossBorder,
                            resources = resources
                        )
                    // showButtons follows editEnabled, and darkTheme comes from isCibc().
                    TransferFundsConfirmationScreen(
                        title = screenTitle,
                        sentTransfer = transfer,
                        rate = currencyRate,
                        fromAccount = fromAccount,
                        toAccount = toAccount,
                        showButtons = editEnabled,
                        launchTransactions = onCloseClicked,
                        accountAction = { onReviewTransfer() },
                        newTransferAction = viewModel::onNewTransferClicked,
                        isCrossBorder = isCrossBorder,
                        uiState = state,
                        darkTheme = isCibc()
                    )
                }
            }
        }
    }

    // Drawn after the layout, so the sheet appears over any of the three layouts. Each handler
    // hides the sheet by clearing its flag.
    if (isConfirmationBottomSheetVisible.value) {
        // The confirm handler works in order: it reports analytics with the current isCrossBorder,
        // tells the view model the sheet was accepted, raises dateGreaterThanAWeek so the
        // verification prompt can appear, and then hides the sheet. Cancel only reports analytics
        // and hides it.
        TransferConfirmationBottomSheet(
            onDismissRequest = {
                setFlag(isConfirmationBottomSheetVisible, false)
            },
            onClickConfirm = {
                analyticsState.triggerTransferConfirmationSheetActionAnalytics(isCrossBorder = isCrossBorder)
                viewModel.onConfirmationSheetAccepted()
                setFlag(dateGreaterThanAWeek, true)
                setFlag(isConfirmationBottomSheetVisible, false)
            },
            onClickCancel = {
                analyticsState.trackTransferConfirmationSheetCancelled()
                setFlag(isConfirmationBottomSheetVisible, false)
            }
        )
    }

    // All three conditions must hold: the flag is raised, the state asks for validation, and the
    // caller has not suppressed the alert. The tracking call runs inside composition, so it fires
    // again each time this block recomposes while the conditions hold.
    if (dateGreaterThanAWeek.value && state.displayValidation && !hideVerificationAlert) {
        localTransferFundsAnalytics.current.trackTransferFundsDetailsVerificationState(
            name = "verification",
            formStepNumber = 2
        )

        // Tablet and compact layouts show the verification inline instead of as an alert
        if (isCompact || isTablet) {
            // Two variants are built from the same state. One has accessibility false, where
            // account numbers stay as given. The other has accessibility true, where they pass
            // through the individual-digit formatter.
            val messagesShort =
                buildVerificationMessage(
                    resources = resources,
                    state = state,
                    currencyRate = currencyRate,
                    accessibility = false
                )
            val message =
                buildVerificationMessage(
                    resources = resources,
                    state = state,
                    currencyRate = currencyRate,
                    accessibility = true
                )
            // The plain text goes to message and the accessibility text goes to yes. Yes, dismiss
            // and no map to confirmed, dismissed and cancelled on the view model, and only yes
            // also reports analytics.
            TransferFundLayoutValidation(
                message = messagesShort,
                yes = message,
                onYesClick = {
                    analyticsState.trackTransferFundsVerificationConfirmed()
                    viewModel.onVerificationConfirmed()
                },
                onDismissRequest = {
                    viewModel.onVerificationDismissed()
                },
                onNoClick = {
                    viewModel.onVerificationCancelled()
                }
            )
        } else {
            // The phone alert takes the plain text as message and the accessibility text as
            // description. Its handlers match the inline panel's.
            TransferFundsVerificationAlert(
                onDismissRequest = {
                    viewModel.onVerificationDismissed()
                },
                message = buildVerificationMessage(
                    resources = resources,
                    state = state,
                    currencyRate = currencyRate,
                    accessibility = false
                ),
                description = buildVerificationMessage(
                    resources = resources,
                    state = state,
                    currencyRate = currencyRate,
                    accessibility = true
                ),
                onYesClick = {
                    analyticsState.trackTransferFundsVerificationConfirmed()
                    viewModel.onVerificationConfirmed()
                },
                onNoClick = {
                    viewModel.onVerificationCancelled()
                }
            )
        }
    }
}

/**
 * Sets a saveable flag from inside lambdas, which triggers recomposition of readers such as the
 * overlay checks above.
 */
private fun setFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

/**
 * Picks a string resource from the step and the cross-border flag.
 */
internal fun getStepTitle(
    steps: TransferFundsSteps,
    isCrossBorder: Boolean,
    resources: Resources
): String {
    return if (isCrossBorder) {
        when (steps) {
            TransferFundsSteps.FORM -> resources.getString(R.string.crossborder_transfer_details_title)
            TransferFundsSteps.EXCHANGERATE -> resources.getString(R.string.crossborder_exchange_rate_title)
            TransferFundsSteps.CONFIRM -> resources.getString(R.string.crossborder_transfer_confirmation_title)
        }
    } else {
        when (steps) {
            TransferFundsSteps.FORM -> resources.getString(R.string.transfer_details_title)
            // A transfer between accounts in the same currency has no exchange-rate title
            // resource, so this step gets an empty title.
            TransferFundsSteps.EXCHANGERATE -> ""
            TransferFundsSteps.CONFIRM -> resources.getString(R.string.transfer_confirmation_title)
        }
    }
}

/**
 * Builds up to three blocks separated by blank lines: an amount block, an optional recurrence
 * block, and the continue prompt. Each block fills a string resource by handing a key map to
 * StringUtils.substitute. Example: a monthly transfer stopping on a date gives about-to-transfer
 * text, "\n\n", the date-stop text, "\n\n", then the continue text.
 */
internal fun buildVerificationMessage(
    resources: Resources,
    state: TransferFundsUiState.TransferFunds,
    currencyRate: CurrencyRate?,
    accessibility: Boolean
): String {
    // Collects the output in order, so the block order below is the message order.
    val verificationMessage = StringBuilder()
    // Holds the substitution values for one template at a time. Keys are the placeholder names
    // that the string resources use.
    val map = HashMap<String, String>()

    // The amount block needs both accounts. If either is null, the message starts with the "\n\n"
    // separator and goes straight to the recurrence and continue text.
    if (state.fromAccount != null && state.toReceiver != null) {
        map["from"] = StringUtils.wrapInTag(state.fromAccount.displayAccount, "b")
        // The accessibility variant passes the account number through
        // AccessibilityUtils.toNumbersReadIndividually and the plain variant uses it as is. Both
        // wrap the result in an "access-individual" tag.
        map["fromnumber"] = StringUtils.wrapInTag(
            if (accessibility) {
                AccessibilityUtils.toNumbersReadIndividually(state.fromAccount.number)
            } else {
                state.fromAccount.number
            },
            "access-individual"
        )
        map["to"] = StringUtils.wrapInTag(state.toReceiver.displayAccount, "b")
        map["tonumber"] = StringUtils.wrapInTag(
            if (accessibility) {
                AccessibilityUtils.toNumbersReadIndividually(state.toReceiver.number)
            } else {
                state.toReceiver.number
            },
            "access-individual"
        )
        // The start date is set here, but map.clear() below removes it before the recurrence
        // templates run.
        map["date"] = StringUtils.wrapInTag(state.startDate, "b")

        // Branches are tested in order. A currency mismatch with a known rate wins over a foreign
        // source account, and everything else uses the plain amount.
        when {
            // Uses the rate's withdraw and transfer amounts, each formatted in its own currency,
            // instead of state.amount. When the rate is null, a cross-border pair falls through to
            // the next branches.
            isCrossBorderFunds(state = state) && currencyRate != null -> {
                map["fromamount"] =
                    StringUtils.wrapInTag(
                        CurrencyUtils.formatCurrency(
                            currencyRate.withdrawAmount,
                            currencyRate.fromAccountCurrencyCode
                        ), "b"
                    )
                map["toamount"] =
                    StringUtils.wrapInTag(
                        CurrencyUtils.formatCurrency(
                            currencyRate.transferAmount,
                            currencyRate.toAccountCurrencyCode
                        ), "b"
                    )

                // Currency codes get the "access-individual" tag, like account numbers.
                map["fromcode"] = StringUtils.wrapInTag(
                    currencyRate.fromAccountCurrencyCode,
                    "access-individual"
                )
                map["tocurrencycode"] = StringUtils.wrapInTag(
                    currencyRate.toAccountCurrencyCode,
                    "access-individual"
                )

                verificationMessage.append(
                    StringUtils.substitute(
                        resources.getString(R.string.transfer_verification_message_crossborder_transfer),
                        map
                    )
                )
                // The cannot-reverse notice goes on its own line after the cross-border details,
                // and only in this branch.
                verificationMessage.append("\n")
                verificationMessage.append(
                    resources.getString(R.string.transfer_cannot_reverse_transfer)
                )
            }
            // state.fromAccount is smart-cast to non-null here because of the check above.
            state.fromAccount.isForeignAccount -> {
                // The amount is turned into a plain string, passed through cleanseAmountString,
                // converted back to BigDecimal, and formatted with the cross-border formatter in
                // the source account's currency. For example, 1250.50 becomes "1250.50" before
                // cleansing.
                map["amount"] =
                    StringUtils.wrapInTag(
                        CurrencyUtils.formatCurrencyForCrossBorder(
                            CurrencyUtils.cleanseAmountString(
                                state.amount?.toPlainString()
                            ).toBigDecimal(), state.fromAccount.currencyCode
                        ), "b"
                    )

                verificationMessage.append(
                    StringUtils.substitute(
                        resources.getString(R.string.transfer_verification_message_about_to_transfer),
                        map
                    )
                )
            }
            else -> {
                // The same about-to-transfer template, with the amount formatted by the default
                // formatCurrency and no explicit currency code.
                map["amount"] =
                    StringUtils.wrapInTag(CurrencyUtils.formatCurrency(state.amount), "b")

                verificationMessage.append(
                    StringUtils.substitute(
                        resources.getString(R.string.transfer_verification_message_about_to_transfer),
                        map
                    )
                )
            }
        }
    }
    // Ends the amount block. This separator is appended even when that block was skipped.
    verificationMessage.append("\n\n")
    // Clears the map so keys from the amount block, such as "date" holding the start date, cannot
    // fill the recurrence templates. The DATE case below rebinds "date" to the end date.
    map.clear()

    // One-time transfers skip the recurrence block and its separator.
    if (state.frequency != Frequency.ONCE.code) {
        when (state.stopCondition) {
            // Open-ended recurrence needs only the frequency label, taken from the resource id of
            // the matching Frequency.
            StopCondition.NEVER.code -> {
                map["frequency"] = StringUtils.wrapInTag(
                    resources.getString(Frequency.getFrequency(state.frequency).resId),
                    "b"
                )

                verificationMessage.append(
                    StringUtils.substitute(
                        resources.getString(R.string.transfer_verification_message_never),
                        map
                    )
                )
            }
            StopCondition.NUMBER.code -> {
                map["frequency"] = StringUtils.wrapInTag(
                    resources.getString(Frequency.getFrequency(state.frequency).resId),
                    "b"
                )
                // The count gets a trailing space inside the tag, so 5 transfers becomes "5 "
                // before wrapping.
                map["count"] = StringUtils.wrapInTag(
                    state.transfersCount.toString() + " ",
                    "b"
                )

                verificationMessage.append(
                    StringUtils.substitute(
                        resources.getString(R.string.transfer_verification_message_number),
                        map
                    )
                )
            }
            // A date-bounded recurrence reuses the "date" key for state.endDate.
            StopCondition.DATE.code -> {
                map["frequency"] = StringUtils.wrapInTag(
                    resources.getString(Frequency.getFrequency(state.frequency).resId),
                    "b"
                )
                map["date"] = StringUtils.wrapInTag(state.endDate, "b")

                verificationMessage.append(
                    StringUtils.substitute(
                        resources.getString(R.string.transfer_verification_message_date),
                        map
                    )
                )
            }
        }
        // Appended for any recurring frequency, even when the stop condition matches none of the
        // three cases and no recurrence text was added.
        verificationMessage.append("\n\n")
    }

    // The continue prompt always closes the message, whichever branches ran.
    verificationMessage.append(
        resources.getString(R.string.transfer_verification_message_continue)
    )
    return verificationMessage.toString()
}

/**
 * Checks the form's selected source and receiver accounts through the same currency comparison
 * used for sent transfers.
 */
internal fun isCrossBorderFunds(state: TransferFundsUiState.TransferFunds): Boolean {
    return isCrossBorderTransfer(
        fromAccount = state.fromAccount,
        toAccount = state.toReceiver
    )
}

/**
 * Returns true only when both accounts exist, both currency codes are non-empty, and the codes
 * differ ignoring case. For example, "CAD" and "usd" give true, while "USD" and "usd" give false.
 */
internal fun isCrossBorderTransfer(fromAccount: Account?, toAccount: Account?): Boolean {
    val fromCurrencyCode = fromAccount?.currencyCode
    val toCurrencyCode = toAccount?.currencyCode
    // A missing account or a null or empty code counts as not cross-border, so incomplete
    // selections never take the cross-border paths.
    return if (fromAccount == null || toAccount == null || fromCurrencyCode.isNullOrEmpty() || toCurrencyCode.isNullOrEmpty()) {
        false
    } else !fromAccount.currencyCode.equals(
        toAccount.currencyCode,
        ignoreCase = true
    )
}

/**
 * Returns the date one period after startDate, or null for any other code, including a one-time
 * frequency. plusMonths clamps to the end of a shorter month, so a start on the 31st followed by a
 * 30-day month lands on the 30th.
 */
internal fun updateEndDate(startDate: LocalDate, frequency: String): LocalDate? = when (frequency) {
    Frequency.WEEKLY.code -> startDate.plusWeeks(1)
    Frequency.BIWEEKLY.code -> startDate.plusWeeks(2)
    Frequency.MONTHLY.code -> startDate.plusMonths(1)
    Frequency.QUARTERLY.code -> startDate.plusMonths(3)
    Frequency.BIANNUALLY.code -> startDate.plusMonths(6)
    // Twelve months, clamped the same way as the other month steps, so a start on 29 February
    // moves to 28 February in a non-leap year.
    Frequency.ANNUALLY.code -> startDate.plusMonths(12)
    else -> null
}
