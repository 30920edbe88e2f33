/*
 * Holds the analytics definitions for the manage-my-alerts section, deserialized by Gson from JSON
 * keys named in @SerializedName annotations. The entries are grouped by alert category:
 * transactions, fraud prevention, reminders and digital money management, plus the low-balance
 * entries under "apollo". Each category has a category-list state, an activation state, a save
 * action, per-channel subscribe actions and a single on-off action. As in the other models, state_
 * keys map to TrackStateAnalyticsData and action_ keys to TrackActionAnalyticsData. There are no
 * setters, and any key absent from the JSON leaves its field and getter result null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable works here only if the Track*AnalyticsData values it holds are serializable too,
 * because Java serialization walks every non-transient field.
 */
public class ManageAlertSubscriptionsAnalyticsData implements Serializable {

    /**
     * The bare section key that the other state keys extend with a category suffix, used for the
     * top-level alerts summary.
     */
    @SerializedName("state_manage-my-alerts")
    private TrackStateAnalyticsData summary;

    /**
     * One category-list state per alert category. The field names use Insights where the keys say
     * digital-money-management, and only the annotation ties the two together.
     */
    @SerializedName("state_manage-my-alerts_transactions-alerts")
    private TrackStateAnalyticsData categoryListTransaction;

    @SerializedName("state_manage-my-alerts_fraud-prevention-alerts")
    private TrackStateAnalyticsData categoryListFraud;

    @SerializedName("state_manage-my-alerts_reminders-alerts")
    private TrackStateAnalyticsData categoryListReminders;

    @SerializedName("state_manage-my-alerts_digital-money-management-alerts")
    private TrackStateAnalyticsData categoryListInsights;

    /**
     * Activation-screen states. Their keys put the category before activate-alerts, the reverse of
     * the action keys below, which start with activate-alerts.
     */
    @SerializedName("state_manage-my-alerts_transactions_activate-alerts")
    private TrackStateAnalyticsData activationTransaction;

    @SerializedName("state_manage-my-alerts_reminders_activate-alerts")
    private TrackStateAnalyticsData activationReminder;

    @SerializedName("state_manage-my-alerts_fraud-prevention_activate-alerts")
    private TrackStateAnalyticsData activationFraud;

    @SerializedName("state_manage-my-alerts_digital-money-management_activate-alerts")
    private TrackStateAnalyticsData activationInsights;

    /**
     * Only the reminders category has a customer-service action; the other categories have no
     * matching key here.
     */
    @SerializedName("action_reminders_activate-alert_customer-services")
    private TrackActionAnalyticsData activateAlertReminderLaunchCustomerService;

    /**
     * Save actions, one per category. The category word in each key is what Gson matches, so
     * swapping two annotation strings would quietly swap which category's data a getter returns.
     */
    @SerializedName("action_activate-alerts_transactions_save")
    private TrackActionAnalyticsData saveTransactionAlert;

    @SerializedName("action_activate-alerts_fraud-prevention_save")
    private TrackActionAnalyticsData saveFraudAlert;

    @SerializedName("action_activate-alerts_reminders_save")
    private TrackActionAnalyticsData saveReminderAlert;

    @SerializedName("action_activate-alerts_digital-money-management_save")
    private TrackActionAnalyticsData saveInsightsAlert;

    /**
     * The master switch has separate keys for off and on, so each direction carries its own
     * tracking data. The per-category on-off actions further down use a single key instead.
     */
    @SerializedName("action_manage-my-alerts_section-master-switch_off")
    private TrackActionAnalyticsData subscribeAlertsMasterSwitchOff;

    @SerializedName("action_manage-my-alerts_section-master-switch_on")
    private TrackActionAnalyticsData subscribeAlertsMasterSwitchOn;

    /**
     * Subscribe actions follow the pattern activate-alerts_<category>_<channel>-notification, with
     * email, push and sms available for every category.
     */
    @SerializedName("action_activate-alerts_transactions_email-notification")
    private TrackActionAnalyticsData subscribeTransactionEmailNotification;

