/*
 * Holds the content and display flags for the header card. tierType and isPreviousTierConsidered
 * decide whether the title, inline info icon and leading icon appear.
 */
package com.norledex.accountstiers.ui.landing.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.theme.backgroundGray

/**
 * description1 and description2 hold HTML, and infoText is shown in the info dialog.
 */
data class HeaderIconDescriptionData(
    val backgroundColor: Color = backgroundGray,
    val painterResource: Painter,
    val header: String = "",
    val title: String,
    val tierType: AccountTierType,
    val description1: String,
    val description2: String? = null,
    val infoText: String? = null,
    val infoTextContentDescription: String? = null,
    val isPreviousTierConsidered: Boolean = false,
)
