/*
 * Renders a call-to-action footer: an icon and a message side by side, followed by a full-width
 * primary button. The button text, message and click handler come from the constructor and are
 * read during composition. The invoke operator is declared on ColumnScope, so callers can only use
 * it inside a Column's content.
 */
package mirator.landing.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose.paddingSizeRef16
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.accountstiers.ui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

class BottomCtaFooterContent(
    private val buttonText: String,
    private val message: String,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun ColumnScope.invoke() {

        Column(
            modifier = paddingSizeRef16(MaterialTheme, Modifier)
                .background(BankingTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_money_jar_bill),
                    contentDescription = null, // Decorative icon
                    tint = Color.Unspecified,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )

                // In a Row only the width of this square spacer matters, and it sets the
                // horizontal gap between the icon and the message.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef12))

                Text(
                    modifier = Modifier,
                    text = message,
                    color = BankingTheme.colors.textPrimary,
                    style = BankingTheme.typography.body.copy(fontWeight = MaterialTheme.typography.body1.fontWeight),
                )
            }

            ButtonPrimary(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.generic.sizeRef18)
                    .fillMaxWidth(),
                text = buttonText,
                onClick = onClick,
            )
        }
    }
}
