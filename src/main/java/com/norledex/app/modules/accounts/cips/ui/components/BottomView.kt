/*
 * Renders a footer for the given CipsContent, or nothing at all when that content is null. When
 * content is present it draws a surface-coloured block with centred footer text, a divider set
 * between two spacers, and then the investor logos. The showInternational flag only chooses
 * whether InvestorLogos sits in a Row or in a Column, and both get the same bottom padding.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.models.cips.CipsContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun BottomView(
    modifier: Modifier = Modifier,
    showInternational: Boolean = false,
    content: CipsContent?
) {
    // With null content nothing is emitted and no space is taken; inside the block `it` is the
    // non-null content passed on to the text and the logos.
    content?.let {
        Column(
            modifier = modifier
                .background(BankingTheme.colors.surface),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The horizontal padding sits on this inner column, so the text and divider are inset
            // while the outer background still fills the caller's modifier.
            Column(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef48),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef55),
                    text = it.footerContent,
                    textAlign = TextAlign.Center,
                    style = BankingTheme.typography.bodySmall
                )

                // The spacers above and below the divider use different sizes, so the gaps on
                // either side are not equal.
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef22))
                HorizontalDivider(color = BankingTheme.colors.outlineHover)
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef25))

                // A Row is used for the international case and a Column otherwise; how much this
                // changes depends on how many children InvestorLogos emits.
                if (showInternational) {
                    Row(
                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef68),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        InvestorLogos(it)
                    }
                } else {
                    // This column is also aligned to the centre on its own, on top of the parent's
                    // horizontal alignment.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = MaterialTheme.spacing.generic.sizeRef68),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        InvestorLogos(it)
                    }
                }
            }
        }
    }
}
