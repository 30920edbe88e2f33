/*
 * Builds the top bar for the digital preferences screen. It picks the background, title color and
 * title size from isCibc(), and builds the navigation icon from SchedulePopupComposable with the
 * back and close callbacks and the shared menu and dialog states. A TopAppBar sits in a Box, and a
 * second full-width Box drawn over it holds the centered title text from the presenter.
 */
package com.norledex.welcome.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.composeui.utils.isCibc
import com.norledex.rallaren.ui.views.SchedulePopupComposable
import com.norledex.theme.BankingTheme
import com.norledex.theme.coolBlack
import com.norledex.theme.spacing
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter

class DigitalPreferencesTopBarLambda(
    val onBackClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val showMenu: MutableState<Boolean>,
    val showDialog: MutableState<Boolean>,
    val presenter: PreferencesPresenter
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, unused: Int) {
        // isCibc() is checked here and again for the title color and size; each check takes the
        // themed value when true and a fixed value otherwise.
        val backgroundColor = if (isCibc()) {
            BankingTheme.colors.background
        } else {
            coolBlack
        }

        val navigationIconLambda = SchedulePopupComposable(
            onBackClick,
            onCloseClick,
            showMenu,
            showDialog
        )

        // Box stacks its children, so the second Box is drawn on top of the TopAppBar; because it
        // spans the full width, its text is centered across the whole bar, independent of the
        // navigation icon's space.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            TopAppBar(
                title = DigitalPreferencesTopBarLambdaPrimary,
                navigationIcon = navigationIconLambda,
                backgroundColor = backgroundColor,
                elevation = MaterialThemeHelper.elevation(
                    MaterialTheme,
                    composer
                )
            )
            // Only vertical padding is applied, taken from MaterialThemeHelper, so the title band
            // keeps the bar's full width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 0.dp,
                        vertical = MaterialThemeHelper.verticalPadding(
                            MaterialTheme,
                            composer
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                val textColor = if (isCibc()) {
                    BankingTheme.colors.textPrimary
                } else {
                    Color.White
                }
                val textSize = if (isCibc()) {
                    MaterialTheme.spacing.textSize.textSizeRef20
                } else {
                    MaterialTheme.spacing.textSize.textSizeRef22
                }
                // The visible title comes from the presenter on every recomposition, not from the
                // title slot passed to TopAppBar.
                Text(
                    text = presenter.digitalTitleLabel(),
                    color = textColor,
                    fontSize = textSize,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
