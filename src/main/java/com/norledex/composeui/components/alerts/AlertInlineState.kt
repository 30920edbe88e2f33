/*
 * Maps an inline alert's type and text to the InlineAlertData that draws it. alertType decides the
 * icon, the message color and whether an error code is passed, while the private brand flag only
 * swaps icon drawables. The data is rebuilt on every read of inlineAlertData because it reads
 * theme colors, so it has to be read inside composition.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

@Immutable
class AlertInlineState(
    private val isBrandCIBC: Boolean = true,
    val alertMessage: String,
    val alertIconAccessibilityText: String? = null,
    val alertErrorCode: String? = null,
    val alertType: InlineAlertType
) {
   val inlineAlertData: InlineAlertData
      @Composable
      get() =
        when(alertType) {
            // Success ignores the brand flag, always uses the default success icon and passes no
            // error code.
            InlineAlertType.SUCCESS -> {
                InlineAlertData(
                    alertIcon = R.drawable.ic_alert_success,
                    alertIconAccessibilityText = alertIconAccessibilityText,
                    alertMessage = alertMessage,
                    alertMessageColor = BankingTheme.colors.textSecondary
                )
            }

            // orEmpty turns a null alertErrorCode into an empty string here and in the fallback
            // branch.
            InlineAlertType.WARNING -> {
                InlineAlertData(
                    alertIcon = if (isBrandCIBC) R.drawable.ic_warning else R.drawable.ic_warning_simplii,
                    alertIconAccessibilityText = alertIconAccessibilityText,
                    alertMessage = alertMessage,
                    alertMessageColor = BankingTheme.colors.textSecondary,
                    alertErrorColorCode = BankingTheme.colors.textSecondary,
                    alertErrorCode = alertErrorCode.orEmpty()
                )

            }

            InlineAlertType.INFO -> {
                InlineAlertData(
                    alertIcon = if (isBrandCIBC) R.drawable.ic_alert_info else R.drawable.ic_alert_info_simplii,
                    alertIconAccessibilityText = alertIconAccessibilityText,
                    alertMessage = alertMessage,
                    alertMessageColor = BankingTheme.colors.textSecondary
                )
            }

            else -> {
                // Any alertType not listed above ends up here. It uses onError for the message and
                // textSecondary for the error code.
                InlineAlertData(
                    alertIcon = if (isBrandCIBC) R.drawable.ic_alert_error else R.drawable.ic_alert_error_simplii,
                    alertIconAccessibilityText = alertIconAccessibilityText,
                    alertMessage = alertMessage,
                    alertMessageColor = BankingTheme.colors.onError,
                    alertErrorColorCode = BankingTheme.colors.textSecondary,
                    alertErrorCode = alertErrorCode.orEmpty()
                )

            }
        }
}
