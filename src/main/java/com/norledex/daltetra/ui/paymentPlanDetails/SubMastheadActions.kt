/*
 * Supplies a Row action showing the info help icon. Its accessibility text comes from the
 * presenter, and a click runs a PaymentPlanDetailsLinkAction built from the view model and
 * presenter.
 */
package com.norledex.daltetra.ui.paymentPlanDetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.daltetra.R
import com.norledex.daltetra.ui.components.ActionIcon
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel
import com.norledex.daltetra.ui.screens.paymentDetails.presenters.DalteTraPlanDetailsPresenter

internal class SubMastheadActions(
    val presenter: DalteTraPlanDetailsPresenter,
    val viewModel: DalteTraPlanDetailsViewModel
) {

    @Composable
    operator fun RowScope.invoke() {
        ActionIcon(
            iconRes = R.drawable.ic_info_help,
            contentDescription = presenter.moreInfoButtonAccessibilityText,
            onClick = remember(viewModel, presenter) {
                PaymentPlanDetailsLinkAction(viewModel, presenter, 0)
            }::invoke,
        )
    }
}
