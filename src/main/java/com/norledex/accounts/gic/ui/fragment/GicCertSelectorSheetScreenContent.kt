/*
 * Builds a certificate selector sheet from the view model's GIC certificate list, shown either as
 * a partial-height sheet with a drag handle or as a full-height screen with a close icon. Both
 * header variants close the sheet by popping the navigation back stack. The sorted certificates,
 * the view model and the nav controller are then handed to a single chevron slot, which renders
 * the list.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import accounts.contextualinsights.ComposeLambda
import com.norledex.accounts.R
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.composeui.components.SubHeaderWithChevron
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Only the certificate list is read from uiState; viewModel and navController are not used here
 * beyond closing the sheet and are passed unchanged to the list content.
 */
@Composable
fun GicCertSelectorSheetScreenContent(
    isFullHeight: Boolean,
    navController: NavController,
    uiState: AccountDetailsGicViewModel.UiState,
    viewModel: AccountDetailsGicViewModel,
) {
    // Sorting with the comparator and then reversing gives the comparator's descending order; this
    // is not remembered, so it reruns on every recomposition, and an empty list yields an empty
    // items list.
    val items =
        uiState.gicCertificateList.sortedWith(GicCertificateComparator()).reversed()

    Column(  // Outer container
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In the partial-height layout, the full-width handle image doubles as the close control,
        // with the title placed below it.
        if (!isFullHeight) {
            // Keying remember on navController keeps the same click lambda across recompositions
            // and replaces it only if a different controller is passed in.
            Image(
                painter = painterResource(R.drawable.ic_bottomsheet_handle),
                contentDescription = stringResource(id = com.norledex.app.R.string.account_details_gic_close),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.generic.sizeRef10)
                    .clickable(
                        onClick = remember(navController){{navController.popBackStack()}}
                    ),
                alignment = Alignment.TopCenter
            )
            Text(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                text = stringResource(id = com.norledex.app.R.string.account_details_gic_cert_selector_title),
                style = MaterialTheme.styles.subHeader
            )
        } else {
            // In the full-height layout, SpaceBetween puts the title at the start and pushes the
            // close icon to the far end of the same row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef8,
                        top = MaterialTheme.spacing.generic.sizeRef12,
                        end = MaterialTheme.spacing.generic.sizeRef8,
                        bottom = MaterialTheme.spacing.generic.sizeRef8
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    stringResource(com.norledex.app.R.string.account_details_gic_cert_selector_title),
                    style = MaterialTheme.styles.subHeader
                )
                // This icon runs the same popBackStack action as the handle in the partial-height
                // layout, so both layouts close the sheet the same way.
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(id = com.norledex.app.R.string.account_details_gic_close),
                    modifier = Modifier
                        .padding(end = MaterialTheme.spacing.generic.sizeRef2)
                        .size(MaterialTheme.spacing.generic.sizeRef18)
                        .clickable(
                            onClick = remember(navController){{navController.popBackStack()}}
                        ),
                    alignment = Alignment.CenterEnd
                )
            }
        }
        // The certificate list goes in as a single composable item: one chevron row per
        // certificate, where a tap selects it and closes the sheet.
        SubHeaderWithChevron(
            headerText = stringResource(com.norledex.app.R.string.account_details_gic_cert_selector_title),
            chevrons = listOf<@Composable () -> Unit>({
                // The value returned by ComposeLambda is invoked by hand with the current composer
                // and a zero flags argument, so the certificate rows compose inside this chevron
                // slot.
                ComposeLambda(items, 4, viewModel, navController)(currentComposer, 0)
            }))
        }
}
