/*
 * Shows a global info alert only when an investment account has nothing to show. One message is
 * used when both the cash and holdings lists are null or empty, and another when only the holdings
 * are. When holdings exist, nothing is drawn.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norledex.app.R
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.models.StatusInfoState
import com.norledex.models.cips.CipsContent
import com.norledex.models.cips.InvestmentCash
import com.norledex.models.cips.InvestmentPortfolioDetail
import com.norledex.theme.spacing

import dimensions.maxWidth

@Composable
internal fun InvestmentError(cashes : List<InvestmentCash>?, holdings : List<InvestmentPortfolioDetail>?, cipsContent: CipsContent) {
    // The both-empty check must come first. Example: no cash and no holdings gives
    // infoNoCashNoHoldings; cash but no holdings gives infoNoHolding; any holdings gives the empty
    // message.
    val message = if (cashes.isNullOrEmpty() && holdings.isNullOrEmpty()) {
        cipsContent.infoNoCashNoHoldings
    } else if (holdings.isNullOrEmpty()){
        cipsContent.infoNoHolding
    } else {
        ""
    }

    // An empty message, including empty text from cipsContent, skips the alert entirely.
    if (message != "") {
        AlertGlobal(
            modifier = Modifier
                .widthIn(max = MaterialTheme.maxWidth())
                .padding(
                    vertical = MaterialTheme.spacing.generic.sizeRef32,
                ),
            status = StatusInfoState(text = message),
            iconDescription = stringResource(id = R.string.important)
        )
    }
}
