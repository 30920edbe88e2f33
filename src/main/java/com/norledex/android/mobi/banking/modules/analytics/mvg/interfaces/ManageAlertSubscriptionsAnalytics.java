/*
 * Declares the tracking calls for the alert-subscription screens: a summary screen, a master
 * switch, and separate sections for reminder, transaction, fraud, insights and low-balance alerts.
 * Each section has the same shape: an activation state, a save action, subscribe actions for each
 * delivery channel that take a boolean flag, a category-list state and an on/off toggle. Every
 * method returns void, so callers get nothing back, and an implementation decides what is
 * reported. The first four sections identify alerts by String acronyms, while the low-balance
 * section uses a product category and an AccountType group instead.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.types.AccountType;

public interface ManageAlertSubscriptionsAnalytics {

    /**
     * Takes no arguments, so the summary screen is reported without any alert or product context.
     */
    void trackManageAlertSubscriptionsSummaryState();

    /**
     * Only the reminder activation state takes an AlertSubscriptionProductType; the transaction,
     * fraud and insights activation states take the acronym alone.
     */
    void trackManageAlertSubscriptionsActivationReminderState(String acronym,
                                                              AlertSubscriptionProductType productType);

    /**
     * Takes two String identifiers of the same type, so the compiler cannot catch them passed in
     * the wrong order; every Save...AlertAction below has the same acronym and productAcronym
     * pairing.
     */
    void trackManageAlertSubscriptionsSaveReminderAlertAction(String acronym,
                                                              String productAcronym);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeReminderEmailNotificationAction(String acronym,
                                                                               boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeReminderSmsNotificationAction(String acronym,
                                                                             boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeReminderPushNotificationAction(String acronym,
                                                                              boolean isSubscribe);

    // SUPPORT
    void trackManageAlertSubscriptionsReminderLaunchCustomerServiceAction(String acronym,
                                                                          AlertSubscriptionProductType productType);

    /**
     * Category-list states take no parameters, unlike the activation states, so the list screen is
     * reported without naming a particular alert.
     */
    void trackManageAlertSubscriptionsCategoryListReminderState();

    // VALID ACTION & INJECTION DISMISS
    void trackManageAlertSubscriptionsTurnReminderAlertOnOffAction(String acronym,
                                                                   boolean isTurnOn);
    
    
    /**
     * Takes an AlertType rather than an acronym. On and off are split into two methods here, while
     * the per-alert toggles use one method with a boolean.
     */
    void trackManageAlertSubscriptionsMasterSwitchOnAction(AlertType alertType);

    /**
     * Counterpart of the on call; a caller toggling the master switch must pick one of the two
     * based on the new switch position.
     */
    void trackManageAlertSubscriptionsMasterSwitchOffAction(AlertType alertType);

    /**
     * Starts the transaction section, which mirrors the reminder one except that its activation
     * state has no product type and it has no customer-service call.
     */
    void trackManageAlertSubscriptionsActivationTransactionState(String acronym);

    /**
     * Same acronym and productAcronym pairing as the reminder save, with the same risk of swapped
     * Strings.
     */
    void trackManageAlertSubscriptionsSaveTransactionAlertAction(String acronym,
                                                                 String productAcronym);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeTransactionEmailNotificationAction(String acronym,
                                                                                  boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeTransactionSmsNotificationAction(String acronym,
                                                                                boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeTransactionPushNotificationAction(String acronym,
                                                                                 boolean isSubscribe);

    /**
     * Parameterless like the reminder category list.
     */
    void trackManageAlertSubscriptionsCategoryListTransactionState();

    // VALID ACTION & INJECTION DISMISS
    void trackManageAlertSubscriptionsTurnTransactionAlertOnOffAction(String acronym,
                                                                      boolean isTurnOn);
    
    
    /**
     * The fraud section adds home-phone and business-phone channels to email, SMS and push, so it
     * has five subscribe methods instead of three.
     */
    void trackManageAlertSubscriptionsActivationFraudState(String acronym);

    /**
     * Same two-String signature as the other save actions.
     */
    void trackManageAlertSubscriptionsSaveFraudAlertAction(String acronym,
                                                           String productAcronym);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeFraudEmailNotificationAction(String acronym,
                                                                            boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeFraudSmsNotificationAction(String acronym,
                                                                          boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeFraudHomePhoneNotificationAction(String acronym,
                                                                                boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeFraudBusinessPhoneNotificationAction(String acronym,
                                                                                    boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeFraudPushNotificationAction(String acronym,
                                                                           boolean isSubscribe);

    /**
     * Fraud category list, again without parameters.
     */
    void trackManageAlertSubscriptionsCategoryListFraudState();

    // VALID ACTION & INJECTION DISMISS
    void trackManageAlertSubscriptionsTurnFraudAlertOnOffAction(String acronym,
                                                                boolean isTurnOn);
    
    /**
     * The insights section has the same three channels (email, SMS and push) as reminders and
     * transactions.
     */
    void trackManageAlertSubscriptionsActivationInsightsState(String acronym);

    /**
     * Same acronym and productAcronym pairing as the other sections.
     */
    void trackManageAlertSubscriptionsSaveInsightsAlertAction(String acronym,
                                                              String productAcronym);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeInsightsEmailNotificationAction(String acronym,
                                                                               boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeInsightsSmsNotificationAction(String acronym,
                                                                             boolean isSubscribe);

    // VALID ACTION
    void trackManageAlertSubscriptionsSubscribeInsightsPushNotificationAction(String acronym,
                                                                              boolean isSubscribe);

    /**
     * Insights category list, parameterless.
     */
    void trackManageAlertSubscriptionsCategoryListInsightsState();

    // VALID ACTION & INJECTION DISMISS
    void trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(String acronym,
                                                                   boolean isTurnOn);
    
    
    /**
     * Low-balance calls identify the alert by an AlertSubscriptionProductCategory plus an
     * AccountType named alertsGroup, with no acronym anywhere in this section, so callers must
     * supply both values.
     */
    void trackManageAlertSubscriptionsActivationLowBalanceState(AlertSubscriptionProductCategory productCategory,
                                                                AccountType alertsGroup);

    /**
     * Save takes the same category and group pair as the activation state, with no channel or
     * flag.
     */
    void trackManageAlertSubscriptionsLowBalanceAlertSaveAction(AlertSubscriptionProductCategory productCategory,
                                                                AccountType alertsGroup);

    /**
     * This is a separate event from TurnLowBalanceAlertDeactivateAction below, which takes the
     * same two arguments.
     */
    void trackManageAlertSubscriptionsLowBalanceAlertDeactivateShowAction(AlertSubscriptionProductCategory productCategory,
                                                                          AccountType alertsGroup);
    
    // VALID ACTION
    void trackManageAlertSubscriptionsTurnLowBalanceAlertOnOffAction(AlertSubscriptionProductCategory productCategory,
                                                                     AccountType alertsGroup,
                                                                     boolean isTurnOn);
    // VALID ACTION
    void trackManageAlertSubscriptionsTurnLowBalanceAlertDeactivateAction(AlertSubscriptionProductCategory productCategory,
                                                                          AccountType alertsGroup);
    // VALID ACTION
    void trackManageAlertSubscriptionsTurnLowBalanceAlertDeliveryMethodOnOffAction(AlertSubscriptionProductCategory productCategory,
                                                                                   AccountType alertsGroup,
                                                                                   AlertContactType alertContactType,
                                                                                   boolean isTurnOn);

    /**
     * Unlike every other low-balance call, this list state takes no category or group.
     */
    void trackManageAlertSubscriptionsCategoryListLowBalanceState();
}
