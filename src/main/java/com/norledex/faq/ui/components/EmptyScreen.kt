/*
 * Shows one string-resource message centred in all the space its parent offers, for screens with
 * nothing to list, and previews it inside the banking theme in light mode.
 */
package com.norledex.faq.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.BankingTheme
import com.norledex.theme.getStyles
import com.norledex.tools.basic.resources.StringResource

@Composable
fun EmptyContent(message: StringResource) {
    // The order of the modifiers matters: fillMaxSize first claims the whole parent, then
    // wrapContentSize measures the text at its own size and centres it in that area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
    ) {
        Text(
            text = stringResource(id = message.id),
            style = MaterialTheme.getStyles().faqCategoryHeader,
        )
    }
}

@Composable
@Preview
fun EmptyScreenPreview() {
    BankingTheme(isCibc = true, darkTheme = false) {
        EmptyContent(LabelResource.LBL_NO_QUESTIONS)
    }
}
