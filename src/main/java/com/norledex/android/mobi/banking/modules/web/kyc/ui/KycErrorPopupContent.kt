/*
 * Shows an info dialog with the view model's error message whenever that message is non-null and
 * non-empty. Its OK button and its dismissal each run a fragment callback.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.norledex.android.mobi.banking.R
import com.norledex.composeui.components.dialogs.InfoPopupDialog

@Composable
fun KycErrorPopupContent(
    fragment: KycFragment,
    state: State<KycViewModel.UiState>,
) {
    val errorMessage = state.value.errorMessage

    // Once errorMessage in state is cleared, the next recomposition removes the dialog.
    if (!errorMessage.isNullOrEmpty()) {
        InfoPopupDialog(
            modifier = Modifier,
            infoText = errorMessage,
            primaryButtonText = fragment.getString(R.string.ok),
            onPrimaryButtonClick = { KycFragmentCallback(fragment, 3).invoke() },
            onDismiss = { KycFragmentCallback(fragment, 4).invoke() },
        )
    }
}
