package com.norledex.welcome

import com.norledex.unifiedconsent.ui.screens.preferences.onDigitalPreferencesPolicyLinkClicked

/**
 * Used as the link-click lambda for the preferences screen; type is fixed at construction.
 */
class DigitalPreferencesLinkHandler(
    private val activity: DigitalPreferencesActivity,
    private val type: Int
) : (String) -> Unit {
    // Type 0 opens the clicked url; any other type reports a policy link click.
    override fun invoke(url: String) {
        when (type) {
            0 -> activity.launchUrl(url)
            else -> activity.viewModel.onDigitalPreferencesPolicyLinkClicked()
        }
    }
}
