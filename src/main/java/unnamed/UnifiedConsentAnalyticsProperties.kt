/*
 * Turns consent-banner and preference-centre interactions into analytics payloads for the brand
 * read from the configuration. Each action method hands a fixed event key, and sometimes a button
 * label, to a private lookup that picks a brand-specific colon-separated name or null. A non-null
 * name is wrapped as interaction JSON and decoded through the shared decoder into
 * ActionAnalyticsData, while the two state methods decode fixed JSON templates instead. The brand
 * is the only state, and it is read once at construction; for any brand value other than the two
 * the lookup knows, every action method returns null.
 */
package unnamed

import com.norledex.services.adobe.ActionAnalyticsData
import com.norledex.services.adobe.StateAnalytics
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.utilities.decoder
import com.norledex.services.utilities.tools.errors.ProblemData
import com.norledex.unifiedconsent.annotations.OpenForMokkery
import kotlinx.serialization.serializer

@OpenForMokkery
class UnifiedConsentAnalyticsProperties(
    configuration: Configuration,
) {
    /**
     * Matched by exact, case-sensitive string equality in the lookup's when branches, so a brand
     * that differs only in case maps every action to null.
     */
    private val brand = configuration.brand

    /**
     * The result is nullable: when the lookup has no name for this brand, the safe call skips
     * decoding and null is returned, so callers must treat null as "send nothing".
     */
    fun actionNoticeDisplayedEvent() = getEventName("NoticeDisplayed")
        ?.work<ActionAnalyticsData>()

    /**
     * Brand-independent page-view payload, parsed on every call into a new object; kotlinx
     * decoding throws if this template no longer fits StateAnalyticsData's serializer.
     */
    fun statePreferenceCenterDisplayed() : StateAnalytics.StateAnalyticsData = decoder.decodeFromString(
        StateAnalytics.StateAnalyticsData.serializer(),
        """
        {
          "page": {
            "name": "digital-preferences",
            "hierarchy": "preference-centre"
          },
          "events": {
            "pageview": true
          }
        }
        """.trimIndent()
    )

    fun actionNoticeAcceptAllButtonClicked() = getEventName("NoticeAcceptAll")
        ?.work<ActionAnalyticsData>()

    fun actionNoticeManagePreferencesButtonClicked() = getEventName("NoticeManagePreferences")
        ?.work<ActionAnalyticsData>()

    fun actionNoticeDigitalPreferencesPolicyLinkClicked() =
        getEventName("NoticePolicyLink")?.work<ActionAnalyticsData>()

    fun actionNoticeCloseButtonClicked() = getEventName("NoticeClose")
        ?.work<ActionAnalyticsData>()

    /**
     * With the label "displayed", the first brand in the lookup yields null. The second brand
     * appends the label unchanged, giving its leaving-without-saving-modal prefix followed by
     * ":displayed".
     */
    fun actionPreferencesCancellationModalDisplayed() = getEventName(
        eventName = "PreferencesCancellationModal",
        button = "displayed",
    )
        ?.work<ActionAnalyticsData>()

    /**
     * Same pattern as the cancellation modal: the first brand returns null for "displayed", while
     * the second appends the label to its confirmation-modal prefix.
     */
    fun actionPreferencesConfirmationModalDisplayed() =
        getEventName("PreferencesConfirmationModal", "displayed")
            ?.work<ActionAnalyticsData>()

    fun actionPreferenceCenterDisplayed() = getEventName("PreferenceCenterDisplayed")
        ?.work<ActionAnalyticsData>()

    fun actionPreferenceCenterDisplayedFromSettingsAndSecurity() =
        getEventName("PreferenceCenterDisplayedFromSettingsAndSecurity")
            ?.work<ActionAnalyticsData>()

    fun actionPreferenceCenterDisplayedFromPrivacyLegal() =
        getEventName("PreferenceCenterDisplayedFromPrivacyLegal")
            ?.work<ActionAnalyticsData>()

    fun actionCookiePolicyClickedFromPrivacyLegalAction() =
        getEventName("CookiePolicyClickedFromPrivacyLegalAction")
            ?.work<ActionAnalyticsData>()

    fun actionPreferencesBackButtonClicked() = getEventName("PreferencesBack")
        ?.work<ActionAnalyticsData>()

    fun actionPreferencesAcceptAllButtonClicked() = getEventName("PreferencesAcceptAll")
        ?.work<ActionAnalyticsData>()

    /**
     * Example for the second brand: "yes" becomes "yes-discard" and "no" becomes
     * "continue-editing" before being joined. For the first brand the raw label is appended to its
     * cancel prefix, so "yes" gives that prefix plus ":yes". An empty label leaves the prefix
     * alone.
     */
    fun actionPreferencesCancellationModalButtonClicked(
        button: String,
    ) = getEventName("PreferencesCancellationModal", button)
        ?.work<ActionAnalyticsData>()

    fun actionPreferencesCloseButtonClicked() = getEventName("PreferencesClose")
        ?.work<ActionAnalyticsData>()

    fun actionPreferencesConfirmChoicesButtonClicked() =
        getEventName("PreferencesConfirmChoices")
            ?.work<ActionAnalyticsData>()

    /**
     * Unlike the cancellation modal, the label is never rewritten here: the second brand appends
     * it as given, and the first brand appends it unless it is "displayed".
     */
    fun actionPreferencesConfirmationModalButtonClicked(
        button: String,
    ) = getEventName("PreferencesConfirmationModal", button)
        ?.work<ActionAnalyticsData>()

    fun actionPreferencesDigitalPreferencesPolicyLinkClicked() =
        getEventName("PreferencesPolicyLink")?.work<ActionAnalyticsData>()

    fun actionPreferenceCenterDisplayedPostSignOn() =
        getEventName("PreferenceCenterDisplayedPostSignOn")?.work<ActionAnalyticsData>()

    fun actionPreferencesDigitalPreferencesPolicyLinkClickedPostSignOn() =
        getEventName("PreferencesPolicyLinkPostSignOn")?.work<ActionAnalyticsData>()

    fun actionPreferencesConfirmChoicesButtonClickedPostSignOn() =
        getEventName("PreferencesConfirmChoicesPostSignOn")?.work<ActionAnalyticsData>()

    /**
     * Builds the system-error state payload; code, type and field from problemData are written
     * into the JSON as quoted text through string templates, with the page and event parts fixed
     * regardless of brand.
     */
    fun createErrorStateProperties(problemData: ProblemData) : StateAnalytics.ErrorStateAnalyticsData {
        // Decoding happens on every call and throws if the interpolated text does not parse or fit
        // ErrorStateAnalyticsData.
        return decoder.decodeFromString(
            StateAnalytics.ErrorStateAnalyticsData.serializer(),
            """
            {    
                "page" : {
                    "hierarchy": "preference-center",
                    "name": "system-error"
                },
                "errors" : {
                    "code" : "${problemData.code}",
                    "type" : "${problemData.type}",
                    "field" : "${problemData.field}"
                },
                "events": {
                    "error" : "true"
                }
            } 
            """.trimIndent()
        )
    }

    /**
     * Returns the analytics event name for the given [eventName] and optional [button],
     * based on the current [brand] configuration.
     */
    private fun getEventName(eventName: String, button: String? = null) = when (eventName) {

        // ===== Displayed Events =====
        "NoticeDisplayed" -> when (brand) {
            "cibc" -> "cibc:cpc:consent-banner:displayed"
            "simplii" -> "simplii:unifiedconsent:consent-banner:displayed"
            else -> null
        }

        "PreferenceCenterDisplayed" -> when (brand) {
            "cibc" -> null
            "simplii" -> "simplii:unifiedconsent:consent-banner-modal:displayed"
            else -> null
        }

        // ===== Action Events =====
        "NoticeAcceptAll" -> when (brand) {
            "cibc" -> "cibc:cpc:consent-banner:accept-all"
            "simplii" -> "simplii:unifiedconsent:consent-banner:accept-all-cookies"
            else -> null
        }

        "NoticeManagePreferences" -> when (brand) {
            "cibc" -> "cibc:cpc:consent-banner:manage-preferences"
            "simplii" -> "simplii:unifiedconsent:consent-banner:manage-preferences"
            else -> null
        }

        "NoticePolicyLink" -> when (brand) {
            "cibc" -> "cibc:cpc:consent-banner:digital-policy"
            "simplii" -> null
            else -> null
        }

        "NoticeClose" -> when (brand) {
            "cibc" -> "cibc:cpc:consent-banner:close"
            "simplii" -> null
            else -> null
        }

        "PreferencesCancellationModal" -> when (brand) {
            "cibc" -> when (button) {
                "displayed" -> null
                else -> joinWithColon("cibc:olb:digital-preferences:cancel", button)
            }

            "simplii" -> {
                // Maps the two known modal answers to the names this brand expects; any other
                // label, including null, passes through unchanged.
                val suffix = when (button) {
                    "yes" -> "yes-discard"
                    "no" -> "continue-editing"
                    else -> button
                }
                // joinWithColon adds ":" and the suffix only when the suffix is non-empty, so a
                // null button yields the bare modal prefix rather than a trailing colon.
                joinWithColon("simplii:unifiedconsent:leaving-without-saving-modal", suffix)
            }

            else -> null
        }

        "PreferencesConfirmationModal" -> when (brand) {
            "cibc" -> when (button) {
                "displayed" -> null
                else -> joinWithColon("cibc:olb:digital-preferences:confirm", button)
            }

            "simplii" -> joinWithColon("simplii:unifiedconsent:confirmation-modal", button)
            else -> null
        }

        "PreferenceCenterDisplayedFromSettingsAndSecurity" -> when (brand) {
            "cibc" -> "cibc:olb:more-features:settings-and-security:digital-preferences"
            "simplii" -> null
            else -> null
        }

        "PreferenceCenterDisplayedFromPrivacyLegal" -> when (brand) {
            "cibc" -> "cibc:olb:privacy-and-legal:digital-preferences:manage-preferences"
            "simplii" -> null
            else -> null
        }

        "CookiePolicyClickedFromPrivacyLegalAction" -> when (brand) {
            "cibc" -> "cibc:olb:privacy-and-legal:digital-preferences:digital-policy"
            "simplii" -> null
            else -> null
        }

        "PreferencesBack" -> when (brand) {
            "cibc" -> "cibc:olb:digital-preferences:cancel"
            "simplii" -> "simplii:olb:manage-my-preferences:tile:digital-privacy-preferences:previous"
            else -> null
        }

        "PreferencesAcceptAll" -> when (brand) {
            "cibc" -> "cibc:cpc:preference-center:accept-all"
            "simplii" -> "simplii:unifiedconsent:consent-banner-modal:accept-all-cookies"
            else -> null
        }

        "PreferencesClose" -> when (brand) {
            "cibc" -> "cibc:cpc:preference-center:close"
            "simplii" -> "simplii:unifiedconsent:consent-banner-modal:close"
            else -> null
        }

        "PreferencesConfirmChoices" -> when (brand) {
            "cibc" -> "cibc:cpc:preference-center:confirm-my-choices"
            "simplii" -> "simplii:unifiedconsent:consent-banner-modal:confirm-my-choices"
            else -> null
        }

        "PreferencesPolicyLink" -> when (brand) {
            "cibc" -> "cibc:cpc:preference-center:digital-policy"
            "simplii" -> "simplii:unifiedconsent:consent-banner-modal:cookie-policy"
            else -> null
        }

        "PreferenceCenterDisplayedPostSignOn" -> when (brand) {
            "cibc" -> ""
            "simplii" -> "simplii:olb:manage-my-preferences:tile:digital-privacy-preferences"
            else -> null
        }

        "PreferencesPolicyLinkPostSignOn" -> when (brand) {
            "cibc" -> "cibc:olb:digital-preferences:digital-policy"
            "simplii" -> null
            else -> null
        }

        "PreferencesConfirmChoicesPostSignOn" -> when (brand) {
            "cibc" -> "cibc:olb:digital-preferences:confirm"
            "simplii" -> "simplii:olb:manage-my-preferences:tile:digital-privacy-preferences:confirm-my-choices"
            else -> null
        }

        // Unknown event names are passed through unchanged.
        else -> eventName
    }

    // Appends the [second] string to [first] separated by a colon if [second] is not null or empty; otherwise, returns [first].
    private fun joinWithColon(
        first: String,
        second: String?,
    ): String = if (second.isNullOrEmpty()) first else "$first:$second"

    // Builds a JSON string for the "interaction" event.
    private fun buildInteractionJson(
        eventName: String,
    ): String = """
        { "interaction": { "name": "$eventName" } }
        """.trimIndent()

    /**
     * The receiver string is the resolved event name; it is placed into
     * {"interaction":{"name":...}} and decoded with the serializer that the decoder's serializers
     * module supplies for the reified T. Every caller in this class uses ActionAnalyticsData, and
     * decoding throws if that type cannot be built from the interaction JSON.
     */
    private inline fun <reified T : Any> String.work(): T {
        return decoder.decodeFromString(
            decoder.serializersModule.serializer<T>(),
            buildInteractionJson(this),
        )
    }
}
