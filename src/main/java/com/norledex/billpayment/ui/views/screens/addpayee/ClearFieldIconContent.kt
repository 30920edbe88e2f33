/*
 * Shows a clear-field icon only while the text read from queryState through readSearchText is not
 * blank, and composes nothing otherwise; a tap runs a StateSetterAction built on that same query
 * state.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import app.compose.state.StateSetterAction

internal class ClearFieldIconContent(
    val queryState: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Text that is empty or only whitespace skips the Icon entirely, so no clickable area is
        // left behind.
        if (readSearchText(queryState).isNotBlank()) {
            Icon(
                painter = painterResource(R.drawable.ic_clear_field),
                contentDescription = stringResource(R.string.clear_text_button_content_description),
                modifier = Modifier.clickable(onClick = remember { StateSetterAction(queryState, 24) }::invoke),
            )
        }
    }
}
