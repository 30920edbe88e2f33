/*
 * Draws the account details card body from a CipsContent, or nothing when it is null. useGrid
 * picks one of two layouts of the same data. The first is a padded column of four label/value
 * rows, followed, when showDivider is set, by a divider and a statement line with a clickable
 * link. The second is a VerticalGrid of five cells built from per-field helpers, whose last cell
 * hands the statement line to StatementRowContent. onClick fires from the link in either layout.
 */
package accounts.cips.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.norledex.app.R
import com.norledex.composeui.components.AccountDetailsRow
import com.norledex.composeui.utils.VerticalGrid
import com.norledex.models.cips.CipsContent
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.getSpacing

@Composable
fun ColumnScope.AccountDetailsCardContent(
    content: CipsContent?,
    useGrid: Boolean,
    accountNumber: String,
    accountType: String,
    lockedIn: String,
    dealer: String,
    showDivider: Boolean,
    color: Color,
    statementStyle: TextStyle,
    onClick: () -> Unit,
    linkStyle: TextStyle,
    modifier: Modifier
) {
    // With null content the card body stays empty. Inside the block, content is smart-cast to
    // non-null and used directly instead of it.
    content?.let {
        // Written without braces, this if/else is the single expression of the let block; the else
        // branch further down holds the grid layout.
        if (!useGrid)
            // Vertical padding and the spacedBy gap come from the theme spacing. spacedBy places
            // the gap only between children, not before the first or after the last.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.themeHorizontalPadding,
                        vertical = MaterialTheme.getSpacing().generic.sizeRef18,
                    ),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSpacing().generic.sizeRef16),
            ) {
                // Each row pairs a label from content with the matching value argument. The first
                // three rows pass extra flags, while the dealer row keeps AccountDetailsRow's
                // defaults.
                AccountDetailsRow(
                    Modifier, content.accountNumber, accountNumber, true, true
                )
                AccountDetailsRow(
                    Modifier, content.accountType, accountType, true
                )
                AccountDetailsRow(
                    Modifier, content.lockedIn, lockedIn, true
                )
                AccountDetailsRow(
                    Modifier, content.dealer, dealer
                )
                // The divider and statement row exist only here, so when showDivider is false the
                // column ends at the dealer row.
                if (showDivider) {
                    HorizontalDivider(
                        modifier = Modifier,
                        thickness = MaterialTheme.themeDividerThickness,
                        color = cibcSecureRefColorGrey
                    )

                    // SpaceBetween pushes the statement text to the start and the link group to
                    // the end of the full-width row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            content.statementOption,
                            color = color,
                            style = statementStyle
                        )
                        // A Spacer with no size but with padding gets that padding on every side,
                        // so it reserves twice sizeRef5 in each direction between the text and the
                        // link.
                        Spacer(modifier = Modifier.padding(MaterialTheme.getSpacing().generic.sizeRef5))
                        // Only this inner row is clickable, so taps on the statement text do
                        // nothing. focusable is applied to the same link group, after clickable.
                        Row(
                            modifier = Modifier
                                .clickable(onClick = { onClick() })
                                .focusable(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                content.viewAndEdit, color = color,
                                style = linkStyle,
                                textDecoration = TextDecoration.Underline
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_chevron_2),
                                contentDescription = "",
                                modifier = MaterialTheme.themeIconModifier(modifier = Modifier)
                            )

                        }
                    }
                }
            }
        else {
            // In the grid path the cells come in a fixed order, each as a composable lambda. The
            // outer padding comes from a theme helper rather than the column path's spacing
            // values.
            VerticalGrid(
                modifier = MaterialTheme.paddingSizeRef16(modifier = Modifier),
                items = listOf<@Composable () -> Unit>(
                    {
                        // Unlike the account type cell, these helpers return composable content
                        // that is invoked at once with the current composer and a zero
                        // changed-mask, so its UI is emitted inside this cell.
                        AccountNumberColumnContent(accountNumber, content).invoke(currentComposer, 0)

                    },
                    {
                        AccountTypeColumn(cipsContent = content, accountType = accountType)

                    },
                    {
                        LockedInColumnContent(lockedIn, content).invoke(currentComposer, 0)

                    },
                    {
                        DealerColumnContent(dealer, content).invoke(currentComposer, 0)
                    },
                    {
                        // Only this cell receives the caller's modifier. With showDivider false it
                        // draws nothing, which leaves the fifth cell empty.
                        StatementRowContent(
                            showDivider,
                            modifier,
                            content,
                            color,
                            statementStyle,
                            onClick,
                            linkStyle
                        )

                    }
                )
            )

        }
    }
}
