/*
 * Draws the choose-PIN static error message as a hero heading in the card header style, through
 * ChoosePinHeroText; calling CardErrorHeroTextLambda() inside a composition emits it.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing
import com.norledex.theme.styles

object CardErrorHeroTextLambda {
    @Composable
    operator fun invoke() {
        // This is padded both above and below, unlike ChooseAPinHeroTextLambda, which pads only
        // below.
        ChoosePinHeroText(
            modifier = Modifier.padding(
                bottom = MaterialTheme.spacing.padding.bigVerticalPadding,
                top = MaterialTheme.spacing.padding.bigTextTopPadding,
            ),
            stringRes = com.norledex.app.R.string.label_choose_pin_static_error,
            textStyle = MaterialTheme.styles.cardTextHeader,
        )
    }
}
