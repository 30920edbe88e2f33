/*
 * Supplies a tab-row indicator built from the standard TabRowDefaults indicator, styled with the
 * theme's height and color token.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import com.norledex.theme.LocalSpacing
import designtokens.ColorTokens

/**
 * The height is read from LocalSpacing wherever this lambda is invoked.
 */
internal val HISTORY_SCREEN_LAMBDA_1: @Composable () -> Unit = {
    TabRowDefaults.Indicator(
        height = LocalSpacing.current.tabIndicatorHeight,
        color = ColorTokens.tabIndicatorColor
    )
}