    @SerializedName("action_activate-alerts_transactions_push-notification")
    private TrackActionAnalyticsData subscribeTransactionPushNotification;

    @SerializedName("action_activate-alerts_transactions_sms-notification")
    private TrackActionAnalyticsData subscribeTransactionSmsNotification;

    @SerializedName("action_activate-alerts_fraud-prevention_email-notification")
    private TrackActionAnalyticsData subscribeFraudEmailNotification;

    @SerializedName("action_activate-alerts_fraud-prevention_push-notification")
    private TrackActionAnalyticsData subscribeFraudPushNotification;

    @SerializedName("action_activate-alerts_fraud-prevention_sms-notification")
    private TrackActionAnalyticsData subscribeFraudSmsNotification;

    /**
     * Home-phone and business-phone channels appear only under fraud prevention, so a lookup for
     * these channels in any other category has no field to return.
     */
    @SerializedName("action_activate-alerts_fraud-prevention_home-phone-notification")
    private TrackActionAnalyticsData subscribeFraudHomePhoneNotification;

    @SerializedName("action_activate-alerts_fraud-prevention_business-phone-notification")
    private TrackActionAnalyticsData subscribeFraudBusinessPhoneNotification;

    @SerializedName("action_activate-alerts_reminders_email-notification")
    private TrackActionAnalyticsData subscribeReminderEmailNotification;

    @SerializedName("action_activate-alerts_reminders_push-notification")
    private TrackActionAnalyticsData subscribeReminderPushNotification;

    @SerializedName("action_activate-alerts_reminders_sms-notification")
    private TrackActionAnalyticsData subscribeReminderSmsNotification;

    @SerializedName("action_activate-alerts_digital-money-management_email-notification")
    private TrackActionAnalyticsData subscribeInsightsEmailNotification;

    @SerializedName("action_activate-alerts_digital-money-management_push-notification")
    private TrackActionAnalyticsData subscribeInsightsPushNotification;

    @SerializedName("action_activate-alerts_digital-money-management_sms-notification")
    private TrackActionAnalyticsData subscribeInsightsSmsNotification;

    /**
     * A single key per category covers both turning the alert on and turning it off, unlike the
     * paired master-switch keys above.
     */
    @SerializedName("action_activate-alerts_transactions_turn-alert-on-off")
    private TrackActionAnalyticsData turnTransactionAlertOnOff;

    @SerializedName("action_activate-alerts_fraud-prevention_turn-alert-on-off")
    private TrackActionAnalyticsData turnFraudAlertOnOff;

    @SerializedName("action_activate-alerts_reminders_turn-alert-on-off")
    private TrackActionAnalyticsData turnReminderAlertOnOff;

    @SerializedName("action_activate-alerts_digital-money-management_turn-alert-on-off")
    private TrackActionAnalyticsData turnInsightsAlertOnOff;

    /**
     * The low-balance category state is nested under reminders in its key, and its keys use
     * "apollo" as a path segment.
     */
    @SerializedName("state_manage-my-alerts_reminders_apollo")
    private TrackStateAnalyticsData categoryListLowBalance;

    /**
     * The credit low-balance group is one activation state and five actions. The deposits group
     * below repeats the same six-key layout with deposits in place of credit.
     */
    @SerializedName("state_manage-my-alerts_reminders_apollo_credit_alert")
    private TrackStateAnalyticsData creditActivationLowBalance;

    @SerializedName("action_activate-alerts_apollo_credit_alert_delivery-method")
    private TrackActionAnalyticsData creditTurnLowBalanceAlertDeliveryMethodOnOff;

    @SerializedName("action_activate-alerts_apollo_credit_alert_global-on-off")
    private TrackActionAnalyticsData creditTurnLowBalanceAlertOnOff;

    /**
     * The deactivate_deactivate and deactivate_show keys differ only in their last segment, so
     * they are two distinct entries and are stored in separate fields.
     */
    @SerializedName("action_activate-alerts_apollo_credit_deactivate_deactivate")
    private TrackActionAnalyticsData creditLowBalanceAlertDeactivate;

