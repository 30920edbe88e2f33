/*
 * Wraps the transfer confirmation screen as a composable function object, so a caller can hold it
 * and invoke it later with inputs fixed at construction. When a transfer exists, it finds the
 * source and destination accounts by id and works out whether the transfer is cross-border. It
 * then passes these, the rate, the flags and the callbacks to TransferFundsConfirmationScreen on a
 * white background. With no transfer, only the empty white column is drawn.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.utils.isCibc
import com.norledex.ebanking.models.Account
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import kotlinx.collections.immutable.ImmutableList

class TransferFundsConfirmationContent(
    private val transfer: Transfer?,
    private val fromAccounts: ImmutableList<Account>,
    private val toAccounts: ImmutableList<Account>,
    private val currencyRate: CurrencyRate?,
    private val isEditEnabled: Boolean,
    private val onConfirm: () -> Unit,
    private val onBack: () -> Unit,
    private val onEdit: () -> Unit,
    private val uiState: TransferFundsUiState.TransferFunds
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.background(Color.White)
        ) {
            transfer?.let {
                // Precondition: each list must hold an account whose id matches the transfer's id.
                // first throws NoSuchElementException when none matches. The inner it is the list
                // element, not the transfer.
                val fromAccount = fromAccounts.first { it.id == transfer.fromAccountId }
                val toAccount = toAccounts.first { it.id == transfer.toAccountId }

                val isCrossBorderTransfer = isCrossBorderTransfer(fromAccount, toAccount)
                // Landscape layout: explicit null first argument and the fixed 'true' flag
                TransferFundsConfirmationScreen(
                    null,
                    transfer,
                    currencyRate,
                    fromAccount,
                    toAccount,
                    isEditEnabled,
                    onConfirm,
                    onBack,
                    onEdit,
                    isCrossBorderTransfer,
                    true,
                    uiState,
                    isCibc()
                )
            }
        }
    }
}
