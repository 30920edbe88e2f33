/*
 * Previews AlertSwitchList full width on the theme surface color. It passes an empty category
 * list, a two-argument callback that does nothing, and null for both trailing parameters.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.alerts.ui.components.AlertSwitchList
import com.norledex.network.model.Category
import com.norledex.theme.BankingTheme

@Preview
@Composable
private fun SwitchListPreview() {
    // Arguments are positional and must follow AlertSwitchList's parameter order.
    AlertSwitchList(
        Modifier
            .fillMaxWidth()
            .background(BankingTheme.colors.surface),
        emptyList<Category>(),
        { _, _ -> },
        null,
        null,
    )
}
