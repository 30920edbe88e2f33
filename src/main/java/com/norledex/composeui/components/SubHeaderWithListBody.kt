package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Body of SubHeaderWithList, drawn by the SubHeaderWithListContent class: the title row with the
 * header link (when the header is enabled), then the rows. Info icons show only when
 * isInfoImageVisible, row links (clickableRowText) only when isRowClickable; the rows keep a wide
 * spacing when expanded. The rate-details link follows the rows when showViewRateDetailsLink is
 * set and there is a text for it.
 */
@Composable
fun SubHeaderWithListContent(
    title: String?,
    viewRateDetailsText: String?,
    onLinkClick: (() -> Unit)?,
    isTitleBold: Boolean,
    isInfoImageVisible: Boolean,
    isHeaderEnabled: Boolean,
    isExpanded: Boolean,
    rowInfo: List<RowItem>,
    showViewRateDetailsLink: Boolean,
    showHeaderIcon: Boolean,
    isRowClickable: Boolean,
    headerClickAction: () -> Unit,
    clickableHeaderText: String,
    infoImageClickAction: (String, String) -> Unit,
    clickableRowText: String
) {
    val rows = rowInfo.map {
        it.copy(
            hasInfoIcon = it.hasInfoIcon && isInfoImageVisible,
            hasViewRateDetails = it.hasViewRateDetails && isRowClickable
        )
    }
    if (rows.isNotEmpty()) {
        SubHeaderWithListContent(
            hideHeaderRow = title.isNullOrEmpty(),
            showOfferBanner = false,
            onOfferBannerClick = {},
            showInfoBanner = false,
            compactSpacing = !isExpanded,
            rows = rows,
            showBottomDivider = true,
            isFaqGroup = false,
            title = title.orEmpty(),
            subHeader = title.orEmpty(),
            showLink = isHeaderEnabled,
            onLinkClick = headerClickAction,
            linkText = clickableHeaderText,
            onInfoIconClick = infoImageClickAction,
            viewRateDetailsText = clickableRowText
        )()
    }
    if (showViewRateDetailsLink && !viewRateDetailsText.isNullOrEmpty()) {
        Text(
            text = viewRateDetailsText,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
                .clickable { onLinkClick?.invoke() },
            textDecoration = TextDecoration.Underline,
            style = MaterialTheme.styles.bodyText,
        )
    }
}