    @SerializedName("action_activate-alerts_apollo_credit_deactivate_show")
    private TrackActionAnalyticsData creditLowBalanceAlertDeactivateShow;

    @SerializedName("action_activate-alerts_apollo_credit_alert_save")
    private TrackActionAnalyticsData creditLowBalanceAlertSave;

    /**
     * The deposits state key has the same shape as the credit one at the top of its group, apart
     * from the deposits segment, and any change to the credit keys needs the matching change here
     * to keep the two groups parallel.
     */
    @SerializedName("state_manage-my-alerts_reminders_apollo_deposits_alert")
    private TrackStateAnalyticsData depositsActivationLowBalance;

    @SerializedName("action_activate-alerts_apollo_deposits_alert_delivery-method")
    private TrackActionAnalyticsData depositsTurnLowBalanceAlertDeliveryMethodOnOff;

    @SerializedName("action_activate-alerts_apollo_deposits_alert_global-on-off")
    private TrackActionAnalyticsData depositsTurnLowBalanceAlertOnOff;

    @SerializedName("action_activate-alerts_apollo_deposits_deactivate_deactivate")
    private TrackActionAnalyticsData depositsLowBalanceAlertDeactivate;

    @SerializedName("action_activate-alerts_apollo_deposits_deactivate_show")
    private TrackActionAnalyticsData depositsLowBalanceAlertDeactivateShow;

    @SerializedName("action_activate-alerts_apollo_deposits_alert_save")
    private TrackActionAnalyticsData depositsLowBalanceAlertSave;



    /**
     * The getters do plain field reads with no lazy default, so a caller gets null for any key the
     * loaded JSON did not contain.
     */
    public TrackActionAnalyticsData getActivateAlertReminderLaunchCustomerService() {
        return activateAlertReminderLaunchCustomerService;
    }

    public TrackStateAnalyticsData getActivationTransaction() {
        return activationTransaction;
    }

    public TrackStateAnalyticsData getActivationReminder() {
        return activationReminder;
    }

    public TrackStateAnalyticsData getActivationFraud() {
        return activationFraud;
    }

    public TrackStateAnalyticsData getActivationInsights() {
        return activationInsights;
    }

    public TrackStateAnalyticsData getCategoryListReminders() {
        return categoryListReminders;
    }

    public TrackStateAnalyticsData getCategoryListTransaction() {
        return categoryListTransaction;
    }

    public TrackStateAnalyticsData getCategoryListFraud() {
        return categoryListFraud;
    }

    public TrackStateAnalyticsData getCategoryListInsights() {
        return categoryListInsights;
    }

    public TrackActionAnalyticsData getSaveFraudAlert() {
        return saveFraudAlert;
    }

    public TrackActionAnalyticsData getSaveInsightsAlert() {
        return saveInsightsAlert;
    }

    public TrackActionAnalyticsData getSaveReminderAlert() {
        return saveReminderAlert;
    }

    public TrackActionAnalyticsData getSaveTransactionAlert() {
        return saveTransactionAlert;
    }

    /**
     * Callers choose between these two getters to record a master-switch change, since neither
     * returns data for both directions.
     */
    public TrackActionAnalyticsData getSubscribeAlertsMasterSwitchOff() {
        return subscribeAlertsMasterSwitchOff;
    }

    public TrackActionAnalyticsData getSubscribeAlertsMasterSwitchOn() {
        return subscribeAlertsMasterSwitchOn;
    }

    /**
     * The fraud-channel getters include the two phone channels that exist only for this category.
     */
    public TrackActionAnalyticsData getSubscribeFraudBusinessPhoneNotification() {
        return subscribeFraudBusinessPhoneNotification;
    }

    public TrackActionAnalyticsData getSubscribeFraudEmailNotification() {
        return subscribeFraudEmailNotification;
    }

    public TrackActionAnalyticsData getSubscribeFraudHomePhoneNotification() {
        return subscribeFraudHomePhoneNotification;
    }

    public TrackActionAnalyticsData getSubscribeInsightsEmailNotification() {
        return subscribeInsightsEmailNotification;
    }

