/*
 * Shows the details screen for one selected alert. All data is read from the view model's state
 * flow, and edits go back through view-model calls. AlertDetailsScreen works out the title and the
 * analytics hierarchy and name strings. It also tracks the page view, owns the
 * leave-without-saving dialog and back handling, and passes the derived strings to
 * GenericDetailsContent. GenericDetailsContent builds the inputs for AlertSettingsForm, shows the
 * glossary and low-balance dialogs, and starts saves through saveAlertChanges. The outer success
 * effect then finishes the flow, so a save only exits once the state reports
 * isAlertSubscriptionActionSuccess.
 */
package com.norledex.alerts.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import com.norledex.alerts.R
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.analytics.localAlertsAnalytics
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.components.AlertPopUpDialog
import com.norledex.alerts.ui.components.AlertSettingsForm
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.alerts.utils.buildAlertsTurnedOnString
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.SaveCancelButtonBar
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertContactType
import com.norledex.network.model.AlertMetaThreshold
import com.norledex.network.model.AlertObject
import com.norledex.theme.BankingTheme
import com.norledex.theme.textMedium
import com.norledex.theme.spacing
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.resources.getString
import java.util.Locale

/**
 * Screen-level wrapper that derives values shared by the page, its dialogs and the inner content.
 * Every derived value reads the current state snapshot, so it is recomputed on each recomposition
 * caused by a new state emission.
 */
