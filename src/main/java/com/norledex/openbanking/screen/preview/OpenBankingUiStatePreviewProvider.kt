/*
 * Feeds one UI state with no URI set, and every other field left at its default, into Compose
 * previews.
 */
package com.norledex.openbanking.screen.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norledex.openbanking.screen.OpenBankingUiState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Provides sample [OpenBankingUiState] values for previews
 */
@ExcludePreviewsFromGeneratedReport
class OpenBankingUiStatePreviewProvider : PreviewParameterProvider<OpenBankingUiState> {

    private val sampleStates = sequenceOf(
        OpenBankingUiState(
            openBankingUri = null
        )
    )

    /**
     * The sequence holds one entry, so each preview using this provider renders once.
     */
    override val values: Sequence<OpenBankingUiState>
        get() = sampleStates
}
