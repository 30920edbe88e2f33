/*
 * Helpers for bill-payment screens: one picks the label shown for an account type, and the other
 * turns the window size class and the screen width into padding for the landing screen.
 */
package com.norledex.billpayment.ui.utils

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.types.ProductType
import com.norledex.theme.spacing
import com.norledex.tools.basic.StringUtils
import kotlin.math.ceil

/**
 * A known product type is shown as the title-cased type string; an unknown type falls back to the
 * display name of the account looked up by fromAccountId.
 */
fun formattedAccountType(accountType: String, fromAccountId: String?): String =
    if (ProductType.find(accountType) != ProductType.UNKNOWN) StringUtils.toTitleCase(accountType)
    else AccountsManager.getInstance().getAccount(fromAccountId).displayAccount

/**
 * Start and end padding for the landing screen; on non-compact screens the start
 * padding grows with the screen width.
 */
@Composable
fun landingScreenPadding(windowSize: WindowSize): Pair<Dp, Dp> {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Half of the spacing fraction times the screen width in dp, rounded up; it is computed on
    // every call but used only when the window is not Compact.
    val padding = ceil((MaterialTheme.spacing.fractions.doubleRef0_35 * screenWidth) / 2).dp
    return when (windowSize) {
        WindowSize.Compact -> MaterialTheme.spacing.medium to MaterialTheme.spacing.medium
        else -> padding to MaterialTheme.spacing.medium
    }
}
