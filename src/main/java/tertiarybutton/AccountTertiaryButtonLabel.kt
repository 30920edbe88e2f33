/*
 * Renders the text label of a row-based button, picking the string resource from the account
 * option held as the second element of optionPair. Because the class is itself a composable
 * function of RowScope, an instance can be passed wherever row content is expected. Its invoke
 * method uses that scope to apply the row-only align modifier.
 */
package tertiarybutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.composeui.components.tertiarybutton.getAccountTertiaryButtonText
import com.norledex.models.AccountCardPrimaryOption

class AccountTertiaryButtonLabel(
    private val optionPair: Pair<String, AccountCardPrimaryOption>,
    private val modifier: Modifier,
    private val textColor: Color,
    private val textStyle: TextStyle
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // TextOverflow.Visible draws text that is longer than the row past its bounds instead of
        // clipping or ellipsizing it.
        Text(
            text = stringResource(getAccountTertiaryButtonText(optionPair.second)),
            color = textColor,
            modifier = with(scope) { modifier.align(Alignment.CenterVertically) },
            overflow = TextOverflow.Visible,
            style = textStyle
        )
    }
}
