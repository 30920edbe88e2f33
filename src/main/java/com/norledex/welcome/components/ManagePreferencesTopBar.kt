/*
 * Builds the top app bar for the manage preferences screen, with a title drawn from the presenter
 * and a single close action that forwards taps to the caller's callback. Height, top padding and
 * elevation come from theme spacing, and horizontal padding is added only on request.
 */
package com.norledex.welcome.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter

/**
 * The presenter supplies both the title content and the localized close description; showPadding
 * only toggles the horizontal inset.
 */
@Composable
fun ManagePreferencesTopBar(
    showPadding: Boolean,
    presenter: PreferencesPresenter,
    onBackClick: () -> Unit
) {
    // With navigationIcon null the bar has no leading icon, and the conditional then() appends
    // either horizontal padding or an empty Modifier, which leaves the chain unchanged.
    TopAppBar(
        backgroundColor = BankingTheme.colors.background,
        contentColor = BankingTheme.colors.onBackground,
        title = { ManagePreferencesTitleContent(presenter).invoke() },
        actions = {
            IconButton(
                modifier = Modifier.testTag(CLOSE_ICON),
                onClick = {
                    onBackClick()
                }) {
                // The icon keeps its intrinsic size, and its accessibility label is looked up
                // through the presenter by key.
                Icon(
                    Icons.Filled.Close,
                    modifier = Modifier.wrapContentSize(),
                    contentDescription =
                    presenter.localize("CIBC.Common.Button.CloseButton")
                )
            }
        },
        navigationIcon = null,
        elevation = MaterialTheme.spacing.card.noElevation,
        modifier = Modifier
            .height(MaterialTheme.spacing.generic.sizeRef90)
            .padding(top = MaterialTheme.spacing.generic.sizeRef3)
            .then(
                if (showPadding) Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef3)
                else Modifier
            )
    )
}
