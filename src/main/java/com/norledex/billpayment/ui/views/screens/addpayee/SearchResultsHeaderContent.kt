/*
 * Renders the count header for payee search results as a full-width white box holding one bold
 * line of text. Because invoke is an extension on LazyItemScope, it can only be called from inside
 * a lazy list item block.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.theme.spacing

internal class SearchResultsHeaderContent(
    private val searchPayee: AddPayeeUiState.SearchPayee,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {
            // The count argument is the size of merchantList, falling back to 0 when the list is
            // null: three merchants give 3 and a null list gives 0, so the header still renders
            // with a zero count.
            Text(
                text = stringResource(
                    id = R.string.billpayment_addpayee_text_search_results_found,
                    searchPayee.merchantList?.size ?: 0,
                ),
                modifier = Modifier
                    .padding(),
                color = colorResource(R.color.text_dark),
                fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
