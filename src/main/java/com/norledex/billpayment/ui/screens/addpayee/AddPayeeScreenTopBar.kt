package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.Composer
import com.norledex.composeui.components.TopAppBarNavigationIcon

private class AddPayeeScreenTopBar(
    private val navAction: () -> Unit,
    private val dirty: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && composer!!.j()) {
            composer.C()
            return
        }
        val navAction = navAction
        // Remembered click callback, recreated only when navAction changes
        composer!!.u(1157296644)
        val navActionChanged = composer.I(navAction)
        var remembered = composer.v()
        // A new lambda is stored when navAction differs or the slot is still empty, so clicks
        // always call the current navAction.
        if (navActionChanged or (remembered === Composer.Companion.a)) {
            remembered = { navAction() }
            composer.p(remembered)
        }
        // Closes the group opened above; the u/H calls must stay paired.
        composer.H()
        TopAppBarNavigationIcon(null, remembered as () -> Unit, composer, 0, 1)
    }
}
