/*
 * Composables for a bottom sheet of dynamic transfer limits. The entry point passes the UI state's
 * loading flag to LoadingScreen and supplies the sheet content as a trailing lambda. The table
 * composable draws a bordered container with a title row above a body that lists one row per limit
 * entry, split by thin grey dividers. The table reads only its header and row models, not the UI
 * state.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norledex.composeui.screens.LoadingScreen
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsRowContent
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsTableHeader
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundGray
import com.norledex.theme.cibcSecureRefColorGrey

/**
 * Forwards the state, the dismiss callback and the content model unchanged; it reads only
 * isLoading from the state.
 */
@Composable
fun RallarenDynamicLimitsBottomSheet(
    rallaRenDynamicLimitsUiState: RallaRenDynamicLimitsUiState,
    rallarenDynamicLimitsBottomSheetUiContent: RallarenDynamicLimitsBottomSheetUiContent,
    onErrorDialogDismiss: () -> Unit
) {
    LoadingScreen(isLoading = rallaRenDynamicLimitsUiState.isLoading) {
        // Arguments are positional and in a different order from this function's parameters
        // (state, callback, content), so changing the callee's parameter order needs a matching
        // change here.
        RallarenDynamicLimitsBottomSheetContent(
            rallaRenDynamicLimitsUiState,
            onErrorDialogDismiss,
            rallarenDynamicLimitsBottomSheetUiContent
        )
    }
}

/**
 * The caller's modifier affects only the outer container. An empty list still renders the title
 * row and an empty padded body.
 */
@Composable
fun TransferLimitsTable(
    modifier: Modifier = Modifier,
    header: RallarenDynamicLimitsTableHeader,
    list: List<RallarenDynamicLimitsRowContent>
) {
    // Padding comes before background and border, so the 8 vertical spacing sits outside the grey
    // fill and outline. Both use the same corner shape, so the outline follows the fill's rounded
    // edge.
    Column(
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = BankingTheme.spacing.generic.sizeRef8)
            .background(
                color = backgroundGray,
                shape = RoundedCornerShape(BankingTheme.spacing.dialog.bottomSheetAndDialogCorner)
            )
            .border(
                border = BorderStroke(BankingTheme.spacing.border.borderStroke, cibcSecureRefColorGrey),
                shape = RoundedCornerShape(BankingTheme.spacing.dialog.bottomSheetAndDialogCorner)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween across the full width puts the period title at the start and the remaining
        // title at the end, matching the body rows below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BankingTheme.spacing.generic.sizeRef16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = header.periodTitle,
                color = BankingTheme.colors.textPrimary,
                style = BankingTheme.typography.bodySemiBold
            )
            Text(
                text = header.remainingTitle,
                color = BankingTheme.colors.textPrimary,
                style = BankingTheme.typography.bodySemiBold
            )
        }

        // The body paints the theme background over the grey container, so the grey shows only
        // around the title row and the border.
        Column(
            modifier = Modifier
                .background(
                    color = BankingTheme.colors.background,
                )
                .fillMaxWidth()
                .padding(BankingTheme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The index is used only to decide whether a divider follows this row.
            list.forEachIndexed { index, item ->

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Stacks the period name above a caption line built from the total-limit label
                    // and its value.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        Text(
                            text = item.period,
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.body
                        )
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = item.totalLimit,
                                color = BankingTheme.colors.textSecondary,
                                style = BankingTheme.typography.caption
                            )

                            // Sits directly after totalLimit with no spacing, in semibold to set
                            // the value apart from its label.
                            Text(
                                text = item.limit,
                                color = BankingTheme.colors.textSecondary,
                                style = BankingTheme.typography.captionSemiBold
                            )
                        }
                    }

                    // The weighted spacer takes the width the other children leave, pushing the
                    // remaining amount to the trailing edge.
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = item.remaining,
                        color = BankingTheme.colors.textPrimary,
                        style = BankingTheme.typography.bodySemiBold
                    )
                }

                // Divider between rows, omitted after the last one
                if (index != list.size - 1) {
                    // Padding is applied before height and background, so each divider has 16 of
                    // space above and below and only its thicknessSmall band is grey. For three
                    // rows, indices 0 and 1 get a divider and index 2 does not.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 0.dp,
                                vertical = BankingTheme.spacing.generic.sizeRef16
                            )
                            .height(BankingTheme.spacing.divider.thicknessSmall)
                            .background(color = cibcSecureRefColorGrey)
                    )
                }
            }
        }
    }
}
