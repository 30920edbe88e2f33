/*
 * Shows dynamic limits content in a Material bottom sheet by hosting a Compose screen inside a
 * ComposeView wrapped in BankingTheme. The state, content and callbacks come from the constructor.
 * The error-dismiss callback goes to the composable, and the close callback runs when the view is
 * torn down.
 */
package com.norledex.rallaren.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent
import com.norledex.rallaren.ui.views.RallarenDynamicLimitsBottomSheet
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState
import com.norledex.theme.BankingTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The constructor arguments are not saved in arguments, so a system-recreated instance is built
 * with the defaults and no content, and closes itself instead of showing.
 */
class DynamicLimitsBottomSheetFragment(
    private val uiState: RallaRenDynamicLimitsUiState = RallaRenDynamicLimitsUiState(),
    private val content: RallarenDynamicLimitsBottomSheetUiContent? = null,
    internal val onErrorDialogDismiss: () -> Unit = {},
    internal val onBottomSheetClose: () -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without content there is nothing to draw, so the sheet dismisses itself and returns no
        // view.
        if (content == null) {
            dismiss()
            return null
        }
        return ComposeView(requireContext()).apply {
            setContent {
                BankingTheme {
                    RallarenDynamicLimitsBottomSheet(
                        rallaRenDynamicLimitsUiState = uiState,
                        rallarenDynamicLimitsBottomSheetUiContent = content,
                        onErrorDialogDismiss = onErrorDialogDismiss
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the fragment's view is torn down, such as on dismissal, so the caller
        // learns that the sheet has closed.
        onBottomSheetClose.invoke()
    }
}
