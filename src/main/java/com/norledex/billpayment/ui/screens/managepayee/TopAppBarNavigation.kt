/*
 * Draws the top app bar's navigation icon, which runs the given navigation action each time it is
 * pressed.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.runtime.Composer
import com.norledex.composeui.components.CenterTopAppBarNavigationIcon

internal class TopAppBarNavigation(
    private val navAction: () -> Unit
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // navAction runs only when the icon calls its action.
        CenterTopAppBarNavigationIcon(navAction = { navAction() })
    }
}
