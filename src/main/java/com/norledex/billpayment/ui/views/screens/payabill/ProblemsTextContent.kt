/*
 * Lists the problems held in a screen-model State as bulleted HTML inside a top-start column.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.composeui.components.HtmlText

class ProblemsTextContent(val problemsState: State<PaySingleBillScreenModel>) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The value of problemsState is read during composition, so this text recomposes
            // whenever the state changes. Each problem gets the bullet-and-space prefix, and a
            // null result becomes "" through orEmpty.
            HtmlText(
                html = MaterialThemeHelper.withBullets(
                    "\u2022 ",
                    problemsState.value.problems
                ).orEmpty()
            )
        }
    }
}
