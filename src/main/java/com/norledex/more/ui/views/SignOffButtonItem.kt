/*
 * Supplies a lazy-grid item that stacks a smaller spacer, a primary sign-off button and a larger
 * spacer in a column. Tapping the button runs the action passed to the constructor.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.more.R
import com.norledex.theme.spacing

/** Grid item content showing the sign-off button between two spacers. */
class SignOffButtonItem(private val signOffAction: () -> Unit) :
    @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        Column(modifier = Modifier) {
            val spacing = MaterialTheme.spacing
            Spacer(modifier = Modifier.height(spacing.generic.sizeRef12))
            // The button text comes from a string resource, so it follows the device locale.
            ButtonPrimary(
                text = stringResource(id = R.string.systemaccess_sign_off),
                onClick = { signOffAction() }
            )
            // The bottom gap is larger than the top one, which leaves more room below the button.
            Spacer(modifier = Modifier.height(spacing.generic.sizeRef32))
        }
    }
}
