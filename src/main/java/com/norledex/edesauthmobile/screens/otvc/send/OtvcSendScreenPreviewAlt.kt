/*
 * Renders Content with the same fixed state as OtvcSendScreenPreview: not loading, send disabled,
 * no error popup, and an empty, unloaded delivery method list with no selection. The remembered
 * option flag and handler survive recomposition.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.edesauthmobile.screens.login.LoginScreenEventHandler

@Composable
internal fun OtvcSendScreenPreviewAlt() {
    Content(
        uiState = OtvcSendViewModel.OtvcSendUiState(
            isLoading = false,
            isSendCodeEnabled = false,
            showErrorPopup = false,
            otvcDeliveryMethodData = OtvcDeliveryMethodData(
                deliveryMethods = emptyList(),
                isLoaded = false,
                selectedDeliveryMethodId = null
            )
        ),
        isOtvcSpecificContactOptionSelected = remember {
            mutableStateOf(false)
        },
        onEvent = remember {
            // Only this argument, 16, sets this preview apart from OtvcSendScreenPreview.
            LoginScreenEventHandler(16)
        }
    )
}
