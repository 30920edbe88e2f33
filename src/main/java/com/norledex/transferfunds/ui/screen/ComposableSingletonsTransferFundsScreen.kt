/*
 * Provides a shared row composable that shows the transaction amount hint as centered text.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.transferfunds.R

/**
 * The RowScope receiver means this lambda is passed as a Row's content.
 */
private val screenRowContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.transaction_amount_hint),
        textAlign = TextAlign.Center
    )
}

val screenRowLambda = composableLambdaInstance(
    -799688787,
    false,
    screenRowContent
)
