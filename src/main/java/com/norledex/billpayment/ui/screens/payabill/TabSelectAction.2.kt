/*
 * A no-argument click handler that passes its fixed index to tabletTabIndex.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class TabSelectAction(private val tabletTabIndex: (Int) -> Unit, private val index: Int): () -> Unit {
    override fun invoke() {
        tabletTabIndex(index)
    }
}
