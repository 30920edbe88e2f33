/*
 * Renders the content of a bottom sheet that explains escalating interest rates for a GIC
 * certificate and lists one row per rate. One flag chooses between two header layouts, and each
 * layout has a control that closes the sheet by popping the navigation back stack. A second flag
 * switches how year labels and rates are formatted: a number with a superscript suffix and a comma
 * decimal with a spaced percent sign, or the year string followed by the number and a colon with
 * the rate followed directly by "%". When the certificate or its rate list is null, only the
 * header, description and subtitle are shown.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavController
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.app.R
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Holds no state of its own. Everything it shows comes from the parameters and string resources,
 * and its only side effect is popBackStack on the close controls.
 */
@Composable
fun InterestRateBottomSheetContent(
    showHeaderRow: Boolean,
    navController: NavController,
    certificate: GicCertificate?,
    useSuperscriptLabels: Boolean
) {
    Column(
        modifier = Modifier
            .padding(MaterialTheme.spacing.generic.sizeRef4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showHeaderRow is false, a full-width drag-handle image sits above a padded title.
        // Otherwise, the title and a small close icon share one row and are pushed to opposite
        // ends.
        if (!showHeaderRow) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.generic.sizeRef10)
                    .clickable {
                        // Tapping the handle pops the current destination. This dismisses the
                        // sheet only if the sheet is itself the top entry on navController's back
                        // stack.
                        navController.popBackStack()
                    },
                painter = painterResource(id = com.norledex.accounts.R.drawable.ic_bottomsheet_handle),
                contentDescription = stringResource(id = R.string.account_details_gic_close),
                alignment = Alignment.TopCenter
            )
            Text(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.generic.sizeRef8)
                    .semantics {
                        // Marking the title as a heading lets accessibility services jump to it.
                        heading()
                    },
                text = stringResource(id = R.string.account_details_gic_escalating_rates),
                style = MaterialTheme.styles.subHeader,
            )
        }
        else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef8,
                        top = MaterialTheme.spacing.generic.sizeRef12,
                        end = MaterialTheme.spacing.generic.sizeRef8,
                        bottom = MaterialTheme.spacing.generic.sizeRef8,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier
                        .semantics {
                            heading()
                        },
                    text = stringResource(id = R.string.account_details_gic_escalating_rates),
                    style = MaterialTheme.styles.subHeader,
                )
                // The explicit size keeps the clickable area the same as the icon. SpaceBetween in
                // the row places it at the end, opposite the title.
                Image(
                    modifier = Modifier
                        .padding(end = MaterialTheme.spacing.generic.sizeRef2)
                        .size(MaterialTheme.spacing.generic.sizeRef18)
                        .clickable {
                            navController.popBackStack()
                        },
                    painter = painterResource(id = com.norledex.accounts.R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.account_details_gic_close),
                    alignment = Alignment.CenterEnd,
                )
            }
        }

        // Separates the header from the description text in both layouts.
        Divider(
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef4),
            thickness = MaterialTheme.spacing.generic.sizeRef2
        )
        Text(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
            text = stringResource(id = R.string.account_details_gic_escalating_rates_description),
            style = MaterialTheme.styles.cardText,
        )
        Text(
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef6),
            text = stringResource(id = R.string.account_details_gic_escalating_rates_subtitle),
            style = MaterialTheme.styles.cardText,
        )
        // The term is one-based, so index 0 is labelled year 1. Rates are shown in list order, so
        // the order of certificate.rates decides which year each rate belongs to. A null
        // certificate or null rates skips the loop, and an empty list produces no rows.
        certificate?.rates?.forEachIndexed { index, rate ->
            val term = index + 1
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(
                        // Year label and rate are read as a single element
                        mergeDescendants = true
                    ) {
                    }
                    .padding(MaterialTheme.spacing.generic.sizeRef12),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // With superscript labels, term 1 gives "1", then a superscript "re", then a space
                // and the year string. Term 3 gives "3" with a superscript "e". Without
                // superscript labels, term 3 gives the year string, a space, and "3:".
                val desc = buildAnnotatedString {
                    if (useSuperscriptLabels) {
                        append(term.toString())
                        // The superscript style comes from the theme and is converted to a span
                        // style so that it affects only the suffix.
                        withStyle(style = MaterialTheme.styles.superscript.toSpanStyle()) {
                            append(if (term == 1) "re" else "e")
                        }
                        append(" " + stringResource(id = R.string.account_details_gic_year))
                    } else {
                        append(stringResource(id = R.string.account_details_gic_year) + " ")
                        append("${term}:")
                    }
                }

                Text(
                    text = desc,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = if (useSuperscriptLabels) {
                        // The rate is a string and is not parsed. Only dots are swapped, so "2.5"
                        // becomes "2,5 %" here and stays "2.5%" in the other branch.
                        rate.replace('.', ',') + " %"
                    } else {
                        rate + "%"
                    },
                    fontStyle = FontStyle.Normal
                )
            }
            // A divider follows every rate row, including the last one.
            Divider(
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef2,
                        top = MaterialTheme.spacing.generic.sizeRef8,
                        end = MaterialTheme.spacing.generic.sizeRef2,
                        bottom = MaterialTheme.spacing.generic.sizeRef2
                    )
            )
        }
        // The spacer has no size of its own. Its padding alone adds blank space at the bottom of
        // the sheet.
        Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8))
    }
}
