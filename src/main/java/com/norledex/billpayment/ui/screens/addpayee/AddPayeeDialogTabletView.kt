/*
 * Shows the add-payee flow as a tablet dialog with a title header, a two-pane body and a footer
 * holding Cancel and Next buttons. One view model and one navigation controller are shared by the
 * search pane on the left and the payee details pane on the right, so both panes read and change
 * the same state. The search and add-payee state flows are collected here and passed down as plain
 * values, so each pane recomposes when its flow emits. A merchant click in the details pane sets a
 * local flag, and the Next button checks that flag before asking the view model for account
 * details.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.i_2
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.norledex.android.mobi.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.theme.LocalSpacing
import theme.headerBackground
import theme.textPrimaryOnLight
import ui.AddPayeeUiState

@Composable
fun AddPayeeDialogTabletView(
        isCibc: Boolean,
        onDismissDialog: () -> Unit
) {
    // The view model comes from Hilt for the current owner, and the same instance goes to both
    // panes and the footer, so search results and the selected merchant stay in one shared state.
    val model = hiltViewModel<AddPayeeViewModel>()
    // A single controller is remembered across recompositions and handed to both panes, so they
    // navigate through the same back stack.
    val navController = rememberNavController()
    // collectAsState turns each flow into Compose state, and reading its value further down makes
    // this function recompose whenever the flow emits.
    val searchPayeeUiState = model.searchPayeeUiState.collectAsState()
    val addPayeeUiState = model.addPayeeUiState.collectAsState()
    // The flag is remembered, so it survives recomposition. It starts false, so Next does nothing
    // until the details pane reports a merchant click.
    val isMerchantSelected = remember { mutableStateOf(false) }

    // Dismissing from outside the content, such as by back press or an outside tap, only calls
    // onDismissDialog. Unlike the Cancel button, it does not call model.clearData.
    Dialog(
            onDismissRequest = onDismissDialog
    ) {
        Column(
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically)
        ) {
            Column(
                    modifier = Modifier.background(Color.White, RectangleShape)
            ) {
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .background(headerBackground),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                            text = stringResource(R.string.billpayment_add_payee_title),
                            modifier = Modifier.padding(vertical = LocalSpacing.current.layoutPadding8),
                            color = if (isCibc) {
                                Color.Black
                            } else {
                                textPrimaryOnLight
                            },
                            fontSize = LocalSpacing.current.titleFontSize,
                            fontWeight = i_2.f
                    )
                }
                // Payee search on the left, payee details on the right
                Row(
                        modifier = Modifier.fillMaxHeight(0.8f)
                ) {
                    // The search column takes half of the row width (0.5f). The details column
                    // after the divider gets whatever width is left.
                    Column(
                            modifier = Modifier.fillMaxWidth(0.5f)
                    ) {
                        searchScreenView(
                                isCibc = isCibc,
                                model = model,
                                navController = navController,
                                searchPayeeUiState = searchPayeeUiState.value,
                                isAddPayee = true
                        )
                    }
                    // The divider fills the body height at dividerThickness wide. Its top padding
                    // of layoutPadding12 leaves a gap below the header, and it has no bottom
                    // padding.
                    Divider(
                            modifier = Modifier
                                    .fillMaxHeight()
                                    .width(LocalSpacing.current.dividerThickness)
                                    .padding(
                                            top = LocalSpacing.current.layoutPadding12,
                                            bottom = LocalSpacing.current.layoutPaddingNone
                                    )
                    )
                    Column {
                        // The details pane also receives onDismissDialog, so it can close the
                        // dialog by itself. Its merchant click callback is the only place the
                        // shown code sets the flag to true.
                        AddPayeeScreen(
                                addPayeeUiState = addPayeeUiState.value,
                                model = model,
                                isCibc = isCibc,
                                navController = navController,
                                isAddPayee = true,
                                onDismissDialog = onDismissDialog,
                                onMerchantClick = {
                                    isMerchantSelected.value = true
                                }
                        )
                    }
                }
                // The Box lets the button row align itself to the bottom center.
                Box {
                    Row(
                            modifier = Modifier
                                    .padding(
                                            vertical = LocalSpacing.current.layoutPadding12,
                                            horizontal = LocalSpacing.current.layoutPadding12
                                    )
                                    .background(Color.Blue)
                                    .align(Alignment.BottomCenter)
                    ) {
                        // Cancel first closes the dialog through the caller's callback and then
                        // clears the view model's data.
                        CustomSecondaryButton(
                                textString = stringResource(R.string.label_cancel),
                                onClick = {
                                    onDismissDialog()
                                    model.clearData()
                                },
                                minHeight = LocalSpacing.current.minClickableSpace
                        )
                        Spacer(Modifier.width(LocalSpacing.current.layoutPadding12))
                        // Next only takes action after a merchant click has set the flag.
                        // Otherwise the click has no effect.
                        ActionButton(
                                textString = stringResource(R.string.label_next),
                                minWidth = LocalSpacing.current.buttonLabelMinWidth160,
                                onclick = {
                                    if(isMerchantSelected.value) {
                                        // Casts the current add-payee state to AddPayee to read
                                        // its merchant, which may be null.
                                        val selectedMerchant =  (addPayeeUiState.value as AddPayeeUiState.AddPayee).merchant
                                        // Passes the merchant's id and name to the view model. If
                                        // the merchant is null, both arguments fall back to empty
                                        // strings.
                                        model.getAccountDetails(
                                                (selectedMerchant)?.id ?: "",
                                                (selectedMerchant)?.name ?: ""
                                        )
                                    }
                                }
                        )
                    }
                }
            }
        }
    }
}
