/*
 * Shows a modal confirmation sheet before a transfer. TransferConfirmationBottomSheet hosts
 * TransferConfirmationLayout in a Material3 sheet that always opens fully expanded and passes the
 * confirm and cancel callbacks through unchanged. The layout logs one analytics load event when it
 * enters composition, then stacks a header, a subheader, an indented bullet line and the action
 * buttons. Dismissal by gesture goes to onDismissRequest, which is separate from onClickCancel.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorTextGrey
import com.norledex.theme.cibcSecureRefColorWhite
import com.norledex.theme.spacing
import com.norledex.transferfunds.R
import com.norledex.transferfunds.analytics.localTransferFundsAnalytics

@Preview
@Composable
fun CashAdvanceModalBottomSheetPreview() {
    BankingTheme(true) {
        // The preview passes no-op callbacks, so the buttons do nothing when tapped.
        TransferConfirmationLayout(onClickConfirm = {}, onClickCancel = {})
    }
}

@ExperimentalMaterial3Api
@Composable
fun TransferConfirmationBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onClickConfirm: () -> Unit,
    onClickCancel: () -> Unit
) {
    // skipPartiallyExpanded = true removes the half-height stop, so the sheet is either fully open
    // or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Material3 calls onDismissRequest when the user swipes the sheet down or taps the scrim, not
    // when a button is pressed.
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = cibcSecureRefColorWhite
    ) {
        TransferConfirmationLayout(
            onClickConfirm = onClickConfirm,
            onClickCancel = onClickCancel
        )
    }
}

@Composable
fun TransferConfirmationLayout(
    onClickConfirm: () -> Unit,
    onClickCancel: () -> Unit
) {
    // The analytics object comes from the composition local, so its value depends on the provider
    // that encloses this layout.
    val analytics = localTransferFundsAnalytics.current

    // The Unit key makes this run once each time the layout enters composition, not on every
    // recomposition; reopening the sheet logs the event again.
    LaunchedEffect(Unit) {
        analytics.trackTransferFundsCashAdvanceBottomSheetLoadState()
    }

    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef28)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.transfer_pre_verification_message_header),
            color = cibcSecureRefColorCibcCharcoal,
            style = BankingTheme.typography.headingLarge
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef20))

        Text(
            text = stringResource(R.string.transfer_pre_verification_message_subheader),
            color = cibcSecureRefColorTextGrey,
            style = BankingTheme.typography.bodySemiBold
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef20))

        Text(
            modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef22),
            text = "•  ".plus(stringResource(R.string.transfer_pre_verification_interest)),
            style = BankingTheme.typography.body.copy(fontWeight = FontWeight.Light)
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef30))

        // Only the buttons are wrapped in a theme chosen by isCibc(), so they can be styled
        // differently from the text above them.
        BankingTheme(isCibc()) {
            (TransferConfirmationButtons(onClickCancel, onClickConfirm) as @Composable () -> Unit)()
        }
    }
}