    public TrackActionAnalyticsData getSubscribeInsightsPushNotification() {
        return subscribeInsightsPushNotification;
    }

    public TrackActionAnalyticsData getSubscribeInsightsSmsNotification() {
        return subscribeInsightsSmsNotification;
    }

    public TrackActionAnalyticsData getSubscribeFraudPushNotification() {
        return subscribeFraudPushNotification;
    }

    public TrackActionAnalyticsData getSubscribeFraudSmsNotification() {
        return subscribeFraudSmsNotification;
    }

    public TrackActionAnalyticsData getSubscribeReminderEmailNotification() {
        return subscribeReminderEmailNotification;
    }

    public TrackActionAnalyticsData getSubscribeReminderPushNotification() {
        return subscribeReminderPushNotification;
    }

    public TrackActionAnalyticsData getSubscribeReminderSmsNotification() {
        return subscribeReminderSmsNotification;
    }

    public TrackActionAnalyticsData getSubscribeTransactionEmailNotification() {
        return subscribeTransactionEmailNotification;
    }

    public TrackActionAnalyticsData getSubscribeTransactionPushNotification() {
        return subscribeTransactionPushNotification;
    }

    public TrackActionAnalyticsData getSubscribeTransactionSmsNotification() {
        return subscribeTransactionSmsNotification;
    }

    public TrackActionAnalyticsData getTurnFraudAlertOnOff() {
        return turnFraudAlertOnOff;
    }

    public TrackActionAnalyticsData getTurnInsightsAlertOnOff() {
        return turnInsightsAlertOnOff;
    }

    public TrackActionAnalyticsData getTurnReminderAlertOnOff() {
        return turnReminderAlertOnOff;
    }

    public TrackActionAnalyticsData getTurnTransactionAlertOnOff() {
        return turnTransactionAlertOnOff;
    }

    /**
     * Returns the state for the top-level section page, the entry whose key has no category
     * suffix.
     */
    public TrackStateAnalyticsData getSummary() {
        return summary;
    }

    /**
     * The low-balance getters mirror the credit and deposits field groups above, and each one
     * returns null when its "apollo" key is missing.
     */
    public TrackStateAnalyticsData getCategoryListLowBalance() {
        return categoryListLowBalance;
    }

    public TrackActionAnalyticsData getCreditLowBalanceAlertDeactivate() {
        return creditLowBalanceAlertDeactivate;
    }

    public TrackActionAnalyticsData getCreditLowBalanceAlertDeactivateShow() {
        return creditLowBalanceAlertDeactivateShow;
    }

    public TrackActionAnalyticsData getCreditLowBalanceAlertSave() {
        return creditLowBalanceAlertSave;
    }

    public TrackStateAnalyticsData getCreditActivationLowBalance() {
        return creditActivationLowBalance;
    }

    public TrackActionAnalyticsData getCreditTurnLowBalanceAlertDeliveryMethodOnOff() {
        return creditTurnLowBalanceAlertDeliveryMethodOnOff;
    }

    public TrackActionAnalyticsData getCreditTurnLowBalanceAlertOnOff() {
        return creditTurnLowBalanceAlertOnOff;
    }

    public TrackActionAnalyticsData getDepositsLowBalanceAlertDeactivate() {
        return depositsLowBalanceAlertDeactivate;
    }

    public TrackActionAnalyticsData getDepositsLowBalanceAlertDeactivateShow() {
        return depositsLowBalanceAlertDeactivateShow;
    }

    public TrackActionAnalyticsData getDepositsLowBalanceAlertSave() {
        return depositsLowBalanceAlertSave;
    }

    public TrackStateAnalyticsData getDepositsActivationLowBalance() {
        return depositsActivationLowBalance;
    }

    public TrackActionAnalyticsData getDepositsTurnLowBalanceAlertDeliveryMethodOnOff() {
        return depositsTurnLowBalanceAlertDeliveryMethodOnOff;
    }

    public TrackActionAnalyticsData getDepositsTurnLowBalanceAlertOnOff() {
        return depositsTurnLowBalanceAlertOnOff;
    }
}
