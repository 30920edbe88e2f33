/*
 * Turns a problems payload into a user-facing error message, fills threshold amounts into it,
 * dispatches it to the view model and emits Unit downstream.
 */
package com.norledex.alerts.ui

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.tools.basic.CurrencyUtils
import kotlinx.coroutines.flow.FlowCollector

class AlertErrorMessageCollector(
    private val collector: FlowCollector<Unit>,
    private val model: AlertsViewModel,
) : FlowCollector<Problems?> {
    override suspend fun emit(value: Problems?) {
        // A null payload or null problems leaves the message null, and that null is still
        // dispatched.
        var errorMessage = value?.problems?.let { problemsCode ->
            model.errorRepository.getErrorMessage(problemsCode)
        }
        val selectedAlert = model.stateFlow.value.selectedIndividualAlert
        // Picks the first threshold whose purpose code matches the selected alert; without a
        // match, both amounts format as 0.0.
        val alertThresholdItem = model.stateFlow.value.alertReferenceData?.alertThresholds?.firstOrNull {
            it.alertPurposeCode == selectedAlert?.mergedAlert?.alertMapObject?.purposeCode
        }
        when {
            // This branch is checked first, so a message holding both codes gets the default and
            // maximum amounts; otherwise it gets only the maximum.
            errorMessage?.contains(model.firstDisplayCode) == true -> {
                errorMessage = errorMessage.format(
                    CurrencyUtils.formatCurrency(alertThresholdItem?.thresholdDefault ?: 0.0),
                    CurrencyUtils.formatCurrency(alertThresholdItem?.thresholdMaximum ?: 0.0)
                )
            }

            errorMessage?.contains(model.secondDisplayCode) == true -> {
                errorMessage = errorMessage.format(
                    CurrencyUtils.formatCurrency(alertThresholdItem?.thresholdMaximum ?: 0.0)
                )
            }
        }

        model.dispatchEvent(AlertsViewModel.AlertsEvents.AlertError(errorMessage))
        collector.emit(Unit)
    }
}
