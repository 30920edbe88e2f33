/*
 * Renders a payee as three stacked text lines, a label, the payee name and the account number,
 * padded by theme spacing values. The column merges its children into one accessibility node, and
 * the account number's screen-reader text comes from a formatted string resource instead of the
 * raw digits.
 */
package com.norledex.billpayment.ui.components

import accessibility.AccessibilityUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.norledex.android.mobi.R
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles
import com.norledex.theme.currentSpacing

/**
 * Holds no state, so each recomposition rebuilds all three lines from the parameters.
 */
@Composable
fun PayeeDetailsComponent(modifier: Modifier = Modifier, label: String, payeeName: String, payeeAccountNumber: String) {

    Column(
        modifier = e_2.g(modifier)
            .padding(horizontal = currentSpacing().horizontalPadding, vertical = LocalSpacing.current.verticalPadding)
            // Read the whole block as a single accessibility node
            .semantics(mergeDescendants = true) {}
    ) {
        // Account number is spoken one character at a time
        val contentDesc = stringResource(
            R.string.account_number_accessibility,
            AccessibilityUtils.toCharactersReadIndividually(payeeAccountNumber)
        )

        Text(
            text = label,
            style = LocalStyles.current.bodyMedium
        )
        // Limited to one line with an ellipsis, so a long payee name cannot wrap.
        Text(
            text = payeeName,
            fontSize = LocalSpacing.current.textSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The remember key is contentDesc, so the semantics lambda is rebuilt only when the
        // account number's description text changes.
        Text(
            text = payeeAccountNumber,
            style = LocalStyles.current.bodyMedium,
            fontSize = LocalSpacing.current.textSize,
            modifier = modifier.semantics(
                properties = remember<SemanticsPropertyReceiver.() -> Unit>(contentDesc) {
                    { contentDescription = contentDesc }
                }
            )
        )
    }
}
