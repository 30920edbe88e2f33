package com.norledex.alerts.ui.components

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.network.model.AlertReferenceData
import com.norledex.network.model.Category
import com.norledex.theme.BankingTheme

@Composable
fun AlertSwitchList(
    modifier: Modifier = Modifier,
    listOfSwitches: List<Category>,
    onSwitchToggleClicked: (Category, Boolean) -> Unit,
    alertReferenceData: AlertReferenceData?,
    otsCode: String?
) {
    Card(
        backgroundColor = BankingTheme.colors.surface
    ) {
        // One switch row per category, its text looked up for the OTS code, with dividers between rows.
        alerts.ui.AlertSwitchList(listOfSwitches, otsCode, alertReferenceData, onSwitchToggleClicked)
    }
}

// Preview rows: one selected and one not.
private val switchListContent = listOf(Category("1", 1, 1, true), Category("2", 1, 2, false))

@Preview
@Composable
fun AlertSwitchListPreview() = BankingTheme(true) {
    // Null reference data and OTS code show the switches in their simplest state.
    AlertSwitchList(
        listOfSwitches = switchListContent,
        onSwitchToggleClicked = { _, _ -> },
        alertReferenceData = null,
        otsCode = null
    )
}
