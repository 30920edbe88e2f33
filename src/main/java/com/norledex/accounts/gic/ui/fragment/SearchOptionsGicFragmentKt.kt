@file:JvmName("SearchOptionsGicFragmentKt")

package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R

/**
 * Search options panel shared by the full-screen and dialog presentations; isDialog changes only
 * the sizing and the corner radius.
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
    // Field text is kept in rememberSaveable so it survives rotation; each edit is also pushed to
    // the view model, which is the source the rest of the flow reads.
    var promoCodeValue by rememberSaveable { mutableStateOf("") }
    var startDateValue by rememberSaveable { mutableStateOf("") }
    var endDateValue by rememberSaveable { mutableStateOf("") }

    // Full screen fills the window; as a dialog the surface takes only the height its content
    // needs, drawn on the theme surface colour.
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

        Column() {
            Column(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.spacing.large,
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.mediumXLarge

                    )
            ) {
                CibcText(
                    text = stringResource(id = R.string.search_options_title, uiState.header),
                    color = CibcTheme.colors.primaryPrimary,
                    style = MaterialTheme.typography.h5,
                )

                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

                // isSearchClicked is fixed at false, so the error state shown comes only from
                // hasError.
                Search(
                    hintText = stringResource(R.string.GIC_jumpto_searchbox_hint),
                    onValueChange = {
                        viewModel.savePromoCode(it)
                        promoCodeValue = it
                    },
                    value = promoCodeValue,
                    hasError = hasError,
                    isSearchClicked = false
                )

                Column(modifier = Modifier.fillMaxWidth()) {
                    // layoutId tells the two pickers apart (1 start, 2 end); onInvalidDate is a
                    // no-op, so a rejected date leaves the stored value unchanged.
                    DatePicker(
                        onDateSelected = { date ->
                            viewModel.saveStartDate(date)
                            startDateValue = date

                        },
                        onInvalidDate = { },
                        selectedDate = startDateValue,
                        dateLabel = stringResource(id = R.string.start_date),
                        layoutId = 1

                    )
                    DatePicker(
                        onDateSelected = { date ->
                            viewModel.saveEndDate(date)
                            endDateValue = date

                        },
                        onInvalidDate = { },
                        selectedDate = endDateValue,
                        dateLabel = stringResource(id = R.string.end_date),
                        layoutId = 2

                    )
                }

            }
            Divider(color = CibcTheme.colors.borderSeparator)
            // Each status row's action uses a type between 0 and 8, so tapping it pops the back
            // stack.
            Status(
                navController,
                uiState.blurayStatus,
                FragmentNavigationAction(
                    navController,
                    6
                )
            )
            Divider(color = CibcTheme.colors.borderSeparator)
            Status(
                navController,
                uiState.planStatus,
                FragmentNavigationAction(
                    navController,
                    7
                )
            )
            Divider(color = CibcTheme.colors.borderSeparator)
            Status(
                navController,
                uiState.documentsStatus,
                FragmentNavigationAction(
                    navController,
                    8
                )
            )
            Divider(color = CibcTheme.colors.borderSeparator)
            // onApplyClick is empty, so the button triggers nothing from this screen.
            ApplyButton(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                    top = MaterialTheme.spacing.defaultSpacing
                ),
                onApplyClick = {}
            )
        }
        // Drawn last inside the surface so the loading dialog sits above the form.
        if (isLoading) InfoDialog()
    }
}

/**
 * Preview uses the default UI state and a fresh view model, with no dialog, error or loading.
 */
@Preview(showBackground = true)
@Composable
fun SearchOptionsGicScreenPreview() {
    val navController = rememberNavController()
    val alertsListScreenNavHostController: NavHostController = rememberNavController()
    // The last argument is positional after named ones, which Kotlin allows here because it is in
    // the final parameter's position.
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
