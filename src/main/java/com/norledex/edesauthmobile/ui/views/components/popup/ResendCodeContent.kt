/*
 * Lays out a fixed-width card: a close button at the end of the top row, then a centred column of
 * icon, title, message, optional secondary text and two text buttons. All three click handlers
 * call onDialogVisibilityChange(true) before the caller's callback, so the parent hears of the
 * visibility change before it acts on the click.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.dialogWidth
import com.norledex.ui.R

/**
 * Body of the resend code pop up: icon, title, message and optional second line, then the resend
 * and the different-method actions. Each action (and the close button) first reports the dialog
 * as hidden, then runs the caller's callback; [isEnabled] turns the two actions on or off.
 */
@Composable
internal fun ResendCodeContent(
    modifier: Modifier = Modifier,
    message: String,
    isEnabled: Boolean,
    onResendClick: () -> Unit,
    onDifferentMethodClick: () -> Unit,
    title: String,
    onDismiss: () -> Unit,
    onDialogVisibilityChange: (Boolean) -> Unit,
    @DrawableRes iconRes: Int,
    secondaryText: String? = null,
) {
    // contentColor primaryBrand is the default colour for the icons and plain texts inside, none
    // of which sets its own.
    Surface(
        modifier = modifier.width(dialogWidth),
        shape = RoundedCornerShape(EdesTheme.radii.radiusLg),
        color = EdesTheme.colors.background,
        contentColor = EdesTheme.colors.primaryBrand
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Arrangement.End puts the close button at the end edge, the right in left-to-right
            // layouts.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Unlike the two actions, closing ignores isEnabled, so the user can leave while
                // they are off.
                IconButton(onClick = {
                    onDialogVisibilityChange(true)
                    onDismiss()
                }) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(R.string.edes_resend_code_pop_up_close)
                    )
                }
            }
            // A null description marks the icon as decorative, so screen readers skip it and reach
            // the title.
            Icon(painter = painterResource(iconRes), contentDescription = null)
            Text(text = title, modifier = Modifier.padding(top = 16.dp))
            Text(text = message, modifier = Modifier.padding(top = 8.dp))
            // With no secondaryText nothing is drawn, so no extra 8 dp gap appears.
            if (secondaryText != null) {
                Text(text = secondaryText, modifier = Modifier.padding(top = 8.dp))
            }
            // While isEnabled is false no click reaches this handler, so neither callback runs.
            TextButton(
                enabled = isEnabled,
                onClick = {
                    onDialogVisibilityChange(true)
                    onResendClick()
                },
                modifier = Modifier.padding(top = 16.dp)
            ) {
                Text(text = stringResource(R.string.edes_resend_code_pop_up_resend))
            }
            // No top padding here, so this button sits right under the resend one.
            TextButton(
                enabled = isEnabled,
                onClick = {
                    onDialogVisibilityChange(true)
                    onDifferentMethodClick()
                }
            ) {
                Text(text = stringResource(R.string.edes_resend_code_pop_up_different_method))
            }
        }
    }
}
