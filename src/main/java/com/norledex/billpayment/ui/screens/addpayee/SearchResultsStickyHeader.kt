/*
 * Composes a full-width header row for a lazy list that shows the localized count of merchants
 * found in a results state.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norledex.android.mobi.R
import com.norledex.theme.LocalSpacing
import ui.AddPayeeUiState

@Composable
private fun LazyItemScope.SearchResultsStickyHeader(searchState: AddPayeeUiState) {
    // The opaque white background stops list content behind the row from showing through.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(Color.White)
    ) {
        Text(
            stringResource(
                R.string.billpayment_addpayee_text_search_results_found,
                (searchState as AddPayeeUiState.Results).merchants.size
            ),
            Modifier.padding(LocalSpacing.current.medium),
            fontSize = LocalSpacing.current.labelFontSize,
            color = colorResource(id = R.color.text_dark),
            fontWeight = FontWeight.Normal
        )
    }
}
