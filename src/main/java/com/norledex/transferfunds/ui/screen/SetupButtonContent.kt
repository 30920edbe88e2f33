/*
 * Lays out one right-aligned OK button with a transparent background, whose click runs a
 * view-model action object that is created once per view model.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

/** Button row of the API error dialog. */
@Composable
fun SetupButtonContent(viewModel: TransferFundsViewModel) {
    // The small bottom inset is kept in its own value, while the larger end inset holds the button
    // away from the row's right edge.
    val bottomPadding = MaterialTheme.spacing.generic.sizeRef3
    Row(
        modifier = Modifier
            .padding(end = MaterialTheme.spacing.generic.sizeRef32, bottom = bottomPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // remember keyed on viewModel keeps one action instance across recompositions, so the
        // button gets the same callback each time. A different view model creates a new instance,
        // and the number is passed through unchanged.
        val onClick = remember(viewModel) { TransferFundsViewModelAction(viewModel, 9) }
        // onClick::invoke binds the remembered object's invoke function as the click handler.
        Button(
            onClick = onClick::invoke,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = cibcSecureRefColorCibcCharcoal,
            ),
        ) {
            Text("OK")
        }
    }
}
