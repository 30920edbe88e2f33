/*
 * Composable lambda that draws the top bar navigation icon. It wraps navAction in a click callback
 * that is kept in the composer's remembered slot, so the same callback instance is reused across
 * recompositions.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.Composer
import com.norledex.composeui.components.TopAppBarNavigationIcon

private class AddPayeeScreenTopBar(
    private val navAction: () -> Unit,
    private val dirty: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val navAction = navAction
        // Remembered click callback, recreated only when navAction changes
        composer!!.startReplaceableGroup(1157296644)
        val navActionChanged = composer.changed(navAction)
        var remembered = composer.rememberedValue()
        // Composer.Empty marks a slot that was never filled, so the first composition always
        // creates the callback; later compositions replace it only when changed reports a
        // different navAction.
        if (navActionChanged or (remembered === Composer.Empty)) {
            remembered = { navAction() }
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        TopAppBarNavigationIcon(null, remembered as () -> Unit, composer, 0, 1)
    }
}
