/*
 * Draws one collapsible card: a header row with the title and a chevron, an HTML body shown only
 * when expanded, and a divider at the bottom. The caller owns the open state, passing it in as
 * `expanded` and receiving header taps through `onHeaderClick`; this function never toggles
 * anything itself. Link taps and link-focus changes from the body go straight to the two body
 * callbacks.
 */
package app.ui.compose2

import com.norledex.composeui.components.HtmlText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.composeui.utils.isCibc
import com.norledex.faq.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles

@Composable
fun ExpandableCardContent(
    onHeaderClick: () -> Unit,
    expanded: Boolean,
    title: String,
    body: String,
    onBodyLinkClick: (String) -> Unit,
    onBodyLinkFocus: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Padding comes before `clickable`, so the padding sits outside the tap target and only
        // the inner area of the row reacts to taps.
        Row(
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef12,
                    top = MaterialTheme.spacing.generic.sizeRef3,
                    end = MaterialTheme.spacing.generic.sizeRef12,
                    bottom = MaterialTheme.spacing.generic.sizeRef3
                )
                .clickable(onClick = onHeaderClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As the only weighted child, the title takes all the width the chevron leaves. This
            // holds for any positive weight value.
            Text(
                text = title,
                style = MaterialTheme.styles.expandableTitle,
                modifier = Modifier.weight(MaterialTheme.spacing.fractions.floatRef6),
                overflow = TextOverflow.Visible,
            )

            // The drawable and its content description both switch on `expanded`, so screen
            // readers name the action a tap will do: collapse when open, expand when closed.
            Icon(
                painter = painterResource(
                    id = if (expanded) R.drawable.ic_chevron_collapse
                    else R.drawable.ic_chevron_expand
                ),
                contentDescription = stringResource(
                    id = if (expanded) R.string.faq_chevron_collapse
                    else R.string.faq_chevron_expand
                ),
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef12,
                        top = MaterialTheme.spacing.card.noElevation,
                        end = MaterialTheme.spacing.generic.sizeRef12,
                        bottom = MaterialTheme.spacing.card.noElevation
                    ),
                tint =
                    if (isCibc())
                        Color.Black
                    else
                        BankingTheme.colors.primary
            )
        }

        // The body is composed only while expanded, so collapsing removes `HtmlText` from
        // composition.
        if (expanded) {
            Column {
                Surface(
                    modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8)
                        .background(secureSysLightColorSurfaceDefault)
                        .focusable(),
                ) {
                    HtmlText(
                        html = body,
                        onLinkClick = onBodyLinkClick,
                        onHasLinkFocused = onBodyLinkFocus,
                    )
                }
            }
        }

        // The divider is drawn in both states, so stacked cards stay separated whether open or
        // closed.
        Divider(
            color = secureSysLightColorMidGrey,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
        )
    }
}
