/*
 * Builds a scrollable Compose screen that shows a GIC certificate's details as label/value rows,
 * followed by a maturity-instructions section. The row list depends on the subtype: GicRrif gets
 * seven rows, and every other subtype gets ten, adding certificate type, interest payment
 * frequency and projected maturity value. Each value comes from the nullable certificate and has a
 * fallback for missing data, and the interest rate is formatted according to locale and rate type.
 * The info-image tap and the maturity-details tap pass the tracking object, subtype and
 * navController to action objects held in remember and keyed on those inputs. When
 * forceDueForMaturity is true, the whole maturity section below the list is left out.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.app.R
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.theme.bottomSpacing
import com.norledex.theme.horizontalSpacing
import com.norledex.theme.spacing
import com.norledex.theme.verticalSpacing
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils
import app.screens.ActionLambda

/**
 * Every parameter is read during composition. certificate may be null, and the rows are still
 * built: each value then falls back to null, "-" or the not-available string. accountId is
 * nullable and only reaches the info-image action.
 */
@Composable
fun ViewMoreDetailsGicScreenContent(
    subtype: GicSubtype,
    certificate: GicCertificate?,
    analyticsTracking: GicAnalyticsTracking,
    accountId: String?,
    navController: NavController,
    forceDueForMaturity: Boolean,
) {
    // rememberScrollState keeps the scroll position across recompositions, so a value change does
    // not jump the list back to the top. Top arrangement and Start alignment stack the sections
    // from the upper left.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Adds the theme's vertical gap above the certificate header, so the list does not touch
        // the top of the scroll area.
        Spacer(
            modifier = Modifier.height(MaterialTheme.verticalSpacing)
        )

        // The when on subtype builds the rowInfo list again on every composition. The list is not
        // remembered, so each row always reflects the current certificate and locale. Rows are not
        // clickable. The header action is an empty remembered lambda, and only the info image has
        // a real action.
        SubHeaderWithList(
            title = stringResource(R.string.accounts_details_gic_certificate_details),
            rowInfo = when(subtype) {
                // RRIF certificates leave out the type, payment frequency and projected maturity rows
                GicSubtype.GicRrif -> {
                    // RRIF order is number, term, interest rate, issued date, maturity date,
                    // principal and current value. This branch has no certificate type, payment
                    // frequency or projected maturity row.
                    listOf(
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_number),
                            value = certificate?.certificateNumber
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_term),
                            value = certificate?.term?.value,
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_term_info)
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_interest_rate),
                            value = certificate?.interestRate?.let {
                                // Inside let, certificate is smart-cast to non-null, because the
                                // let runs only when certificate and interestRate are both
                                // present. If either is null, the elvis below shows the
                                // not-available string.
                                if (LocaleUtils.isFrenchLocale()) {
                                    // replace swaps every '.' for ',' to match the French decimal
                                    // separator. For example, "3.25" becomes "3,25".
                                    val frenchInterestRate = it.replace('.', ',')
                                    // The rate type is lowercased before comparison, so "Fixe" and
                                    // "FIXE" both match. The French branch looks for "fixe", while
                                    // "variable" is spelled the same in both languages.
                                    val percentageValue =
                                        if (certificate.interestRateType?.lowercase() == "fixe") {
                                            // The same fixed-rate resource serves both locales.
                                            // The locale's own resource file supplies the wording.
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type)
                                        } else if (certificate.interestRateType?.lowercase() == "variable") {
                                            // The variable-rate wording comes from its own
                                            // resource, selected by the case-insensitive
                                            // "variable" match.
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type_v)
                                        } else {
                                            " %"
                                        }
                                    "$frenchInterestRate $percentageValue"
                                } else {
                                    // The non-French branch checks for the English "fixed". Any
                                    // other or null type falls through to a bare "%".
                                    val percentageValue =
                                        if (certificate.interestRateType?.lowercase() == "fixed") {
                                            // Same fixed-rate resource as the French branch,
                                            // picked when the lowercased type equals "fixed".
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type)
                                        } else if (certificate.interestRateType?.lowercase() == "variable") {
                                            // Variable-rate resource, picked when the lowercased
                                            // type equals "variable".
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type_v)
                                        } else {
                                            "%"
                                        }
                                    // Concatenates with no separator. For example, rate "3.25"
                                    // with an unmatched type gives "3.25%". In the French branch,
                                    // the template inserts a space, so "3.25" with type "Fixe"
                                    // gives "3,25 " followed by the fixed-rate resource text.
                                    it + percentageValue
                                }
                            }
                                ?: stringResource(R.string.accounts_details_gic_certificate_interest_rate_not_available),
                            infoIconText = if (certificate?.escalating == true) {
                                // Only an explicit true selects the escalating text. A null
                                // certificate or a null or false escalating flag gives the regular
                                // info text.
                                stringResource(R.string.accounts_details_gic_interest_rate_escalating_info)
                            } else {
                                // Regular rate info is the default for anything other than
                                // escalating == true.
                                stringResource(R.string.accounts_details_gic_interest_rate_regular_info)
                            },
                            hasInfoIcon = true
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_issued_date),
                            // dates arrive as yyyy-MM-dd
                            value = DateUtils.formatDate(
                                DateUtils.convertDate(certificate?.purchaseDate, "yyyy-MM-dd"),
                                "MMMM d, yyyy",
                            )
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_maturity_date),
                            // dates arrive as yyyy-MM-dd
                            value = DateUtils.formatDate(
                                DateUtils.convertDate(certificate?.maturityDate, "yyyy-MM-dd"),
                                "MMMM d, yyyy",
                            ),
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_maturity_date_info)
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_principal_value),
                            value = CurrencyUtils.formatCurrency(
                                certificate?.principalAmount ?: ""
                            )?.toString() ?: "-"
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_current_value),
                            value = CurrencyUtils.formatCurrency(
                                certificate?.currentMarketValue ?: ""
                            )?.toString() ?: "-",
                            hasInfoIcon = true,
                            infoIconText =
                                if (subtype == GicSubtype.GicNonRegistered) {
                                    stringResource(R.string.accounts_details_gic_certificate_current_value_description_non_reg)
                                } else {
                                    stringResource(R.string.accounts_details_gic_certificate_current_value_description_reg)
                                },
                        )
                    )
                }
                else -> {
                    // Non-RRIF order is number, type, term, interest rate, payment frequency,
                    // issued date, maturity date, principal, current value and projected maturity
                    // value. A missing certificate type shows "-".
                    listOf(
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_number),
                            value = certificate?.certificateNumber
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_type),
                            value = certificate?.certificateType ?: "-",
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_term),
                            value = certificate?.term?.value,
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_term_info)
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_interest_rate),
                            value = certificate?.interestRate?.let {
                                // Same locale-dependent formatting as in the RRIF list. Both
                                // copies need changing together to keep the subtypes consistent.
                                if (LocaleUtils.isFrenchLocale()) {
                                    // Converts decimal points to commas for French, so "4.10"
                                    // becomes "4,10".
                                    val frenchInterestRate = it.replace('.', ',')
                                    // Lowercased match against the French "fixe" or "variable".
                                    // Anything else falls back to a percent sign.
                                    val percentageValue =
                                        if (certificate.interestRateType?.lowercase() == "fixe") {
                                            // Fixed-rate resource for the French "fixe" match.
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type)
                                        } else if (certificate.interestRateType?.lowercase() == "variable") {
                                            // Variable-rate resource for the "variable" match.
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type_v)
                                        } else {
                                            " %"
                                        }
                                    "$frenchInterestRate $percentageValue"
                                } else {
                                    // English branch, matching "fixed" or "variable" after
                                    // lowercasing. An unmatched or null type ends in a plain "%".
                                    val percentageValue =
                                        if (certificate.interestRateType?.lowercase() == "fixed") {
                                            // Fixed-rate resource for the English "fixed" match.
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type)
                                        } else if (certificate.interestRateType?.lowercase() == "variable") {
                                            // Variable-rate resource for the English "variable"
                                            // match.
                                            stringResource(R.string.accounts_details_gic_certificate_interest_rate_value_and_type_v)
                                        } else {
                                            "%"
                                        }
                                    // Plain concatenation. For example, "4.10" with an unmatched
                                    // type renders as "4.10%".
                                    it + percentageValue
                                }
                            }
                                ?: stringResource(R.string.accounts_details_gic_certificate_interest_rate_not_available),
                            infoIconText = if (certificate?.escalating == true) {
                                // The escalating explanation is shown only when the flag is
                                // exactly true.
                                stringResource(R.string.accounts_details_gic_interest_rate_escalating_info)
                            } else {
                                // The regular explanation covers a null certificate and a false or
                                // null escalating flag.
                                stringResource(R.string.accounts_details_gic_interest_rate_regular_info)
                            },
                            hasInfoIcon = true
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_interest_payment_frequency),
                            value = certificate?.interestRate?.let {
                                // The payment frequency is read inside interestRate's let, so it
                                // shows only when the certificate has an interest rate. With no
                                // rate, the row's value is null even if a frequency is present.
                                certificate.interestPaymentFrequency?.value
                            }
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_issued_date),
                            // dates arrive as yyyy-MM-dd
                            value = DateUtils.formatDate(
                                DateUtils.convertDate(certificate?.purchaseDate, "yyyy-MM-dd"),
                                "MMMM d, yyyy",
                            )
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_maturity_date),
                            // dates arrive as yyyy-MM-dd
                            value = DateUtils.formatDate(
                                DateUtils.convertDate(certificate?.maturityDate, "yyyy-MM-dd"),
                                "MMMM d, yyyy",
                            ),
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_maturity_date_info)
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_principal_value),
                            value = CurrencyUtils.formatCurrency(
                                certificate?.principalAmount ?: ""
                            )?.toString() ?: "-"
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_current_value),
                            value = CurrencyUtils.formatCurrency(
                                certificate?.currentMarketValue ?: ""
                            )?.toString() ?: "-",
                            hasInfoIcon = true,
                            infoIconText =
                                if (subtype == GicSubtype.GicNonRegistered) {
                                    // In this branch, the non-registered subtype gets the
                                    // non-registered description, and every other subtype gets the
                                    // registered one.
                                    stringResource(R.string.accounts_details_gic_certificate_current_value_description_non_reg)
                                } else {
                                    // Registered description, used for any subtype other than
                                    // GicNonRegistered.
                                    stringResource(R.string.accounts_details_gic_certificate_current_value_description_reg)
                                },
                        ),
                        RowItem(
                            text = stringResource(R.string.accounts_details_gic_certificate_projected_maturity_value),
                            value = CurrencyUtils.formatCurrency(
                                certificate?.maturityValue ?: ""
                            )?.toString() ?: stringResource(R.string.accounts_details_gic_certificate_interest_rate_not_available),
                            hasInfoIcon = true,
                            infoIconText = stringResource(R.string.accounts_details_gic_projected_maturity_value_info),
                        )
                    )
                }
            },
            isRowClickable = false,
            isInfoImageVisible = true,
            headerClickAction = remember { {} },
            clickableHeaderText = stringResource(R.string.accounts_details_gic_view_details),
            clickableRowText = stringResource(R.string.accounts_details_gic_view_rate_details),
            infoImageClickAction = remember(analyticsTracking, subtype, accountId, navController) {
                // Built inside remember keyed on tracking, subtype, accountId and navController.
                // The same action instance is reused across recompositions until one of those keys
                // changes. accountId is passed through orEmpty because the text parameter receives
                // a non-null value.
                LinkToPayClickAction(
                    tracking = analyticsTracking,
                    subtype = subtype,
                    text = accountId.orEmpty(),
                    navController = navController
                )
            }
        )

        // maturity instructions are hidden when forced due for maturity
        if (!forceDueForMaturity) {
            // This heading renders whenever the section is shown, even if the certificate has no
            // instruction text beneath it.
            Text(
                text = stringResource(R.string.accounts_details_gic_certificate_maturity_instruction),
                modifier = Modifier.padding(
                    start = MaterialTheme.horizontalSpacing,
                    top = MaterialTheme.verticalSpacing
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The description renders only when certificate, maturityInstruction and its text are
            // all non-null. Otherwise the heading stands alone.
            certificate?.maturityInstruction?.text?.let { maturityInstructionDescription ->
                Text(
                    text = maturityInstructionDescription,
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.horizontalSpacing
                        ),
                    fontSize = 14.sp
                )
            }

            // The Spacer has no size of its own, so its padding on all sides makes a gap twice
            // sizeRef8 tall between the instruction and the link.
            Spacer(
                modifier = Modifier
                    .padding(
                        MaterialTheme.spacing.generic.sizeRef8
                    )
            )
            // fillMaxWidth combined with End arrangement pushes the link to the right edge of the
            // screen.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The link is underlined and right-aligned to read as a tappable action. Its end
                // and bottom padding keep it clear of the screen edge and the bottom of the scroll
                // content.
                Text(
                    text = stringResource(R.string.accounts_details_gic_certificate_view_maturity_details),
                    modifier = Modifier
                        .padding(
                            end = MaterialTheme.horizontalSpacing,
                            bottom = MaterialTheme.bottomSpacing,
                        )
                        .clickable(
                            onClick = remember(analyticsTracking, subtype, certificate, navController) {
                                // The keys include certificate, so a new certificate instance
                                // yields a new action rather than one holding the earlier
                                // certificate.
                                // ActionLambda kind 1 tracks the maturity-details tap and opens
                                // the maturity-details sheet.
                                {
                                    // remember holds only the outer lambda, so a new ActionLambda
                                    // is constructed and invoked on every tap, capturing the
                                    // current values of the keyed inputs.
                                    ActionLambda(1, analyticsTracking, subtype, certificate, navController).invoke()
                                    // Ending with Unit makes the lambda's result Unit whatever
                                    // invoke returns, so it fits the onClick parameter.
                                    Unit
                                }
                            },
                        ),
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
