/*
 * Shows a scrolling screen where the user switches spend categories on or off for an alert, with a
 * save and cancel bar pinned below. The class is itself a composable function; invoke reads the
 * view model state, draws the header and the switch list, and writes each toggle into the shared
 * categories list. On save, a snapshot of that list goes to the view model and the screen pops off
 * the back stack, while cancel only pops.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import com.norledex.alerts.R
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.components.AlertSwitchList
import com.norledex.composeui.components.SaveCancelButtonBar
import com.norledex.theme.spacing

/**
 * The categories list is the only record of the user's choices here; a toggled switch whose
 * categoryID is null changes nothing in it.
 */
class AlertSpendCategoryColumnContent(
    private val state: State<AlertsViewModel.AlertsState>,
    private val categories: SnapshotStateList<String>?,
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val viewModel: AlertsViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all height the button bar leaves, so the content
            // scrolls inside it while the bar stays at the bottom.
            Column(
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef3,
                        top = MaterialTheme.spacing.generic.sizeRef3,
                        end = MaterialTheme.spacing.generic.sizeRef3,
                        bottom = MaterialTheme.spacing.generic.sizeRef20
                    )
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                AlertSpendCategoryHeader(
                  title=stringResource(id = R.string.managealerts_alert_spend_categories_title),
                  description=stringResource(id = R.string.managealerts_alert_spend_categories_description)
                )

                // A padded empty Spacer puts a vertical gap between the header and the switches.
                Spacer(modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef32))

                // A null categories list leaves the toggles without effect, so the save passes an
                // empty list.
                AlertSwitchList(listOfSwitches = state.value.individualSelectedAlertSpendCategory?.categoryList ?: emptyList(),
                    onSwitchToggleClicked={ item, checked -> item.categoryID?.let { if (checked) categories?.add(it) else categories?.remove(it) } },
                    alertReferenceData = state.value.alertReferenceData,
                    otsCode = selectedPurposeCode())
            }

            // Save calls the view model first and only then pops the back stack; toList() sends a
            // copy, so later edits to categories do not reach it.
            SaveCancelButtonBar(
                saveText = stringResource(id = R.string.managealerts_save),
                saveBtnAction = {
                    viewModel.saveSpendCategories(categories?.toList().orEmpty())
                    navController.popBackStack()
                },
                backBtnAction = { navController.popBackStack() }
            )
        }
    }

    /**
     * Returns null when any step of the chain is null, and that null then goes to AlertSwitchList
     * as otsCode.
     */
    private fun selectedPurposeCode(): String? {
        return state.value.selectedIndividualAlert?.mergedAlert?.alertSubscription?.purposeCode
    }

}
