package com.norledex.app.providers

import com.norledex.services.adobe.plugins.ConsentDataProvider
import com.norledex.unifiedconsent.UnifiedConsentConstants
import com.norledex.unifiedconsent.domain.businesslogic.UnifiedConsentBusinessLogic
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Supplies consent template and groups; both start from non-QC defaults and are overwritten later
 * by listener callbacks, possibly from a background context.
 */
class ConsentDataProviderImpl(
    val repository: UnifiedConsentRepository,
    val businessLogic: UnifiedConsentBusinessLogic,
    val coroutineContext: CoroutineContext = Dispatchers.IO
) : ConsentDataProvider {

    /**
     * Stays "roc-template" until the region lookup returns and selects otherwise.
     */
    override var consentTemplate: String = "roc-template"
    override var consentGroups: String = ""


    /**
     * Groups are seeded before listeners register, so readers never see an empty value just
     * because no callback has run yet.
     */
    init {
        // Generate the consent groups string based on default ConsentPreferences
        consentGroups = buildConsentGroupsString(
            businessLogic.defaultConsentPreferences(false)
        )

        // Listen for preference changes
        repository.addPreferenceUpdateListener(ConsentUpdateListener(this, 1))

        // Get the user region and update consent template
        repository.getUserRegionResultOnly(ConsentUpdateListener(this, 0))

    }

    companion object {
        /**
         * Preferences without a mapped code are dropped; with none accepted the result is an empty
         * string.
         */
        fun buildConsentGroupsString(preferences: ConsentPreferences): String {
            // keep only accepted preferences that map to a consent code
            return preferences.preferences
                .filter { it.accepted }
                .mapNotNull { UnifiedConsentConstants.preferenceNameToCCode[it.name] }
                .joinToString(",")
        }
    }
}
