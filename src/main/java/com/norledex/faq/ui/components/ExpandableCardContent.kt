package com.norledex.faq.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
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
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * The question card of the FAQ list: the question as a header with a chevron that takes the taps
 * (onHeaderClick), and, while expanded, the answer drawn by AnnotatedClickableText, whose phone
 * lines open the dialer and web lines the browser. The caller owns the expanded state.
 */
@Composable
fun ExpandableCardContent(
    onHeaderClick: () -> Unit,
    expanded: Boolean,
    title: String,
    description: String,
    openDialer: (String) -> Unit,
    openUrl: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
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
            Text(
                text = title,
                style = MaterialTheme.styles.expandableTitle,
                modifier = Modifier.weight(MaterialTheme.spacing.fractions.floatRef6),
                overflow = TextOverflow.Visible,
            )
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

        // The answer is composed only while expanded.
        if (expanded) {
            AnnotatedClickableText(description, openDialer, openUrl)
        }

        Divider(
            color = secureSysLightColorMidGrey,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
        )
    }
}
