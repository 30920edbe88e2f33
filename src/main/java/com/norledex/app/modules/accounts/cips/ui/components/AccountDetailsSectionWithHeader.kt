/*
 * Draws a bordered card, capped at maxCardWidth, around a header-and-content block built from the
 * section info and cips content. This composable only sets the card's frame and passes its
 * arguments on.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import accounts.cips.ui.AccountDetailsSectionWithHeaderContent
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.backgroundGray
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing
import dimensions.maxCardWidth
import shapes.cardShape

/**
 * Unlike AccountDetailsSection, the colours here can be set: by default the card is white and the
 * inner content is backgroundGray. A null content description reaches the header as empty.
 */
@Composable
@JvmName("AccountDetailsSectionWithHeader_Y0xEhic")
fun AccountDetailsSectionWithHeader(
    modifier: Modifier,
    uiStateData: AccountDetailsSectionWithHeaderInfo,
    backgroundColor: Color = Color.White,
    contentBackgroundColor: Color = backgroundGray,
    cips: CipsContent,
    contentDescription: String? = ""
) {
    // The caller's modifier is extended rather than replaced, so its own sizing and padding still
    // apply. The border colour stays cibcSecureRefColorGrey whatever backgroundColor is passed.
    Card(
        modifier = modifier.widthIn(max = MaterialTheme.maxCardWidth),
        shape = MaterialTheme.cardShape(),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
        ),
        border = BorderStroke(MaterialTheme.spacing.border.borderStroke, cibcSecureRefColorGrey)
    ) {
        // Arguments change names on the way in: contentBackgroundColor becomes headerColor and
        // contentDescription becomes title. A change to either parameter here therefore shows up
        // under the other name inside the content.
        AccountDetailsSectionWithHeaderContent(
            info = uiStateData,
            headerColor = contentBackgroundColor,
            title = contentDescription.orEmpty(),
            content = cips,
        )
    }
}
