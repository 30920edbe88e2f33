/*
 * Callback that sets the captured isTabletViewSample value to false; calling it again leaves the
 * value false.
 */
package com.norledex.billpayment.ui.screens.addpayee

import state.MutableValue

private class AddPayeeScreenHideTabletSample(
    private val isTabletViewSample: MutableValue<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isTabletViewSample.value = false
    }
}
