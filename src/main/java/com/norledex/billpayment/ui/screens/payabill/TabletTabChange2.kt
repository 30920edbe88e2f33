/*
 * Tab-change callback that writes the chosen index into the shared tabletTabIndex state, so
 * readers of that state recompose.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.MutableState

internal class TabletTabChange2(
    private val tabletTabIndex: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        tabletTabIndex.value = index
    }
}
