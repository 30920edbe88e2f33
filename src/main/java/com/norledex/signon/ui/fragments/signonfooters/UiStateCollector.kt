/*
 * Renders each UiState emitted to the fragment. It stores the remember-card alert content on the
 * fragment, shows any problems in an error dialog, and writes a localized banner warning into the
 * inline message view. Depending on the view model flag, the banner is either plain message text
 * or a tappable link that runs ContentClickAction with the contact-us URL.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.base.data.model.toLocalizedAccessibility
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.signon.getHyperLinkedText
import com.norledex.session.ContentClickAction
import com.norledex.signon.ui.viewmodels.UiState
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val fragment: SignOnSecureTokenFormFragment
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        val bannerWarningText = value.bannerWarning?.toLocalized(fragment.localeProvider())
        fragment.secureTokenContent = value.rememberMyCardAlertContent
        if (value.problems != null) {
            // Problems are consumed in the view model before the dialog is shown, and the child
            // fragment manager makes the dialog belong to this fragment.
            fragment.viewModel.consumeProblems()
            ProblemsErrorDialogFragment.show(value.problems.asLegacyProblems(), fragment.childFragmentManager)
        }
        val binding = fragment.binding
        // With no banner warning, the inline message view is left untouched, so any earlier
        // message stays.
        if (bannerWarningText != null) {
            if (fragment.viewModel.isCIBC) {
                binding.textInlineMessages.setMessage(bannerWarningText)
            } else {
                val hyperLinkText = value.hyperLinkText?.toLocalized(fragment.localeProvider()) ?: ""
                val accessibilityText = value.bannerWarning.toLocalizedAccessibility(fragment.localeProvider())
                // The URL is read once per emission and captured by the click lambda.
                val contactUsWebViewURL = fragment.viewModel.contactUsWebViewURL
                val hyperLinkedText: SpannableString = getHyperLinkedText(
                    bannerWarningText,
                    hyperLinkText,
                    { ContentClickAction(1, contactUsWebViewURL, fragment)() }
                )
                val message = binding.textInlineMessages.message
                message.text = hyperLinkedText
                message.contentDescription = accessibilityText
                // LinkMovementMethod is what makes the clickable spans respond to taps.
                message.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
