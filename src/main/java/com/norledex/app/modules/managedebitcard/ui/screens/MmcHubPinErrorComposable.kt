/*
 * Provides a fixed composable that shows the static choose-PIN error string through
 * HtmlTextContent in the card header text style.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.app.R
import com.norledex.composeui.components.HtmlTextContent
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles

internal object MmcHubPinErrorComposable {

    /**
     * Only top padding is applied, taken from bigTextTopPadding, so side placement is left to the
     * container that invokes this lambda.
     */
    val instance: @Composable () -> Unit = {
        HtmlTextContent(
            modifier = Modifier.padding(top = MaterialTheme.getSpacing().padding.bigTextTopPadding),
            res = R.string.manage_card_mmc_hub_choose_pin_static_error,
            textStyle = MaterialTheme.getStyles().cardTextHeader,
        )
    }
}
