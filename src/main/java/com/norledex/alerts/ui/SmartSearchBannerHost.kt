package com.norledex.alerts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.norledex.common.smartsearch.SmartSearchUseCase

/**
 * Hosts the alerts content under smart search. Smart search opens over this screen from the top
 * bar; when the user comes back from it (the screen was stopped and resumes) and smart search is
 * offered, onDismissAction runs on the activity's view model, so what was changed meanwhile shows.
 */
@Composable
fun SmartSearchBannerHost(
    context: ManageAlertSubscriptionsActivity,
    smartSearchUseCase: SmartSearchUseCase,
    onDismissAction: (AlertsViewModel) -> Unit,
    content: @Composable () -> Unit
) {
    DisposableEffect(context) {
        var left = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> left = true
                Lifecycle.Event.ON_RESUME -> if (left) {
                    left = false
                    if (smartSearchUseCase()) onDismissAction(context.viewModel)
                }
                else -> Unit
            }
        }
        context.lifecycle.addObserver(observer)
        onDispose { context.lifecycle.removeObserver(observer) }
    }
    content()
}
