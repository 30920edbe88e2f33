/*
 * Draws the choose-a-PIN prompt as a hero heading in the field value style, through
 * ChoosePinHeroText, when called inside a composition.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing
import com.norledex.theme.styles

object ChooseAPinHeroTextLambda {
    @Composable
    operator fun invoke() {
        // Only bottom padding is set, so the heading has no added space above it.
        ChoosePinHeroText(
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.padding.bigVerticalPadding),
            stringRes = com.norledex.app.R.string.label_choose_a_pin,
            textStyle = MaterialTheme.styles.fieldTextValue,
        )
    }
}
