/*
 * Holds a ready-made composable lambda that draws the force-sign-out button label: white, centered
 * text in the dialog body style, padded by the theme's default text padding.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.app.R
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles

internal object ForceSignOutButtonTextComposable {

    /**
     * The RowScope receiver means this lambda can only be invoked inside a Row-like scope;
     * maxLines = 2 lets a long label wrap once before the rest is cut off.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.manage_debit_login_card_force_sign_out_button),
            modifier = Modifier.padding(MaterialTheme.getSpacing().padding.defaultTextPadding),
            color = Color.White,
            style = MaterialTheme.getStyles().dialogBodyText,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}
