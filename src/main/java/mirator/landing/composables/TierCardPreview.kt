/*
 * Previews TierCard with a state copied from MiraTorUiState.empty, replacing only
 * sliderAmountRanges and leaving every other field at its empty value.
 */
package mirator.landing.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norledex.accountstiers.ui.landing.components.TierCard
import com.norledex.services.api.mirator.models.TierSliderAmountRange
import com.norledex.services.api.mirator.models.MiraTorUiState

@Preview(showBackground = true)
@Composable
fun TierCardPreview() {
    // The three ranges run comparator <, = and >, with amountOver 0.0, 40000.0 and 100000.0 in
    // turn; the last range has currency 0.0.
    val sampleDataWithFees = MiraTorUiState.empty.copy(
        sliderAmountRanges = listOf(
            TierSliderAmountRange(id = "1", comparator = "<", currency = 39999.0, amountOver = 0.0),
            TierSliderAmountRange(id = "2", comparator = "=", currency = 100000.0, amountOver = 40000.0),
            TierSliderAmountRange(id = "3", comparator = ">", currency = 0.0, amountOver = 100000.0),
        )
    )
    // Both dispatch handlers are empty, so taps in the preview do nothing.
    TierCard(
        modifier = Modifier
            .padding(16.dp),
        tierFeeData = sampleDataWithFees,
        onActionDispatched = { },
        onTierActionDispatched = { }
    )
}
