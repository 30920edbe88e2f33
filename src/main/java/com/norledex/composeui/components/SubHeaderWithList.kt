/*
 * Defines Compose UI pieces: two banner cards that lay out a round icon, a label and a right
 * chevron in one row, and a list section that wraps its content in a white surface. InfoBannerCard
 * and OfferBannerCard share the same padding, corner and text values. They differ in background
 * color and icon, and only the offer card is clickable. SubHeaderWithList has no logic of its own
 * and passes every argument on to SubHeaderWithListContent.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.norledex.composeui.R
import com.norledex.theme.cibcSecureRefColorLightBlue
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing

/**
 * Has no click handling and calls RoundImageContainer with its default arguments, so which icon it
 * shows depends on that default.
 */
@Composable
fun InfoBannerCard() {
    // Outer spacing is sizeRef2 on the start, top and end and the larger sizeRef8 below, and the
    // corner radius comes from sizeRef0.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.generic.sizeRef2,
                top = MaterialTheme.spacing.generic.sizeRef2,
                end = MaterialTheme.spacing.generic.sizeRef2,
                bottom = MaterialTheme.spacing.generic.sizeRef8
            ),
        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef0),
        backgroundColor = cibcSecureRefColorLightBlue
    ) {

        // The row fills the card, is inset by the cell spacing and centers the icon, label and
        // chevron vertically.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(MaterialTheme.spacing.generic.cell),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        RoundImageContainer()
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.cell))
        // weight(1f) gives the label all width left after the icon, spacer and chevron, which
        // pushes the chevron to the end edge; the text is read from resources through
        // LocalContext, so it follows the device locale.
        Body1MediumCompose(
            text = LocalContext.current.getString(R.string.account_opening_offer_card_banner_label),
            modifier = Modifier.weight(1f)
        )
       ChevronRightCompose(sizeInDp = CIBCIconSizesComponent.componentPx24)
    }
    }
}

/**
 * The whole card runs startOfferActivity on each tap.
 */
@Composable
fun OfferBannerCard(
    startOfferActivity: () -> Unit,
) {
    // clickable comes after padding in the modifier chain, so the outer margins are not part of
    // the tap area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.generic.sizeRef2,
                top = MaterialTheme.spacing.generic.sizeRef2,
                end = MaterialTheme.spacing.generic.sizeRef2,
                bottom = MaterialTheme.spacing.generic.sizeRef8
            )
            .clickable { startOfferActivity() },
        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef0),
        backgroundColor = secureSysLightColorSurfaceDefault
    ) {

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(MaterialTheme.spacing.generic.cell),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passes the money hand drawable explicitly instead of relying on the container's
            // default.
            RoundImageContainer(resource = R.drawable.money_hand_icon)
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.cell))
            Body1MediumCompose(
                text = LocalContext.current.getString(R.string.account_opening_offer_card_banner_label),
                modifier = Modifier.weight(1f)
            )
            // Wraps the chevron in an end-aligned row; because the label takes the weighted space,
            // this row sits at the trailing edge.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.aligned(Alignment.End),
                modifier = Modifier
            ) {
                ChevronRightCompose(sizeInDp = CIBCIconSizesComponent.componentPx24)
            }
        }
    }
}

/**
 * Holds no state of its own: title and viewRateDetailsText default to empty strings but also
 * accept null, and isExpanded is only a value passed down.
 */
@Composable
fun SubHeaderWithList(
    title: String? = "",
    viewRateDetailsText: String? = "",
    showHeaderIcon: Boolean = false,
    rowInfo: List<RowItem>,
    isRowClickable: Boolean,
    isInfoImageVisible: Boolean,
    isHeaderEnabled: Boolean = false,
    headerClickAction: () -> Unit,
    clickableHeaderText: String,
    clickableRowText: String,
    infoImageClickAction: (String, String) -> Unit,
    onLinkClick: (() -> Unit)? = {},
    showViewRateDetailsLink: Boolean = true,
    isTitleBold: Boolean = false,
    isExpanded: Boolean = false
) {
    // The white background is fixed here and does not come from the theme.
    Surface(color = Color.White) {
        // Arguments are passed by name, so their order here does not need to match the parameter
        // order.
        SubHeaderWithListContent(
            title = title,
            viewRateDetailsText = viewRateDetailsText,
            onLinkClick = onLinkClick,
            isTitleBold = isTitleBold,
            isInfoImageVisible = isInfoImageVisible,
            isHeaderEnabled = isHeaderEnabled,
            isExpanded = isExpanded,
            rowInfo = rowInfo,
            showViewRateDetailsLink = showViewRateDetailsLink,
            showHeaderIcon = showHeaderIcon,
            isRowClickable = isRowClickable,
            headerClickAction = headerClickAction,
            clickableHeaderText = clickableHeaderText,
            infoImageClickAction = infoImageClickAction,
            clickableRowText = clickableRowText
        )
    }
}
