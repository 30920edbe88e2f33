/*
 * Defines the dot-separated key strings for analytics values: two plain application keys, and the
 * rest under a shared "digitaldata" root with a group segment such as site, user, page, events,
 * form, transaction or search. The class holds only public static final String fields and has no
 * methods or mutable state. All but two fields are computed by calls to StringUtils.join with "."
 * as the first argument, so they are assigned when the class is initialized. Declaration order
 * matters wherever a field is built from an earlier base field.
 */
package com.norledex.analytics.constants;

import com.norledex.tools.basic.StringUtils;

/**
 * This class holds all key values used in the analytics data layer.
 */
public class AnalyticsTrackingManagerKeys {
    /**
     * These two keys are plain string literals and therefore compile-time constants, so javac
     * copies their values into any class that reads them. A changed value only reaches those
     * classes after they are recompiled, unlike the join-built keys below, which are read at run
     * time.
     */
    public static final String APP_ID_KEY = "applicationId";
    public static final String APP_NAME_KEY = "applicationName";
    /**
     * Each key in the site group nests two join calls: the inner one combines the root
     * "digitaldata" with the group name, and the outer one adds the field name. If join places its
     * first argument between the remaining ones, this yields "digitaldata.site.brand". Because
     * these values come from method calls, they are not compile-time constants and cannot be used
     * as switch case labels or annotation values.
     */
    public static final String SITE_BRAND_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "site"), "brand");
    public static final String SITE_NAME_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "site"), "name");
    public static final String SITE_TYPE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "site"), "type");
    public static final String SITE_ENVIRONMENT_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "site"), "environment");
    public static final String SITE_LAST_BUILD_DATE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "site"), "lastbuilddate");
    public static final String SITE_SDK_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "site"), "sdk");
    /**
     * Segments are written with mixed case here and elsewhere ("appVersion", "fontScale",
     * "consentID"). Java string equality is case-sensitive, so any code comparing against these
     * keys must use the exact spelling given.
     */
    public static final String SITE_APP_VERSION_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "site"), "appVersion");
    /**
     * The user group rebuilds its "digitaldata"/"user" prefix inside every declaration instead of
     * sharing a base field. Renaming the group therefore means editing each of its lines.
     */
    public static final String USER_AUTH_STATE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "user"), "authstate");
    public static final String USER_ROLE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "user"), "role");
    public static final String USER_TYPE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "user"), "type");
    public static final String USER_ID_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "user"), "id");
    public static final String USER_SIGN_IN_AUTHENTICATION_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "user"), "authtype");
    public static final String USER_BRAZE_ID_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "user"), "braze");
    public static final String USER_CONSENT_ID_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "user"), "consentID");
    /**
     * The consent group holds only the template and groups keys and follows the same two-level
     * nesting as the site and user groups.
     */
    public static final String CONSENT_TEMPLATE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "consent"), "template");
    public static final String CONSENT_GROUPS_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "consent"), "groups");
    public static final String PAGE_ACCESSIBILITY_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "page"), "accessibility");
    public static final String PAGE_LANGUAGE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "page"), "language");
    public static final String PAGE_PREVIOUS_PAGE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "page"), "previouspage");
    public static final String PAGE_HIERARCHY_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "page"), "hierarchy");
    public static final String PAGE_NAME_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "page"), "name");
    public static final String PAGE_STATUS_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "page"), "status");
    public static final String PAGE_ADVERTISING_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "page"), "advertising");
    /**
     * EVENTS_BASE_KEY must be declared before every field that reads it. Static fields are
     * initialized in textual order, and Java rejects a simple-name forward reference inside a
     * static initializer, so moving this line below its users stops compilation.
     */
    public static final String EVENTS_BASE_KEY = StringUtils.join(".", "digitaldata", "events");
    /**
     * Each event key is a single join of the events base with the event name. With the two-part
     * base above, this gives a three-segment key such as "digitaldata.events.pageview" when join
     * places "." between its parts.
     */
    public static final String EVENTS_PAGE_VIEW_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "pageview");
    /**
     * This event segment begins with capitals ("TOImpressions"), unlike most of its neighbours,
     * and must be matched in exactly that case.
     */
    public static final String EVENTS_TOIMPRESSIONS_KEY = StringUtils.join(".", EVENTS_BASE_KEY,"TOImpressions");
    public static final String EVENTS_FORM_STEP_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "formstep");
    public static final String EVENTS_FORM_VIEW_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "formview");
    public static final String EVENTS_FORM_SUBMIT_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "formsubmit");
    public static final String EVENTS_TRANSACTION_COMPLETE_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "transactioncomplete");
    public static final String EVENTS_FORM_OTVC_SUCCESS_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "otvcsuccess");
    public static final String EVENTS_FORM_OTVC_PROMPT_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "otvcprompt");
    public static final String EVENTS_SITE_INTERACTION_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "siteinteraction");
    public static final String EVENTS_SEARCH_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "search");
    public static final String EVENTS_ERROR_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "error");
    public static final String EVENTS_DOWNLOAD_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "download");
    public static final String EVENTS_LOGIN_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "login");
    /**
     * This segment contains underscores ("paid_media_app_login") rather than the run-together
     * lowercase used by the other event names. It is the one event segment here with a separator
     * character of its own.
     */
    public static final String EVENTS_PAID_MEDIA_LOGIN_KEY = StringUtils.join(".",EVENTS_BASE_KEY,"paid_media_app_login");
    public static final String EVENTS_SEARCH_BRANCH_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "searchbranch");
    public static final String EVENTS_IS_CURRENCY_EX_TRANSACTION_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "currencyExTransaction");
    public static final String EVENTS_INFO_MESSAGE_VIEW_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "infoMessageView");
    public static final String EVENTS_FEEDBACK_SURVEY_INVITE_ACCEPT_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "surveyinviteaccept");
    public static final String EVENTS_FEEDBACK_SURVEY_INVITE_PROMPT_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "surveyinviteprompt");
    public static final String EVENTS_FEEDBACK_SURVEY_VIEW_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "surveyview");
    public static final String EVENTS_FEEDBACK_SURVEY_SUBMIT_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "surveysubmit");
    public static final String EVENTS_ADVERTISING_IMPRESSION_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "advertisingimpression");
    public static final String EVENTS_ADVERTISING_CLICK_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "advertisingclick");
    public static final String EVENTS_OMNICHAT_CHAT_START_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "chatstart");
    public static final String EVENTS_OMNICHAT_CHAT_END_KEY = StringUtils.join(".", EVENTS_BASE_KEY, "chatend");
    /**
     * The form group follows the events pattern, with a shared base field that the three form keys
     * join onto. Like EVENTS_BASE_KEY, it must stay above those keys.
     */
    public static final String FORM_BASE_KEY = StringUtils.join(".", "digitaldata", "form");
    public static final String FORM_NAME_KEY = StringUtils.join(".", FORM_BASE_KEY, "name");
    public static final String FORM_STEP_NAME_KEY = StringUtils.join(".", FORM_BASE_KEY, "stepname");
    public static final String FORM_STEP_NUMBER_KEY = StringUtils.join(".", FORM_BASE_KEY, "stepnumber");
    /**
     * The transaction group covers identity, source and destination (each with category, domicile
     * and currency), fee, amount, units, frequency and the isexternal flag. Each key repeats the
     * inner join on "digitaldata" and "transaction".
     */
    public static final String TRANSACTION_ID_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "id");
    public static final String TRANSACTION_FROM_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "from");
    public static final String TRANSACTION_FROM_CATEGORY_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "fromCategory");
    public static final String TRANSACTION_FROM_DOMICILE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "fromDomicile");
    public static final String TRANSACTION_FROM_CURRENCY_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "fromCurrency");
    public static final String TRANSACTION_TO_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "to");
    public static final String TRANSACTION_TO_CATEGORY_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "toCategory");
    public static final String TRANSACTION_TO_DOMICILE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "toDomicile");
    public static final String TRANSACTION_TO_CURRENCY_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "toCurrency");
    public static final String TRANSACTION_SERVICE_FEE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "servicefee");
    public static final String TRANSACTION_AMOUNT_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "amount");
    public static final String TRANSACTION_UNITS_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "units");
    public static final String TRANSACTION_FREQUENCY_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "frequency");
    public static final String TRANSACTION_IS_EXTERNAL_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "transaction"), "isexternal");
    public static final String INTERACTION_NAME_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "interaction"), "name");
    public static final String FEEDBACK_SURVEY_ID_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "survey"), "id");
    public static final String FEEDBACK_SURVEY_TYPE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "survey"), "type");
    public static final String FEEDBACK_SURVEY_FEEDBACK_ID_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "survey"), "feedbackid");
    /**
     * The group segment here is the plural "errors" rather than "error". The event key
     * EVENTS_ERROR_KEY, by contrast, ends in the singular "error", so the two differ in their
     * final segment.
     */
    public static final String ERROR_CODE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "errors"), "code");
    public static final String ERROR_TYPE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "errors"), "type");
    public static final String ERROR_FIELD_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "errors"), "field");
    public static final String ERROR_SUBTYPE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "errors"), "subtype");
    public static final String SEARCH_TERM_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "search"), "term");
    public static final String SEARCH_RESULTS_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "search"), "results");
    public static final String SEARCH_PAGE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "search"), "page");
    public static final String SEARCH_BRANCH_ID_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "search"), "branchid");
    public static final String SEARCH_BRANCH_KEYWORDS_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "search"), "branchkeywords");
    public static final String SEARCH_BRANCH_FILTERS_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "search"), "branchfilters");
    public static final String CURRENCY_FROM_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "currency"), "from");
    /**
     * The download group also uses a shared base field, which its filename and filetype keys
     * extend. This field must therefore precede them.
     */
    public static final String DOWNLOAD_BASE_KEY = StringUtils.join(".", "digitaldata", "download");
    public static final String DOWNLOAD_FILE_NAME_KEY = StringUtils.join(".", DOWNLOAD_BASE_KEY, "filename");
    public static final String DOWNLOAD_FILE_TYPE_KEY = StringUtils.join(".", DOWNLOAD_BASE_KEY, "filetype");
    public static final String ACCESSIBILITY_DEVICE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "accessibility"), "device");
    public static final String ACCESSIBILITY_FONT_SCALE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "accessibility"), "fontScale");
    public static final String CAMPAIGNS_INTERNAL_CODE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "campaigns"), "internalCode");
    public static final String CAMPAIGNS_EXTERNAL_CODE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "campaigns"), "externalCode");
    public static final String INFO_MESSAGE_ID_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "infoMessage"), "id");
    /**
     * This base field has no field built from it in this class. It is the only base key that is
     * not followed by derived keys here.
     */
    public static final String ADVERTISING_BASE_KEY = StringUtils.join(".", "digitaldata", "advertising");
    /**
     * The field segment is the uppercase "ID", while other groups use lowercase "id", so lookups
     * must respect the difference.
     */
    public static final String OMNI_CHAT_ID_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "chat"), "ID");
    /**
     * This declaration joins its inner parts without spaces after the commas. It still produces
     * the same three-part shape as its neighbours.
     */
    public static final String CONVERSION_EVENT_NAME_KEY = StringUtils.join(".", StringUtils.join(".","digitaldata","conversion"), "eventname");
    /**
     * The last group uses the inner segment "braze" with activityname, location and type field
     * names. The same word also ends USER_BRAZE_ID_KEY under the user group.
     */
    public static final String BRAZE_ACTIVITY_NAME_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "braze"), "activityname");
    public static final String BRAZE_LOCATION_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "braze"), "location");
    public static final String BRAZE_TYPE_KEY = StringUtils.join(".", StringUtils.join(".", "digitaldata", "braze"), "type");

}
