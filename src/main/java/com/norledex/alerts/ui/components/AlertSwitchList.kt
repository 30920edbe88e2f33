package com.norledex.alerts.ui.components

import androidx.compose.foundation.layout.Column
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
        Column {
            listOfSwitches.forEach { alertCategory ->
                val isLastItem = listOfSwitches.last().categoryName == alertCategory.categoryName
                AlertSwitch(
                    itemContent = alertCategory,
                    alertReferenceData = alertReferenceData,
                    otsCode = otsCode,
                    onSwitchToggleClicked = { isChecked ->
                        onSwitchToggleClicked(alertCategory, isChecked)
                    },
                    isLastItem = isLastItem
                )
            }
        }
    }
}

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
