/*
 * Builds the tablet-layout body of the add-payee dialog as a composable. The caller constructs the
 * class with every input it needs, and calling the instance renders the content. From top to
 * bottom it shows a title bar, an optional link-to-pay row, and a two-pane row with payee search
 * on the left and the add-payee form on the right, separated by a divider. Cancel and Next buttons
 * sit at the bottom. Three separate `AddPayeeUiState` holders feed the pieces: `uiState` drives
 * the title and link row, `searchState` drives the search pane and `formState` drives the form and
 * the Next action.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.norledex.accounts.gic.ui.fragment.DispatchingAction
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.components.AppPayeeLinkToPayComponent
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.text as TextColor
import com.norledex.theme.spacing

/**
 * Each constructor value is read during composition, so a change to any `State` value re-renders
 * only the parts that read it. `dialogVisibility` is written by both the form's primary action and
 * the Next action.
 */
class DropdownMenuContentLambda(
    val linkToPayEnabled: Boolean,
    val uiState: State<AddPayeeUiState>,
    val onPayeeSelected: ((String) -> Unit)?,
    val viewModel: AddPayeeViewModel,
    val navController: NavHostController,
    val searchState: State<AddPayeeUiState>,
    val onDismiss: () -> Unit,
    val formState: State<AddPayeeUiState>,
    val dialogVisibility: MutableState<Boolean>,
) {
    /**
     * Declared as an operator so an instance can be called like a function, `content()`, wherever
     * a no-argument composable is expected.
     */
    @Composable
    operator fun invoke() {

        Column(
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(secureSysLightColorSurfaceDefault),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title colour depends only on `linkToPayEnabled`: black when it is true,
                    // otherwise the theme's `text` colour, imported here under the alias
                    // `TextColor`.
                    Text(
                        text = stringResource(R.string.billpayment_add_payee_title),
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = MaterialTheme.spacing.generic.sizeRef12
                        ),
                        color = if (linkToPayEnabled) {
                            Color.Black
                        } else {
                            TextColor
                        },
                        fontSize = MaterialTheme.spacing.textSize.textSizeRef24,
                        fontWeight = FontWeight.Normal
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The link-to-pay component appears only when the flag is on and the current
                    // `uiState` is an `AccountState` whose `linkableCreditCardId` is non-null. In
                    // every other case the row stays empty.
                    if (linkToPayEnabled) {
                        uiState.value.let {
                            if (it is AddPayeeUiState.AccountState) it.linkableCreditCardId
                            else null
                        }?.let { cardId ->
                            val onLinkClick = remember(onPayeeSelected, cardId, viewModel) {
                                LinkToPayClickAction(onPayeeSelected, cardId, viewModel, 0)
                            }
                            AppPayeeLinkToPayComponent(onLinkClick::invoke)
                        }
                    }
                }
                // This row takes 80% of the available height. The remainder is left for the button
                // row below it.
                Row(
                    modifier = Modifier.fillMaxHeight(0.8f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The search pane is limited to half of the row's width. The form column after
                    // the divider takes the rest.
                    Column(
                        modifier = Modifier.fillMaxWidth(0.5f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Search is driven by searchState, while the add-payee state is passed
                        // alongside so the search view can react to it; in this tablet layout the
                        // dialog supplies the header and buttons.
                        SearchScreenView(
                            linkToPayEnabled = linkToPayEnabled,
                            uiState = searchState.value,
                            onPayeeSelected = onPayeeSelected,
                            addPayeeUiState = uiState.value,
                            navController = navController,
                            viewModel = viewModel,
                            isTabletMode = true
                        )
                    }
                    // The divider stretches to the row's full height. Its top and bottom padding
                    // shorten the visible line, with the larger gap at the bottom.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(MaterialTheme.spacing.generic.sizeRef2)
                            .padding(top = MaterialTheme.spacing.generic.sizeRef16, bottom = MaterialTheme.spacing.generic.sizeRef80)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // `remember` has no keys here, so the lambda is built once for this
                        // position in the composition. It keeps writing to the `dialogVisibility`
                        // instance it captured first.
                        val onInquireNowClick: () -> Unit = remember {
                            {
                                dialogVisibility.value = true
                            }
                        }
                        // The form's enabled flag is tied to `linkToPayEnabled`. Its primary
                        // action only sets `dialogVisibility` to true. `isDismissible` is set, and
                        // `onDismiss` is passed through so the form itself can close the dialog.
                        AddPayeeScreen(
                            viewModel = viewModel,
                            addPayeeUiState = formState.value,
                            onPrimaryAction = onInquireNowClick,
                            isEnabled = linkToPayEnabled,
                            navController = navController,
                            isDismissible = true,
                            onDismissDialog = onDismiss
                        )
                    }
                }
                Box(contentAlignment = Alignment.TopStart) {
                    // `align` places this row at the bottom centre of the enclosing `Box`. The
                    // transparent background lets the white column behind it show through.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10, vertical = MaterialTheme.spacing.generic.sizeRef16)
                            .background(color = Color.Transparent)
                            .align(alignment = Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Rebuilt only when `onDismiss` or `viewModel` changes. The button
                        // receives the action through a bound reference to its `invoke`.
                        val onCancelClick = remember(onDismiss, viewModel) {
                            CancelClickAction(onDismiss, viewModel)
                        }
                        CustomSecondaryButton(
                            title = stringResource(id = R.string.label_cancel),
                            onClick = onCancelClick::invoke,
                            fraction = 0.5f
                        )
                        // The gap between the two buttons comes from the `spacingWidth` extension,
                        // which is brought into scope with `with(AnalyticsUtils)` and given
                        // `MaterialTheme`.
                        Spacer(modifier = with(AnalyticsUtils) { Modifier.spacingWidth(MaterialTheme) })
                        // The keys are `viewModel` and `formState` only. The `dialogVisibility`
                        // passed to `DispatchingAction` is therefore the one from the composition
                        // in which this action was last rebuilt.
                        val onNextClick = remember(viewModel, formState) {
                            DispatchingAction(viewModel, 12, dialogVisibility, formState)
                        }
                        CustomPrimaryButton(
                            title = stringResource(id = R.string.label_next),
                            onClick = onNextClick::invoke,
                            fraction = 1.0f
                        )
                    }
                }
            }
        }
    }
}
