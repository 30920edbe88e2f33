package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.data.model.Transaction
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils

/**
 * Row of the GIC transactions list, the item content of [HomeScreenContentUpdateScope]: it asks
 * for the next page once the last loaded row is reached, then shows the transaction's posted date
 * over its details. [transactions] gives the row's transaction and [ascendingDateGicList] the row
 * above it (both are the same ordered list).
 */
fun TransactionsItemContent(
    transactions: List<Transaction>,
    viewModel: AccountDetailsGicTransactionsViewModel,
    pageSize: Int,
    uiStateAccountDetails: AccountDetailsGicViewModel.UiState,
    isMLGICAccount: Boolean,
    ascendingDateGicList: List<Transaction>,
    isDialogMode: Boolean,
    accountId: String,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = transactions[index]
    val isNonRegistered = uiStateAccountDetails.accountGicSubtype == GicSubtype.GicNonRegistered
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
                holdingCode = it.certificateNumber
            )
        }
    }

    // Non-registered certificates, unless the account is an ML GIC account, get the detailed
    // four-row layout: certificate, action, amount and payment method.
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
    val onCallback = remember { { _: String, _: String -> } }

    // The posted date heads the row's details; the same-date flag above has no counterpart in
    // the list component and is not passed.
    SubHeaderWithList(
        title = formattedPostedDate,
        rowInfo = rowItems,
        isRowClickable = false,
        isInfoImageVisible = false,
        headerClickAction = onClick,
        clickableHeaderText = "",
        clickableRowText = "",
        infoImageClickAction = onCallback,
    )
}
