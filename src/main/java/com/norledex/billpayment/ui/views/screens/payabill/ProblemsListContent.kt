/*
 * Shows the problems held in the current PayABillState as HTML text, with prefixItems adding a
 * bullet before each entry.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment

import com.norledex.composeui.components.HtmlText

@Composable
internal fun ProblemsListContent(problemsState: State<PayABillState>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading problemsState.value during composition makes this text recompose whenever the
        // state's value changes.
        HtmlText(
            html = prefixItems("• ", problemsState.value.problems)
        )
    }
}
