/*
 * Renders the scrollable content of a maturity details sheet: a header, a divider, a subtitle and
 * the maturity element list for a certificate. compactHeader chooses between two header layouts, a
 * handle image above a title, or a title row with a close icon, and both dismiss the sheet by
 * popping the navigation back stack. The class only holds its inputs and passes the certificate,
 * view model and account list on to MaturityElements.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.ebanking.models.Account
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * compactHeader picks the header layout; maturityElements holds the accounts listed under the
 * subtitle.
 */
internal class MaturityDetailsSheetContent(
    private val compactHeader: Boolean,
    private val navController: NavController,
    private val certificate: GicCertificate?,
    private val viewModel: AccountDetailsGicViewModel,
    private val maturityElements: List<Account>,
) {
    
    @Composable
    operator fun invoke() {
        // verticalScroll lets a long maturity list scroll within the sheet, and
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With compactHeader false, the handle sits centred on its own full-width line and the
            // title follows below it with its own padding.
            if (!compactHeader) {
                Image(
                    painter = painterResource(id = com.norledex.accounts.R.drawable.ic_bottomsheet_handle),
                    contentDescription = stringResource(id = com.norledex.app.R.string.account_details_gic_close),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = MaterialTheme.spacing.generic.sizeRef10)
                        .clickable {
                            // Tapping the handle closes the sheet the same way the compact close
                            // icon does.
                            navController.popBackStack()
                        },
                    alignment = Alignment.TopCenter
                )
                
                Text(
                    text = stringResource(id = com.norledex.app.R.string.account_details_gic_maturity_title),
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(MaterialTheme.spacing.generic.sizeRef8),
                    style = MaterialTheme.styles.subHeader
                )
                
            } else {
                
                // Padding order is start, top, end, bottom; only the top differs, the other three
                // are equal.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.generic.sizeRef8, MaterialTheme.spacing.generic.sizeRef12, MaterialTheme.spacing.generic.sizeRef8, MaterialTheme.spacing.generic.sizeRef8),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Heading semantics let accessibility services announce the title as a heading
                    // in both layouts.
                    Text(
                        text = stringResource(id = com.norledex.app.R.string.account_details_gic_maturity_title),
                        modifier = Modifier
                            .semantics { heading() },
                        style = MaterialTheme.styles.subHeader
                    )
                    
                    // The close icon uses the same close string as its content description as the
                    // handle in the other layout, so both read the same to screen readers.
                    Image(
                        painter = painterResource(id = com.norledex.accounts.R.drawable.ic_close),
                        contentDescription = stringResource(id = com.norledex.app.R.string.account_details_gic_close),
                        modifier = Modifier
                            .padding(end = MaterialTheme.spacing.generic.sizeRef2)
                            .size(MaterialTheme.spacing.generic.sizeRef18)
                            .clickable {
                                navController.popBackStack()
                            },
                        alignment = Alignment.CenterEnd
                    )
                }
            }
            
            // The divider's thickness reuses the token that the compact close icon also uses as its
            // end padding.
            Divider(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.generic.sizeRef4),
                thickness = MaterialTheme.spacing.generic.sizeRef2
            )
            
            // The subtitle is shown under both header layouts and has no semantics override, so it
            // reads as plain text.
            Text(
                text = stringResource(id = com.norledex.app.R.string.account_details_gic_maturity_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                style = MaterialTheme.styles.cardText
            )
            
            // The certificate may be null; this call passes it and the list on unchanged, so how a
            // null certificate or an empty list is shown is decided by MaturityElements.
            MaturityElements(certificate, viewModel, maturityElements)
            
            // The spacer sets no height, and its padding is horizontal only, so it adds no
            // vertical gap of its own.
            Spacer(modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.generic.sizeRef16))
        }
    }
}
