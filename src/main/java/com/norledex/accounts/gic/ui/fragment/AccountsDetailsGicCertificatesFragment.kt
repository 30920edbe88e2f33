/*
 * Renders one account's certificates as a scrolling column of cards, one card per entry in
 * uiState.gicCertificateList, ordered by descending maturityDate. Each card is a
 * SubHeaderWithList, and the account subtype decides its rows: GicRrif accounts get four rows and
 * every other subtype gets six. The scroll position is shared with AccountDetailsGicViewModel
 * through its index and offset fields. Those fields are read once to seed the list state and
 * written back whenever scrolling stops. Each certificate gets its own click handlers, built from
 * the analytics tracker, UI state, view model, nav controller or context, and remembered until one
 * of those inputs changes.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils

/**
 * Keeps no state of its own besides the list state, so the cards change only when the caller
 * passes a new uiState; viewModel serves both for scroll persistence and as an input to the row
 * and header click handlers.
 */
@Composable
fun MyGicsScreen(
    navController: NavController,
    viewModel: AccountDetailsGicViewModel,
    uiState: AccountDetailsGicViewModel.UiState,
    isCompact: Boolean,
    gicAnalytics: GicAnalyticsTracking
) {
    // The initial index and offset apply only when this state is first created, so a recreated
    // screen that gets the same view model opens at the last position where scrolling stopped.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.index,
        initialFirstVisibleItemScrollOffset = viewModel.offset
    )

    // Keep the scroll position in the view model once scrolling stops
    LaunchedEffect(lazyListState.isScrollInProgress) {
        // The effect also runs on the first composition, when no scroll is in progress, and then
        // writes the seeded values straight back. After that it restarts on every change of
        // isScrollInProgress and saves only when the value turns false.
        if (!lazyListState.isScrollInProgress) {
            viewModel.index = lazyListState.firstVisibleItemIndex
            viewModel.offset = lazyListState.firstVisibleItemScrollOffset
        }
    }

    // Read once outside the lazy list and used only as a remember key and as a constructor
    // argument for RenewalOfferClickHandler.
    val context = LocalContext.current
    // Sorting happens inside the items call, so the ordered list is rebuilt on every recomposition
    // of this LazyColumn rather than cached.
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(state = lazyListState) {
            // Certificates with the latest maturity date come first
            items(uiState.gicCertificateList.sortedByDescending { it.maturityDate }) { cert ->
                val isRRIP = uiState.accountGicSubtype === GicSubtype.GicRrif

                // The GicRrif branch shows number, term, interest rate and maturity date. It
                // leaves out the certificate type and projected maturity value rows, and it uses
                // GicRateDetailsClick instead of InterestRateRowAction as the rate row's click
                // action.
                val rowList = if (isRRIP) {
                    listOf(
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_number),
                            value = cert.certificateNumber
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_term),
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_term_info),
                            value = cert.term?.value
                        ),
                        run {
                            // A null escalating value counts as not escalating, so
                            // hasViewRateDetails is false and the info text falls back to the
                            // regular-rate string.
                            val isEscalatingRRIP = cert.escalating ?: false
                            val informationText = if (cert.escalating == true)
                                stringResource(R.string.accounts_details_gic_interest_rate_escalating_info)
                            else
                                stringResource(R.string.accounts_details_gic_interest_rate_regular_info)
                            // Produces one display string for the rate. A null rate shows the
                            // not-available text, and otherwise the raw rate string is followed by
                            // a suffix chosen from interestRateType.
                            val interestRateText = if (cert.interestRate != null) {
                                if (LocaleUtils.isFrenchLocale()) {
                                    // Swaps every dot for a comma, so "3.25" becomes "3,25"; the
                                    // French result also puts a space before the suffix, while the
                                    // English one does not.
                                    val frenchRate = cert.interestRate.replace('.', ',')
                                    val rateType = when {
                                        // The type is compared in lowercase, so "Fixe" and "FIXE"
                                        // both match; a null or unrecognised type makes the suffix
                                        // a bare "%", so "3.25" with type "other" shows "3.25%".
                                        cert.interestRateType?.lowercase() == "fixe" ->
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type)
                                        cert.interestRateType?.lowercase() == "variable" ->
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type_v)
                                        else -> "%"
                                    }
                                    "$frenchRate $rateType"
                                } else {
                                    val englishRate = cert.interestRate
                                    val rateType = when {
                                        // On this side the fixed-rate match is "fixed" rather than
                                        // "fixe", and "variable" is shared with the French branch.
                                        cert.interestRateType?.lowercase() == "fixed" ->
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type)
                                        cert.interestRateType?.lowercase() == "variable" ->
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type_v)
                                        else -> "%"
                                    }
                                    "$englishRate$rateType"
                                }
                            } else {
                                stringResource(R.string.accounts_details_gic_certificate_interest_rate_not_available)
                            }
                            // The handler object is rebuilt only when one of the five keys
                            // changes; because uiState and cert are keys, a new state or
                            // certificate instance replaces it.
                            val onTableItemClick = remember(gicAnalytics, uiState, cert, viewModel, navController) {
                                GicRateDetailsClick(gicAnalytics, uiState, cert, viewModel, navController)
                            }
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_certificate_interest_rate),
                                hasInfoIcon = true,
                                infoIconText = informationText,
                                value = interestRateText,
                                hasViewRateDetails = isEscalatingRRIP,
                                rowClickAction = onTableItemClick
                            )
                        },
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_maturity_date),
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_maturity_date_info),
                            value = DateUtils.formatDate(
                                DateUtils.convertDate(cert.maturityDate, "yyyy-MM-dd"),
                                "MMMM d, yyyy"
                            )
                        )
                    )
                } else {
                    // For every subtype other than GicRrif, six rows are shown. A null
                    // certificateType shows "-". The last row passes a null maturityValue to
                    // CurrencyUtils as an empty string and shows the not-available text when
                    // formatCurrency returns null.
                    listOf(
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_number),
                            value = cert.certificateNumber
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_type),
                            value = cert.certificateType ?: "-"
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_term),
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_term_info),
                            value = cert.term?.value
                        ),
                        run {
                            // This matches the GicRrif branch above. Both the escalating flag and
                            // the rate text are worked out the same way, so a change to rate
                            // display has to be made in both places.
                            val isEscalatingLEO = cert.escalating ?: false
                            val informationText = if (cert.escalating == true)
                                stringResource(R.string.accounts_details_gic_interest_rate_escalating_info)
                            else
                                stringResource(R.string.accounts_details_gic_interest_rate_regular_info)
                            val interestRateText = if (cert.interestRate != null) {
                                if (LocaleUtils.isFrenchLocale()) {
                                    val frenchRate = cert.interestRate.replace('.', ',')
                                    val rateType = when {
                                        cert.interestRateType?.lowercase() == "fixe" ->
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type)
                                        cert.interestRateType?.lowercase() == "variable" ->
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type_v)
                                        else -> "%"
                                    }
                                    "$frenchRate $rateType"
                                } else {
                                    val englishRate = cert.interestRate
                                    val rateType = when {
                                        cert.interestRateType?.lowercase() == "fixed" ->
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type)
                                        cert.interestRateType?.lowercase() == "variable" ->
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type_v)
                                        else -> "%"
                                    }
                                    "$englishRate$rateType"
                                }
                            } else {
                                stringResource(R.string.accounts_details_gic_certificate_interest_rate_not_available)
                            }
                            val onTableItemClick = remember(gicAnalytics, uiState, cert, viewModel, navController) {
                                InterestRateRowAction(gicAnalytics, uiState, cert, viewModel, navController)
                            }
                            RowItem(
                                text = stringResource(R.string.accounts_details_gic_certificate_interest_rate),
                                hasInfoIcon = true,
                                infoIconText = informationText,
                                value = interestRateText,
                                hasViewRateDetails = isEscalatingLEO,
                                rowClickAction = onTableItemClick
                            )
                        },
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_maturity_date),
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_maturity_date_info),
                            value = DateUtils.formatDate(
                                DateUtils.convertDate(cert.maturityDate, "yyyy-MM-dd"),
                                "MMMM d, yyyy"
                            )
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_projected_maturity_value),
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_projected_maturity_value_info),
                            value = (CurrencyUtils.formatCurrency(cert.maturityValue ?: "")
                                ?: stringResource(R.string.accounts_details_gic_certificate_interest_rate_not_available)).toString()
                        )
                    )
                }

                val viewDetailsText = stringResource(R.string.accounts_details_gic_view_details)
                // Enables the clickable "view details" header only for certificates that carry a
                // renewal offer.
                val isRenewalOffer = cert.renewalOffer != null
                // Requires the flag to be exactly true and no renewal offer. A certificate
                // therefore never has both the header link and the view-rate-details link enabled:
                // with a renewal offer and aboutToMatureFlag true, only the header is active.
                val isAboutToMature = cert.aboutToMatureFlag == true && cert.renewalOffer == null
                val viewRateDetailsText = stringResource(R.string.accounts_details_gic_view_rate_details)

                // The header handler gets the view model as well, unlike the info and link
                // handlers below, so it is keyed on all five inputs.
                val onViewMoreDetailsTableItemClick = remember(gicAnalytics, uiState, cert, viewModel, navController) {
                    ViewMoreDetailsAction(gicAnalytics, uiState, cert, viewModel, navController)
                }

                // The key set leaves out viewModel because the launcher is not given it. A new
                // view model instance alone therefore keeps the existing launcher.
                val onInfoButtonClick = remember(gicAnalytics, uiState, cert, navController) {
                    InfoDialogLauncher(gicAnalytics, uiState, cert, navController)
                }

                // Keyed on context because the handler holds it, so a configuration change that
                // replaces the context also rebuilds the handler.
                val onViewRateDetailsClick = remember(gicAnalytics, uiState, cert, context) {
                    RenewalOfferClickHandler(gicAnalytics, uiState, cert, context)
                }

                // A null productName shows "-" as the card title. Both the clickable row text and
                // the link text use the same view-rate-details string.
                SubHeaderWithList(
                    title = cert.productName ?: "-",
                    rowInfo = rowList,
                    isExpanded = true,
                    isRowClickable = true,
                    isInfoImageVisible = true,
                    isHeaderEnabled = isRenewalOffer,
                    showViewRateDetailsLink = isAboutToMature,
                    headerClickAction = onViewMoreDetailsTableItemClick,
                    clickableHeaderText = viewDetailsText,
                    clickableRowText = viewRateDetailsText,
                    viewRateDetailsText = viewRateDetailsText,
                    infoImageClickAction = onInfoButtonClick,
                    onLinkClick = onViewRateDetailsClick
                )
            }
        }
    }
}

@Preview
@Composable
fun MyGicsScreenPreview() {
    // Composes two screens in one preview, with isCompact false and then true, both starting from
    // UiState.default.
    val navController = rememberNavController()
    val uiState = AccountDetailsGicViewModel.UiState.default
    val viewModel: AccountDetailsGicViewModel = viewModel()
    MyGicsScreen(navController, viewModel, uiState, false, GicAnalyticsTracking())

    // The second viewModel() call asks the same owner for the same class with no key, so it
    // returns the instance already used above, and both screens share one index and offset.
    val navControllerCompact = rememberNavController()
    val uiStateCompact = AccountDetailsGicViewModel.UiState.default
    val viewModelCompact: AccountDetailsGicViewModel = viewModel()
    MyGicsScreen(navControllerCompact, viewModelCompact, uiStateCompact, true, GicAnalyticsTracking())
}
