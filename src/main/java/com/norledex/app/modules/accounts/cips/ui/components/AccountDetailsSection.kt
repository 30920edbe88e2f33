package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import accounts.cips.ui.AccountDetailsCardContent
import com.norledex.models.cips.CipsContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing
import dimensions.maxCardWidth
import shapes.cardShape

/**
 * Nullable text parameters default to an empty string, and an explicit null reaches the content as
 * an empty string. With setViewAndEditOnClickAction left null, the statement link does nothing.
 */
@Composable
fun AccountDetailsSection(
    modifier: Modifier,
    isTablet: Boolean = false,
    accountNumber: String? = "",
    accountTypeShortName: String? = "",
    isLockedIn: String? = "",
    dealer: String? = "",
    isSpousal: Boolean,
    setViewAndEditOnClickAction: (() -> Unit)? = null,
    cips: CipsContent?
) {
    // Fonts and the separator colour are resolved here and handed down, so the inner content takes
    // its styling from this card.
    val detailsFont = BankingTheme.typography.body
    val accountNumberFont = BankingTheme.typography.bodySemiBold
    val separatorColor = cibcSecureRefColorCibcCharcoal
    // The card width is capped at maxCardWidth, and its container stays white whatever the theme.
    Card(
        modifier = modifier.widthIn(max = MaterialTheme.maxCardWidth),
        shape = MaterialTheme.cardShape(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        border = BorderStroke(MaterialTheme.spacing.border.borderStroke, cibcSecureRefColorGrey)
    ) {
        // The section's parameters reach the content by position: the tablet flag picks the grid
        // layout and isSpousal goes to the statement row flag.
        AccountDetailsCardContent(
            content = cips,
            useGrid = isTablet,
            accountNumber = accountNumber.orEmpty(),
            accountType = accountTypeShortName.orEmpty(),
            lockedIn = isLockedIn.orEmpty(),
            dealer = dealer.orEmpty(),
            showDivider = isSpousal,
            color = separatorColor,
            statementStyle = detailsFont,
            onClick = { setViewAndEditOnClickAction?.invoke() },
            linkStyle = accountNumberFont,
            modifier = modifier
        )
    }
}
