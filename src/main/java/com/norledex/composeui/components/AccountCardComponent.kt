package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.composeui.utils.getAccountCardActionIcon
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.composeui.utils.getNotificationBannerStatus
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.BannerStatusState
import com.norledex.theme.BankingTheme
import com.norledex.theme.cardElevation
import com.norledex.theme.spacing

import kotlin.collections.emptyList

/**
 * Defaults are evaluated left to right, so iconRes and bannerStates are derived from
 * accountCardData, and bannerStates also uses onSecondaryOptionClick; reordering those parameters
 * would break these defaults.
 */
@Composable
fun AccountCardComponent(
    modifier: Modifier = Modifier,
    accountCardData: AccountCompositeData.AccountCardData,
    @DrawableRes iconRes: Int = getAccountCardActionIcon(accountCardData),
    onClick: (() -> Unit)? = null,
    onSecondaryAction: ((Pair<String, AccountCardPrimaryOption>) -> Unit)? = null,
    onTertiaryAction: ((List<Pair<String, AccountCardTertiaryOptions>>) -> Unit)? = null,
    onSecondaryOptionClick: ((field: Triple<String, String, AccountCardSecondaryOption>) -> Unit)? = null,
    bannerStates: List<BannerStatusState>? = getNotificationBannerStatus(
        accountCardOptions = accountCardData.accountCardOptions,
        onSecondaryOptionClick = onSecondaryOptionClick,
    ),
    isLoading: Boolean = false,
    highlights: List<CVpageHighlightResponse>? = emptyList()
) {

    // Theme colors and text styles are read here, inside composition, and passed down so the
    // content receives resolved values rather than reading the theme itself.
    val surfaceColor = BankingTheme.colors.surface
    val accountCardTitleTextStyle = BankingTheme.typography.headingSmall
    val accountCardTitleTextColor = BankingTheme.colors.onSurface
    val accountSubTitleOrTextStyle = BankingTheme.typography.bodySmall
    val accountSubTitleOrTextColor = BankingTheme.colors.onSurfaceVariant
    val balanceTextStyle = BankingTheme.typography.displaySmall
    val balanceTextColor = BankingTheme.colors.onSurface
    val accountUnavailableTextStyle = BankingTheme.typography.bodySmallSemiBold
    val accountUnavailableTextColor = BankingTheme.colors.onSurfaceVariant


    val horizontalPadding = getDeviceHorizontalPadding()

    // Horizontal padding is applied outside the card, so the card's width is the screen width
    // minus twice the device padding, plus a top gap of sizeRef5.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.Top)
            .padding(
                start = horizontalPadding,
                top = MaterialTheme.spacing.generic.sizeRef5,
                end = horizontalPadding
            ),
        shape = MaterialTheme.shapes.roundedCornerShape12,
        backgroundColor = surfaceColor,
        elevation = MaterialTheme.cardElevation
    ) {
        // The same modifier given to the card is passed again to the content, so any
        // caller-supplied modifiers apply to both.
        AccountCardContent(
            modifier = modifier,
            accountCardData = accountCardData,
            onClick = onClick,
            bannerStates = bannerStates,
            accountCardTitleTextColor = accountCardTitleTextColor,
            accountCardTitleTextStyle = accountCardTitleTextStyle,
            accountSubTitleOrTextStyle = accountSubTitleOrTextStyle,
            accountSubTitleOrTextColor = accountSubTitleOrTextColor,
            balanceTextColor = balanceTextColor,
            balanceTextStyle = balanceTextStyle,
            accountUnavailableTextColor = accountUnavailableTextColor,
            accountUnavailableTextStyle = accountUnavailableTextStyle,
            iconRes = iconRes,
            onSecondaryAction = onSecondaryAction,
            onTertiaryAction = onTertiaryAction,
            isLoading = isLoading,
            highlights = highlights,
        )
    }
}
