/*
 * Builds the analytics configuration objects that the app's screens use. Each static factory
 * method reads one raw JSON resource through Utils.loadResourceFile, using the context from
 * getContext. It then hands the text to one shared Gson instance, which binds it to that method's
 * model class. Nothing is cached, so every call reads and parses its resource again and returns a
 * new object. Callers that want to reuse a result must keep it themselves. The methods do not
 * depend on one another and can be called in any order.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg;

import android.content.Context;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AddPayeeAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.CibcAppsAndSitesAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ConsolidatedAccountsAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.CreditScoreAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DeletePayeeAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DeletePaymentAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DeleteTransferAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DrawerMenuAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallaRenFulfillMoneyRequestAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallaRenReceiveAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ErrorsAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenAutoDepositManageAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenAutoDepositRegisterAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenRecipientAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenRegisterAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenRequestMoneyAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenSendMoneyAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenStatusAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.FeatureHighlightAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.GetStartedAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.GlobalSearchAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ManageAlertSubscriptionsAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.MessageCentreAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.WelviLiaAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.MyAccountCVAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.MyAccountDSRAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.NewPaymentsAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.PrivacyAndLegalAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RdcAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SavingGoalsAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SecurityHubAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SettingsAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SettingsFingerprintIDAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SettingsItcAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SpotlightAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.TravelToolsAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.UserProfilePhotoAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.VerifyMeRegistrationAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.VerifyMeSignOnAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.custom.MyAccountDetailsPelnoDexAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.custom.MyAccountDetailsReplaceLostStolenCardAnalyticsData;
import com.norledex.tools.basic.Utils;
import com.google.gson.Gson;

/**
 * Every member is static, so callers use the class name directly and never need an instance; the
 * deprecation makes the compiler warn at each use site, but the methods still work.
 */
@Deprecated
public class AnalyticsDataFactory {

    /**
     * One default-configured Gson serves every factory method, and Gson instances are thread-safe,
     * so these methods can run on several threads at once. With default settings, JSON keys bind
     * to model fields by their exact names, so any renaming has to come from annotations in the
     * model classes; the field is public, so other code can parse with it too.
     */
    public static final Gson gson = new Gson();

    /**
     * The context is looked up on every call rather than kept in a field, so the factory holds no
     * Context reference of its own; each loader below needs this to return a usable context before
     * a raw resource can be read.
     */
    public static Context getContext() {
        return BANKING.getApplicationContext();
    }

    public static CreditScoreAnalyticsData createCreditScoreAnalyticsData() {
        // The resource identifier is referenced as it is spelled in the generated R.raw class, so
        // renaming the file under res/raw without changing this reference breaks the build.
        String json = Utils.loadResourceFile(getContext(), R.raw.analyitcs_mobile_credit_score);
        // Gson.fromJson returns null when given a null string, so callers must handle null if the
        // loader yields no text; malformed JSON throws JsonSyntaxException to the caller instead.
        return gson.fromJson(json, CreditScoreAnalyticsData.class);
    }

