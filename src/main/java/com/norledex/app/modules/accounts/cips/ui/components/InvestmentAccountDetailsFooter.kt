/*
 * Builds two footer blocks for an investment-account details screen from a CipsContent value.
 * InvestmentAccountDetailsFooter shows a legend caption followed by two LegendView entries, for
 * deposits and mutual funds. LegalView holds one saved expand flag. A tappable header row toggles
 * that flag, and the flag both swaps the header icon and drives an animated reveal of
 * LegalViewFooterContent. Two hyperlinks always follow, whichever state the flag is in.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import accounts.cips.ui.LegalViewFooterContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.app.R
import com.norledex.composeui.components.HyperlinkedText
import com.norledex.models.cips.CipsContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.getSpacing
import com.norledex.theme.spacing
import dimensions.maxContentWidth

@Composable
fun InvestmentAccountDetailsFooter(
    modifier: Modifier = Modifier,
    content: CipsContent?
) {
    // The outer Column's vertical padding is applied whether or not content exists, so the footer
    // keeps its spacing even when it is empty.
    Column(
        modifier = modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // With null content, only the padded outer Column is emitted, and no legend text or
        // entries appear.
        if (content != null) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = content.legend,
                    style = BankingTheme.typography.body
                )
                Spacer(modifier = Modifier.height(MaterialTheme.getSpacing().generic.sizeRef8))
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label text is also passed as the content description, so each entry
                    // reads the same visually and to accessibility services.
                    LegendView(
                        modifier = Modifier,
                        iconRes = R.drawable.ic_deposit,
                        contentDescription = content.deposit,
                        text = content.deposit
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.getSpacing().generic.sizeRef8))
                    LegendView(
                        modifier = Modifier,
                        iconRes = R.drawable.ic_mutual_fund,
                        contentDescription = content.mutualFunds,
                        text = content.mutualFunds
                    )
                }
            }
        }
    }
}

@Composable
fun LegalView(
    modifier: Modifier = Modifier,
    cips: CipsContent,
    // Lays the footer links out side by side instead of stacked
    useRow: Boolean = false
) {
    // rememberSaveable keeps the flag across recomposition and across saved-state restoration such
    // as rotation. The section starts collapsed because the initial value is false.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    // widthIn caps the block at maxContentWidth, so it does not stretch across wide screens, while
    // narrower parents can still shrink it.
    Column(
        modifier = modifier.widthIn(max = MaterialTheme.maxContentWidth),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The entire header row is the click target. Each tap inverts the flag, so the first tap
        // opens the section and the second closes it again.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef20)
                .clickable {
                    isExpanded.value = isExpanded.value.not()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon follows the flag: ic_dropdown is shown while expanded and ic_dropdown_close
            // while collapsed.
            Icon(
                painter = painterResource(if (isExpanded.value) R.drawable.ic_dropdown else R.drawable.ic_dropdown_close),
                contentDescription = ""
            )
            Text(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef8),
                text = cips.moreInfo,
                color = cibcSecureRefColorCibcCharcoal,
                style = BankingTheme.typography.body
            )
        }
        // This row sits between the header and the links, so the revealed content pushes the
        // hyperlinks down as it expands.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef3,
                    end = MaterialTheme.spacing.generic.sizeRef3,
                    bottom = MaterialTheme.spacing.generic.sizeRef3
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // AnimatedVisibility animates LegalViewFooterContent in and out as the flag changes,
            // and takes it out of the layout once it is hidden.
            AnimatedVisibility(
                visible = isExpanded.value,
            ) {
                LegalViewFooterContent(content = cips)
            }
        }
        // The default stacked layout separates the two links by sizeRef20, while the row layout
        // separates them by the wider sizeRef40.
        if (!useRow) {
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSpacing().generic.sizeRef20),
                horizontalAlignment = Alignment.Start
            ) {
                HyperlinkedText(text = cips.footerHeading1, url = cips.footerLink1)
                HyperlinkedText(text = cips.footerHeading2, url = cips.footerLink2)
            }
        } else {
            // Top alignment keeps both links flush at the top even when one heading wraps onto
            // more lines than the other.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getSpacing().generic.sizeRef40),
                verticalAlignment = Alignment.Top
            ) {
                HyperlinkedText(text = cips.footerHeading1, url = cips.footerLink1)
                HyperlinkedText(text = cips.footerHeading2, url = cips.footerLink2)
            }
        }
    }
}