@Suppress("LongParameterList")
@Composable
internal fun AlertDetailsScreen(
    viewModel: AlertsViewModel,
    navController: NavHostController,
    launchUserProfileUpdate: (AlertContactType) -> Unit,
    launchCustomerService: () -> Unit,
    launchCommonAlertPdf: () -> Unit,
    onNavigateAway: () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    finishActivity: () -> Unit,
    topBarAction: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
) {
    val analytics = localAlertsAnalytics.current
    // collectAsState makes this composable recompose on every emission, and each later read of
    // alertUiState.value picks up the newest state.
    val alertUiState = viewModel.stateFlow.collectAsState()

    // Every lookup below goes through nullable chains, so a missing selected alert leaves these
    // values null instead of failing.
    val alertObject = alertUiState.value.selectedIndividualAlert?.mergedAlert?.alertMapObject
    val alertCategory = alertUiState.value.selectedAlertCategoryGroup?.alertCategory
    val alertSection = analytics.getAlertSection(alertCategory)
    val rawAlertDetailsDescription = alertObject?.content?.alertDetailsDescription?.en

    // For the Ignite category the description is forced to an empty string. Otherwise the `en`
    // text is used even on a French device, so analytics names stay the same in both languages.
    val alertsDetailDescription: String? = if (alertCategory == AlertCategories.Ignite) ""
    else rawAlertDetailsDescription

    // The credit-or-deposit segment and the account type name both come from the balance alert's
    // product category. They are only used in analytics strings for the Balance category.
    val creditOrDebit =
        analytics.getCreditOrDeposits(
            alertUiState.value.selectedIndividualAlert?.mergedAlert?.balanceAlertInfo?.productCategory,
        )

    val balanceAccountType = alertUiState.value.selectedIndividualAlert?.mergedAlert?.balanceAlertInfo?.accountType

    val accountTypeName = analytics.getAccountTypeName(
        alertUiState.value.selectedIndividualAlert?.mergedAlert?.balanceAlertInfo?.productCategory,
        balanceAccountType,
    )
    // Only underscores are changed here and the case is kept, so a name like "SAVINGS_ACCOUNT"
    // becomes "SAVINGS-ACCOUNT".
    val accountType = accountTypeName.replace("_", "-")
    // Trailing spaces are trimmed, inner spaces become hyphens, the characters ®, period, right
    // single quote and comma are removed, and the result is lowercased. For example, "Large
    // Purchase, Card®." becomes "Large-Purchase,-Card®.", then "Large-Purchase-Card", then
    // "large-purchase-card". Only trailing spaces are trimmed, so a leading space would leave a
    // leading hyphen.
    val analyticsName =
        annotatedStringResource(alertsDetailDescription ?: "").toString().trimEnd(' ').replace(" ", "-").replace(
            Regex("[®.’,]"),
            "",
        ).lowercase(Locale.ROOT)

    // Keyed on Unit, so the page view is tracked once when the screen enters composition and not
    // again if the category changes later.
    LaunchedEffect(Unit) {
        // Balance alerts are filed under the reminders hierarchy, with the name built from the
        // account type. All other categories use the section and the analytics name derived above.
        if (alertCategory == AlertCategories.Balance) {
            analytics.trackAlertsPageState(
                hierarchy = "settings>manage-my-alerts>reminders>$creditOrDebit",
                name = "$accountType>low-balance",
            )
        } else {
            analytics.trackAlertsPageState(
                hierarchy = "settings>manage-my-alerts>$alertSection",
                name = analyticsName,
            )
        }
    }

    // The effect reruns only when this flag changes value, and the check inside ignores the change
    // back to false. The order matters: the banner is requested and the changed flag cleared
    // before the screen exits.
    LaunchedEffect(alertUiState.value.isAlertSubscriptionActionSuccess) {
        if (alertUiState.value.isAlertSubscriptionActionSuccess) {
            viewModel.showSaveSuccessBanner(true)
            viewModel.resetDetailsChanged()
            // Purpose code "22" closes the whole activity instead of navigating back
            if (alertUiState.value.deeplinkPurposeCode == "22") {
                finishActivity()
            } else {
                onNavigateAway()
            }
        }
    }

    val isFrench = isFrenchLocale()
    val isEStatement = alertUiState.value.selectedIndividualAlert?.mergedAlert?.isEStatementAlert == true

    // Plain remember means the warning dialog's visibility is not restored after a configuration
    // change, unlike the saveable glossary-dialog flag in the content below.
    val showSaveWithoutChanges = remember { mutableStateOf(false) }

    if (showSaveWithoutChanges.value) {
        // The key is always true at this point, so the warning is tracked once each time the
        // dialog enters composition.
        LaunchedEffect(showSaveWithoutChanges.value) {
            analytics.trackInteraction("alerts:leave-without-saving:warning")
        }
        val title = stringResource(R.string.managealerts_leave_without_saving_title)
        val description = stringResource(R.string.managealerts_leave_without_saving_body)
        val primary = stringResource(R.string.managealerts_leave_without_saving_leave)
        val secondary = stringResource(R.string.managealerts_leave_without_saving_stay)

        // The labels are crossed on purpose: "stay" is the left button and only closes the dialog,
        // as dismissing it does, while "leave" is the right button. Leaving discards the edits and
        // then exits by the same purpose-code rule used after a save.
        AlertPopUpDialog(
            title = title,
            body = description,
            secondaryLabel = secondary,
            rightButtonText = primary,
            secondaryAction = {
                showSaveWithoutChanges.value = false
            },
            onClickRightButtonAction = {
                analytics.trackInteraction("alerts:leave-without-saving:warning")
                viewModel.resetDetailsChanged()
                if (alertUiState.value.deeplinkPurposeCode == "22") {
                    finishActivity()
                } else {
                    onNavigateAway()
                }
            },
        )
    }

    // When an account number exists, the title switches from the alert's localized row title to
    // the formatted account string.
    val accountNumber = alertUiState.value.selectedIndividualAlert?.mergedAlert?.balanceAlertInfo?.accountNumber
    // A null or empty account number uses the localized row title, falling back to the masthead
    // title when the alert has none. Otherwise the account number fills the managealerts_account
    // format string.
    val title = when {
        accountNumber.isNullOrEmpty() -> alertObject?.content?.rowTitle?.getLocalizedName(isFrench)
            ?: stringResource(R.string.alerts_categories_masthead_title)

        else -> String.format(
            stringResource(R.string.managealerts_account),
            alertUiState.value.selectedIndividualAlert?.mergedAlert?.balanceAlertInfo?.accountNumber,
        )
    }

    Scaffold(
        topBar = {
            topBarNavigationButton()
        },
    ) { paddingValues ->
        BackHandler {
            // System back shows the warning only when there are unsaved edits. Without edits it
            // calls onNavigateAway directly and does not apply the purpose-code check that the
            // dialog's leave button uses.
            if (alertUiState.value.detailsChanged) {
                showSaveWithoutChanges.value = true
            } else {
                onNavigateAway()
            }
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = title,
                style = BankingTheme.typography.body.copy(
                    color = BankingTheme.colors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                ),
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            )
            // The analytics strings are passed down so that the form, dialog and save events use
            // the same section, name and account segments as the page-view event.
            GenericDetailsContent(
                viewModel = viewModel,
                alertObject = alertObject,
                alertCategory = alertCategory,
                isFrench = isFrench,
                navController = navController,
                launchUserProfileUpdate = launchUserProfileUpdate,
                launchCommonAlertPdf = launchCommonAlertPdf,
                onNavigateAway = onNavigateAway,
                analytics = analytics,
                alertSection = alertSection,
                analyticsName = analyticsName,
                creditOrDebit = creditOrDebit,
                accountType = accountType,
                finishActivity = finishActivity,
            )
        }
    }
}

