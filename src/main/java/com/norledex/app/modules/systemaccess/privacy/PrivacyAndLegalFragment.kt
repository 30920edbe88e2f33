/*
 * Fills the privacy and legal fragment. Each link text is parsed from an HTML string resource and
 * made tappable, the electronic access agreement block gets its plain texts, and tapping the
 * cookie preferences row starts ManagePreferencesActivity. Hilt injects consentManager when the
 * fragment attaches, before any view is built.
 */
package com.norledex.app.modules.systemaccess.privacy

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.privacy.HiltPrivacyFragment
import com.norledex.analytics.consentmanagement.UserConsentManager
import com.norledex.app.R
import com.norledex.app.databinding.FragmentPrivacyAndLegalBinding
import com.norledex.welcome.ManagePreferencesActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The privacy and legal links, each opening its page in the browser, the electronic access
 * agreement, and the cookie preferences.
 */
@AndroidEntryPoint
class PrivacyAndLegalFragment : HiltPrivacyFragment() {

    @Inject
    lateinit var consentManager: UserConsentManager

    /**
     * Assigned in onCreateView and read in onViewCreated, so the views can only be configured
     * after onCreateView has run.
     */
    private lateinit var binding: FragmentPrivacyAndLegalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPrivacyAndLegalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            privacyUrlText.setHtmlLink(R.string.privacy_and_legal_link_body_privacy_at_a_glance)
            privacyAndSecurityUrlText.setHtmlLink(R.string.privacy_and_legal_link_body_privacy_and_security)
            legalUrlText.setHtmlLink(R.string.privacy_and_legal_link_body_legal)
            accessibilityUrlText.setHtmlLink(R.string.privacy_and_legal_link_body_accessibility)
            adchoicesUrlText.setHtmlLink(R.string.welcome_adchoices)
            cookiePolicyText.setHtmlLink(R.string.cookie_policy)
            // The cookie preferences entry is plain text rather than an HTML link, because its tap
            // is handled by the row's click listener below.
            cookiePreferencesText.setText(R.string.manage_cookie_preferences)
            aboutBankingComponent.electronicsAccessAgreementLink.setHtmlLink(R.string.privacy_and_legal_link_electronic_access_agreement)
            aboutBankingComponent.electronicAccessAgreementText.setText(R.string.privacy_and_legal_body_electronic_access_agreement)
            aboutBankingComponent.privacyLegalBody.setText(R.string.privacy_and_legal_link_body_full_details)
            cookiePreferenceLayout.setOnClickListener {
                startActivity(ManagePreferencesActivity.createIntent(requireContext()))
            }
        }
    }

    /**
     * Legacy-mode HTML parsing turns anchor tags into URL spans, and LinkMovementMethod makes
     * those spans react to taps. Without the movement method the links would show but do nothing.
     */
    private fun TextView.setHtmlLink(textRes: Int) {
        text = HtmlCompat.fromHtml(getString(textRes), HtmlCompat.FROM_HTML_MODE_LEGACY)
        movementMethod = LinkMovementMethod.getInstance()
    }
}
