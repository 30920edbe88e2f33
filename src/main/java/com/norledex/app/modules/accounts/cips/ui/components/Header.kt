/*
 * Renders the header of an account-details section: a full-width coloured column with an optional
 * primary text line, then a row with an optional currency icon and the secondary text, followed by
 * a grey divider. Everything shown comes from the passed AccountDetailsSectionWithHeaderInfo, and
 * the composable keeps no state of its own.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing

@Composable
@JvmName("Header_3IgeMak")
fun Header(
    accountDetailsSectionWithHeaderInfo: AccountDetailsSectionWithHeaderInfo,
    backgroundColor: Color,
    iconContentDescription: String? = ""
) {
    val isTablet = accountDetailsSectionWithHeaderInfo.isTablet
    // Background is applied before padding, so the colour also fills the 16-ref padded area; the
    // test tag lets UI tests find this coloured column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .testTag("testHeaderColorTag")
            .padding(MaterialTheme.spacing.generic.sizeRef16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val primaryText = accountDetailsSectionWithHeaderInfo.primaryText
        if (isTablet) {
            // isInvestment is a nullable Boolean, so the explicit == true treats null as
            // false; the primary text appears only on tablets for investment accounts that have
            // non-null primaryText.
            if (accountDetailsSectionWithHeaderInfo.isInvestment == true) {
                if (primaryText != null) {
                    Text(
                        text = primaryText,
                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef4),
                        color = cibcSecureRefColorCibcCharcoal,
                        style = BankingTheme.typography.bodySmall
                    )
                }
            }
        }
        // The icon, when present, sits to the left of the secondary text, and both are vertically
        // centred in the row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null iconCode skips the image entirely, leaving only the secondary text; otherwise
            // the code string is resolved by name through CurrencyIcon.valueOf to a drawable
            // resource.
            accountDetailsSectionWithHeaderInfo.iconCode?.also {
                Image(
                    painter = painterResource(id = CurrencyIcon.valueOf(it).iconType),
                    contentDescription = iconContentDescription,
                    modifier = Modifier
                        .padding(end = MaterialTheme.spacing.generic.sizeRef8)
                        .semantics(mergeDescendants = false) {
                            // The parameter defaults to an empty string but may be passed as null,
                            // and orEmpty turns null into an empty description here.
                            contentDescription = iconContentDescription.orEmpty()
                        },
                )
            }
            Text(
                text = accountDetailsSectionWithHeaderInfo.secondaryText,
                color = cibcSecureRefColorCibcCharcoal,
                style = BankingTheme.typography.bodySemiBold
            )
        }

    }
    // The divider is emitted after the column rather than inside it, so it sits outside the
    // coloured background and its padding.
    HorizontalDivider(thickness = MaterialTheme.spacing.generic.sizeRef1, color = cibcSecureRefColorGrey)
}
