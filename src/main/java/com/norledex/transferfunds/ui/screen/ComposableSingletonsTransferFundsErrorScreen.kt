/*
 * Provides the error screen's text, taken from the transfer funds intro header string, as one
 * shared top-level composable lambda.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.norledex.transferfunds.R

/**
 * The error_text test tag lets UI tests find this text.
 */
private val errorScreenContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.transfer_funds_intro_header),
        modifier = Modifier.testTag("error_text")
    )
}

val errorScreenLambda = composableLambdaInstance(
    1949005527,
    false,
    errorScreenContent
)
