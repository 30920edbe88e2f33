/*
 * Builds lambdas that a screen passes to Compose slots and lazy lists, so no UI is emitted until
 * the caller invokes them inside a composable or LazyListScope. The lambdas turn sheet state,
 * paged transactions and persistent lists into sheet rows, sticky headers and list items. Clicks
 * are sent back through the supplied callbacks.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.norledex.billpayment.data.model.BillPaymentData
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.BillPaymentTransactionHeader
import com.norledex.billpayment.ui.views.components.TransactionCustomCard
import com.norledex.billpayment.ui.views.components.TransactionDateHeaderComponent
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.setCancelableStatus
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.setFrontIcon
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.setTransactionStatus
import com.norledex.composeui.components.SheetListItem
import com.norledex.threeds.ui.components.savedcards.SavedCardsHeaderView
import com.norledex.tools.basic.CurrencyUtils
import kotlinx.collections.immutable.PersistentList

// Bottom sheet row: the title resource id also keys the icon map, 0 when no icon is mapped
internal fun AccountsTiersLandingSlotContent(
    icons: HashMap<Int, Int>,
    onItemClick: (Int) -> Unit
): @Composable (Int, () -> Unit) -> Unit = { titleRes, _ ->
    SheetListItem(
        title = stringResource(titleRes),
        icon = icons[titleRes] ?: 0,
        onClick = { onItemClick(titleRes) }
    )
}

/**
 * stickyHeader keeps the saved-cards header pinned while the rest of the list scrolls, and it
 * needs the experimental foundation opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun MiraTorSavedCardsHeaderContent(
    onAddCardClick: () -> Unit,
    showBottomSheet: MutableState<Boolean>
): LazyListScope.() -> Unit = {
    stickyHeader {
        // The edit icon runs the add-card callback first and then writes false into the shared
        // sheet state, which hides the bottom sheet.
        SavedCardsHeaderView(
            onEditIconClick = {
                onAddCardClick()
                showBottomSheet.value = false
            }
        )
    }
}

/**
 * A single paged source mixes date headers and transactions. Reading transactions[index] can
 * return null for a placeholder, and null falls to the else branch, which draws nothing for that
 * row.
 */
private fun BillPaymentTransactionsContent(
    transactions: LazyPagingItems<BillPaymentData>,
    onTransactionClick: (BillPaymentTransaction) -> Unit
): LazyListScope.() -> Unit = {
    items(
        count = transactions.itemCount
    ) { index ->
        when (val transaction = transactions[index]) {
            is BillPaymentTransactionHeader -> {
                TransactionDateHeaderComponent(date = transaction.date)
            }

            is BillPaymentTransaction -> {
                // The status is mapped three ways by the cancelbillpayments helpers: label,
                // cancellable flag and icon. The amount is formatted with CurrencyUtils and then
                // turned into a String.
                TransactionCustomCard(
                    payeeName = transaction.payeeName,
                    paymentStatus = setTransactionStatus(transaction.status),
                    amount = CurrencyUtils.formatCurrency(transaction.amount.amount)
                        .toString(),

                    isCancellable = setCancelableStatus(transaction.status),
                    frontIcon = setFrontIcon(transaction.status),
                    onClick = {
                        onTransactionClick(transaction)
                    }
                )
            }

            else -> Unit
        }
    }
}

/**
 * Each element of the persistent list is drawn by the given content composable. No keys are
 * passed, so rows are identified by their position.
 */
private fun <T> ChatbotLazyListContent(
    listItems: PersistentList<T>,
    content: @Composable (T) -> Unit
): LazyListScope.() -> Unit = {
    items(items = listItems) { item ->
        content(item)
    }
}
