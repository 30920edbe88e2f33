/*
 * Wraps WarningAlertDialogContent in BankingTheme, passing true only when the configured brand
 * name matches a fixed value ignoring case, and passes the warning pair and status through
 * unchanged.
 */
package com.norledex.otvc.ui.views

import androidx.compose.runtime.Composable
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.theme.BankingTheme

@Composable
fun OTVCWarningAlertDialog(
    unregisteredDeviceWarningInfo: Pair<String?, String?>,
    status: DeviceRegistrationStatus?,
) {
    BankingTheme(SERVICES.config.brandName.equals("cibc", ignoreCase = true)) {
        WarningAlertDialogContent(unregisteredDeviceWarningInfo, status)
    }
}
