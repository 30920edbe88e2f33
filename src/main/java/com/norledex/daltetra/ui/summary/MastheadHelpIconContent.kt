/*
 * Draws an action icon in the summary masthead that, when tapped, passes the presenter's more-info
 * URL to the summary view model. It is an operator invoke on RowScope, so callers create the
 * object and invoke it inside a Row.
 */
package com.norledex.daltetra.ui.summary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.norledex.daltetra.R
import com.norledex.daltetra.ui.components.ActionIcon
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.summary.onMoreInfoClicked

class MastheadHelpIconContent(
    private val mastheadPresenter: DalteTraMastheadPresenter,
    private val viewModel: DalteTraSummaryViewModel,
) {
    @Composable
    operator fun RowScope.invoke() {
        ActionIcon(
            iconRes = R.drawable.ic_info_help,
            contentDescription = null,
            onClick = { viewModel.onMoreInfoClicked(mastheadPresenter.moreInfoUrl) },
        )
    }
}
