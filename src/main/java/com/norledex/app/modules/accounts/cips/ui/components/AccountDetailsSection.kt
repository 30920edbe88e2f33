package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.B
import accounts.cips.ui.AccountDetailsCardContent
import com.norledex.models.cips.CipsContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorGrey
import dimens.cardMaxWidth
import shapes.cardShape

/**
 * Nullable text parameters default to an empty string, but an explicit null is still accepted and
 * passed through to the content unchanged. With onClick left null, no click handler is supplied to
 * the content.
 */
@Composable
fun AccountDetailsSection(
    modifier: Modifier,
    isCash: Boolean = false,
    accountNumber: String? = "",
    dealer: String? = "",
    statementStyle: String? = "",
    secondaryText: String? = "",
    isExpanded: Boolean,
    onClick: (() -> Unit)? = null,
    content: CipsContent?
) {
    // Fonts and the separator colour are resolved here and handed down, so the inner content takes
    // its styling from this card.
    val detailsFont = BankingTheme.typography.body
    val accountNumberFont = BankingTheme.typography.bodySemiBold
    val separatorColor = cibcSecureRefColorCibcCharcoal
    // The card width is capped at cardMaxWidth, and its container stays white whatever the theme.
    Card(
        modifier = modifier.widthIn(max = MaterialTheme.cardMaxWidth()),
        shape = MaterialTheme.cardShape(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        border = BorderStroke(MaterialTheme.B(), cibcSecureRefColorGrey)
    ) {
        AccountDetailsCardContent(
            content = content,
            isCash = isCash,
            accountNumber = accountNumber,
            dealer = dealer,
            statementStyle = statementStyle,
            secondaryText = secondaryText,
            isExpanded = isExpanded,
            separatorColor = separatorColor,
            detailsFont = detailsFont,
            accountNumberFont = accountNumberFont,
            onClick = onClick,
            modifier = modifier
        )
    }
}
