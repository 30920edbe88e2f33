/*
 * Renders e-statement details for one alert object: a description with a customer-service link,
 * then account groups showing their active notification channels. EstatementDetailsContent reads
 * the object's product types and the view model's e-statement map. It picks one product category
 * and feeds the matching map entries to EstatementGroupConfig, which summarises the contact
 * settings and lists the accounts. EstatementTopContent supplies the text header for every
 * category.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.alerts.R
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.components.AlertAccountsGroupList
import com.norledex.alerts.ui.components.buildAlertSettingsString
import com.norledex.alerts.utils.getAlertSettings
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.network.model.AlertAccountListItemData
import com.norledex.network.model.AlertObject
import com.norledex.network.model.AlertSubscriptionProductType
import com.norledex.network.model.EstatementAlertInfo
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun EstatementDetailsContent(
    viewModel: AlertsViewModel,
    `object`: AlertObject?,
    launchCustomerService: () -> Unit
) {
    // These investment product types have their map entries merged into a single group in the last
    // branch below.
    val inProducts = listOf<AlertSubscriptionProductType>(
        AlertSubscriptionProductType.RIF,
        AlertSubscriptionProductType.RSP,
        AlertSubscriptionProductType.INVT,
        AlertSubscriptionProductType.TFSA,
    )

    // Collected as state so this screen recomposes whenever the view model emits a new alerts
    // state.
    val state: State<AlertsViewModel.AlertsState> =
        viewModel.stateFlow.collectAsState()

    val eStatementInfo = state.value.eStatementInfo

    val productType = `object`?.productType

    // True when the product types include VISA or CARD, and false when the object or its product
    // types are null.
    val isCreditCardProductType = productType?.let {
        it.contains(AlertSubscriptionProductType.VISA) ||
                it.contains(AlertSubscriptionProductType.CARD)
    } ?: false

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef6)
            .verticalScroll(rememberScrollState())
    ) {
        // With null product types the column stays empty. The branches are tried in order and only
        // the first match renders, so a list holding both DEP and VISA shows only the deposit
        // view. Types matching no branch draw nothing.
        productType?.let {
            when {
                it.contains(AlertSubscriptionProductType.DEP) -> {
                    EstatementTopContent(
                        launchCustomerService,
                        stringResource(R.string.alert_estatement_description_text_notice)
                    )
                    val depositeEstatement = eStatementInfo?.get(AlertSubscriptionProductType.DEP)
                    EstatementGroupConfig(
                        depositeEstatement,
                        stringResource(id = R.string.alert_accounts_list_title_bank_accounts)
                    )
                }
                // VISA and CARD entries each get their own group, VISA first. A missing entry, or
                // one with no accounts, is hidden by EstatementGroupConfig.
                isCreditCardProductType -> {
                    val visa =
                        eStatementInfo?.get(AlertSubscriptionProductType.VISA)
                    val mastercard =
                        eStatementInfo?.get(AlertSubscriptionProductType.CARD)
                    val title = stringResource(id = R.string.alert_accounts_list_title_visa_accounts)

                    EstatementTopContent(
                        launchCustomerService,
                        stringResource(
                            R.string.alert_estatement_description_text_credit
                        )
                    )
                    EstatementGroupConfig(visa, title)
                    EstatementGroupConfig(
                        mastercard,
                        stringResource(R.string.alert_accounts_list_title_master_card_accounts)
                    )
                }

                it.contains(AlertSubscriptionProductType.PLC) -> {
                    EstatementTopContent(
                        launchCustomerService,
                        stringResource(R.string.alert_estatement_description_text_credit_line)
                    )
                    val plcEstatementInfo =
                        eStatementInfo?.get(AlertSubscriptionProductType.PLC)
                    EstatementGroupConfig(
                        plcEstatementInfo,
                        stringResource(R.string.alert_accounts_list_title_plc_accounts)
                    )
                }

                it.any { it in inProducts } -> {
                    // All investment product types are merged into a single group
                    val inProductsRespone = inProducts.map { eStatementInfo?.get(it) }
                    // Concatenates contact types and account lists across RIF, RSP, INVT and TFSA
                    // in that order, skipping missing entries. For example, two RIF accounts and
                    // one TFSA account give a single three-account group.
                    val fractalEstatementInfoData = EstatementAlertInfo(
                        inProductsRespone.flatMap { it?.contactTypes ?: emptyList() },
                        inProductsRespone.flatMap { it?.listOfStatementAccountInfo ?: emptyList() }
                    )
                    EstatementTopContent(
                        launchCustomerService,
                        stringResource(R.string.alert_estatement_description_text_investment)
                    )
                    EstatementGroupConfig(
                        fractalEstatementInfoData,
                        stringResource(R.string.alert_accounts_list_title_investment_accounts)
                    )
                }
            }
        }
    }
}

/**
 * Shows one titled group of accounts with a subtitle naming the active notification channels. It
 * shows nothing at all when there are no accounts.
 */
@Composable
fun EstatementGroupConfig(
    response: EstatementAlertInfo?,
    title: String
) {
    // A null response passes null contact types on to getAlertSettings.
    val notificationSettings =
        getAlertSettings(response?.contactTypes, true)
    // Counts only channels equal to true. For example, push and email on with sms and inbox off
    // gives 2, which goes with the settings to buildAlertSettingsString.
    val isActiveCount = listOf(
        notificationSettings.push,
        notificationSettings.email,
        notificationSettings.sms,
        notificationSettings.inbox,
    ).count { it == true }
    val listOfIndividualStatementAccountInfos: List<AlertAccountListItemData> =
        response?.listOfStatementAccountInfo ?: emptyList()

    // A group without accounts is skipped entirely, title included, so an absent or empty map
    // entry leaves nothing on screen.
    if (listOfIndividualStatementAccountInfos.isNotEmpty()) {
        val subtitle = buildAlertSettingsString(notificationSettings, isActiveCount).toString()
        AlertAccountsGroupList(
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef14),
            title = title,
            selectedContactMethods = subtitle,
            listOfAlertAccountData = listOfIndividualStatementAccountInfos,
        )
    }
}

/**
 * Draws the category description, then an underlined customer-service line that runs
 * launchCustomerService when tapped. textId is already resolved text, not a resource id.
 */
@Composable
fun EstatementTopContent(launchCustomerService: () -> Unit, textId: String) {
    Text(
        text = annotatedStringResource(
            textId,
        ),
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef14),
        style = BankingTheme.typography.body,
    )
    // Bottom padding separates this link from the account groups composed after it.
    Text(
        text = stringResource(R.string.alert_estatement_customer_service_text), modifier = Modifier
            .padding(bottom = MaterialTheme.spacing.generic.sizeRef40)
            .clickable { launchCustomerService.invoke() },
        textDecoration = TextDecoration.Underline,
        style = BankingTheme.typography.body,
    )
}
