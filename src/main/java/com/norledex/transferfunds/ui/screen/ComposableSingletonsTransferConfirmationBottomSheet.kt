/*
 * Holds the transfer confirmation bottom sheet's content as one shared top-level composable: a
 * heading-sized success line followed by a caption-styled message.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.norledex.theme.BankingTheme
import com.norledex.transferfunds.R

private val confirmationBottomSheetContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.transfer_funds_transfer_sucessfull),
        style = BankingTheme.typography.headingSmall
    )
    Text(
        text = stringResource(R.string.transfer_verify_msg),
        style = BankingTheme.typography.caption
    )
}

/**
 * Wrapping the content once at top level lets every caller reuse the same lambda instance.
 */
val confirmationBottomSheetLambda = composableLambdaInstance(
    1429317989,
    false,
    confirmationBottomSheetContent
)
