/*
 * Builds analytics page-view and interaction events for the alert-subscription management screens
 * and sends them through the inherited tracking methods. Each track method takes a template page
 * or interaction object from the analyticsData holder. It fills placeholder tokens such as an
 * alert name, account-type slug, on/off state or delivery method, queues the result with
 * addPageDataToMap or addInteractionDataToMap, and only then calls trackState or trackAction to
 * send it. Save actions and the switch-on action also queue conversion data, and save actions add
 * transaction data, before sending. The generic subscribe-notification method dispatches on alert
 * type and contact type to the narrower track methods, and resetGlobalTrackStateData replaces the
 * whole template holder so later events read from a newly created one.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import app.compose.Helpers;

import com.norledex.analytics.models.generic.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ManageAlertSubscriptionsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ManageAlertSubscriptionsAnalyticsData;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.types.AccountType;

public class ManageAlertSubscriptionsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements ManageAlertSubscriptionsAnalytics {

    /**
     * Product labels that formatReminderName puts in place of the deposit/credit card/PLC token;
     * CREDIT_CARD is also the label for every product type other than DEP and PLC.
     */
    public static final String CREDIT_CARD = "credit card";
    public static final String DEPOSIT = "deposit";
    public static final String PLC = "plc";

    /**
     * Holds the template page and interaction objects that every track method reads; it is public
     * and non-final, and resetGlobalTrackStateData swaps it for a new instance from the factory.
     */
    public ManageAlertSubscriptionsAnalyticsData analyticsData = AnalyticsDataFactory.createManageAlertSubscriptionsAnalyticsData();

    /**
     * Maps a product category to the slug used for the #account-type# token: CREDIT and DEPOSIT
     * use the account type's code in lower case, REGISTERED_INVESTMENT and NSOD use fixed slugs,
     * and any other category gives an empty string. For example, DEPOSIT with a code of "ABC"
     * yields "abc".
     */
    public static String getAccountTypeSlug(AlertSubscriptionProductCategory productCategory, AccountType accountType){
        // The code is lowercased before the switch, so accountType and its code must be non-null
        // for every category, even those whose slug ignores it; a null productCategory also throws
        // at the switch.
        String accountCode = accountType.code.toLowerCase();
        String accountSlug;
        switch (productCategory){
            case CREDIT:
            case DEPOSIT:
                accountSlug = accountCode;
                break;
            case REGISTERED_INVESTMENT:
                accountSlug = "registered-products";
                break;
            case NSOD:
                accountSlug = "account-overdraft";
                break;
            // Categories without a slug get an empty string rather than null, so the result can go
            // straight into String.replace.
            default:
                accountSlug = "";
                break;
        }
        return accountSlug;
    }

    /**
     * Fills in the {brand} and {alert-section} placeholders of an interaction name and adds it to the map
     */
    public final void addAlertSectionInteraction(InteractionAnalyticsData interactionAnalyticsData, AlertType alertType) {
        // The template name is lowercased before the tokens are replaced, so {brand} and
        // {alert-section} match whatever case the template uses. The brand name goes in with its
        // configured case while the category tag is lowercased, and the joined string then passes
        // through getFormattedAnalyticsString.
        interactionAnalyticsData.setName(getFormattedAnalyticsString(interactionAnalyticsData.getName().toLowerCase().replace("{brand}", SERVICES.getConfig().getBrandName()).replace("{alert-section}", alertType.getCategoryTag().toLowerCase())));

        // Only queues the interaction; the caller must still call trackAction to send it.
        addInteractionDataToMap(interactionAnalyticsData, false);
    }

    /**
     * Fills in the #ALERT-NAME# placeholder of an interaction name and adds it to the map
     */
    public final void addAlertNameInteraction(InteractionAnalyticsData interactionAnalyticsData, String alertName) {
        // Unlike addOnOffInteraction, the name is not lowercased first, so the #ALERT-NAME# token
        // is matched case-sensitively.
        String name = interactionAnalyticsData.getName();
        // With a null alertName the token stays in the name, but the name is still formatted and
        // queued.
        if (alertName != null){
            name = name.replace("#ALERT-NAME#", alertName);
        }
        interactionAnalyticsData.setName(getFormattedAnalyticsString(name));
        addInteractionDataToMap(interactionAnalyticsData, false);
    }

    /**
     * Fills in the alert name and on/off state placeholders of an interaction name and adds it to the map
     */
    public final void addOnOffInteraction(InteractionAnalyticsData interactionAnalyticsData, String alertName, boolean isOn) {
        // Lowercasing the template first lets the lowercased tokens #alert-name# and #on/off#
        // match a template written in any case; the alert name itself is inserted unchanged.
        String name = interactionAnalyticsData.getName().toLowerCase();
        // Both tokens are replaced only when alertName is non-null, so a null name leaves the
        // on/off token unfilled too. For example, "Alerts:#ALERT-NAME#:#ON/OFF#" with "low-funds"
        // and isOn true becomes "alerts:low-funds:on" before formatting.
        if (alertName != null){
            String alertState = isOn ? "on" : "off";
            name = name.replace("#ALERT-NAME#".toLowerCase(), alertName).replace("#ON/OFF#".toLowerCase(), alertState);
        }
        interactionAnalyticsData.setName(getFormattedAnalyticsString(name));
        addInteractionDataToMap(interactionAnalyticsData, false);
    }

    /**
     * Fills in the account type, on/off and delivery method placeholders of an interaction name and adds it to the map
     */
    public final void addAccountTypeInteraction(InteractionAnalyticsData interactionAnalyticsData, String accountType, String isOn, String deliveryMethod) {
        // The account type token is always replaced, and String.replace throws on a null
        // replacement, so accountType must not be null; slugs from getAccountTypeSlug are never
        // null.
        String name = interactionAnalyticsData.getName().replace("#account-type#", accountType);
        // A null isOn or deliveryMethod leaves its token in the name: the deactivate,
        // deactivate-show and save actions pass null for both, and the plain low-balance on/off
        // action passes null for the delivery method.
        if (isOn != null) {
            name = name.replace("{on|off}", isOn);
        }

        if (deliveryMethod != null){
            name = name.replace("{text-message|email|push-notification}", deliveryMethod);
        }

        // The name is stored as built, without passing through getFormattedAnalyticsString as the
        // other helpers do.
        interactionAnalyticsData.setName(name);
        addInteractionDataToMap(interactionAnalyticsData, false);
    }

    /**
     * Fills in the alert name and product placeholders of a reminder analytics name
     */
    public final String formatReminderName(String name, String alertName, AlertSubscriptionProductType productType) {
        // Returns a new string and does not set it on any template object; each caller stores the
        // result itself.
        String nameAnalytics = name;
        if (alertName != null) {
            nameAnalytics = nameAnalytics.replace("#ALERT-NAME#", alertName);
        }
        if (productType != null) {
            String product;
            // DEP maps to "deposit", PLC to "plc", and any other non-null product type to "credit
            // card".
            switch (productType) {
                case DEP:
                    product = DEPOSIT;
                    break;
                case PLC:
                    product = PLC;
                    break;
                default:
                    product = CREDIT_CARD;
                    break;
            }
            // The same product label also fills #account-type# when present, so a reminder
            // template may use either token. For example, "reminder:#ALERT-NAME#:#DEPOSIT/CREDIT
            // CARD/PLC#" with "due-date" and DEP becomes "reminder:due-date:deposit" before
            // formatting.
            nameAnalytics = nameAnalytics.replace("#DEPOSIT/CREDIT CARD/PLC#", product);
            if (nameAnalytics.contains("#account-type#")){
                nameAnalytics = nameAnalytics.replace("#account-type#", product);
            }
        } else {
            // Without a product type the product token is removed and the remainder goes through
            // Helpers.substringTrimmed before formatting; any #account-type# token is left in
            // place in this branch.
            String replacedText = nameAnalytics.replace("#DEPOSIT/CREDIT CARD/PLC#", "" );
            nameAnalytics = Helpers.substringTrimmed(1, 0, replacedText);
        }
        return getFormattedAnalyticsString(nameAnalytics);
    }

    /**
     * Generic method to track insights notification for insights and ignite
     */
    public final void trackInsightsNotificationAction(String internalAlertName, boolean isOn, AlertContactType alertContactType) {
        // Calling equals on the constant means a null contact type matches no branch instead of
        // throwing. A null type, or any type other than push, email or SMS, such as home or
        // business phone, sends nothing.
        if (AlertContactType.PUSH_TYPE.equals(alertContactType)) {
            trackManageAlertSubscriptionsSubscribeInsightsPushNotificationAction(internalAlertName, isOn);
        } else if (AlertContactType.EMAIL_TYPE.equals(alertContactType)) {
            trackManageAlertSubscriptionsSubscribeInsightsEmailNotificationAction(internalAlertName, isOn);
        } else if (AlertContactType.SMS_TYPE.equals(alertContactType)) {
            trackManageAlertSubscriptionsSubscribeInsightsSmsNotificationAction(internalAlertName, isOn);
        }
    }

    @Override
    public void resetGlobalTrackStateData(String previousPageName, int requestCode, String fromFeature) {
        // The base reset runs first, then the template holder is recreated, so template objects
        // filled in before the reset are not used by later events.
        super.resetGlobalTrackStateData(previousPageName, requestCode, fromFeature);
        analyticsData = AnalyticsDataFactory.createManageAlertSubscriptionsAnalyticsData();
    }

    @Override
    public void trackManageAlertSubscriptionsActivationFraudState(String alertName) {
        // Reads the fraud activation page template, fills #ALERT-NAME# when a name is given,
        // formats the name, queues the page and only then sends it with trackState.
        PageAnalyticsData pageAnalyticsData = analyticsData.getActivationFraud().getPage();
        String name = pageAnalyticsData.getName();
        if (alertName != null){
            name = name.replace("#ALERT-NAME#", alertName);
        }
        pageAnalyticsData.setName(getFormattedAnalyticsString(name));
        addPageDataToMap(pageAnalyticsData);
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsActivationInsightsState(String alertName) {
        // Same steps as the fraud activation state, using the insights page template.
        PageAnalyticsData pageAnalyticsData = analyticsData.getActivationInsights().getPage();
        String name = pageAnalyticsData.getName();
        if (alertName != null){
            name = name.replace("#ALERT-NAME#", alertName);
        }
        pageAnalyticsData.setName(getFormattedAnalyticsString(name));
        addPageDataToMap(pageAnalyticsData);
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsActivationLowBalanceState(AlertSubscriptionProductCategory productCategory, AccountType accountType) {
        PageAnalyticsData pageAnalyticsData;
        String accountSlug;
        // CREDIT selects the credit page, and every other category, including
        // REGISTERED_INVESTMENT and NSOD, uses the deposits page. For example, NSOD fills
        // #account-type# on the deposits page with "account-overdraft".
        switch (productCategory){
            case CREDIT:
                pageAnalyticsData = analyticsData.getCreditActivationLowBalance().getPage();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                // The token is replaced case-sensitively, and the name is not passed through
                // getFormattedAnalyticsString here.
                pageAnalyticsData.setName(pageAnalyticsData.getName().replace("#account-type#", accountSlug));
                addPageDataToMap(pageAnalyticsData);
                break;
            default:
                pageAnalyticsData = analyticsData.getDepositsActivationLowBalance().getPage();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                pageAnalyticsData.setName(pageAnalyticsData.getName().replace("#account-type#", accountSlug));
                addPageDataToMap(pageAnalyticsData);
                break;
        }
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsActivationReminderState(String alertName, AlertSubscriptionProductType productType) {
        PageAnalyticsData pageAnalyticsData = analyticsData.getActivationReminder().getPage();
        // formatReminderName fills the alert-name and product tokens and already formats the
        // result, so no separate formatting call follows.
        String nameAnalytics = formatReminderName(pageAnalyticsData.getName(), alertName, productType);
        pageAnalyticsData.setName(nameAnalytics);
        addPageDataToMap(pageAnalyticsData);
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsActivationTransactionState(String alertName) {
        // Same steps as the fraud activation state, using the transaction page template.
        PageAnalyticsData pageAnalyticsData = analyticsData.getActivationTransaction().getPage();
        String name = pageAnalyticsData.getName();
        if (alertName != null){
            name = name.replace("#ALERT-NAME#", alertName);
        }
        pageAnalyticsData.setName(getFormattedAnalyticsString(name));
        addPageDataToMap(pageAnalyticsData);
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsCategoryListFraudState() {
        // Category list pages carry no placeholders, so the page template is queued unchanged and
        // sent.
        addPageDataToMap(analyticsData.getCategoryListFraud().getPage());
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsCategoryListInsightsState() {
        addPageDataToMap(analyticsData.getCategoryListInsights().getPage());
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsCategoryListLowBalanceState() {
        addPageDataToMap(analyticsData.getCategoryListLowBalance().getPage());
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsCategoryListReminderState() {
        // Reads the reminders list template; like the other list pages, nothing is substituted.
        addPageDataToMap(analyticsData.getCategoryListReminders().getPage());
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsCategoryListTransactionState() {
        addPageDataToMap(analyticsData.getCategoryListTransaction().getPage());
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsLowBalanceAlertDeactivateShowAction(AlertSubscriptionProductCategory productCategory, AccountType accountType) {
        InteractionAnalyticsData interactionAnalyticsData;
        String accountSlug = "";
        // CREDIT uses the credit deactivate-show template and all other categories the deposits
        // one; only the account type token is filled because on/off and delivery method are passed
        // as null.
        switch (productCategory){
            case CREDIT:
                interactionAnalyticsData = analyticsData.getCreditLowBalanceAlertDeactivateShow().getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, null, null);
                break;
            default:
                interactionAnalyticsData = analyticsData.getDepositsLowBalanceAlertDeactivateShow().getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, null, null);
                break;
        }
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsLowBalanceAlertSaveAction(AlertSubscriptionProductCategory productCategory, AccountType accountType) {
        TrackActionAnalyticsData trackActionAnalyticsData;
        InteractionAnalyticsData interactionAnalyticsData;
        String accountSlug;
        // Besides the interaction, save actions queue the template's conversion data so both go
        // out with the same trackAction call.
        switch (productCategory){
            case CREDIT:
                trackActionAnalyticsData = analyticsData.getCreditLowBalanceAlertSave();
                interactionAnalyticsData = trackActionAnalyticsData.getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, null, null);
                // In both branches the conversion data is queued after the interaction and before
                // trackAction.
                addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
                break;
            default:
                trackActionAnalyticsData = analyticsData.getDepositsLowBalanceAlertSave();
                interactionAnalyticsData = trackActionAnalyticsData.getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, null, null);
                addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
                break;
        }
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsMasterSwitchOffAction(AlertType alertType) {
        // The switch-off action queues only the interaction, with no conversion data.
        addAlertSectionInteraction(analyticsData.getSubscribeAlertsMasterSwitchOff().getInteractionAnalyticsData(), alertType);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsMasterSwitchOnAction(AlertType alertType) {
        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getSubscribeAlertsMasterSwitchOn();
        // When the holder has no switch-on template, nothing is queued and trackAction is not
        // called.
        if (trackActionAnalyticsData != null) {
            addAlertSectionInteraction(trackActionAnalyticsData.getInteractionAnalyticsData(), alertType);
            addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
            trackAction();
        }
    }

    @Override
    public void trackManageAlertSubscriptionsReminderLaunchCustomerServiceAction(String alertName, AlertSubscriptionProductType productType) {
        // Reuses formatReminderName so the interaction name gets the same alert-name and product
        // substitutions as the reminder activation page.
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getActivateAlertReminderLaunchCustomerService().getInteractionAnalyticsData();
        interactionAnalyticsData.setName(formatReminderName(interactionAnalyticsData.getName(), alertName, productType));
        addInteractionDataToMap(interactionAnalyticsData, false);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSaveFraudAlertAction(String internalAlertName, String alertName) {
        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getSaveFraudAlert();
        // Save actions use their two names differently: internalAlertName fills the interaction
        // name and alertName goes to addTransactionDataToMap. With no template in the holder, the
        // whole event is skipped.
        if (trackActionAnalyticsData != null) {
            addAlertNameInteraction(trackActionAnalyticsData.getInteractionAnalyticsData(), internalAlertName);
            addTransactionDataToMap(alertName);
            addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
            trackAction();
        }
    }

    @Override
    public void trackManageAlertSubscriptionsSaveInsightsAlertAction(String internalAlertName, String alertName) {
        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getSaveInsightsAlert();
        // Same sequence as the fraud save action, using the insights save template.
        if (trackActionAnalyticsData != null) {
            addAlertNameInteraction(trackActionAnalyticsData.getInteractionAnalyticsData(), internalAlertName);
            addTransactionDataToMap(alertName);
            addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
            trackAction();
        }
    }

    @Override
    public void trackManageAlertSubscriptionsSaveReminderAlertAction(String internalAlertName, String alertName) {
        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getSaveReminderAlert();
        // Same sequence as the fraud save action, using the reminder save template.
        if (trackActionAnalyticsData != null) {
            addAlertNameInteraction(trackActionAnalyticsData.getInteractionAnalyticsData(), internalAlertName);
            addTransactionDataToMap(alertName);
            addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
            trackAction();

        }
    }

    @Override
    public void trackManageAlertSubscriptionsSaveTransactionAlertAction(String internalAlertName, String alertName) {
        TrackActionAnalyticsData trackActionAnalyticsData = analyticsData.getSaveTransactionAlert();
        // Same sequence as the fraud save action, using the transaction save template.
        if (trackActionAnalyticsData != null) {
            addAlertNameInteraction(trackActionAnalyticsData.getInteractionAnalyticsData(), internalAlertName);
            addTransactionDataToMap(alertName);
            addConversionAnalyticsDataToActionMap(trackActionAnalyticsData.getConversion());
            trackAction();
        }
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeFraudBusinessPhoneNotificationAction(String internalAlertName, boolean isOn) {
        // Every subscribe-notification action fills the alert name and on/off tokens through
        // addOnOffInteraction and sends at once; they differ only in which template they read.
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeFraudBusinessPhoneNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeFraudEmailNotificationAction(String internalAlertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeFraudEmailNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeFraudHomePhoneNotificationAction(String internalAlertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeFraudHomePhoneNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeFraudPushNotificationAction(String internalAlertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeFraudPushNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeFraudSmsNotificationAction(String internalAlertName, boolean isOn) {
        // Reached from the generic subscribe-notification method for fraud alerts with the SMS
        // contact type.
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeFraudSmsNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeInsightsEmailNotificationAction(String internalAlertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeInsightsEmailNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeInsightsPushNotificationAction(String internalAlertName, boolean isOn) {
        // Also reached through trackInsightsNotificationAction for both the insights and ignite
        // alert types when the contact type is push.
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeInsightsPushNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeInsightsSmsNotificationAction(String internalAlertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeInsightsSmsNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }

    /**
     * Generic method to track notifications for all available alert types
     */
    public void trackManageAlertSubscriptionsSubscribeNotificationAction(AlertType alertType, String alertName, boolean isOn, AlertContactType alertContactType) {
        // A null alert type sends nothing. Fraud alerts accept five contact types, transaction and
        // reminder alerts three, and insights and ignite alerts are routed to
        // trackInsightsNotificationAction. A contact type with no matching branch, or any other
        // alert type, sends no event.
        if (alertType != null) {
            switch (alertType) {
                case ALERT_TYPE_FRAUD:
                    if (AlertContactType.PUSH_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeFraudPushNotificationAction(alertName, isOn);
                    } else if (AlertContactType.EMAIL_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeFraudEmailNotificationAction(alertName, isOn);
                    } else if (AlertContactType.SMS_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeFraudSmsNotificationAction(alertName, isOn);
                    } else if (AlertContactType.HOME_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeFraudHomePhoneNotificationAction(alertName, isOn);
                    } else if (AlertContactType.BUSINESS_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeFraudBusinessPhoneNotificationAction(alertName, isOn);
                    }
                    break;

                case ALERT_TYPE_TRANSACTION:
                    if (AlertContactType.PUSH_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeTransactionPushNotificationAction(alertName, isOn);
                    } else if (AlertContactType.EMAIL_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeTransactionEmailNotificationAction(alertName, isOn);
                    } else if (AlertContactType.SMS_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeTransactionSmsNotificationAction(alertName, isOn);
                    }
                    break;

                case ALERT_TYPE_REMINDER:
                    if (AlertContactType.PUSH_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeReminderPushNotificationAction(alertName, isOn);
                    } else if (AlertContactType.EMAIL_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeReminderEmailNotificationAction(alertName, isOn);
                    } else if (AlertContactType.SMS_TYPE.equals(alertContactType)) {
                        trackManageAlertSubscriptionsSubscribeReminderSmsNotificationAction(alertName, isOn);
                    }
                    break;
                case ALERT_TYPE_INSIGHTS:
                    trackInsightsNotificationAction(alertName, isOn, alertContactType);
                    break;
                case ALERT_TYPE_IGNITE:
                    // The ignite case has no break and falls into default, which only breaks, so
                    // it sends the same single event as the insights case.
                    trackInsightsNotificationAction(alertName, isOn, alertContactType);
                default:
                    break;
            }
        }
    }


    @Override
    public void trackManageAlertSubscriptionsSubscribeReminderEmailNotificationAction(String alertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeReminderEmailNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, alertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeReminderPushNotificationAction(String alertName, boolean isOn) {
        // The reminder and transaction subscribe actions are reached from the generic
        // subscribe-notification method only for push, email and SMS contacts.
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeReminderPushNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, alertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeReminderSmsNotificationAction(String alertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeReminderSmsNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, alertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeTransactionEmailNotificationAction(String alertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeTransactionEmailNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, alertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeTransactionPushNotificationAction(String alertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeTransactionPushNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, alertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSubscribeTransactionSmsNotificationAction(String alertName, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getSubscribeTransactionSmsNotification().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, alertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsSummaryState() {
        // The summary page has no placeholders and is sent as the template holds it.
        addPageDataToMap(analyticsData.getSummary().getPage());
        trackState();
    }

    @Override
    public void trackManageAlertSubscriptionsTurnFraudAlertOnOffAction(String internalAlertName, boolean isOn) {
        // The turn on/off actions share addOnOffInteraction with the subscribe actions, so a null
        // internalAlertName leaves both tokens unfilled.
        InteractionAnalyticsData turnFraudAlertOnOffData = analyticsData.getTurnFraudAlertOnOff().getInteractionAnalyticsData();
        addOnOffInteraction(turnFraudAlertOnOffData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(String internalAlertName, boolean isOn) {
        InteractionAnalyticsData turnInsightsAlertOnOffData = analyticsData.getTurnInsightsAlertOnOff().getInteractionAnalyticsData();
        addOnOffInteraction(turnInsightsAlertOnOffData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsTurnLowBalanceAlertDeactivateAction(AlertSubscriptionProductCategory productCategory, AccountType accountType) {
        InteractionAnalyticsData interactionAnalyticsData;
        String accountSlug = "";
        // Mirrors the deactivate-show action with the deactivate templates: CREDIT picks the
        // credit one and all other categories the deposits one.
        switch (productCategory){
            case CREDIT:
                interactionAnalyticsData = analyticsData.getCreditLowBalanceAlertDeactivate().getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, null, null);
                break;
            default:
                interactionAnalyticsData = analyticsData.getDepositsLowBalanceAlertDeactivate().getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, null, null);
                break;
        }
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsTurnLowBalanceAlertDeliveryMethodOnOffAction(AlertSubscriptionProductCategory productCategory, AccountType accountType, AlertContactType alertContactType, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData;
        String accountSlug = "";
        // Defaults: an unmatched contact type leaves the delivery method empty, and isOn false
        // keeps "off".
        String deliveryMethod = "";
        String onOrOff = "off";
        switch (productCategory){
            case CREDIT:
                interactionAnalyticsData = analyticsData.getCreditTurnLowBalanceAlertDeliveryMethodOnOff().getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                if (isOn){
                    onOrOff = "on";
                }
                // Switching on the enum throws for a null contact type. HOME_TYPE or BUSINESS_TYPE
                // match no case and keep the empty string, which then removes the delivery token
                // from the name rather than leaving it. For example, CREDIT with SMS_TYPE and isOn
                // true fills {on|off} with "on" and the delivery token with "text-message".
                switch (alertContactType) {
                    case SMS_TYPE:
                        deliveryMethod = "text-message";
                        break;
                    case EMAIL_TYPE:
                        deliveryMethod = "email";
                        break;
                    case PUSH_TYPE:
                        deliveryMethod = "push-notification";
                        break;
                }
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, onOrOff, deliveryMethod);
                break;
            default:
                // Same mapping as the credit branch, applied to the deposits template for every
                // non-credit category.
                interactionAnalyticsData = analyticsData.getDepositsTurnLowBalanceAlertDeliveryMethodOnOff().getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                if (isOn){
                    onOrOff = "on";
                }
                switch (alertContactType) {
                    case SMS_TYPE:
                        deliveryMethod = "text-message";
                        break;
                    case EMAIL_TYPE:
                        deliveryMethod = "email";
                        break;
                    case PUSH_TYPE:
                        deliveryMethod = "push-notification";
                        break;
                }
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, onOrOff, deliveryMethod);
                break;
        }
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsTurnLowBalanceAlertOnOffAction(AlertSubscriptionProductCategory productCategory, AccountType accountType, boolean isOn) {
        InteractionAnalyticsData interactionAnalyticsData;
        String accountSlug = "";
        // isOn chooses the on/off text; passing null for the delivery method leaves that token
        // untouched in this action.
        String onOffState = "off";
        switch (productCategory){
            case CREDIT:
                interactionAnalyticsData = analyticsData.getCreditTurnLowBalanceAlertOnOff().getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                if (isOn){
                    onOffState = "on";
                }
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, onOffState, null);
                break;
            default:
                interactionAnalyticsData = analyticsData.getDepositsTurnLowBalanceAlertOnOff().getInteractionAnalyticsData();
                accountSlug = getAccountTypeSlug(productCategory, accountType);
                if (isOn){
                    onOffState = "on";
                }
                addAccountTypeInteraction(interactionAnalyticsData, accountSlug, onOffState, null);
                break;
        }
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsTurnReminderAlertOnOffAction(String internalAlertName, boolean isOn) {
        // Same on/off steps as the other alert families, using the reminder template.
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getTurnReminderAlertOnOff().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }

    @Override
    public void trackManageAlertSubscriptionsTurnTransactionAlertOnOffAction(String internalAlertName, boolean isOn) {
        // Same on/off steps as the other alert families, using the transaction template.
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getTurnTransactionAlertOnOff().getInteractionAnalyticsData();
        addOnOffInteraction(interactionAnalyticsData, internalAlertName, isOn);
        trackAction();
    }
}
