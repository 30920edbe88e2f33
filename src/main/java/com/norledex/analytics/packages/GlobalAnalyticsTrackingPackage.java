/*
 * Collects analytics values for one tracking hit into a flat string map and sends that map to the
 * shared tracking manager as either a state hit or an action hit. `initialize` loads a default
 * `GlobalAnalyticsData` model from a raw JSON resource. It fills the model with site, user, page,
 * accessibility and consent values from the session and device, then copies the model into
 * `dataMap` through the `add…ToMap` helpers. Callers add screen-specific data with the same
 * helpers or with flattened JSON payloads, then call `trackState` or `trackAction`. Each of those
 * refreshes user, accessibility and (for state) consent data, hands `dataMap` to the manager,
 * fires the hit, and calls `resetGlobalTrackStateData`, which runs `initialize` again so the next
 * hit starts from fresh defaults. The `…ToActionMap` helpers and the injection helpers write
 * straight into the manager's own maps, not into `dataMap`.
 */
package com.norledex.analytics.packages;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.adobe.marketing.mobile.Edge;
import com.norledex.analytics.BaseAnalyticsTrackingManager;
import com.norledex.analytics.R;
import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.analytics.constants.AnalyticsTrackingManagerKeys;
import com.norledex.analytics.di.UserConsentManagerEntryPoint;
import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.analytics.integrations.interfaces.ConfigurationIntegration;
import com.norledex.analytics.models.GlobalAnalyticsData;
import com.norledex.analytics.models.generic.AccessibilityAnalyticsData;
import com.norledex.analytics.models.generic.CampaignAnalyticsData;
import com.norledex.analytics.models.generic.ChatAnalyticsData;
import com.norledex.analytics.models.generic.ConversionAnalyticsData;
import com.norledex.analytics.models.generic.CurrencyAnalyticsData;
import com.norledex.analytics.models.generic.DownloadAnalyticsData;
import com.norledex.analytics.models.generic.ErrorAnalyticsData;
import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.FeedbackSurveyAnalyticsData;
import com.norledex.analytics.models.generic.FormAnalyticsData;
import com.norledex.analytics.models.generic.InfoMessageAnalyticsData;
import com.norledex.analytics.models.generic.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.SearchAnalyticsData;
import com.norledex.analytics.models.generic.SiteAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.models.generic.TransactionAnalyticsData;
import com.norledex.analytics.models.generic.UserAnalyticsData;
import com.norledex.analytics.models.generic.kt.BrazeAnalyticsData;
import com.norledex.analytics.models.generic.kt.ConsentAnalyticsData;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Segments;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.Log;
import com.github.wnameless.json.flattener.JsonFlattener;
import com.google.gson.Gson;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GlobalAnalyticsTrackingPackage {

    /**
     * Model built from the raw template in `initialize` and refilled by the `populate…` methods;
     * the `add…ToMap` helpers read it to fill `dataMap`, so a `populate` call must come before its
     * matching `add` call.
     */
    public GlobalAnalyticsData            globalAnalyticsData;
    /**
     * Key/value pairs for the next state or action hit; `initialize` replaces it with a new empty
     * map on construction and after every hit, so values added here last for one hit only.
     */
    public HashMap<String, String> dataMap;
    /**
     * Holds the state name read from the tracking manager after the last hit; `trackAction` and
     * `trackState` overwrite it on each call.
     */
    public String                        pageName;

    /**
     * Only accessibility services whose derived acronym appears in this list are reported by
     * `populateAccessibilityData`; any other enabled service is left out of the features string.
     */
    public final List<String> knownServiceCodes = Arrays.asList("TB", "SC", "AGH", "STS", "SA", "ATB", "HPMRS", "FA", "TOAS", "TBW");

    /**
     * Entry point for adding data to the `action` map from an object.
     *
     * <p>
     * Uses Gson to serialize the object into a JSON string,
     * then adds its flattened key-value pairs to the action map with a `digitaldata.` prefix.
     * </p>
     *
     * @param payload An object containing analytics data.
     */
    public void addAnalyticsPayloadToActionMap(@Nullable Object payload) {
        // A null payload is ignored; otherwise Gson turns it into JSON and the String overload
        // flattens it, and a failure in either step is only logged, so a caller never sees an
        // exception.
        if (payload != null) {
            try {
                Gson gson = new Gson();
                String jsonString = gson.toJson(payload);
                addAnalyticsPayloadToActionMap(jsonString);
            } catch (Exception e) {
                Log.e(GlobalAnalyticsTrackingPackage.class.toString(), e);
            }
        }
    }

    /**
     * Entry point for adding data to the `global` map from an object.
     *
     * <p>
     * Uses Gson to serialize the object into a JSON string,
     * then adds its flattened key-value pairs to the global map with a `digitaldata.` prefix.
     * </p>
     *
     * @param payload An object containing analytics data.
     */
    public void addAnalyticsPayloadToGlobalMap(@Nullable Object payload) {
        // Same path as the action variant, but the flattened pairs end up in `dataMap` and so are
        // sent with the next state or action hit, not written to the manager directly.
        if (payload != null) {
            try {
                Gson gson = new Gson();
                String jsonString = gson.toJson(payload);
                addAnalyticsPayloadToGlobalMap(jsonString);
            } catch (Exception e) {
                Log.e(GlobalAnalyticsTrackingPackage.class.toString(), e);
            }
        }
    }

    /**
     * Entry point for adding data to the `state` map from an object.
     *
     * <p>
     * Uses Gson to serialize the object into a JSON string,
     * then adds its flattened key-value pairs to the state map with a `digitaldata.` prefix.
     * </p>
     *
     * @param payload An object containing analytics data.
     */
    public void addAnalyticsPayloadToStateMap(@Nullable Object payload) {
        // Serializes with Gson and hands off to the String overload below, which writes the
        // flattened pairs into `dataMap`.
        if (payload != null) {
            try {
                Gson gson = new Gson();
                String jsonString = gson.toJson(payload);
                addAnalyticsPayloadToStateMap(jsonString);
            } catch (Exception e) {
                Log.e(GlobalAnalyticsTrackingPackage.class.toString(), e);
            }
        }
    }

    /**
     * Adds interaction data to the injection interaction map or global map, depends
     * if it's injection or not
     */
    public void addInteractionDataToMap(InteractionAnalyticsData interactionAnalyticsData, boolean isInjection) {
        // Injection data goes into the manager's separate injection interaction map, and the
        // site-interaction flag is stored as the text "true"; the other branch puts the same two
        // values into `dataMap` for the next hit.
        if (isInjection) {
            getTrackingManager().addToInjectionInteractionMap(AnalyticsTrackingManagerKeys.INTERACTION_NAME_KEY, interactionAnalyticsData.getName());
            getTrackingManager().addToInjectionInteractionMap(AnalyticsTrackingManagerKeys.EVENTS_SITE_INTERACTION_KEY, Boolean.toString(true));
        } else {
            addStringToMap(AnalyticsTrackingManagerKeys.INTERACTION_NAME_KEY, interactionAnalyticsData.getName());
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_SITE_INTERACTION_KEY, true);
        }
    }

    /**
     * Fills the transaction keys from a completed e-transfer, using the caller's analytics data
     * where it has a usable value and falling back to the transfer itself where it does not.
     */
    public void addTransactionDataToMap(EmtTransfer emtTransfer, TransactionAnalyticsData transactionAnalyticsData) {
        // The transfer id is lowercased with `Locale.ROOT`, so the result does not depend on the
        // device language.
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_ID_KEY, emtTransfer.getId().toLowerCase(Locale.ROOT));

        final String from = transactionAnalyticsData.getFrom();
        // An empty `from`, or one equal to the literal "#from#", is replaced by the account type
        // code formatted with dashes and lower case; for example a code "SAVINGS_ACCT" would be
        // stored as "savings-acct".
        if (StringUtils.isEmpty(from) || from.equals("#from#")) {
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FROM_KEY, getFormattedAnalyticsString(emtTransfer.getAccount().getType().code));
        } else {
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FROM_KEY, from);
        }

        final String to = transactionAnalyticsData.getTo();
        // `to` follows the same rule with the literal "#to#", and its fallback is also taken from
        // the transfer's account type code.
        if (StringUtils.isEmpty(to) || to.equals("#to#")) {
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_TO_KEY, getFormattedAnalyticsString(emtTransfer.getAccount().getType().code));
        } else {
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_TO_KEY, to);
        }

        // The fee comes from configuration, not from the transfer, and `Float.toString` formats
        // it, so a fee of 1.5 is sent as "1.5".
        addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_SERVICE_FEE_KEY, Float.toString(getAnalyticsConfig().getEmtServiceFee()));
        // CEILING rounds toward positive infinity at two decimals, so 10.001 becomes "10.01" and
        // 25 becomes "25.00".
        addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_AMOUNT_KEY, emtTransfer.getAmount().getAmount().setScale(2, RoundingMode.CEILING).toString());
        addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_UNITS_KEY, Integer.toString(transactionAnalyticsData.getUnits()));
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FREQUENCY_KEY, transactionAnalyticsData.getFrequency());
        addBooleanToMap(AnalyticsTrackingManagerKeys.TRANSACTION_IS_EXTERNAL_KEY, transactionAnalyticsData.isExternal());
    }

    /**
     * Adds data to the action map.
     *
     * <p>
     * This method uses JsonFlattener to flatten the JSON string into a map of key-value pairs.
     * The data is then added to the action map.
     * </p>
     *
     * @param json A JSON string containing the data to be added to the action map.
     */
    public void addAnalyticsPayloadToActionMap(@Nullable String json) {
        // Null JSON is ignored and nothing is added.
        if (json != null) {
            try {
                // JsonFlattener turns nesting into dotted paths and array positions into brackets,
                // so {"page":{"name":"home"},"tags":["a"]} becomes "page.name" → "home" and
                // "tags[0]" → "a".
                Map<String, Object> flattenedMap = JsonFlattener.flattenAsMap(json);
                for (String key : flattenedMap.keySet()) {
                    Object value = flattenedMap.get(key);
                    // JSON nulls appear in the flattened map with a null value and are skipped
                    // here, so they never overwrite or create a key.
                    if (value != null) {
                        // With the prefix, the example above is stored in the action map as
                        // "digitaldata.page.name" → "home".
                        String modifiedKey = "digitaldata." + key;
                        getTrackingManager().addToTrackActionMap(modifiedKey, value.toString());
                    }
                }
            } catch (Exception e) {
                // An exception inside the loop stops it, so pairs added before the failure stay in
                // the map and the rest are dropped.
                Log.e(GlobalAnalyticsTrackingPackage.class.toString(), e);
            }
        }
    }

    /**
     * Adds data to the global map.
     *
     * <p>
     * This method uses JsonFlattener to flatten the JSON string into a map of key-value pairs.
     * The data is then added to the global map.
     * </p>
     *
     * @param json A JSON string containing the data to be added to the global map.
     */
    public void addAnalyticsPayloadToGlobalMap(@Nullable String json) {
        if (json != null) {
            try {
                Map<String, Object> flattenedMap = JsonFlattener.flattenAsMap(json);
                for (String key : flattenedMap.keySet()) {
                    Object value = flattenedMap.get(key);
                    if (value != null) {
                        String modifiedKey = "digitaldata." + key;
                        // Same flattening and "digitaldata." prefix as the action variant, but the
                        // pairs go into `dataMap`, where a later helper call for the same key can
                        // still overwrite them before the hit.
                        dataMap.put(modifiedKey, value.toString());
                    }
                }
            } catch (Exception e) {
                Log.e(GlobalAnalyticsTrackingPackage.class.toString(), e);
            }
        }
    }

    /**
     * Adds data to the state map.
     *
     * <p>
     * This method uses JsonFlattener to flatten the JSON string into a map of key-value pairs.
     * The data is then added to the state map.
     * </p>
     *
     * @param json A JSON string containing the data to be added to the state map.
     */
    public void addAnalyticsPayloadToStateMap(@Nullable String json) {
        if (json != null) {
            try {
                // Flattening and prefixing match the other two variants; the pairs are written
                // into `dataMap`.
                Map<String, Object> flattenedMap = JsonFlattener.flattenAsMap(json);
                for (String key : flattenedMap.keySet()) {
                    Object value = flattenedMap.get(key);
                    if (value != null) {
                        String modifiedKey = "digitaldata." + key;
                        dataMap.put(modifiedKey, value.toString());
                    }
                }
            } catch (Exception e) {
                Log.e(GlobalAnalyticsTrackingPackage.class.toString(), e);
            }
        }
    }

    /**
     * A null name is ignored and an empty name is stored as "" (see `addStringToMap`).
     */
    public void addInteractionDataToMap(String interaction) {
        addStringToMap(AnalyticsTrackingManagerKeys.INTERACTION_NAME_KEY, interaction);
    }

    public void addTransactionDataToMap(TransactionAnalyticsData data) {
        // `BigDecimal.valueOf(double)` builds the value from the double's shortest decimal text,
        // so 12.3 is exactly 12.3 rather than its binary approximation.
        BigDecimal bigDecimal = BigDecimal.valueOf(data.getAmount());
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_ID_KEY, data.getId());
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FROM_KEY, data.getFrom());
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_TO_KEY, data.getTo());
        addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_SERVICE_FEE_KEY, Double.toString(data.getServiceFee()));
        // With CEILING at two decimals, 12.3 becomes "12.30" and 12.341 becomes "12.35".
        addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_AMOUNT_KEY, bigDecimal.setScale(2, RoundingMode.CEILING).toString());
        addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_UNITS_KEY, Integer.toString(data.getUnits()));
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FREQUENCY_KEY, data.getFrequency());
        addBooleanToMap(AnalyticsTrackingManagerKeys.TRANSACTION_IS_EXTERNAL_KEY, data.isExternal());
    }

    public void addTransactionDataToMap(@Nullable String transactionId) {
        // A null id becomes "", which `addStringToMap` then stores as an empty value, so the id
        // key is always present after this call; the lowercasing uses the device's default locale.
        if (transactionId == null) {
            transactionId = "";
        }
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_ID_KEY, transactionId.toLowerCase());
    }

    /**
     * Builds the first set of defaults with no previous page name; later resets pass the previous
     * form or page name instead.
     */
    public GlobalAnalyticsTrackingPackage() {
        initialize(null);
    }

    /**
     * Skips values that `StringUtils.isNotEmpty` rejects, such as "", so an action hit never
     * carries empty keys from these helpers.
     */
    public static void addActionIfNotEmpty(String key, String value) {
        if (StringUtils.isNotEmpty(value)) {
            getTrackingManager().addToTrackActionMap(key, value);
        }
    }

    /**
     * Looked up through `ANALYTICS` on every call, so each helper uses whichever manager is
     * current at that moment.
     */
    public static BaseAnalyticsTrackingManager getTrackingManager() {
        return ANALYTICS.getTracking().getAnalyticsTrackingManager();
    }

    public static UserConsentManager getUserConsentManager() {
        // Resolved through a Hilt entry point on the application context each time it is called;
        // the populate methods call it several times in a row.
        return EntryPointAccessors.fromApplication(ANALYTICS.getApplicationContext(), UserConsentManagerEntryPoint.class).userConsentManager();
    }

    public final void addAccessibilityDataToMap(AccessibilityAnalyticsData data) {
        // A null object adds nothing; features and font scale are stored with the same null and
        // empty rules as `addStringToMap`.
        if (data != null) {
            addStringToMap(AnalyticsTrackingManagerKeys.ACCESSIBILITY_DEVICE_KEY, data.getFeatures());
            addStringToMap(AnalyticsTrackingManagerKeys.ACCESSIBILITY_FONT_SCALE_KEY, data.getFontScale());
        }
    }

    public void addAdvertisingAnalyticsDataToActionMap(String advertising) {
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.ADVERTISING_BASE_KEY, advertising);
    }

    public void addBooleanToActionMap(String key, boolean val) {
        // Only the external-transaction and page-accessibility keys record false; for every other
        // key a false value adds nothing, so a true value stored earlier under that key stays.
        if (AnalyticsTrackingManagerKeys.TRANSACTION_IS_EXTERNAL_KEY.equals(key) || AnalyticsTrackingManagerKeys.PAGE_ACCESSIBILITY_KEY.equals(key)) {
            getTrackingManager().addToTrackActionMap(key, Boolean.toString(val));
        } else {
            if (val) {
                getTrackingManager().addToTrackActionMap(key, Boolean.toString(true));
            }
        }
    }

    public void addBooleanToMap(String key, boolean val) {
        // Same rule as the action variant but for `dataMap`:
        // `addBooleanToMap(PAGE_ACCESSIBILITY_KEY, false)` stores "false", while
        // `addBooleanToMap(EVENTS_ERROR_KEY, false)` leaves the key absent or unchanged.
        if (AnalyticsTrackingManagerKeys.TRANSACTION_IS_EXTERNAL_KEY.equals(key) || AnalyticsTrackingManagerKeys.PAGE_ACCESSIBILITY_KEY.equals(key)) {
            dataMap.put(key, Boolean.toString(val));
        } else {
            if (val) {
                dataMap.put(key, Boolean.toString(true));
            }
        }
    }

    public void addBrazeAnalyticsDataToActionMap(BrazeAnalyticsData brazeAnalyticsData) {
        // A null object adds nothing; each of the three fields is added only when it is non-empty.
        if (brazeAnalyticsData != null) {
            addActionIfNotEmpty(AnalyticsTrackingManagerKeys.BRAZE_ACTIVITY_NAME_KEY, brazeAnalyticsData.getActivityName());
            addActionIfNotEmpty(AnalyticsTrackingManagerKeys.BRAZE_LOCATION_KEY, brazeAnalyticsData.getLocation());
            addActionIfNotEmpty(AnalyticsTrackingManagerKeys.BRAZE_TYPE_KEY, brazeAnalyticsData.getType());
        }
    }

    /**
     * The data object must not be null; empty codes are skipped.
     */
    public void addCampaignDataToActionMap(CampaignAnalyticsData data) {
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.CAMPAIGNS_INTERNAL_CODE_KEY, data.getInternalCode());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.CAMPAIGNS_EXTERNAL_CODE_KEY, data.getExternalCode());
    }

    public void addConversionAnalyticsDataToActionMap(ConversionAnalyticsData data) {
        if (data != null) {
            addActionIfNotEmpty(AnalyticsTrackingManagerKeys.CONVERSION_EVENT_NAME_KEY, data.getConversionEventName());
        }
    }

    public void addConversionAnalyticsDataToMap(ConversionAnalyticsData data) {
        if (data != null) {
            addStringToMap(AnalyticsTrackingManagerKeys.CONVERSION_EVENT_NAME_KEY, data.getConversionEventName());
        }
    }

    public void addCurrencyDataToActionMap(CurrencyAnalyticsData currencyAnalyticsData) {
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.CURRENCY_FROM_KEY, currencyAnalyticsData.getCurrencyFrom());
    }

    public void addDownloadDataToActionMap(DownloadAnalyticsData downloadAnalyticsData) {
        // Unlike most action helpers, these two values are written with no empty check, so empty
        // or null file names reach the manager as given.
        getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.DOWNLOAD_FILE_NAME_KEY, downloadAnalyticsData.getFilename());
        getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.DOWNLOAD_FILE_TYPE_KEY, downloadAnalyticsData.getFiletype());
    }

    public void addErrorDataToActionMap(ErrorAnalyticsData data) {
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.ERROR_CODE_KEY, data.getCode());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.ERROR_TYPE_KEY, data.getType());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.ERROR_FIELD_KEY, data.getField());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.ERROR_SUBTYPE_KEY, data.getSubtype());
    }

    public void addErrorDataToMap(ErrorAnalyticsData errorAnalyticsData) {
        addStringToMap(AnalyticsTrackingManagerKeys.ERROR_CODE_KEY, errorAnalyticsData.getCode());
        addStringToMap(AnalyticsTrackingManagerKeys.ERROR_TYPE_KEY, errorAnalyticsData.getType());
        addStringToMap(AnalyticsTrackingManagerKeys.ERROR_FIELD_KEY, errorAnalyticsData.getField());
        addStringToMap(AnalyticsTrackingManagerKeys.ERROR_SUBTYPE_KEY, errorAnalyticsData.getSubtype());
    }

    public void addEventsDataToActionMap(String button, EventsAnalyticsData data) {
        // Only one event key is written per call, chosen by the button string; a string that
        // matches no case adds nothing, and a null string throws because a Java switch on a null
        // String does.
        switch (button) {
            case "surveyinviteprompt":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_FEEDBACK_SURVEY_INVITE_PROMPT_KEY, Boolean.toString(data.isFeedbackSurveyInvitePrompt()));
                break;
            case "surveyinviteaccept":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_FEEDBACK_SURVEY_INVITE_ACCEPT_KEY, Boolean.toString(data.isFeedbackSurveyInviteAccept()));
                break;
            case "surveyview":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_FEEDBACK_SURVEY_VIEW_KEY, Boolean.toString(data.isFeedbackSurveyView()));
                break;
            case "surveysubmit":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_FEEDBACK_SURVEY_SUBMIT_KEY, Boolean.toString(data.isFeedbackSurveySubmit()));
                break;
            // This case reads the same `isLogin` flag as "login" but stores it under the
            // paid-media key, so one flag can feed either event depending on the button name.
            case "paid_media_app_login":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_PAID_MEDIA_LOGIN_KEY, Boolean.toString(data.isLogin()));
                break;
            case "advertisingclick":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_ADVERTISING_CLICK_KEY, Boolean.toString(data.isAdvertisingClick()));
                break;
            case "advertisingimpression":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_ADVERTISING_IMPRESSION_KEY, Boolean.toString(data.isAdvertisingImpression()));
                break;
            case "download":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_DOWNLOAD_KEY, Boolean.toString(data.isDownload()));
                break;
            case "chatend":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_OMNICHAT_CHAT_END_KEY, Boolean.toString(data.isEndOmniChat()));
                break;
            case "searchbranch":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_SEARCH_BRANCH_KEY, Boolean.toString(data.isBranchSearch()));
                break;
            case "login":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_LOGIN_KEY, Boolean.toString(data.isLogin()));
                break;
            case "search":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_SEARCH_KEY, Boolean.toString(data.isSearch()));
                break;
            case "siteinteraction":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_SITE_INTERACTION_KEY, Boolean.toString(data.isSiteInteraction()));
                break;
            case "error":
                getTrackingManager().addToTrackActionMap(AnalyticsTrackingManagerKeys.EVENTS_ERROR_KEY, Boolean.toString(data.isError()));
                break;
        }
    }

    /**
     * Because `addBooleanToMap` drops false for these keys, only events that are true appear in
     * the map; a null object adds nothing.
     */
    public void addEventsDataToMap(EventsAnalyticsData eventsAnalyticsData) {
        if (eventsAnalyticsData != null) {
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_PAGE_VIEW_KEY, eventsAnalyticsData.isPageView());
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_FORM_STEP_KEY, eventsAnalyticsData.isFormStep());
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_FORM_VIEW_KEY, eventsAnalyticsData.isFormView());
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_FORM_SUBMIT_KEY, eventsAnalyticsData.isFormSubmit());
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_SITE_INTERACTION_KEY, eventsAnalyticsData.isSiteInteraction());
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_ERROR_KEY, eventsAnalyticsData.isError());
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_TRANSACTION_COMPLETE_KEY, eventsAnalyticsData.isTransactionComplete());
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_INFO_MESSAGE_VIEW_KEY, eventsAnalyticsData.isInfoMessageView());
            // The extra checks keep the advertising and chat-start keys out of the map unless
            // their flags are true.
            if (eventsAnalyticsData.isAdvertisingImpression()) {
                addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_ADVERTISING_IMPRESSION_KEY, eventsAnalyticsData.isAdvertisingImpression());
            }
            if (eventsAnalyticsData.isStartOmniChat()) {
                addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_OMNICHAT_CHAT_START_KEY, eventsAnalyticsData.isStartOmniChat());
            }
        }
    }

    public void addFormDataToMap(FormAnalyticsData formAnalyticsData) {
        if (formAnalyticsData != null) {
            addStringToMap(AnalyticsTrackingManagerKeys.FORM_NAME_KEY, formAnalyticsData.getName());
            addStringToMap(AnalyticsTrackingManagerKeys.FORM_STEP_NAME_KEY, formAnalyticsData.getStepName());
            addObjectToMap(AnalyticsTrackingManagerKeys.FORM_STEP_NUMBER_KEY, Integer.toString(formAnalyticsData.getStepNumber()));
            // Besides the map values, the form name and step are stored on the manager as the
            // current form; `resetGlobalTrackStateData` later sets these back to "" and 0.
            getTrackingManager().setCurrentFormName(formAnalyticsData.getName());
            getTrackingManager().setCurrentFormStepNumber(formAnalyticsData.getStepNumber());
        }
    }

    public void addInfoMessageDataToMap(InfoMessageAnalyticsData infoMessageAnalyticsData) {
        addStringToMap(AnalyticsTrackingManagerKeys.INFO_MESSAGE_ID_KEY, infoMessageAnalyticsData.getId());
    }

    public void addInteractionEventDataToMap(String key, boolean val) {
        getTrackingManager().addToInjectionInteractionMap(key, Boolean.toString(val));
    }

    /**
     * Null is skipped, but an empty string is stored as is; numbers reach this helper as text so
     * they are never lost to an empty check.
     */
    public void addObjectToMap(String key, final String object) {
        if (object != null) {
            dataMap.put(key, object);
        }
    }

    /**
     * The chat data object must not be null; a null id is skipped.
     */
    public void addOmniChatAnalyticsDataToMap(ChatAnalyticsData chatAnalyticsData) {
        addStringToMap(AnalyticsTrackingManagerKeys.OMNI_CHAT_ID_KEY, chatAnalyticsData.getId());
    }

    public void addPageDataToMap(PageAnalyticsData pageAnalyticsData) {
        if (pageAnalyticsData != null) {
            // Accessibility is always written, even when false, because its key is one of the two
            // that record false values.
            addBooleanToMap(AnalyticsTrackingManagerKeys.PAGE_ACCESSIBILITY_KEY, pageAnalyticsData.isAccessibility());
            addStringToMap(AnalyticsTrackingManagerKeys.PAGE_LANGUAGE_KEY, pageAnalyticsData.getLanguage());
            addStringToMap(AnalyticsTrackingManagerKeys.PAGE_HIERARCHY_KEY, pageAnalyticsData.getHierarchy());
            addStringToMap(AnalyticsTrackingManagerKeys.PAGE_NAME_KEY, pageAnalyticsData.getName());
            addStringToMap(AnalyticsTrackingManagerKeys.PAGE_STATUS_KEY, pageAnalyticsData.getStatus());
            // The advertising key is added only for non-empty text, so an empty value never
            // replaces one stored earlier in this hit.
            if (StringUtils.isNotEmpty(pageAnalyticsData.getAdvertising())) {
                addStringToMap(AnalyticsTrackingManagerKeys.PAGE_ADVERTISING_KEY, pageAnalyticsData.getAdvertising());
            }
        }
    }

    public void addSearchDataToActionMap(SearchAnalyticsData data) {
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.SEARCH_TERM_KEY, data.getTerm());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.SEARCH_RESULTS_KEY, data.getResults());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.SEARCH_PAGE_KEY, data.getPage());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.SEARCH_BRANCH_ID_KEY, data.getId());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.SEARCH_BRANCH_KEYWORDS_KEY, data.getBranchKeywords());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.SEARCH_BRANCH_FILTERS_KEY, data.getBranchFilter());
    }

    public void addSearchDataToMap(SearchAnalyticsData data) {
        // Writes all six search values into `dataMap`; null fields are skipped and empty ones are
        // stored as "".
        addStringToMap(AnalyticsTrackingManagerKeys.SEARCH_TERM_KEY, data.getTerm());
        addStringToMap(AnalyticsTrackingManagerKeys.SEARCH_RESULTS_KEY, data.getResults());
        addStringToMap(AnalyticsTrackingManagerKeys.SEARCH_PAGE_KEY, data.getPage());
        addStringToMap(AnalyticsTrackingManagerKeys.SEARCH_BRANCH_ID_KEY, data.getBranchId());
        addStringToMap(AnalyticsTrackingManagerKeys.SEARCH_BRANCH_KEYWORDS_KEY, data.getBranchKeywords());
        addStringToMap(AnalyticsTrackingManagerKeys.SEARCH_BRANCH_FILTERS_KEY, data.getBranchFilter());
    }

    /**
     * Enable to import the standard data object and add to the map
     * then track it.
     */
    public void addStandardActionDataToMap(TrackActionAnalyticsData trackActionAnalyticsData) {
        // A null object neither adds data nor fires a hit.
        if (trackActionAnalyticsData == null) {
            return;
        }
        // Only the interaction name and site-interaction flag are added before the action is sent;
        // `trackAction` then adds user and accessibility data itself.
        addInteractionDataToMap(trackActionAnalyticsData.getInteractionAnalyticsData(), false);
        trackAction();
    }

    public void addStandardStateDataToMap(TrackStateAnalyticsData trackStateAnalyticsData) {
        // A null object neither adds data nor fires a hit.
        if (trackStateAnalyticsData == null) {
            return;
        }
        // Events, form and page are added in this order, then `trackState` decides from the page
        // name whether the hit is actually sent.
        addEventsDataToMap(trackStateAnalyticsData.getEvents());
        addFormDataToMap(trackStateAnalyticsData.getForm());
        addPageDataToMap(trackStateAnalyticsData.getPage());
        trackState();
    }

    public void addStringToMap(String key, String val) {
        // Null means "no value" and leaves any stored entry unchanged.
        if (val == null) {
            return;
        }
        // Both branches end in the key being present, so an empty string replaces any earlier
        // value for that key with "".
        if (StringUtils.isNotEmpty(val)) {
            dataMap.put(key, val);
        } else {
            dataMap.put(key, "");
        }
    }

    public void addSurveyAnalyticsDataToActionMap(FeedbackSurveyAnalyticsData data) {
        // The data object must not be null; each field is added only when it is non-empty.
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.FEEDBACK_SURVEY_ID_KEY, data.getId());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.FEEDBACK_SURVEY_TYPE_KEY, data.getType());
        addActionIfNotEmpty(AnalyticsTrackingManagerKeys.FEEDBACK_SURVEY_FEEDBACK_ID_KEY, data.getFeedbackID());
    }

    public final void addUserDataToMap(UserAnalyticsData userAnalyticsData) {
        // The user object must not be null; null fields are skipped and empty ones are stored as
        // "", so the user keys normally appear even for a signed-out user.
        addStringToMap(AnalyticsTrackingManagerKeys.USER_AUTH_STATE_KEY, userAnalyticsData.getAuthState());
        addStringToMap(AnalyticsTrackingManagerKeys.USER_TYPE_KEY, userAnalyticsData.getType());
        addStringToMap(AnalyticsTrackingManagerKeys.USER_ROLE_KEY, userAnalyticsData.getRole());
        addStringToMap(AnalyticsTrackingManagerKeys.USER_ID_KEY, userAnalyticsData.getId());
        addStringToMap(AnalyticsTrackingManagerKeys.USER_BRAZE_ID_KEY, userAnalyticsData.getBrazeId());
        addStringToMap(AnalyticsTrackingManagerKeys.USER_CONSENT_ID_KEY, userAnalyticsData.getConsentId());
    }

    /**
     * Reads a raw JSON resource with `Utils.loadResourceFile` and deserializes it with Gson into
     * the requested type.
     */
    public <T extends Serializable> T createAnalyticsData(final @RawRes int rawResFileID, final Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(Utils.loadResourceFile(ANALYTICS.getApplicationContext(), rawResFileID), clazz);
    }

    public final void populateAccessibilityData() {
        // The result is a comma-separated list of known service acronyms, or "" when the manager
        // is unavailable, no services are enabled, or none match.
        AccessibilityManager accessibilityManager = AccessibilityUtils.getAccessibilityManager(ANALYTICS.getApplicationContext());
        String featureUsageString = "";
        if (accessibilityManager != null) {
            // `FEEDBACK_ALL_MASK` asks for every enabled service regardless of its feedback type.
            List<AccessibilityServiceInfo> accessibilityServiceInfos = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            if (accessibilityServiceInfos != null) {

                for (AccessibilityServiceInfo serviceInfo : accessibilityServiceInfos) {
                    String settingsName = serviceInfo.getSettingsActivityName();
                    if (StringUtils.isNotEmpty(settingsName)) {
                        // `lastIndexOf` returns -1 when there is no dot, which gives 0 and skips
                        // the entry; a trailing dot gives a start equal to the length, which also
                        // skips it.
                        int start = settingsName.lastIndexOf(".") + 1;
                        if (start > 0 && start < settingsName.length()) {
                            // The start index is computed on the original name and then applied
                            // after "PreferencesActivity" is removed; for
                            // "x.y.FooBarPreferencesActivity" the start is 4, the shortened name
                            // is "x.y.FooBar", and "FooBar" is passed to `camelCaseToAcronym`.
                            final String acronymName = StringUtils.camelCaseToAcronym(settingsName.replace("PreferencesActivity", "").substring(start));
                            if (knownServiceCodes.contains(acronymName)) {
                                // The first match is used as is and later matches are appended
                                // with ", ", so the list never starts with a separator.
                                if (StringUtils.isEmpty(featureUsageString)) {
                                    featureUsageString = acronymName;
                                } else {
                                    featureUsageString = StringUtils.join(", ", featureUsageString, acronymName);
                                }
                            }
                        }
                    }
                }
            }
        }

        globalAnalyticsData.getAccessibility().setFeatures(featureUsageString);
        // The system font scale is sent as text, so the default scale appears as "1.0" and a
        // larger text setting as a value such as "1.3".
        final float scaleFactor = ANALYTICS.getApplicationContext().getResources().getConfiguration().fontScale;
        globalAnalyticsData.getAccessibility().setFontScale(Float.toString(scaleFactor));
    }

    public String findStringParameter(String jsonInput, String delimiter, int paramIndex) {
        // The delimiter is inserted into the pattern unescaped, so regex metacharacters in it act
        // as regex syntax, and each match needs at least one non-whitespace character between two
        // delimiters.
        String regex = delimiter + "(\\S+)" + delimiter;

        Matcher m = Pattern.compile(regex).matcher(jsonInput);

        List<String> firstWords = new ArrayList<>();

        // `m.group()` is the whole match including both delimiters; with delimiter "#" and input
        // "a #x# b #y#", the list is "#x#" then "#y#".
        while (m.find()) {
            firstWords.add(m.group());
        }
        // The index is 1-based: `paramIndex` 2 in the example returns "#y#"; a value below 1 or
        // above the match count throws `IndexOutOfBoundsException`.
        String stringValue = firstWords.get(paramIndex - 1);
        return stringValue;
    }

    public final void populateConsentData() {
        // Null template or groups from the consent manager become "", so the consent keys are
        // always present after this runs.
        if (getUserConsentManager().getConsentTemplate() != null) {
            globalAnalyticsData.getConsent().setTemplate(getUserConsentManager().getConsentTemplate());
        } else {
            globalAnalyticsData.getConsent().setTemplate("");
        }

        if (getUserConsentManager().getConsentGroups() != null) {
            globalAnalyticsData.getConsent().setGroups(getUserConsentManager().getConsentGroups());
        } else {
            globalAnalyticsData.getConsent().setGroups("");
        }
    }

    public ConfigurationIntegration getAnalyticsConfig() {
        return ANALYTICS.getConfig();
    }

    public ConfigurationIntegration getConfig() {
        return ANALYTICS.getConfig();
    }

    public String getCustomAuth() {
        // `populateUserData` stores this text lowercased as the auth state.
        if (ANALYTICS.getSessionInfo().doesSessionExist()) {
            return "authenticated";
        } else {
            return "not-authenticated";
        }
    }

    public String getFormattedAnalyticsString(String param) {
        if (param != null) {
            // Spaces and underscores both become dashes before lowercasing, so "Chequing
            // Account_X" becomes "chequing-account-x"; null gives "".
            return param.replaceAll(" ", "-").replaceAll("_", "-").toLowerCase();
        }
        return "";
    }

    public String getFormattedAnalyticsStringUsingUnderscore(String param) {
        if (param != null) {
            // Only spaces change, so "Chequing Account_X" becomes "Chequing_Account_X" with its
            // case kept.
            return param.replace(" ", "_");
        }
        return "";
    }

    public String getFormattedAnalyticsStringWithoutSpecialCharacters(String param) {
        if (param != null) {
            // After dashing and lowercasing, every character other than a–z, 0–9 and "-" is
            // removed, so "Savings & Co_1" becomes "savings--co-1".
            return param.replaceAll(" ", "-").replaceAll("_", "-").toLowerCase().replaceAll("[^a-z0-9\\-]", "");
        }
        return "";
    }

    public GlobalAnalyticsData getGlobalAnalyticsData() {
        return globalAnalyticsData;
    }

    public String getPreviousFormName() {
        return getTrackingManager().getPreviousFormName();
    }

    public String getPreviousPageName() {
        return getTrackingManager().getPreviousPageName();
    }

    public String getUserId() {
        // Sources are tried in order: the session UCI, then the signed-in user's customer UCI,
        // then that user's CIF number, and "" when there is no user.
        if (StringUtils.isNotEmpty(ANALYTICS.getSessionInfo().getUci())) {
            return ANALYTICS.getSessionInfo().getUci();
        } else if (ANALYTICS.getSessionInfo().getUser() != null && StringUtils.isNotEmpty(ANALYTICS.getSessionInfo().getUser().getCustomerInfo().getUci())) {
            return ANALYTICS.getSessionInfo().getUser().getCustomerInfo().getUci();
        } else if (ANALYTICS.getSessionInfo().getUser() != null) {
            return ANALYTICS.getSessionInfo().getUser().getCustomerInfo().getCifNumber();
        }
        return "";
    }

    public final void populateUserData() {
        globalAnalyticsData.getUser().setAuthState(getCustomAuth().toLowerCase());

        Segments segment = null;

        // Segment data is read only for a logged-in session with a user object; otherwise the user
        // type is sent as "".
        if (ANALYTICS.getSessionInfo().isUserLoggedIn() && ANALYTICS.getSessionInfo().getUser() != null) {
            segment = ANALYTICS.getSessionInfo().getUser().getSegment();
        }

        String segmentText = "";
        if (segment != null) {
            switch (segment) {
                case PERSONAL_BANKING:
                    segmentText = "pb";
                    break;
                case IMPERIAL_SERVICE:
                    segmentText = "is";
                    break;
                case PRIVATE_WEALTH:
                    segmentText = "pwm";
                    break;
                case CREDIT_ONLY:
                    segmentText = "cc";
                    break;
                case SMALL_BUSINESS_SIGNATORY:
                    segmentText = "sbs";
                    break;
                case SMALL_BUSINESS_CO_SIGNATORY:
                    segmentText = "sbc";
                    break;
                case SMALL_BUSINESS_DELEGATE:
                    segmentText = "sbd";
                    break;
                case SMALL_BUSINESS_UNKNOWN:
                    segmentText = "sbu";
                    break;
                // Any segment not listed above is reported as "cv".
                default:
                    segmentText = "cv";
                    break;
            }
        }
        globalAnalyticsData.getUser().setType(segmentText.toLowerCase());

        // The id is set only when both user and customer info exist; otherwise the model keeps
        // whatever id it was loaded with from the template.
        if (ANALYTICS.getSessionInfo().getUser() != null && ANALYTICS.getSessionInfo().getUser().getCustomerInfo() != null) {
            globalAnalyticsData.getUser().setId(getUserId());
        }

        // A null cardholder type becomes "" so the role never carries a value from before.
        if (ANALYTICS.getSessionInfo().getUserCardholderType() != null) {
            globalAnalyticsData.getUser().setRole(ANALYTICS.getSessionInfo().getUserCardholderType().toLowerCase());
        } else {
            globalAnalyticsData.getUser().setRole("");
        }

        final User user = ANALYTICS.getSessionInfo().getUser();
        // Each link in the chain is checked, and the identifier is "" when any of them is missing.
        if (user != null && user.getCustomerInfo() != null && user.getCustomerInfo().getBrazeId() != null) {
            globalAnalyticsData.getUser().setBrazeId(user.getCustomerInfo().getBrazeId());
        } else {
            globalAnalyticsData.getUser().setBrazeId("");
        }

        // A null consent id becomes "", matching the other consent fields.
        if (getUserConsentManager().getConsentID() != null) {
            globalAnalyticsData.getUser().setConsentId(getUserConsentManager().getConsentID());
        } else {
            globalAnalyticsData.getUser().setConsentId("");
        }

    }

    public final void initialize(String previousPageName) {
        // A new map is created before anything else, so the previous hit's values are dropped even
        // if loading the template fails below.
        dataMap = new HashMap<>();
        globalAnalyticsData = new Gson().fromJson(Utils.loadResourceFile(ANALYTICS.getApplicationContext(), R.raw.analytics_global_trackstate), GlobalAnalyticsData.class);
        // When the template cannot be loaded, the method stops with an empty map and a null model;
        // the populate and add helpers read the model, so later tracking calls depend on this load
        // succeeding.
        if (globalAnalyticsData == null) {
            return;
        }
        // Application name and package id are the first entries of every new map.
        addStringToMap("applicationName", ANALYTICS.getApplicationContext().getString(R.string.app_name));
        addStringToMap("applicationId", ANALYTICS.getApplicationContext().getPackageName());
        final Context context = ANALYTICS.getApplicationContext();
        globalAnalyticsData.getSite().setBrand(getConfig().getRealBrandName());
        globalAnalyticsData.getSite().setEnvironment("production");
        String lastBuildDate = "";
        try {
            // The build date is taken from the installed APK file's modification time, formatted
            // as yyyy-MM-dd, and becomes "" when the package cannot be found.
            final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            final String apkPath = applicationInfo.sourceDir;
            if (apkPath != null) {
                final File apkFile = new File(apkPath);
                lastBuildDate = DateUtils.formatDate(apkFile.lastModified(), "yyyy-MM-dd");
            }
        } catch (PackageManager.NameNotFoundException e) {
            lastBuildDate = "";
        }

        globalAnalyticsData.getSite().setLastBuildDate(lastBuildDate);
        // The SDK field records the version reported by the Edge extension library.
        globalAnalyticsData.getSite().setSdk(Edge.extensionVersion());
        globalAnalyticsData.getSite().setAppVersion(getConfig().getAppVersion());
        //Populate UserData
        populateUserData();
        // The page language is the current locale's language code in lower case.
        globalAnalyticsData.getPage().setLanguage(LocaleUtils.getLocale().getLanguage().toLowerCase());
        // The previous page comes from the caller: null from the constructor, otherwise the
        // previous form or page name chosen by `resetGlobalTrackStateData`.
        globalAnalyticsData.getPage().setPreviousPage(previousPageName);

        // Populate accessibility dynamic data
        populateAccessibilityData();

        // Populate consent data
        populateConsentData();

        // The map is filled only after every populate step, so it carries the values just computed
        // rather than the raw template values.
        final SiteAnalyticsData siteData = globalAnalyticsData.getSite();
        addStringToMap(AnalyticsTrackingManagerKeys.SITE_BRAND_KEY, siteData.getBrand());
        addStringToMap(AnalyticsTrackingManagerKeys.SITE_NAME_KEY, siteData.getName());
        addStringToMap(AnalyticsTrackingManagerKeys.SITE_TYPE_KEY, siteData.getType());
        addStringToMap(AnalyticsTrackingManagerKeys.SITE_ENVIRONMENT_KEY, siteData.getEnvironment());
        addStringToMap(AnalyticsTrackingManagerKeys.SITE_LAST_BUILD_DATE_KEY, siteData.getLastBuildDate());
        addStringToMap(AnalyticsTrackingManagerKeys.SITE_SDK_KEY, siteData.getSdk());
        addStringToMap(AnalyticsTrackingManagerKeys.SITE_APP_VERSION_KEY, siteData.getAppVersion());

        addUserDataToMap(globalAnalyticsData.getUser());
        addPageDataToMap(globalAnalyticsData.getPage());
        addEventsDataToMap(globalAnalyticsData.getEvents());
        addAccessibilityDataToMap(globalAnalyticsData.getAccessibility());
        ConsentAnalyticsData consentData = globalAnalyticsData.getConsent();
        addStringToMap(AnalyticsTrackingManagerKeys.CONSENT_TEMPLATE_KEY, consentData.getTemplate());
        addStringToMap(AnalyticsTrackingManagerKeys.CONSENT_GROUPS_KEY, consentData.getGroups());
    }

    /**
     * Should be call when a tracking hit happened and data model need to be
     * cleared
     */
    public void resetGlobalTrackStateData(String pageName, int currentFormStepNumber, String currentFormName) {
        // The given step number and form name become the manager's previous form, and the current
        // form is cleared, before defaults are rebuilt.
        getTrackingManager().setPreviousFormStepNumber(currentFormStepNumber);
        getTrackingManager().setPreviousFormName(currentFormName);
        getTrackingManager().setCurrentFormStepNumber(0);
        getTrackingManager().setCurrentFormName("");
        // The previous form name wins when it is non-empty, so after a form step the next hit
        // reports the form as its previous page; otherwise the previous page name is used.
        initialize(StringUtils.isNotEmpty(getTrackingManager().getPreviousFormName()) ? getTrackingManager().getPreviousFormName() : getTrackingManager().getPreviousPageName());
    }

    /**
     * Stored on the manager, so it survives the resets that rebuild this object's map and model.
     */
    public void setPreviousPageName(String name) {
        getTrackingManager().setPreviousPageName(name);
    }

    public void trackAction() {
        // This first value is replaced below by the manager's state once the map has been handed
        // over.
        pageName = getTrackingManager().getPreviousPageName();
        // The accessibility flag is always written, true or false, because its key is one of the
        // two that record false.
        addBooleanToMap(AnalyticsTrackingManagerKeys.PAGE_ACCESSIBILITY_KEY, AccessibilityUtils.isAccessibilityEnabled(ANALYTICS.getApplicationContext()));
        // Populate UserData
        populateUserData();
        addUserDataToMap(globalAnalyticsData.getUser());
        populateAccessibilityData();
        addAccessibilityDataToMap(globalAnalyticsData.getAccessibility());
        // The same map is given to both the state map and the action map; the state is then read
        // back from the manager and used as the page name for the action.
        getTrackingManager().addToTrackStateMap(dataMap);
        pageName = getTrackingManager().getState();
        getTrackingManager().addToTrackActionMap(dataMap);
        // The reset runs only after the hit, because `initialize` replaces `dataMap` and the model
        // with fresh defaults for the next hit.
        getTrackingManager().trackAction(pageName);

        resetGlobalTrackStateData(pageName, getTrackingManager().getPreviousFormStepNumber(), getTrackingManager().getPreviousFormName());
    }

    public void trackState() {

        // The page name comes from the collected data, and the manager may refuse the hit; in that
        // case nothing is sent, no reset happens, and `dataMap` keeps its values.
        String pageName = getTrackingManager().getPageNameFromMap(dataMap);
        if (!getTrackingManager().shouldTrackState(pageName)) {
            return;
        }

        // Populate UserData
        populateUserData();
        addUserDataToMap(globalAnalyticsData.getUser());
        // Populate Accessibility data
        addBooleanToMap(AnalyticsTrackingManagerKeys.PAGE_ACCESSIBILITY_KEY, AccessibilityUtils.isAccessibilityEnabled(ANALYTICS.getApplicationContext()));
        populateAccessibilityData();
        addAccessibilityDataToMap(globalAnalyticsData.getAccessibility());
        // The page name is also stored under "screen_name" so it travels with the state data.
        addStringToMap("screen_name", pageName);
        //Populate consent data
        populateConsentData();
        ConsentAnalyticsData consentData = globalAnalyticsData.getConsent();
        addStringToMap(AnalyticsTrackingManagerKeys.CONSENT_TEMPLATE_KEY, consentData.getTemplate());
        addStringToMap(AnalyticsTrackingManagerKeys.CONSENT_GROUPS_KEY, consentData.getGroups());

        getTrackingManager().addToTrackStateMap(dataMap);
        // After the hit, the manager's state is kept as this object's page name and the defaults
        // are rebuilt for the next hit.
        getTrackingManager().trackState();
        this.pageName = getTrackingManager().getState();
        resetGlobalTrackStateData(this.pageName, getTrackingManager().getPreviousFormStepNumber(), getTrackingManager().getPreviousFormName());
    }

}