    public static MessageCentreAnalyticsData createMessageCentreAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_message_centre);
        // JSON keys with no matching field in the model are ignored, and fields missing from the
        // JSON keep their field initializer value, or null or zero when there is none; for
        // example, a resource containing only {} gives an instance whose fields all keep those
        // values.
        return gson.fromJson(json, MessageCentreAnalyticsData.class);
    }

    public static GetStartedAnalyticsData createGetStartedAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_get_started);
        return gson.fromJson(json, GetStartedAnalyticsData.class);
    }

    public static PrivacyAndLegalAnalyticsData createPrivacyAndLegalAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_privacy_and_legal);
        return gson.fromJson(json, PrivacyAndLegalAnalyticsData.class);
    }

    public static CibcAppsAndSitesAnalyticsData createCibcAppsAndSitesAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_cibc_apps_and_sites);
        return gson.fromJson(json, CibcAppsAndSitesAnalyticsData.class);
    }

    /**
     * The method name mentions legal, but the result is SettingsAnalyticsData built from
     * analytics_settings_and_legal; callers reach it by this name, so renaming it means updating
     * every call site.
     */
    public static SettingsAnalyticsData createSettingsAndLegalAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_settings_and_legal);
        return gson.fromJson(json, SettingsAnalyticsData.class);
    }

    public static SettingsFingerprintIDAnalyticsData createSettingsFingerprintIDAnalyticsData() {
        // A type mismatch between the JSON and the model, such as a string where
        // SettingsFingerprintIDAnalyticsData declares an object, makes fromJson throw rather than
        // return a partly filled object.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_settings_ids);
        return gson.fromJson(json, SettingsFingerprintIDAnalyticsData.class);
    }

    /**
     * Methods named createEmt... return the Rallaren model classes and read resources with the
     * etransfers prefix; the method prefix and the class prefix differ, so trace a flow by its
     * R.raw reference or its model class.
     */
    public static RallaRenReceiveAnalyticsData createEmtReceiveAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_etransfers_receive);
        return gson.fromJson(json, RallaRenReceiveAnalyticsData.class);
    }

    public static RallarenRequestMoneyAnalyticsData createEmtRequestMoneyAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_etransfers_requests);
        return gson.fromJson(json, RallarenRequestMoneyAnalyticsData.class);
    }

    public static RallaRenFulfillMoneyRequestAnalyticsData createEmtTransferFullfillMoneyRequestData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_etransfers_fulfill_money_request);
        return gson.fromJson(json, RallaRenFulfillMoneyRequestAnalyticsData.class);
    }

    public static RallarenRecipientAnalyticsData createEmtRecipientAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_etransfers_recipients);
        return gson.fromJson(json, RallarenRecipientAnalyticsData.class);
    }

    public static RallarenStatusAnalyticsData createEmtStatusAnalyticsData() {
        // The status, recipients, requests, receive and register flows each load their own
        // etransfers resource, so editing the analytics for one of them touches only that JSON
        // file and its model.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_etransfers_status);
        return gson.fromJson(json, RallarenStatusAnalyticsData.class);
    }

    public static RallarenRegisterAnalyticsData createEmtRegisterAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_etransfers_register);
        return gson.fromJson(json, RallarenRegisterAnalyticsData.class);
    }

    /**
     * Registration and management of auto-deposit use separate resources and separate model
     * classes; see createRallarenAutoDepositManageAnalyticsData below.
     */
    public static RallarenAutoDepositRegisterAnalyticsData createRegisterAutodepositAnalyticsData() {
        // Gson binds only by field name, so loading the manage resource here by mistake would not
        // necessarily fail: keys that match no field are skipped and the register fields would
        // just stay unset.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_etransfers_register_auto_deposits);
        return gson.fromJson(json, RallarenAutoDepositRegisterAnalyticsData.class);
    }

    public static RdcAnalyticsData createRdcAnalyticsData() {
        // The analytics_edeposits resource feeds RdcAnalyticsData; the names do not match, so the
        // R.raw reference is the link between the file and the model.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_edeposits);
        return gson.fromJson(json, RdcAnalyticsData.class);
    }

    public static RallarenAutoDepositManageAnalyticsData createRallarenAutoDepositManageAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_etransfers_manage_auto_deposits);
        return gson.fromJson(json, RallarenAutoDepositManageAnalyticsData.class);
    }

    public static ConsolidatedAccountsAnalyticsData createCVRedesignAnalyticsData() {
        // ConsolidatedAccountsAnalyticsData, built from the cv_redesign resource, is a separate
        // type from the MyAccountCVAnalyticsData that createMyAccountsCVAnalyticsData builds from
        // analytics_accounts_cv, even though both resources share the accounts_cv prefix.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_accounts_cv_redesign);
        return gson.fromJson(json, ConsolidatedAccountsAnalyticsData.class);
    }

    public static MyAccountDetailsReplaceLostStolenCardAnalyticsData createMyAccountDetailsReplaceLostStolenCardAnalyticsData() {
        // Models from the custom subpackage go through the same read-and-parse path as the others,
        // so Gson binds their declared fields from the JSON in the same way.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_accounts_details_replace_lost_stolen);
        return gson.fromJson(json, MyAccountDetailsReplaceLostStolenCardAnalyticsData.class);
    }

    public static MyAccountDetailsPelnoDexAnalyticsData createMyAccountDetailsPelnoDexAnalyticsData() {
        // The card_on_file resource is what populates MyAccountDetailsPelnoDexAnalyticsData, so
        // changes to that model's keys go in this file.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_accounts_details_card_on_file);
        return gson.fromJson(json, MyAccountDetailsPelnoDexAnalyticsData.class);
    }

    public static MyAccountDSRAnalyticsData createMyAccountDSRAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_accounts_dsr);
        return gson.fromJson(json, MyAccountDSRAnalyticsData.class);
    }

    public static MyAccountCVAnalyticsData createMyAccountsCVAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_accounts_cv);
        return gson.fromJson(json, MyAccountCVAnalyticsData.class);
    }

    public static SpotlightAnalyticsData createSpotlightAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_spotlight);
        return gson.fromJson(json, SpotlightAnalyticsData.class);
    }

    public static SettingsItcAnalyticsData createSettingsItcAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_itc);
        return gson.fromJson(json, SettingsItcAnalyticsData.class);
    }

    public static AddPayeeAnalyticsData createAddPayeeAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_bill_payments_add_payee);
        return gson.fromJson(json, AddPayeeAnalyticsData.class);
    }

    public static DeletePaymentAnalyticsData createDeletePaymentAnalyticsData() {
        // Deleting a payment and deleting a transfer read upcoming_transactions resources, while
        // the payee and new-payment methods read bill_payments resources; each model has its own
        // file.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_upcoming_transactions_delete_bill_payments);
        return gson.fromJson(json, DeletePaymentAnalyticsData.class);
    }

    public static DeletePayeeAnalyticsData createDeletePayeeAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_bill_payments_edit_delete_payees);
        return gson.fromJson(json, DeletePayeeAnalyticsData.class);
    }

    public static NewPaymentsAnalyticsData createNewPaymentsAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_bill_payments_new_payments);
        return gson.fromJson(json, NewPaymentsAnalyticsData.class);
    }

    public static DeleteTransferAnalyticsData createDeleteTransferAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_upcoming_transactions_delete_transfer);
        return gson.fromJson(json, DeleteTransferAnalyticsData.class);
    }

    public static SavingGoalsAnalyticsData createSavingGoalsAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_saving_goals);
        return gson.fromJson(json, SavingGoalsAnalyticsData.class);
    }

    public static ManageAlertSubscriptionsAnalyticsData createManageAlertSubscriptionsAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_settings_manage_my_alerts);
        return gson.fromJson(json, ManageAlertSubscriptionsAnalyticsData.class);
    }

    public static VerifyMeSignOnAnalyticsData createVerifyMeSignOnAnalyticsData() {
        // The sign-on flow reads analytics_vme_signon, while registration below reads
        // analytics_vme, so each VerifyMe model is configured from a separate file.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_vme_signon);
        return gson.fromJson(json, VerifyMeSignOnAnalyticsData.class);
    }

    public static VerifyMeRegistrationAnalyticsData createVerifyMeRegistrationAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_vme);
        return gson.fromJson(json, VerifyMeRegistrationAnalyticsData.class);
    }

    public static FeatureHighlightAnalyticsData createFeatureHighlightAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_feature_highlighting);
        return gson.fromJson(json, FeatureHighlightAnalyticsData.class);
    }

    public static UserProfilePhotoAnalyticsData createUserProfilePhotoAnalyticsData() {
        // This reads analytics_settings, which is a different file from the
        // analytics_settings_and_legal used for SettingsAnalyticsData, so changes to profile photo
        // tracking belong in analytics_settings.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_settings);
        return gson.fromJson(json, UserProfilePhotoAnalyticsData.class);
    }

    /**
     * Unlike the other factory methods, this name starts with an upper-case C, and Java names are
     * case-sensitive, so a call written with a lower-case c will not compile.
     */
    public static WelviLiaAnalyticsData CreateWelviLiaAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_cibc_insights);
        return gson.fromJson(json, WelviLiaAnalyticsData.class);
    }

    public static TravelToolsAnalyticsData createTravelToolsAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_travel_tools);
        return gson.fromJson(json, TravelToolsAnalyticsData.class);
    }

    public static SecurityHubAnalyticsData createSecurityHubAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_security_hub);
        return gson.fromJson(json, SecurityHubAnalyticsData.class);
    }

    public static DrawerMenuAnalyticsData createDrawerMenuAnalyticsData() {
        // The drawer menu model is read from its own raw resource, so changes to menu tracking
        // stay separate from the settings and search configurations.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_drawer_cibc);
        return gson.fromJson(json, DrawerMenuAnalyticsData.class);
    }

    public static GlobalSearchAnalyticsData createGlobalSearchAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_global_search);
        return gson.fromJson(json, GlobalSearchAnalyticsData.class);
    }

    public static RallarenSendMoneyAnalyticsData createRallarenSendMoneyAnalyticsData() {
        // Sending money uses analytics_etransfers_send, a separate file from the receive, request
        // and fulfill resources above, so each direction of a transfer can carry its own keys.
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_etransfers_send);
        return gson.fromJson(json, RallarenSendMoneyAnalyticsData.class);
    }

    public static ErrorsAnalyticsData createErrorsAnalyticsData() {
        String json = Utils.loadResourceFile(getContext(), R.raw.analytics_errors);
        // Parsing errors here reach the caller as exceptions rather than a fallback object, so
        // code that reports errors through this model gets no instance at all if the JSON cannot
        // be parsed.
        return gson.fromJson(json, ErrorsAnalyticsData.class);
    }
}
