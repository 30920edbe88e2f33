/*
 * Maps alert product categories, alert categories and account types to analytics section strings,
 * and builds colon-separated interaction names for alert toggles. It sends these through
 * GlobalAnalyticsTrackingPackage. Conversions and page views are added to the state map and sent
 * with trackState, while plain interactions go to the global map and are sent with trackAction.
 * The tracker is passed in through the constructor and defaults to a new package instance, so
 * callers can supply their own.
 */
package com.norledex.alerts.analytics

import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.ConversionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory
import com.norledex.ebanking.types.AccountType
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertContactType

class AlertsAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {
    /**
     * CREDIT maps to "credit" and null to an empty string; every other category, such as NSOD,
     * maps to "deposits".
     */
    fun getCreditOrDeposits(productCategory: AlertSubscriptionProductCategory?) =
        when (productCategory) {
            AlertSubscriptionProductCategory.CREDIT -> "credit"
            null -> ""
            else -> "deposits"
        }

    /**
     * A null category, or any category not listed here, falls to "digital-money-management".
     */
    fun getAlertSection(category: AlertCategories?) = when (category) {
        AlertCategories.Balance -> "low-balance"
        AlertCategories.Transaction -> "transactions"
        AlertCategories.Reminder -> "reminders"
        AlertCategories.Fraud -> "fraud-prevention"
        else -> "digital-money-management"
    }

    private val accountOverdraftSection = "account-overdraft"
    private val registeredProductsSection = "registered-products"

    /**
     * NSOD and REGISTERED_INVESTMENT give fixed section names whatever the accountType is;
     * otherwise the account type code is lowercased, or is empty when the type or its code is
     * null.
     */
    fun getAccountTypeName(productCategory: AlertSubscriptionProductCategory?, accountType: AccountType?) = when (productCategory) {
        AlertSubscriptionProductCategory.NSOD -> accountOverdraftSection
        AlertSubscriptionProductCategory.REGISTERED_INVESTMENT -> registeredProductsSection
        else -> accountType?.code?.lowercase() ?: ""
    }

    /**
     * Builds the interaction string for an individual alert toggle
     * @param alertSection The section of the alert (ex. "fraud prevention")
     * @param glossaryTitle The title shown on glossary (ex. "High spending")
     * @param alert if true, we send the string "alert", else the string based on the alert type
     * @param channel contact type/channel
     * @param isOn if true, the string includes the word "on", else sends "off"
     */
    fun buildIndividualAlertInteractionString(alertSection: String, glossaryTitle: String?, alert: Boolean = false, channel: AlertContactType? = null, isOn: Boolean): String {
        val sb = StringBuilder()
        // Spaces become hyphens and the text is lowercased, so "High spending" becomes
        // "high-spending".
        val sanitizedGlossaryTitle = glossaryTitle?.replace(" ", "-")?.lowercase()
        sb.append("alerts:$alertSection")
        // A null or empty title adds no segment, which gives for example
        // "alerts:reminders:email:on".
        if (sanitizedGlossaryTitle?.isNotEmpty() == true) {
            sb.append(":$sanitizedGlossaryTitle")
        }
        // Setting alert to true ignores channel; otherwise a null channel or any unlisted contact
        // type is written as "unknown".
        if (alert) {
            sb.append(":alert")
        } else {
            when (channel) {
                AlertContactType.EMAIL_TYPE -> sb.append(":email")
                AlertContactType.PUSH_TYPE -> sb.append(":push")
                AlertContactType.SMS_TYPE -> sb.append(":sms")
                else -> {
                    sb.append(":unknown")
                }
            }
        }
        if (isOn) {
            sb.append(":on")
        } else {
            sb.append(":off")
        }
        // For section "fraud-prevention", title "High spending", channel SMS and isOn false, the
        // result is "alerts:fraud-prevention:high-spending:sms:off".
        return sb.toString()
    }

    /**
     * Sends a single state hit that carries the edit_alert conversion and the interaction name;
     * both payloads are added to the state map before trackState sends them.
     */
    fun trackAlertsConversion(interactionName: String, isAlertGroup: Boolean = false) {
        val state = AnalyticsData.AnalyticsStateData(
            conversion = ConversionAnalyticsData(
                conversionEventName = "edit_alert"
            )
        )

        // Group toggles additionally set event 24 (site interaction) on the same state payload.
        if (isAlertGroup) {
            state.events = EventsAnalyticsData(isSiteInteraction = true)
        }

        val action = AnalyticsData.AnalyticsActionData(
            interaction = InteractionAnalyticsData(
                name = interactionName
            )
        )

        globalTracking.apply {
            addAnalyticsPayloadToStateMap(state)
            addAnalyticsPayloadToStateMap(action)
            trackState()
        }
    }

    fun trackInteraction(interactionName: String) {
        val action = AnalyticsData.AnalyticsActionData(
            interaction = InteractionAnalyticsData(
                name = interactionName
            )
        )

        // Unlike trackAlertsConversion, the action goes to the global map and is sent with
        // trackAction rather than as a state hit.
        globalTracking.apply {
            addAnalyticsPayloadToGlobalMap(action)
            trackAction()
        }
    }

    /**
     * Records a page view with the given name and hierarchy as a state hit.
     */
    fun trackAlertsPageState(hierarchy: String, name: String) {
        val state = AnalyticsData.AnalyticsStateData(
            page = PageAnalyticsData(name = name, hierarchy = hierarchy)
        )

        globalTracking.apply {
            addAnalyticsPayloadToStateMap(state)
            trackState()
        }
    }
}
