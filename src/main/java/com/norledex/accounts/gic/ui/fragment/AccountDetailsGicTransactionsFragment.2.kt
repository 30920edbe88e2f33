package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AccountDetailsGicTransactionsScreen(
    uiStateTransactions: AccountDetailsGicTransactionsViewModel.UiState,
    isMLGICAccount: Boolean,
    navController: NavController,
    viewModel: AccountDetailsGicTransactionsViewModel,
    accountId: String,
    uiStateAccountDetails: AccountDetailsGicViewModel.UiState,
    accountDetailsGicViewModel: AccountDetailsGicViewModel,
    isDialogMode: Boolean
) {
    // The default certificate is chosen only once per view model.
    if (!accountDetailsGicViewModel.defaultCertSet.value) {
        // Sorting descending and then reversing leaves the list in ascending maturity order, so
        // index 0 is the certificate that matures first.
        val sortedGicCertList =
            uiStateAccountDetails.gicCertificateList.sortedByDescending { it.maturityDate }
                .reversed()

        // The emptiness check guards the index into the sorted list; with no certificates nothing
        // is selected, but the flag below is still set, so no later recomposition tries again.
        if (
            uiStateAccountDetails.gicCertificateList.isNotEmpty() &&
            uiStateAccountDetails.selectedCertificate != sortedGicCertList[0]
        ) {
            accountDetailsGicViewModel.selectedCert = sortedGicCertList[0]
        }

        // This runs even when no certificate was chosen, so the default choice is never made a
        // second time for this view model.
        accountDetailsGicViewModel.updateDefaultCertSet()
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            val uiState = uiStateTransactions
            val accountId = accountId
            val certificateNumber =
                uiStateAccountDetails.currentTransactionCertificate?.certificateNumber
            val subtype = uiStateAccountDetails.accountGicSubtype
            val transactions = uiState.transactions
            val pageSize = uiState.pageSize
            val isNonRegistered = subtype == GicSubtype.GicNonRegistered

            val context = LocalContext.current

            LazyColumnWithHeaderFooter(
                paddingValues = PaddingValues(0.dp),
                modifier = Modifier.fillMaxSize(),
                accountId = accountId,
                certificateNumber = certificateNumber,
            ) {
                // Despite the name, this list is newest first. Rows that share a posted date end
                // up next to each other, which the same-date check below relies on.
                val ascendingDateGicList = transactions.sortedByDescending { it.postedDate }

                // Registered certificates, and all certificates when the ML GIC flag is set, get a
                // plain header. Only non-registered, non-ML certificates get the tappable
                // certificate row.
                if (!isNonRegistered || isMLGICAccount) {
                    item {
                        SubHeaderWithList(
                            subHeaderName = stringResource(R.string.account_details_transactions_subheader_gic),
                            subHeaderValue = null,
                            isSubHeaderTwoLines = false,
                            items = emptyList(),
                            iconRes = null,
                            subHeaderA11yLabel = null,
                            isAddInnerStartDivider = false,
                            canDiffer = true,
                            onCallback = { _, _ -> },
                        )
                    }
                } else {
                    // A fixed key keeps this row's identity stable across recompositions of the
                    // list.
                    item(key = AccountDetailsGicEnum.TRANSACTION_CERTIFICATE) {
                        ListItem(
                            text = {
                                BodyText(
                                    uiStateAccountDetails.currentTransactionCertificate?.productName
                                        ?: getUnknown(context)
                                )
                            },
                            secondaryText = {
                                SupportingText(
                                    uiStateAccountDetails.currentTransactionCertificate?.certificateNumber.orEmpty()
                                )
                            },
                            onClick = {
                                navController.navigate(
                                    route = AccountscreenNavigation.Overview(
                                        accountId = Params.EMPTY,
                                        certificateNumber = Params.EMPTY
                                    ).reRoute,
                                    navOptions = getRootRouteNavOptions(
                                        AccountscreenNavigation.Overview(
                                            accountId = Params.EMPTY,
                                            certificateNumber = Params.EMPTY
                                        )
                                    ),
                                )
                            },
                        )
                    }
                }

                // The scroll position is reported for every row as it is composed, not only for
                // visible ones.
                itemsIndexed(
                    items = ascendingDateGicList,
                ) { index, item ->
                    viewModel.onChangeTransactionsScrollPosition(index)
                    // Loads the next page once the last loaded row is reached.
                    if ((index + 1) >= (viewModel.offset.value * pageSize)) {
                        // Without search parameters no further page is requested, even when the
                        // end of the list has been reached.
                        uiStateAccountDetails.searchOptionsParams?.let {
                            viewModel.fetchNextPage(
                                isDialogMode = isDialogMode,
                                accountId = accountId,
                                fromDate = it.fromDate,
                                toDate = it.toDate,
                                certificateNumber = it.certificateNumber
                            )
                        }
                    }

                    // This uses the same condition as the header above, so the detailed four-row
                    // layout appears only alongside the certificate row.
                    val rowItems = if (isNonRegistered && !isMLGICAccount) {
                        listOf(
                            RowItem(
                                uiStateAccountDetails.currentTransactionCertificate?.productName
                                    ?: "-",
                                value = uiStateAccountDetails.currentTransactionCertificate?.certificateNumber
                            ),
                            RowItem(
                                stringResource(id = R.string.accounts_details_gic_transaction_action),
                                value = when (item.transactionType?.lowercase()) {
                                    "memo" -> stringResource(id = R.string.accounts_details_gic_transaction_action_memo)
                                    "interest" -> stringResource(id = R.string.accounts_details_gic_transaction_action_interest)
                                    "withdrawl" -> stringResource(id = R.string.accounts_details_gic_transaction_action_withdrawal)
                                    "deposit" -> stringResource(id = R.string.accounts_details_gic_transaction_action_deposit)
                                    else -> "-"
                                },
                            ),
                            RowItem(
                                stringResource(id = R.string.accounts_details_gic_transaction_amount),
                                value = (CurrencyUtils.formatCurrency(
                                    (item.debit ?: item.credit).toString(),
                                ) ?: "-").toString(),
                            ),
                            RowItem(
                                stringResource(id = R.string.accounts_details_gic_transaction_payment_method),
                                value = when (item.paymentMethod) {
                                    "DEPOSIT" -> stringResource(id = R.string.accounts_details_gic_transaction_payment_method_deposit)
                                    "MAIL_CHEQUE" -> stringResource(id = R.string.accounts_details_gic_transaction_payment_method_mail)
                                    else -> "-"
                                },
                            )
                        )
                    } else {
                        listOf(
                            RowItem(
                                stringResource(id = R.string.accounts_details_gic_transaction_description),
                                value = item.transactionDescription,
                            ),
                            RowItem(
                                stringResource(id = R.string.accounts_details_gic_transaction_amount),
                                value = (CurrencyUtils.formatCurrency(
                                    (item.debit ?: item.credit).toString(),
                                ) ?: "-").toString(),
                            ),
                        )
                    }

                    // Posted dates are parsed as yyyy-MM-dd and shown as, for example, "March 5,
                    // 2024". A null result shows as "-".
                    val formattedPostedDate =
                        DateUtils.formatDate(
                            DateUtils.convertDate(
                                item.postedDate,
                                "yyyy-MM-dd"
                            ),
                            "MMMM d, yyyy"
                        )
                            ?: "-"

                    // True when this row has the same posted date as the row just above it. The
                    // first row never matches because it has no predecessor.
                    val prevPostDateIsPostDate =
                        if (index != 0 && item.postedDate == ascendingDateGicList[index - 1].postedDate) {
                            true
                        } else {
                            false
                        }

                    // The remembered no-op lambdas keep the same instances across recompositions,
                    // so these callback parameters do not change for the list row.
                    val onClick: () -> Unit = remember { {} }
                    val onCallback = remember { { _: Any?, _: Any? -> } }

                    SubHeaderWithList(
                        subHeaderValue = formattedPostedDate,
                        isSubHeaderTwoLines = true,
                        items = rowItems,
                        isAddInnerStartDivider = false,
                        isClickable = false,
                        onClick = onClick,
                        subHeaderA11yLabel = "",
                        clickA11yLabel = "",
                        onCallback = onCallback,
                        shouldSetMinHeight = prevPostDateIsPostDate,
                        canDiffer = true,
                    )
                }
            }
        },
    )
}

/**
 * The preview passes empty identifiers and default UI states. The view models come from
 * viewModel(), so they need a no-argument way to be created.
 */
@Preview
@Composable
fun AccountDetailsGicTransactionsScreenPreview() {
    // Despite its name, this holds the transactions UI state, which is passed as the first
    // argument.
    val uiStateAccountDetails = AccountDetailsGicTransactionsViewModel.UiState.default
    AccountDetailsGicTransactionsScreen(
        uiStateAccountDetails,
        isMLGICAccount = false,
        navController = rememberNavController(),
        viewModel = viewModel(),
        "",
        AccountDetailsGicViewModel.UiState.default,
        accountDetailsGicViewModel = viewModel(),
        isDialogMode = false
    )
}