@Suppress("LongParameterList", "LongMethod")
@Composable
fun GenericDetailsContent(
    viewModel: AlertsViewModel,
    alertObject: AlertObject?,
    alertCategory: AlertCategories?,
    isFrench: Boolean,
    navController: NavHostController,
    launchUserProfileUpdate: (AlertContactType) -> Unit,
    launchCommonAlertPdf: () -> Unit,
    onNavigateAway: () -> Unit,
    analytics: AlertsAnalyticsTracking,
    alertSection: String,
    analyticsName: String?,
    creditOrDebit: String,
    accountType: String,
    finishActivity: () -> Unit,
) {
    // The same view-model flow is collected again here, so this content recomposes on its own with
    // the latest state.
    val state = viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val isAutoPayAlert = state.value.selectedIndividualAlert?.mergedAlert?.isAutoPayAlert == true
    // User contact details are fetched on every recomposition and then passed through to the form.
    val userInformation = viewModel.getUserInfo(isFrench)
    // rememberSaveable keeps the glossary dialog open across configuration changes.
    val openDialog = rememberSaveable { mutableStateOf(false) }
    // This tracking call runs in an effect, so it fires once each time the dialog is shown rather
    // than on every recomposition.
    if (state.value.showLowBalanceAlertDialog) {
        // The key is always true inside this branch, so the overlay is tracked once each time it
        // appears.
        LaunchedEffect(state.value.showLowBalanceAlertDialog) {
            analytics.trackInteraction("alerts:reminders:$creditOrDebit:$accountType:deactivate-overlay:show")
        }
        // Cancel only asks the view model to hide the dialog. Agree switches the master toggle off
        // and then saves right away, and the outer success effect handles the exit.
        AlertPopUpDialog(
            title = stringResource(R.string.managealerts_low_balance_alert_dialog_title),
            body = stringResource(R.string.managealerts_low_balance_alert_dialog_body),
            secondaryLabel = stringResource(R.string.managealerts_low_balance_alert_dialog_cancel),
            rightButtonText = stringResource(R.string.managealerts_low_balance_alert_dialog_agree),
            secondaryAction = {
                viewModel.updateLowBalanceAlertDialog(false)
            },
            onClickRightButtonAction = {
                analytics.trackInteraction("alerts:reminders:$creditOrDebit:$accountType:deactivate-overlay:agree")
                viewModel.updateMasterToggleState(false, isFrench)
                viewModel.saveAlertChanges(alertCategory)
            },
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            Column(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef3)) {
                if (openDialog.value) {
                    val glossaryContent = alertObject?.content?.glossaryContent?.getLocalizedName(isFrench) ?: ""
                    // Alerts with a PDF link get two buttons: OK, which closes the dialog, and a
                    // right button that opens the PDF without closing it. Other alerts get a
                    // single OK button that closes the dialog.
                    if (state.value.selectedIndividualAlert?.mergedAlert?.isAlertWithPdfLink == true) {
                        AlertPopUpDialog(
                            body = glossaryContent,
                            secondaryLabel = stringResource(R.string.ok).uppercase(Locale.ROOT),
                            rightButtonText = stringResource(R.string.managealerts_open_pdf_dialog),
                            secondaryAction = { openDialog.value = false },
                            onClickRightButtonAction = { launchCommonAlertPdf() },
                        )
                    } else {
                        AlertPopUpDialog(
                            body = glossaryContent,
                            rightButtonText = stringResource(R.string.ok),
                            onClickRightButtonAction = { openDialog.value = false },
                        )
                    }
                }

                val glossaryAccessibility = alertObject?.content?.glossaryAccessibility?.getLocalizedName(isFrench)
                val alertDescription =
                    state.value.selectedIndividualAlert?.mergedAlert?.alertDescription?.getLocalizedName(isFrench)
                val inputHelp = alertObject?.content?.inputHelp?.getLocalizedName(isFrench) ?: ""
                // The input field's threshold code chooses between the ABM and POS limits from the
                // selected alert's meta thresholds. An unknown code, missing meta or an empty
                // limit all give "", and only a non-empty limit is passed to
                // CurrencyUtils.formatCurrency.
                val thresholdAmount = alertObject?.inputField?.threshold?.let { threshold ->
                    val limit = state.value.selectedIndividualAlert?.meta?.thresholds?.let { thresholds ->
                        when (threshold) {
                            AlertMetaThreshold.ABM_LIMIT.code -> thresholds.abmLimit
                            AlertMetaThreshold.POS_LIMIT.code -> thresholds.posLimit
                            else -> ""
                        }
                    } ?: ""
                    if (limit.isNotEmpty()) CurrencyUtils.formatCurrency(limit).toString() else ""
                } ?: ""
                // Read-only needs all three conditions: the master switch is on, an alert object
                // exists, and that object is not editable. A null alert object is therefore never
                // read-only.
                val isReadOnly = state.value.isIndividualSelectedAlertMasterSwitchOn &&
                    alertObject != null && !alertObject.editable
                // Auto-pay alerts are editable unless their subscription's selected flag is
                // exactly true, so a null subscription still counts as editable. Other alerts need
                // editable == true, so a null alert object gives false.
                val isEditable = if (isAutoPayAlert) {
                    state.value.selectedIndividualAlert?.mergedAlert?.alertSubscription?.selected != true
                } else {
                    alertObject?.editable == true
                }
                val isMasterSwitchOn = state.value.isIndividualSelectedAlertMasterSwitchOn
                // Because this compares with false, a null merged alert makes both
                // isNotLowBalanceAlert and isLowBalanceAlert false. In that case the glossary text
                // is null, just as it is for low-balance alerts.
                val isNotLowBalanceAlert =
                    state.value.selectedIndividualAlert?.mergedAlert?.isLowBalanceAlert == false
                val glossaryText = if (isNotLowBalanceAlert) glossaryAccessibility else null
                val hasInputField = alertObject?.inputField != null
                val amountField = state.value.individualSelectedAlertAmountField
                val hasSpendCategories =
                    state.value.individualSelectedAlertSpendCategory?.categoryList?.isNotEmpty() == true
                // Both counts default to 0 when there is no spend-category data, so the summary is
                // always built from a pair such as (3, 5) or (0, 0).
                val alertsOn = state.value.individualSelectedAlertSpendCategory?.alertsOn ?: 0
                val totalCategories = state.value.individualSelectedAlertSpendCategory?.categoryList?.size ?: 0
                val spendCategoriesSummary =
                    context.getString(buildAlertsTurnedOnString(Pair(alertsOn, totalCategories), isFrench, true))
                val deliveryChannels = state.value.individualSelectedAlertDeliveryChannelsList
                val notificationType: AlertSubscriptionNotificationType =
                    AlertSubscriptionNotificationType.find(alertObject?.notificationType)
                val email = userInformation.email
                val homePhoneNumber = userInformation.homePhoneNumber
                val mobilePhoneNumber = userInformation.mobilePhoneNumber
                val workPhoneNumber = userInformation.workPhoneNumber
                val isLowBalanceAlert = state.value.selectedIndividualAlert?.mergedAlert?.isLowBalanceAlert == true

                // The form callbacks only update view-model state. Nothing is persisted until the
                // save button or the low-balance agree action calls saveAlertChanges.
                AlertSettingsForm(
                    isReadOnly = isReadOnly,
                    isEditable = isEditable,
                    isMasterSwitchOn = isMasterSwitchOn,
                    onMasterSwitchChanged = { isChecked ->
                        viewModel.updateMasterToggleState(isChecked, isFrench)
                        if (alertCategory == AlertCategories.Balance) {
                            // The event ends with the new switch value, for example
                            // "alerts:reminders:credit:SAVINGS-ACCOUNT:false" when a balance
                            // reminder is switched off.
                            analytics.trackInteraction("alerts:reminders:$creditOrDebit:$accountType:$isChecked")
                        } else {
                            analytics.trackInteraction("alerts:$alertSection:$analyticsName:$isChecked")
                        }
                    },
                    deliveryChannels = deliveryChannels,
                    onDeliveryChannelChanged = { channel, contactType, isChecked ->
                        // A multi-channel alert toggles the one channel; a single-channel alert moves the choice to it.
                        if (channel == AlertSubscriptionNotificationType.MULTIPLE_CHANNELS) {
                            viewModel.updateDeliveryChannelState(deliveryChannels, contactType, isChecked, isFrench)
                        } else {
                            viewModel.updateSingleRadioButtonDeliveryChannelSelection(deliveryChannels, contactType, isFrench)
                        }
                        if (state.value.isIndividualSelectedAlertMasterSwitchOn) {
                            if (alertCategory == AlertCategories.Balance) {
                                analytics.trackInteraction("alerts:reminders:$creditOrDebit:$accountType:$contactType")
                            } else {
                                analytics.trackInteraction("alerts:$alertSection:$analyticsName:$contactType")
                            }
                        }
                    },
                    glossaryAccessibility = glossaryText,
                    alertDescription = alertDescription,
                    onGlossaryClick = { openDialog.value = true },
                    hasInputField = hasInputField,
                    inputHelp = inputHelp,
                    thresholdAmount = thresholdAmount,
                    amountField = amountField,
                    onAmountChanged = { viewModel.updateAmountFieldState(it, isFrench) },
                    hasSpendCategories = hasSpendCategories,
                    spendCategoriesSummary = spendCategoriesSummary,
                    onSpendCategoriesClick = { navController.navigate(AlertsScreenRoutes.AlertSpendCategoryScreen.route) },
                    notificationType = notificationType,
                    email = email,
                    mobilePhoneNumber = mobilePhoneNumber,
                    homePhoneNumber = homePhoneNumber,
                    workPhoneNumber = workPhoneNumber,
                    onContactUpdate = { contactType ->
                        viewModel.resetDetailsChanged()
                        launchUserProfileUpdate(contactType)
                    },
                    isAutoPayAlert = isAutoPayAlert,
                    isLowBalanceAlert = isLowBalanceAlert,
                )

                // The quick tip appears only for a low-balance alert whose master switch is
                // currently on.
                if (state.value.selectedIndividualAlert?.mergedAlert?.isLowBalanceAlert == true &&
                    state.value.isIndividualSelectedAlertMasterSwitchOn
                ) {
                    Column(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef3)) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(stringResource(R.string.managealerts_quick_tip_heading))
                                }
                                withStyle(SpanStyle(color = textMedium)) {
                                    append(stringResource(R.string.managealerts_lowbalance_quick_tip_message))
                                }
                            },
                            modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef3),
                            style = BankingTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }

        // Cancel clears the changed flag and exits straight away, by the purpose-code check,
        // without showing the warning dialog. Save tracks the event first and then calls
        // saveAlertChanges. The button stays disabled until detailsChanged is true.
        SaveCancelButtonBar(
            backBtnAction = {
                viewModel.resetDetailsChanged()
                if (state.value.deeplinkPurposeCode == "22") {
                    finishActivity()
                } else {
                    onNavigateAway()
                }
            },
            saveBtnAction = {
                if (alertCategory == AlertCategories.Balance) {
                    analytics.trackInteraction("alerts:reminders:$creditOrDebit:$accountType:save")
                } else {
                    analytics.trackInteraction("alerts:$alertSection:$analyticsName:save")
                }
                viewModel.saveAlertChanges(alertCategory)
            },
            saveText = stringResource(R.string.managealerts_save),
            saveEnabled = state.value.detailsChanged,
        )
    }
}
