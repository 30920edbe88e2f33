/*
 * Draws the body of the e-transfer dynamic limits bottom sheet as one of two mutually exclusive
 * views. One is an error popup. The other is a scrollable column filled from the supplied
 * RallarenDynamicLimitsBottomSheetUiContent. uiState decides which view appears. onDismiss is
 * wired only to the popup, so the limits view has no dismiss action here.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.linkaccount.ui.components.InfoPopupDialog
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState
import com.norledex.services.utilities.tools.errors.toProblemsData
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing

@Composable
internal fun RallarenDynamicLimitsBottomSheetContent(
    uiState: RallaRenDynamicLimitsUiState,
    onDismiss: () -> Unit,
    content: RallarenDynamicLimitsBottomSheetUiContent,
) {
    // The error view needs both a non-null error and showError set to true. An error with
    // showError false still shows the normal limits content.
    if (uiState.error != null && uiState.showError) {
        // The problem entries are joined with a bare comma, so two problems "A" and "B" display as
        // "A,B".
        InfoPopupDialog(
            infoText = uiState.error.toProblemsData().joinToString(","),
            confirmButtonText = stringResource(id = com.norledex.composeui.R.string.ok),
            onDismiss = { onDismiss() },
        )
    } else {
        // Horizontal padding is applied before verticalScroll, so the side insets stay fixed while
        // a long table scrolls.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = BankingTheme.spacing.generic.sizeRef16,
                        end = BankingTheme.spacing.generic.sizeRef16,
                    ).verticalScroll(rememberScrollState()),
        ) {
            // The drag handle is decorative: a null contentDescription keeps it out of
            // accessibility reading. Its padding of sizeRef20 on all sides enlarges the area
            // around it.
            Image(
                painter =
                    painterResource(
                        id = com.norledex.composeui.R.drawable.rectangle_handle,
                    ),
                contentDescription = null,
                alignment = Alignment.TopCenter,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = { },
                        ).padding(
                            all = getSpacing(MaterialTheme).generic.sizeRef20,
                        ),
            )
            // The title is centred across the full width, with extra bottom padding to separate it
            // from the table.
            Text(
                text = content.title,
                modifier = Modifier.fillMaxWidth().padding(bottom = BankingTheme.spacing.padding.bigTextHorizontalPadding),
                style = BankingTheme.typography.headingLarge,
                textAlign = TextAlign.Center,
            )
            // The table gets the column header and the row list straight from the content model.
            TransferLimitsTable(
                header = content.header,
                list = content.rows,
            )
            // The footer heading sits directly above its description, with a small gap of
            // sizeRef6.
            Text(
                text = content.footer.heading,
                modifier = Modifier.padding(bottom = BankingTheme.spacing.generic.sizeRef6),
                style = BankingTheme.typography.captionSemiBold,
            )
            // The description is the last item, so it appears at the bottom of the scroll.
            Text(
                text = content.footer.description,
                style = BankingTheme.typography.caption,
            )
        }
    }
}
