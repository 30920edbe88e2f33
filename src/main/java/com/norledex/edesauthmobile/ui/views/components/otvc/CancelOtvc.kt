/*
 * Wraps the shared cancel confirmation popup with this flow's title, message and button labels
 * from string resources, and passes both click callbacks through unchanged so the caller decides
 * what each button does.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUp
import com.norledex.ui.R

@Composable
internal fun CancelOtvcPopup(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) = CancelConfirmationPopUp(
    title = stringResource(id = R.string.edes_cancel_popup_title),
    message = stringResource(id = R.string.edes_otvc_cancel_popup_message),
    positiveButtonText = stringResource(id = R.string.edes_cancel_popup_positive_btn_text),
    negativeButtonText = stringResource(id = R.string.edes_cancel_popup_negative_btn_text),
    onPositiveClick = onPositiveClick,
    onNegativeClick = onNegativeClick
)
