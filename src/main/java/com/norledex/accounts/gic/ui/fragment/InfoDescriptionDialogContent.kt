/*
 * Draws an informational dialog as a Compose column: an optional title, an optional body and an OK
 * button at the trailing edge that closes the dialog by popping the navigation back stack. The
 * class only holds the text and the controller, and invoking it as a composable renders the
 * layout.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.norledex.theme.spacing
import com.norledex.theme.styles

internal class InfoDescriptionDialogContent(
    private val title: String?,
    private val body: String?,
    private val navController: NavController,
) {
    
    @Composable
    operator fun invoke() {
        // A fixed width taken from a spacing token keeps the dialog the same width however long
        // its text is.
        Column(
            modifier = Modifier
                .width(MaterialTheme.spacing.generic.sizeRef300)
                .padding(MaterialTheme.spacing.generic.sizeRef12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            
            // A null title is skipped entirely, so no empty line or padding is left in its place;
            // the body below follows the same rule.
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    style = MaterialTheme.styles.subHeader
                )
            }
            
            body?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    style = MaterialTheme.styles.bodyText
                )
            }
            
            // Arrangement.End pushes the single button to the trailing edge of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Dismissal pops the top destination off the NavController's back stack, which is
                // this dialog while it is the current destination.
                TextButton(
                    onClick = { navController.popBackStack() },
                    modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8)
                ) {
                    Text(text = stringResource(com.norledex.app.R.string.account_details_gic_ok))
                }
            }
        }
    }
}
