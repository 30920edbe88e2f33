/*
 * Draws the transactions part of the GIC account details screen. It shows a clickable line
 * summarising the selected date range, then a divider, then an error message when there are no
 * transactions, and then a lazy list of the transactions. All inputs come in through the
 * constructor, and invoke() only reads them. Tapping the summary builds a NudgeCallback with route
 * type 0, which opens the search options. The list rows are built by HomeScreenContentUpdateScope.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.dividerThickness
import com.norledex.ebanking.tools.DateRange
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles
import com.norledex.tools.basic.DateUtils

/**
 * Callers create an instance with the current view-model states and then call it like a composable
 * function. Nothing is stored between calls, so each recomposition needs a fresh instance with
 * fresh state.
 */
class AccountDetailsGicTransactionsSection(
    private val isTablet: Boolean,
    private val transactionsUiState: AccountDetailsGicTransactionsViewModel.UiState,
    private val transactionsViewModel: AccountDetailsGicTransactionsViewModel,
    private val uiState: AccountDetailsGicViewModel.UiState,
    private val filterKey: String,
    private val isCompact : Boolean,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
         // On tablets the whole section gets sizeRef6 padding. On phones it gets sizeRef0.
         Column(
            modifier = Modifier
                .padding(if (isTablet) MaterialTheme.getSpacing().generic.sizeRef6 else MaterialTheme.getSpacing().generic.sizeRef0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

             Row(
                 modifier = Modifier
                     .fillMaxWidth()
                     .padding(MaterialTheme.getSpacing().generic.sizeRef8),
                 horizontalArrangement = Arrangement.Center,
                 verticalAlignment = Alignment.Top,
             ) {
                 // Search icon beside the selected date range
                 val sizeRef4 = MaterialTheme.getSpacing().generic.sizeRef4
                 Image(
                     painter = painterResource(id = com.norledex.accounts.R.drawable.ic_search),
                     contentDescription = null,
                     modifier = Modifier
                         .align(alignment = Alignment.CenterVertically)
                         .padding(horizontal = MaterialTheme.getSpacing().generic.sizeRef8, vertical = sizeRef4)
                 )
                 // A CUSTOM range shows both end dates. Each date is parsed with the pattern
                 // yyyy-MM-dd and shown as MMM d, yyyy. If searchOptionsParams is null, the
                 // comparison is false, so the code takes the preset branch.
                 val viewingText: String = if(uiState.searchOptionsParams?.selectedRanges == DateRange.CUSTOM){
                     stringResource(R.string.viewing_custom) + " " +
                             DateUtils.formatDate(DateUtils.convertDate(uiState.searchOptionsParams?.fromDate,"yyyy-MM-dd"), "MMM d, yyyy") + " "+
                             stringResource(R.string.viewing_to) +" " + DateUtils.formatDate(DateUtils.convertDate(uiState.searchOptionsParams?.toDate,"yyyy-MM-dd"), "MMM d, yyyy")
                 }else{
                     // The range's label is put into the viewing_last_range template. The fallback
                     // is the FOUR_WEEKS label, used when searchOptionsParams, selectedRanges or
                     // its stringId is null.
                     String.format(
                         stringResource(R.string.viewing_last_range),
                         uiState.searchOptionsParams?.selectedRanges?.stringId?.let {
                             stringResource(
                                 id = it
                             )
                         } ?: stringResource(id = DateRange.FOUR_WEEKS.stringId)
                     )
                 }
                 // The click handler is kept by remember while isTablet and navController stay the
                 // same. Route type 0 opens the tablet bottom sheet or the phone search-options
                 // screen.
                 Text(
                     text = viewingText, modifier = Modifier
                         .align(alignment = Alignment.CenterVertically)
                         .clickable(onClick = remember(isTablet, navController) { NudgeCallback(isTablet,navController, 0) }),
                     style = MaterialTheme.getStyles().bodyTextBrandColor,
                 )
             }
             Divider(modifier = Modifier.padding( horizontal = MaterialTheme.getSpacing().generic.sizeRef4),
                 color = colorCoreBanking, thickness = dividerThickness())

             // The message shows only when the list is empty and the error string is neither null
             // nor empty. An empty list with no message shows just the empty LazyColumn below. The
             // LazyColumn is composed in every case.
             if (transactionsUiState.transactionsList.isEmpty()
                 && !transactionsUiState.noTransactionsError.isNullOrEmpty()) {
                 Text(
                     text = transactionsUiState.noTransactionsError.toString(),
                     modifier = Modifier
                         .fillMaxSize()
                         .padding(horizontal = MaterialTheme.getSpacing().generic.sizeRef15, vertical = MaterialTheme.getSpacing().generic.sizeRef65),
                     textAlign = TextAlign.Center,
                     overflow = TextOverflow.Visible,
                     style = MaterialTheme.getStyles().errorHeader,
                 )
             }

             // Tablets page through more transactions than phones
             val pageSize = if (isTablet) 150 else 50
             // The list is sorted with TransactionsDescendingComparator and then reversed, so rows
             // appear in the opposite order to that comparator. This sort runs again on every
             // recomposition.
             val sortedTransactions = transactionsUiState.transactionsList
                 .sortedWith(TransactionsDescendingComparator())
                 .reversed()
             LazyColumn(
                 content =
                 remember(sortedTransactions, transactionsViewModel, pageSize, uiState, isTablet, filterKey, isCompact) {
                     HomeScreenContentUpdateScope(
                         sortedTransactions,
                         transactionsViewModel,
                         pageSize,
                         uiState,
                         isCompact ,
                         isTablet ,
                         filterKey
                     )
                 }
             )
         }
    }
}
