package com.norledex.billpayment.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.screens.AccountSummaryComponent
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.LocalSpacing

/**
 * ComposableSingletons for the Add New Payment Component
 */
object ComposableSingletonsAddNewPaymentComponentKt {

    /**
     * Lambda for the account selection section when no account is chosen
     */
    val selectScreenLambda: @Composable () -> Unit = {
        AccountSummaryComponent(
            account = null,
            emptyStateMessage = stringResource(R.string.select)
        )
    }

    /**
     * Lambda for account selection item display
     */
    val accountSelectionLambda: @Composable (Account) -> Unit = { account ->
        AccountSummaryComponent(
            account = account,
        )
    }

    /**
     * Lambda for the payee selection section when no payee is chosen
     */
    val selectPayeeListLambda: @Composable () -> Unit = {
        PayeeListDisplay(
            payee = null,
            emptyStateMessage = stringResource(R.string.select),
            isViewOnly = true,
        )
    }

    /**
     * Lambda for payee item display
     */
    val payeeItemLambda: @Composable (Payee) -> Unit = { payee ->
        PayeeListDisplay(
            payee = payee,
        )
    }

    /**
     * Lambda for frequency text
     */
    val frequencyTextLambda: @Composable (Frequency) -> Unit = { frequency ->
        Text(
            text = stringResource(frequency.resId),
            modifier = Modifier.padding(LocalSpacing.current.l),
        )
    }
}
