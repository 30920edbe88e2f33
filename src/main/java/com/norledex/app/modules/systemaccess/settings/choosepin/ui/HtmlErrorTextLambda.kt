/*
 * Draws the hub's choose-PIN static error message through HtmlTextContent in the field value
 * style, when called inside a composition.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.HtmlTextContent
import com.norledex.theme.spacing
import com.norledex.theme.styles

object HtmlErrorTextLambda {
    @Composable
    operator fun invoke() {
        // Only top padding is applied, so any spacing below is left to the surrounding layout.
        HtmlTextContent(
            modifier = Modifier.padding(top = MaterialTheme.spacing.padding.bigTextTopPadding),
            res = com.norledex.app.R.string.manage_card_mmc_hub_choose_pin_static_error,
            textStyle = MaterialTheme.styles.fieldTextValue,
        )
    }
}
