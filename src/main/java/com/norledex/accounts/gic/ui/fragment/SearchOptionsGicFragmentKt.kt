/*
 * Compose screen for GIC search options, with a preview. The screen seeds saveable date-range,
 * start and end date state from the view model's last search parameters. It wraps the content in a
 * Surface sized and shaped by dialog mode, then passes that state, both navigation controllers and
 * the view model to SearchOptionsGicScreenContent, which reads and updates it.
 */
@file:JvmName("SearchOptionsGicFragmentKt")

package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.ebanking.tools.DateRange
import com.norledex.theme.spacing
import com.norledex.tools.basic.DateUtils
import java.util.Date

/**
 * When no alerts list controller is passed, a new one is remembered at this call site and lives as
 * long as this composable stays in composition.
 */
@Composable
fun SearchOptionsGicScreen(
    navController: NavController,
    isDialog: Boolean,
    uiState: AccountDetailsGicViewModel.UiState,
    viewModel: AccountDetailsGicViewModel,
    hasError: Boolean = false,
    isLoading: Boolean = false,
    alertsListScreenNavHostController: NavHostController = rememberNavController()
) {
    // The date fields start from the search last applied ("yyyy-MM-dd"), or the last four weeks,
    // and are kept in rememberSaveable so they survive rotation.
    val dateRangeState = rememberSaveable { mutableStateOf(uiState.searchOptionsParams?.selectedRanges ?: DateRange.FOUR_WEEKS) }
    // The initializer runs only on first composition, so later uiState changes do not reset the
    // field; without a saved fromDate, the start falls back to 30 days before now.
    val startDateState = rememberSaveable { mutableStateOf(uiState.searchOptionsParams?.fromDate?.let { DateUtils.convertDate(it, "yyyy-MM-dd") } ?: DateUtils.getDateWithOffsetDays(Date(), -30)) }
    // Without a saved toDate, the end defaults to the current moment.
    val endDateState = rememberSaveable { mutableStateOf(uiState.searchOptionsParams?.toDate?.let { DateUtils.convertDate(it, "yyyy-MM-dd") } ?: Date()) }

    // The modifier chain binds to the else branch, so only dialog mode gets the background and
    // wrapContentHeight, while full-screen mode just fills the available size. Dialog mode rounds
    // the top corners with the small spacing and full-screen mode with the large one; the bottom
    // corners stay square in both.
    Surface(
        modifier = if (!isDialog) Modifier.fillMaxSize() else Modifier
            .background(MaterialTheme.colors.surface)
            .wrapContentHeight(),
        shape = if (isDialog) RoundedCornerShape(
            topStart = MaterialTheme.spacing.small,
            topEnd = MaterialTheme.spacing.small,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ) else RoundedCornerShape(
            topStart = MaterialTheme.spacing.large,
            topEnd = MaterialTheme.spacing.large,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ),
    ) {
        SearchOptionsGicScreenContent(
            isDialog = isDialog,
            uiState = uiState,
            isLoading = isLoading,
            hasError = hasError,
            dateRangeState = dateRangeState,
            startDateState = startDateState,
            endDateState = endDateState,
            navController = navController,
            navHostController = alertsListScreenNavHostController,
            viewModel = viewModel
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SearchOptionsGicScreenPreview() {
    val navController = rememberNavController()
    val alertsListScreenNavHostController: NavHostController = rememberNavController()
    // The unnamed last argument is the alerts list controller, matching its position after the
    // named ones.
    SearchOptionsGicScreen(
        navController = navController,
        isDialog = false,
        uiState = AccountDetailsGicViewModel.UiState.default,
        viewModel = viewModel(),
        hasError = false,
        isLoading = false,
        alertsListScreenNavHostController
    )
}
