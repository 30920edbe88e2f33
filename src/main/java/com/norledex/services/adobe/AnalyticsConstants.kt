/*
 * Holds the dot-separated key strings for the digitaldata analytics context. Keys ending in a dot
 * are section prefixes, and the others name single fields, so a prefix plus a field name gives a
 * full key, as DIGITAL_DATA_SITE plus brand equals DIGITAL_DATA_SITE_BRAND.
 */
package com.norledex.services.adobe

object AnalyticsConstants {

    // Digital Data
    const val DIGITAL_DATA_SITE = "digitaldata.site."
    const val DIGITAL_DATA_SITE_BRAND = "digitaldata.site.brand"
    const val DIGITAL_DATA_SITE_NAME = "digitaldata.site.name"

    /**
     * User section prefix with its authentication-state and user-type field keys.
     */
    const val DIGITAL_DATA_USER = "digitaldata.user."
    const val DIGITAL_DATA_USER_AUTHSTATE = "digitaldata.user.authstate"
    const val DIGITAL_DATA_USER_TYPE = "digitaldata.user.type"


    const val DIGITAL_DATA_PAGE = "digitaldata.page."
    const val DIGITAL_DATA_PREVIOUS_PAGE_NAME = "digitaldata.page.previouspage"
    /**
     * Despite the constant's name, this key is page.hierarchy, a field directly under page, not
     * under previouspage.
     */
    const val DIGITAL_DATA_PREVIOUS_PAGE_HIERARCHY = "digitaldata.page.hierarchy"
    const val DIGITAL_DATA_PAGE_NAME = "digitaldata.page.name"


    const val DIGITAL_DATA_CONSENT = "digitaldata.consent."
    const val DIGITAL_DATA_CONSENT_GROUPS = "digitaldata.consent.groups"
    const val DIGITAL_DATA_CONSENT_TEMPLATE = "digitaldata.consent.template"

    /**
     * Placement, activity and item are prefixes ending in a dot, while list and the two evar keys
     * are complete field names.
     */
    const val DIGITAL_DATA_DECISIONING = "digitaldata.decisioning."
    const val DIGITAL_DATA_DECISIONING_PLACEMENT = "digitaldata.decisioning.placement."
    const val DIGITAL_DATA_DECISIONING_ACTIVITY = "digitaldata.decisioning.activity."
    const val DIGITAL_DATA_DECISIONING_ITEM = "digitaldata.decisioning.item."
    const val DIGITAL_DATA_DECISIONING_LIST = "digitaldata.decisioning.list"
    /**
     * Both evar keys sit directly under decisioning, with no list segment in the string.
     */
    const val DIGITAL_DATA_DECISIONING_LIST_EVAR71 = "digitaldata.decisioning.evar71"
    const val DIGITAL_DATA_DECISIONING_LIST_EVAR72 = "digitaldata.decisioning.evar72"

    const val DIGITAL_DATA_FORM = "digitaldata.form."
    const val DIGITAL_DATA_INTERACTION = "digitaldata.interaction."

    const val DIGITAL_DATA_EVENTS = "digitaldata.events."
    const val DIGITAL_DATA_EVENT_SITE_INTERACTION = "digitaldata.events.siteinteraction"

    /**
     * These event names keep mixed case, unlike the all-lowercase advertising keys below, so any
     * lookup must match the case exactly.
     */
    const val EVENTS_ODE_OFFER_CLICK = "digitaldata.events.ODEOfferClick"
    const val EVENTS_ODE_OFFER_DISMISS = "digitaldata.events.ODEOfferDismiss"
    const val EVENTS_ODE_OFFER_DISPLAY = "digitaldata.events.ODEOfferDisplay"
    const val EVENTS_ODE_OFFER_IMPRESSION = "digitaldata.events.ODEOfferImpression"
    const val EVENTS_ADVERTISING_IMPRESSION = "digitaldata.events.advertisingimpression"
    const val EVENTS_ADVERTISING_CLICK = "digitaldata.events.advertisingclick"
    const val EVENTS_ADVERTISING_DISMISS = "digitaldata.events.advertisingdismiss"
    /**
     * Errors section prefix, ending in a dot like the other prefixes.
     */
    const val DIGITAL_DATA_ERRORS = "digitaldata.errors."



}
