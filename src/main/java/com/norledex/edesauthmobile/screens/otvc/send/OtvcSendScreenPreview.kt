/*
 * Renders Content with a fixed state: not loading, send disabled, no error popup, and an empty,
 * unloaded delivery method list with no selection. The option flag and the handler are wrapped in
 * remember, so recomposition reuses the same instances.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.edesauthmobile.screens.login.LoginScreenEventHandler

@Composable
internal fun OtvcSendScreenPreview() {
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
            // The handler is a LoginScreenEventHandler built with 15.
            LoginScreenEventHandler(15)
        }
    )
}
