package com.norledex.otvc.ui.views

import androidx.compose.runtime.Composable
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.composeui.utils.isCibc
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.models.StatusWarningState

/**
 * The warning of a device that is not the one enrolled for push: a warning banner with the
 * content's title and, below it, its text. A device whose push is enabled gets no warning.
 */
@Composable
fun WarningAlertDialogContent(
    unregisteredDeviceWarningInfo: Pair<String?, String?>,
    status: DeviceRegistrationStatus?,
) {
    if (status != DeviceRegistrationStatus.DEVICE_PUSH_ENABLED) {
        AlertGlobal(
            isBrandCIBC = isCibc(),
            status = StatusWarningState(
                text = unregisteredDeviceWarningInfo.first.orEmpty(),
                secondaryText = unregisteredDeviceWarningInfo.second
            )
        )
    }
}
