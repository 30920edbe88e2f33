/*
 * Shows the confirmation step for a transfer on a white column. When a transfer is given, it finds
 * the source and destination accounts by their ids, checks whether the transfer is cross-border,
 * reads isCibc(), and passes all of this to TransferFundsConfirmationScreen. The edit, confirm and
 * cancel callbacks are handed through unchanged.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.utils.isCibc
import com.norledex.ebanking.models.Account
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState

/**
 * Composable that displays the Confirmation section content.
 */
@Composable
fun TransferFundsTabletPortraitConfirmationContent(
    transfer: Transfer?,
    fromAccounts: List<Account>,
    toAccounts: List<Account>,
    currencyRate: CurrencyRate?,
    isConfirmed: Boolean,
    onEdit: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    transferFundsState: TransferFundsUiState.TransferFunds
) {
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // If transfer is null, the column is left empty.
        transfer?.let {
            // first throws NoSuchElementException when no account matches, so each list must
            // contain the transfer's account id.
            val fromAccount = fromAccounts.first { it.id == transfer.fromAccountId }
            val toAccount = toAccounts.first { it.id == transfer.toAccountId }

            val isCrossBorder = isCrossBorderTransfer(fromAccount, toAccount)

            val isCibcApp = isCibc()

            // The arguments are positional, so their order must match the screen's parameters: a
            // leading null, then a literal true after isCrossBorder.
            TransferFundsConfirmationScreen(
                null,
                transfer,
                currencyRate,
                fromAccount,
                toAccount,
                isConfirmed,
                onEdit,
                onConfirm,
                onCancel,
                isCrossBorder,
                true,
                transferFundsState,
                isCibcApp
            )
        }
    }
}
