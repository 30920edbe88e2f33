/*
 * Wraps the shared secondary button so it renders under a colour chosen from two customer rules
 * and handed down through a composition local.
 */
package com.norledex.linkaccount.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.composeui.components.button.localColorChange
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcRed

@Composable
fun LinkedAccountSecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    weight: Float = 1f,
    enabled: Boolean = true,
    onClick : () -> Unit
) {

    // Both rule flags are read from BANKING on each recomposition; either one alone is enough to
    // switch the colour.
    val cibcSecureRef = BANKING.getRules().customerRules.isImperialService
    val cibcSecureRefAlt = BANKING.getRules().customerRules.isPrivateWealth
    val colorChange = BankingTheme.colors.secondary

    // If either customer rule is true, content reading localColorChange gets
    // cibcSecureRefColorCibcRed; otherwise it gets the theme's secondary colour.
    CompositionLocalProvider(
        localColorChange provides if (cibcSecureRef || cibcSecureRefAlt) cibcSecureRefColorCibcRed else colorChange
    ) {
        // Arguments go in by position, so their order must stay matched to ButtonSecondary's own
        // parameter order.
        ButtonSecondary(modifier, text, weight, enabled, onClick)
    }
}
