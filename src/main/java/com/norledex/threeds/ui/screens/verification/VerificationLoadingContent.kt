/*
 * Wraps the verification screen body in the loading overlay, reading isLoading from the view-model
 * state each time it composes. The padding it receives is forwarded, together with every
 * constructor value, to VerificationScreenBodyLambda, which draws the actual content.
 */
package com.norledex.threeds.ui.screens.verification

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.threeds.ui.screens.TransactionData

// Scaffold content of the verification screen: shows the loading overlay while the state is loading.
internal class VerificationLoadingContent(
    val viewModelState: State<VerificationViewModelState>,
    val transactionData: TransactionData,
    val navController: NavController,
    val expired: Boolean,
    val viewModel: VerificationViewModel,
    val rejectState: State<Boolean>,
    val errorState: State<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        padding: PaddingValues
    ) {
        // Reading viewModelState.value here subscribes this scope to state changes, so a change to
        // isLoading recomposes the overlay.
        LoadingScreen(
            isLoading = viewModelState.value.isLoading,
            content = {
                VerificationScreenBodyLambda(
                    padding,
                    transactionData,
                    navController,
                    expired,
                    viewModel,
                    viewModelState,
                    rejectState,
                    errorState
                ).invoke(currentComposer, 0)
            }
        )
    }


}
