package com.norledex.openbanking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.CloseButton
import com.norledex.composeui.components.HamburgerMenuButton
import com.norledex.openbanking.screen.OpenBankingRoute
import com.norledex.theme.BankingTheme

/**
 * Content of OpenBankingActivity: the open banking route under a centred top app bar. With the
 * lower navigation bar the bar's button closes the screen (CLOSE), otherwise it opens the drawer
 * (DRAWER); the activity decides what each type does.
 */
@Composable
fun OpenBankingScreen(
    lowerNavigationBarUseCase: LowerNavigationBarUseCase,
    onNavigationClick: (MastheadNavigationType) -> Unit,
) {
    val navigationType =
        if (lowerNavigationBarUseCase()) MastheadNavigationType.CLOSE else MastheadNavigationType.DRAWER
    BankingTheme(isCibc = booleanResource(R.bool.build_variant_cibc)) {
        Scaffold(
            topBar = {
                CenterTopAppBar(
                    title = stringResource(R.string.openbanking_screen_title),
                    navigationIcon = {
                        if (navigationType == MastheadNavigationType.CLOSE) {
                            CloseButton(onClick = { onNavigationClick(navigationType) })
                        } else {
                            HamburgerMenuButton(onClick = { onNavigationClick(navigationType) })
                        }
                    }
                )
            }
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                OpenBankingRoute(analytics = {})
            }
        }
    }
}
