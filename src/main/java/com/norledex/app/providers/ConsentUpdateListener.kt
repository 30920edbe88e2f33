package com.norledex.app.providers

import com.norledex.services.api.unifiedconsent.models.LocationResponseApiData
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// mode 0 handles the user region result, any other mode handles preference updates
class ConsentUpdateListener(
    private val provider: ConsentDataProviderImpl,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * The cast follows the mode, so a listener registered with the wrong mode fails with a
     * ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // A null result gives isQC false, so the ROC template is used.
                val data = result as LocationResponseApiData?
                val isQC = data?.region?.lowercase(Locale.ROOT) == "qc"
                // The template is set at once on the calling thread, before the groups are
                // recomputed in the coroutine.
                provider.consentTemplate = if (isQC) "qc-template" else "roc-template"

                // Fall back to the default ConsentPreferences when none are stored locally,
                // then update the consent groups.
                val groupsAtLaunch = synchronized(provider) { provider.consentGroups }
                CoroutineScope(provider.coroutineContext).launch {
                    // This runs on the provider's context, Dispatchers.IO by default, so
                    // consentGroups is written off the caller's thread.
                    val localConsentPreferences =
                        provider.repository.getLocalPreferences()

                    // Stored preferences win when present; none, or an empty list, falls back to
                    // region-based defaults.
                    val defaultPreferences = if (localConsentPreferences == null || localConsentPreferences.preferences.isEmpty()) {
                        provider.businessLogic.defaultConsentPreferences(isQC)
                    } else {
                        localConsentPreferences
                    }

                    // Skip this write if a preference update already replaced the groups
                    // while the stored preferences were loading.
                    synchronized(provider) {
                        if (provider.consentGroups === groupsAtLaunch) {
                            provider.consentGroups =
                                ConsentDataProviderImpl.buildConsentGroupsString(defaultPreferences)
                        }
                    }
                }
            }

            else -> {
                // A null result here throws, because the cast is to a non-null ConsentPreferences.
                val updatedPreferences = result as ConsentPreferences
                // Update the consent groups string when preferences are changed
                synchronized(provider) {
                    provider.consentGroups =
                        ConsentDataProviderImpl.buildConsentGroupsString(updatedPreferences)
                }
            }
        }
    }
}
