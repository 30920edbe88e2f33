/*
 * Renders the reset button's caption as centered 16sp text in the core banking color, capped at
 * two lines, with theme padding; the RowScope receiver means it can only be called where a
 * RowScope is in scope.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norledex.app.R
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.spacing

internal object ResetButtonLabel {
    @Composable
    fun RowScope.Label() {
        // Apart from the string resource, this matches the cancel label, so both buttons render
        // with the same padding, size and color.
        Text(
            text = stringResource(id = R.string.account_details_gic_reset_btn),
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef6),
            color = colorCoreBanking,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}
