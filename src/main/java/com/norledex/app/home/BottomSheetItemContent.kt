/*
 * Renders one tertiary-action row in the landing bottom sheet. The title and icon come from the
 * name/option pair, and a tap passes that same pair to the home view model.
 */
package com.norledex.app.home

import androidx.compose.runtime.Composable

import com.norledex.app.home.utils.setIcon
import com.norledex.app.home.utils.setTitleText
import com.norledex.composeui.components.SheetListItem
import com.norledex.models.AccountCardTertiaryOptions

/**
 * Bottom sheet row for a single tertiary action: title, icon and click handler.
 */
class BottomSheetItemContent(
    private val activity: LandingActivity,
) {
    @Composable
    operator fun invoke(
        item: Pair<String, AccountCardTertiaryOptions>,
        onDismiss: () -> Unit,
    ) {
        // The click handler does not call onDismiss.
        SheetListItem(
            title = setTitleText(item),
            icon = setIcon(item),
            onClick = { activity.homeViewModel.launchTertiaryCardAction(item) },
        )
    }
}
