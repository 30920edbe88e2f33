/*
 * Applies each landing UI state to the fragment's views: the loader, the amount limit note, the
 * hold policy text and the confirmation memo. Each optional part is applied only when non-null, so
 * an emission without it leaves the earlier text in place. English or French text is picked from
 * the current locale, stored in the fragment's draft fields and then pushed to the views.
 */
package com.norledex.talvolor.ui.fragment

import com.norledex.talvolor.R
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingUiState
import com.norledex.tools.basic.LocaleUtils

import kotlinx.coroutines.flow.FlowCollector

class LandingStateCollector(private val fragment: TalvoLorLandingFragment) : FlowCollector<TalvoLorLandingUiState> {
    override suspend fun emit(result: TalvoLorLandingUiState) {
        with(fragment) {
            // The loading flag is recorded in the counter under the landingLoading key, and the
            // loader follows the counter's combined isLoading result rather than this flag alone.
            loadingCounter = loadingCounter.update("landingLoading", result.loading)
            showLoader(loadingCounter.isLoading())
            result.amountLimitEvent?.let { amountLimitModel ->
                if (LocaleUtils.isEnglishLocale()) {
                    draftNote = amountLimitModel.en
                    binding.amountView.contentDescription = amountLimitModel.en
                } else {
                    draftNote = amountLimitModel.fr
                    // In French the description goes on the info message view, with
                    // maxDepositDisplay in the text replaced by maxDepositAmount.
                    binding.amountView.infoMessageView.contentDescription =
                        amountLimitModel.fr.replace(maxDepositDisplay, maxDepositAmount)
                }
                binding.amountView.setInfoMessageText(draftNote)

                // The text is set in every case, but the info message is made visible only when
                // the build_variant_cibc resource is true.
                if (resources.getBoolean(R.bool.build_variant_cibc)) {
                    binding.amountView.showInfoMessageText()
                }
            }
            result.infoTextDepositToEvent?.let { infoTextDepositToModel ->
                if (LocaleUtils.isEnglishLocale()) {
                    draftPayee = infoTextDepositToModel.en
                    draftAmount = infoTextDepositToModel.accessibilityDescription.en
                } else {
                    draftPayee = infoTextDepositToModel.fr
                    draftAmount = infoTextDepositToModel.accessibilityDescription.fr
                }
                setSpannableText(draftPayee)
                binding.holdPolicyTextview.contentDescription =
                    draftAmount
                // Clicking the hold policy text is handled by the landing click listener with
                // action 2.
                binding.holdPolicyTextview.setOnClickListener(
                    TalvoLorLandingClickListener(
                        this,
                        2
                    )
                )
            }
            result.infoTextConfirmationEvent?.let { textConfirmationModel ->
                draftMemo = if (LocaleUtils.isEnglishLocale()) {
                    textConfirmationModel.en
                } else {
                    textConfirmationModel.fr
                }
            }
        }
    }
}
