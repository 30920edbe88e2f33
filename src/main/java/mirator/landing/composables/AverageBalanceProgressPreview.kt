/*
 * Previews the average-balance tier progress widget by stacking two sample states of
 * AverageBalanceProgressContent in one column with a 20dp gap between them. Each sample builds a
 * TierProgressRange with fixed tiers, display labels, balance bounds and messages. It passes that
 * range to the content along with MiraTorContentPresenter.EMPTY, so nothing outside this object
 * feeds the preview.
 */
package mirator.landing.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.Helpers
import com.norledex.accountstiers.ui.landing.components.AverageBalanceProgressContent
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.TierMessages
import com.norledex.services.api.mirator.models.TierProgressRange

/**
 * As an object with an operator invoke, it is called as AverageBalanceProgressPreview() from a
 * composable context.
 */
object AverageBalanceProgressPreview {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AverageBalanceProgressContent(
                modifier = Helpers.paddingSizeRef16(MaterialTheme, currentComposer, MaterialTheme.`$stable`, Modifier),
                progress = TierProgressRange(
                    averageBalance = 35000.0,
                    percentage = 35,
                    currentTier = "1",
                    nextTier = "2",
                    previousTier = "3",
                    currentTierDisplayValue = "0-40k",
                    nextTierDisplayValue = "40k-100k",
                    previousTierDisplayValue = "100K+",
                    minBalance = 40000.0,
                    maxBalance = 100000.0,
                    messages = TierMessages(
                        hasWarmMessage = true,
                        hasColdMessage = false,
                        messageTierNext = "2",
                        messageBalanceThreshold = 40000.0
                    )
                ),
                presenter = MiraTorContentPresenter.EMPTY
            )

            Spacer(modifier = Modifier.size(20.dp))

            // The second sample keeps the same 35000 balance but sets percentage to 100 and lowers
            // minBalance to 39000. The two previews therefore differ in those values and in the
            // current tier label.
            AverageBalanceProgressContent(
                modifier = Helpers.paddingSizeRef16(MaterialTheme, currentComposer, MaterialTheme.`$stable`, Modifier),
                progress = TierProgressRange(
                    averageBalance = 35000.0,
                    percentage = 100,
                    currentTier = "1",
                    nextTier = "2",
                    previousTier = "3",
                    currentTierDisplayValue = "0-39k",
                    nextTierDisplayValue = "40k-100k",
                    previousTierDisplayValue = "100K+",
                    minBalance = 39000.0,
                    maxBalance = 100000.0,
                    messages = TierMessages(true, false, "3", "2", 40000.0)
                ),
                presenter = MiraTorContentPresenter.EMPTY
            )
        }
    }
}
