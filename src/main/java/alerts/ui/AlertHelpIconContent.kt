/*
 * Draws the contextual help icon inside a row, centered vertically and padded horizontally by the
 * theme's icon padding, with the title as its content description.
 */
package alerts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.iconHorizontalPadding
import com.norledex.alerts.R
import com.norledex.theme.BankingTheme

@Composable
fun AlertHelpIconContent(title: String, rowScope: RowScope) {
    val painter = painterResource(id = R.drawable.ic_contextual_help)
    val paddingModifier = Modifier.padding(horizontal = MaterialTheme.iconHorizontalPadding, vertical = 0.dp)
    // align is only reachable inside RowScope, so it is built through with(rowScope) and then
    // combined with the padding by then, alignment first.
    val parent = with(rowScope) { Modifier.align(Alignment.CenterVertically) }
    Icon(
        painter = painter,
        contentDescription = title,
        modifier = parent.then(paddingModifier),
        tint = BankingTheme.colors.onSurface,
    )
}
