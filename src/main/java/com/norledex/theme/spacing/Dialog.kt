/*
 * Sets corner radii for bottom sheets and dialogs, with a separate radius for bill-payment sheets.
 */
package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

data class Dialog(
    val bottomSheetAndDialogCorner: Dp = size12,
    val billPaymentBottomSheetCorner: Dp = size16,
)
