/*
 * Holds a string resource id and a colour. Its Content extension draws them as a centred label
 * with the theme's body typography and default text padding.
 */
package priteren

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing

class PriteRenButtonContent(
    @StringRes private val labelRes: Int,
    private val color: Color
) {

    /**
     * As an extension on RowScope, Content can only be called inside a row scope, such as a
     * Material Button's content lambda.
     */
    @Composable
    fun RowScope.Content() {
        Text(
            text = stringResource(id = labelRes),
            color = color,
            maxLines = 2,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(MaterialTheme.getSpacing().padding.defaultTextPadding),
            style = BankingTheme.typography.body
        )
    }
}
