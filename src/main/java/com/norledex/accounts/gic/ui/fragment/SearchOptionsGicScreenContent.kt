/*
 * Builds the GIC search-options screen as one composable that renders either full screen or as a
 * dialog, chosen by isDialog. The top column holds an optional title bar, a holdings section shown
 * only for eligible certificate data, and a date range picker. The bottom column holds the search,
 * cancel and reset buttons. The caller owns three MutableState objects for the range and its start
 * and end dates, and they are shared: the picker reads and writes them through remembered setters,
 * and the search and reset handlers receive the same objects, so values picked in the picker reach
 * those handlers directly.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.DateRangeComponent
import com.norledex.composeui.components.SubHeaderWithChevron
import com.norledex.ebanking.tools.DateRange
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import app.ui.compose2.StateSetterLambda
import java.util.Date

/**
 * The only state held here is remembered scroll states and click callbacks. The caller must keep
 * passing the same state objects across recompositions, because the remembered setters and
 * handlers are keyed on their identity and are rebuilt whenever a different object arrives.
 */
@Composable
fun SearchOptionsGicScreenContent(
    isDialog: Boolean,
    uiState: AccountDetailsGicViewModel.UiState,
    isLoading: Boolean,
    hasError: Boolean,
    dateRangeState: MutableState<DateRange>,
    startDateState: MutableState<Date>,
    endDateState: MutableState<Date>,
    navController: NavController,
    navHostController: NavHostController,
    viewModel: AccountDetailsGicViewModel
) {

    // In the dialog the outer column only scrolls and takes the height of its content. Full
    // screen, it also fills the space it is given, and the weighted top column shares that height
    // with the button column below.
    Column(
        modifier = if (isDialog) {
            Modifier.verticalScroll(rememberScrollState())
        } else {
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = if (isDialog) {
                Modifier
                    .padding(MaterialTheme.spacing.generic.sizeRef0)
            } else {
                // Only the full-screen layout gives the top column a weight; in the dialog the top
                // column is padded instead.
                Modifier.weight(1f)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The centered search title bar appears only full screen. The dialog gets no such bar,
            // and shows a title row only when the holdings section below is rendered.
            if (!isDialog) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = secureSysLightColorSurfaceDefault)
                        .padding(MaterialTheme.spacing.generic.sizeRef12),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.account_details_gic_search_btn
                        ),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            // Certificates List
            if (uiState.accountGicSubtype != GicSubtype.GicRrif && uiState.accountGicSubtype != GicSubtype.GicRegistered && !isLoading && !hasError && uiState.gicCertificateList.isNotEmpty()) {
                // This point is reached only when the subtype is neither GicRrif nor
                // GicRegistered, nothing is loading, no error is set and the certificate list is
                // non-empty. An empty list therefore hides both the dialog title row and the
                // chevron header.
                if(isDialog) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = MaterialThemeHelper.horizontalSpacing(MaterialTheme), top = MaterialThemeHelper.topSpacing(MaterialTheme), end = MaterialThemeHelper.horizontalSpacing(MaterialTheme), bottom = MaterialThemeHelper.horizontalSpacing(MaterialTheme)),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.account_details_gic_holding_title),
                            style = MaterialTheme.styles.subHeader
                        )
                        // The close icon is the dialog's own dismiss control. Its click handler is
                        // remembered per navController, so the same callback is kept across
                        // recompositions and is rebuilt only when a different controller is
                        // passed.
                        Image(
                            modifier = Modifier
                                .padding(end = MaterialThemeHelper.endSpacing(MaterialTheme))
                                .size(MaterialTheme.spacing.generic.sizeRef18)
                                .clickable(onClick = remember(navController) {
                                    FragmentNavigationAction(navController, 7)
                                }),
                            painter = painterResource(id = com.norledex.accounts.R.drawable.ic_close),
                            contentDescription = stringResource(id = R.string.account_details_gic_close),
                            alignment = Alignment.CenterEnd
                        )
                    }
                }
                // Both layouts render this header. Its content slot composes
                // CertificateChevronLambda with the current composer, and the last argument is
                // true only in the full-screen layout.
                SubHeaderWithChevron(
                    stringResource(R.string.account_details_gic_holding_title),
                    listOf<@Composable () -> Unit>({ CertificateChevronLambda(uiState, isDialog, navController, navHostController)(currentComposer, 0) }),
                    !isDialog)
            }

            // A Spacer has no content, so its size comes only from this padding: sizeRef12 above
            // and sizeRef12 below, which makes twice sizeRef12 of vertical gap.
            Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef12))

            // The picker gets the current range value plus setters for the range, the start date
            // and the end date. Each setter is remembered against its own state object, while the
            // small typed wrapper around it is created anew on each composition. Both date states
            // are also passed in directly, so the picker can read them.
            DateRangeComponent(
                dateRangeState.value,
                remember(dateRangeState) { StateSetterLambda(dateRangeState as MutableState<Any?>, 2) }.let { setter -> { range: DateRange -> setter(range) } },
                startDateState, endDateState,
                remember(startDateState) { StateSetterLambda(startDateState as MutableState<Any?>, 3) }.let { setter -> { date: Date -> setter(date) } },
                remember(endDateState) { StateSetterLambda(endDateState as MutableState<Any?>, 4) }.let { setter -> { date: Date -> setter(date) } }
            )
        }

        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {

            // The search handler is keyed on all six inputs. A new uiState, viewModel, state
            // object or controller therefore produces a fresh handler rather than one that still
            // holds the previous values.
            Button(onClick = remember(uiState, viewModel, startDateState, endDateState, dateRangeState, navController) {
                GicFragmentActions(uiState, startDateState, endDateState, dateRangeState, viewModel, navController, 0)
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.generic.sizeRef8),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorCoreBanking),
                content = { with(SearchButtonLabel) { Label() } }
            )

            // Cancel and reset each get weight 1f, so they split the row width equally after their
            // padding. Only the reset button pads its end edge, which gives the pair a single
            // right margin.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Button(
                    modifier = Modifier.weight(1f).padding(start = MaterialThemeHelper.horizontalSpacing(MaterialTheme), bottom = MaterialThemeHelper.horizontalSpacing(MaterialTheme)),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                    border = BorderStroke(MaterialThemeHelper.borderWidth(MaterialTheme), colorCoreBanking),
                    onClick = remember(navController) {
                        FragmentNavigationAction(navController, 8)
                    },
                    content = { with(CancelButtonLabel) { Label() } }
                )
                Button(
                    modifier = Modifier.weight(1f).padding(start = MaterialThemeHelper.horizontalSpacing(MaterialTheme), end = MaterialThemeHelper.horizontalSpacing(MaterialTheme), bottom = MaterialThemeHelper.horizontalSpacing(MaterialTheme)),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                    border = BorderStroke(MaterialThemeHelper.borderWidth(MaterialTheme), colorCoreBanking),
                    onClick = remember(dateRangeState, startDateState, endDateState) {
                        // The remembered action is wrapped in a no-argument lambda, so it must be
                        // callable with no parameters. The wrapper changes on each composition,
                        // but the remembered action is rebuilt only when one of the three state
                        // objects changes.
                        DispatchingAction(dateRangeState, 1, startDateState, endDateState)
                    }.let { action -> { action() } },
                    content = { with(ResetButtonLabel) { Label() } }
                )
            }
        }
    }
}
