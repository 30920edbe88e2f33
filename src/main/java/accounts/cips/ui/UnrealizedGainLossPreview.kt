/*
 * Builds a fixed sample of the unrealized gain or loss component for previewing. A full-width row,
 * merged for accessibility, holds one UnrealizedGainLoss that is fed the USD label from
 * cipsResponse and hand-written section info. The companion object holds a shared instance that
 * callers can reuse.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.app.modules.accounts.cips.ui.components.UnrealizedGainLoss
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.network.model.cips.content.cipsResponse

class UnrealizedGainLossPreview() {

    @Composable
    internal operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The sample describes a collapsed, non-GIC USD account whose CAD portfolio and USD
            // gain are null while its CAD gain is set; end alignment and the trailing false are
            // passed positionally.
            UnrealizedGainLoss(
                cipsResponse.unrealizedGainOrLostUsd,
                Alignment.End,
                AccountDetailsSectionWithHeaderInfo(
                    currencyInfo = "1 USD * 1.231321 CAD",
                    bookValue = "123456.00",
                    portfolioUsd = "10000.00",
                    portfolioCad = null,
                    unrealizedGainOrLostUsd = null,
                    unrealizedGainOrLostCad = "10000",
                    isGic = false,
                    isExpanded = false,
                    isUSD = true,
                    percentageOfPortfolio = "256",
                    bookValueTotalCadLabel = "Total in CAD",
                ),
                false,
            )
        }
    }

    companion object {
        /**
         * The instance is created eagerly with the companion, and the class holds no fields, so
         * one instance serves every caller.
         */
        val instance: UnrealizedGainLossPreview = UnrealizedGainLossPreview()
    }
}
