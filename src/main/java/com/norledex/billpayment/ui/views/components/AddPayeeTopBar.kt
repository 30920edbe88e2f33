/*
 * Renders the Add Payee top bar through Masthead, with a centered title from string resources and
 * a single close icon button whose tap calls onClick.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norledex.billpayment.R
import com.norledex.composeui.components.Masthead
import com.norledex.composeui.components.TitleAlignment

/**
 * visible and enabled stay in the signature of the callers; Masthead has no counterpart for them.
 */
@Composable
fun AddPayeeTopBar(visible: Boolean = false, enabled: Boolean? = false, onClick: () -> Unit) {
    // The title is resolved from resources during composition, so it follows the current locale.
    Masthead(
        actions = {
            IconButton(onClick = onClick) {
                // The filled Close icon has a null content description, so screen readers announce
                // it without a label.
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
        title = stringResource(id = R.string.billpayment_add_payee),
        alignment = TitleAlignment.CENTER
    )

}
