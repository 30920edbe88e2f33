/*
 * Holds the analytics descriptors for the my-accounts screen and its pop-ups, which Gson fills
 * from a JSON object using the key in each SerializedName annotation. Each field is one tracked
 * event: a screen state, a user action or an injection. In every entry the key prefix state_,
 * action_ or injection_ matches the declared type. There are no setters, so values arrive only
 * through Gson's reflective field writes, and any getter returns null when its key was absent from
 * the JSON. Java serialization of an instance succeeds only if every non-null field value is
 * itself serializable.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds instances through the implicit no-argument constructor, so every field starts null
 * and keeps that value unless the JSON holds its exact key, matched case-sensitively.
 */
public class MyAccountCVAnalyticsData implements Serializable {

    /**
     * Hyphens cannot appear in a Java identifier, so the annotation carries the wire name;
     * renaming the field is harmless, but editing the string changes which JSON entry feeds it.
     */
    @SerializedName("state_my-accounts")
    private TrackStateAnalyticsData myAccounts;

    /**
     * Read back through getTalvoLor; the field name and the e-deposit key share no words, so
     * search by the key string when tracing this value.
     */
    @SerializedName("injection_my-account_e-deposit")
    private TrackInjectionAnalyticsData talvoLor;

    @SerializedName("injection_my-account_transfer-funds")
    private TrackInjectionAnalyticsData transferFunds;

    @SerializedName("injection_my-account_interac-e-transfer")
    private TrackInjectionAnalyticsData interacETransfers;

    @SerializedName("injection_my-account_spotlight")
    private TrackInjectionAnalyticsData spotlight;

    @SerializedName("injection_my-account_bill-payments")
    private TrackInjectionAnalyticsData billPayments;

    /**
     * Exposed by addMoney(), the only accessor in this class without a get prefix, so search for
     * that exact name.
     */
    @SerializedName("action_my-accounts_add-money")
    private TrackActionAnalyticsData addMoney;

    @SerializedName("state_bills-and-transfers_hub")
    private TrackStateAnalyticsData billsAndTransfersHub;

    @SerializedName("action_ignite_quick-link")
    private TrackActionAnalyticsData ignite;

    @SerializedName("action_insights_quick-link")
    private TrackActionAnalyticsData insights;

    @SerializedName("action_insights_mini-beats")
    private TrackActionAnalyticsData insightsMiniBeats;

    /**
     * Returned by getPrivacyAndSecurityMessageLink, whose name adds Link to the field name.
     */
    @SerializedName("action_my-account_privacy-and-security_learn-more")
    private TrackActionAnalyticsData privacyAndSecurityMessage;

    /* Start - DigitalPin analytics data*/

    @SerializedName("action_digital-pin_card-activated-select-pin")
    private TrackActionAnalyticsData digitalPinCardActivatedSelectPinAction;

    /**
     * The four keys in this block and the two in the later digital-pin block are all distinct;
     * Gson rejects a class in which two fields declare the same serialized name, so a new key must
     * not repeat any of them.
     */
    @SerializedName("action_digital-pin_no-pin-stored")
    private TrackActionAnalyticsData digitalPinNoPinStoredAction;

    @SerializedName("action_digital-pin_card-activated-pin-selected")
    private TrackActionAnalyticsData digitalPinCardActivatedPinSelectedAction;

    @SerializedName("action_digital-pin_card-activated-maybe-later")
    private TrackActionAnalyticsData digitalPinCardActivatedMaybeLaterAction;

    /* End - DigitalPin analytics data*/

    @SerializedName("action_my-account_withdraw-from-a-tfsa-account")
    private TrackActionAnalyticsData tfsa;

    /**
     * The withdraw entry is held in the field tfsa and read by getTfsa, while contributing has its
     * own key and getter.
     */
    @SerializedName("action_my-account_contribute-to-a-tfsa-account")
    private TrackActionAnalyticsData contributeToTfsa;

    @SerializedName("action_plat-mod_accounts_help-center")
    private TrackActionAnalyticsData helpCentre;

    @SerializedName("action_my-account_sso")
    private TrackActionAnalyticsData sso;

    @SerializedName("action_plat-mod_accounts_obr-sso")
    private TrackActionAnalyticsData investorsEdgeObrSso;

    /**
     * The reminder pop-up has this one state key and three action keys further down with an
     * unlock-card-popup prefix; the two keys between them carry a my-accounts prefix instead and
     * are separate events.
     */
    @SerializedName("state_do-not-forget-unlock-card-popup")
    private TrackStateAnalyticsData unlockCardReminder;

    /**
     * Read through getUnlockMyCard, not a getter named after the field.
     */
    @SerializedName("action_my-accounts-unlock-this-card")
    private TrackActionAnalyticsData unlockCard;

    @SerializedName("action_my-accounts-report-as-lost-stolen-card")
    private TrackActionAnalyticsData reportLostStolenCard;

    @SerializedName("action_unlock-card-popup_dismiss")
    private TrackActionAnalyticsData unlockCardReminderDismiss;

    @SerializedName("action_unlock-card-popup_unlock-this-card")
    private TrackActionAnalyticsData unlockCardReminderUnlockMyCard;

    @SerializedName("action_unlock-card-popup_report-as-lost-stolen-card")
    private TrackActionAnalyticsData unlockCardReminderReportLostStolenCard;

    /* Start - Digital pin CV analytics*/

    @SerializedName("action_digital-pin_view-instructions")
    private TrackActionAnalyticsData digitalPinCvViewInstructionsAction;

    /**
     * Differs from the card-activated maybe-later key above only by the missing card-activated
     * segment, so the two getters must not be swapped.
     */
    @SerializedName("action_digital-pin_maybe-later")
    private TrackActionAnalyticsData digitalPinMaybeLaterAction;

    /* End - Digital pin CV analytics*/

    public TrackStateAnalyticsData getMyAccounts() {
        return myAccounts;
    }

    public TrackInjectionAnalyticsData getTalvoLor() {
        return talvoLor;
    }

    public TrackInjectionAnalyticsData getTransferFunds() {
        return transferFunds;
    }

    public TrackInjectionAnalyticsData getInteracETransfers() {
        return interacETransfers;
    }

    public TrackInjectionAnalyticsData getSpotlight() {
        return spotlight;
    }

    public TrackInjectionAnalyticsData getBillPayments() {
        return billPayments;
    }

    public TrackActionAnalyticsData addMoney() {
        return addMoney;
    }

    public TrackStateAnalyticsData getBillsAndTransfersHub() {
        return billsAndTransfersHub;
    }

    public TrackActionAnalyticsData getIgnite() {
        return ignite;
    }

    public TrackActionAnalyticsData getInsights() {
        return insights;
    }

    public TrackActionAnalyticsData getInsightsMiniBeats() {
        return insightsMiniBeats;
    }

    public TrackActionAnalyticsData getDigitalPinCardActivatedSelectPinAction() {
        return digitalPinCardActivatedSelectPinAction;
    }

    public TrackActionAnalyticsData getDigitalPinNoPinStoredAction() {
        return digitalPinNoPinStoredAction;
    }

    public TrackActionAnalyticsData getDigitalPinCardActivatedPinSelectedAction() {
        return digitalPinCardActivatedPinSelectedAction;
    }

    public TrackActionAnalyticsData getDigitalPinCardActivatedMaybeLaterAction() {
        return digitalPinCardActivatedMaybeLaterAction;
    }

    public TrackActionAnalyticsData getTfsa() {
        return tfsa;
    }

    public TrackActionAnalyticsData getContributeToTfsa() {
        return contributeToTfsa;
    }

    public TrackActionAnalyticsData getHelpCentre() {
        return helpCentre;
    }

    public TrackActionAnalyticsData getSso() {
        return sso;
    }

    public TrackActionAnalyticsData getInvestorsEdgeObrSso() {
        return investorsEdgeObrSso;
    }

    public TrackStateAnalyticsData getUnlockCardReminder() {
        return unlockCardReminder;
    }

    public TrackActionAnalyticsData getUnlockMyCard() {
        return unlockCard;
    }

    public TrackActionAnalyticsData getUnlockCardReminderDismiss() {
        return unlockCardReminderDismiss;
    }

    public TrackActionAnalyticsData getUnlockCardReminderUnlockMyCard() {
        return unlockCardReminderUnlockMyCard;
    }

    public TrackActionAnalyticsData getUnlockCardReminderReportLostStolenCard() {
        return unlockCardReminderReportLostStolenCard;
    }

    public TrackActionAnalyticsData getDigitalPinCvViewInstructionsAction() {
        return digitalPinCvViewInstructionsAction;
    }

    public TrackActionAnalyticsData getDigitalPinMaybeLaterAction() {
        return digitalPinMaybeLaterAction;
    }

    /**
     * Declared last among the getters, but it returns the my-accounts report-lost-stolen entry,
     * not the pop-up one returned by getUnlockCardReminderReportLostStolenCard.
     */
    public TrackActionAnalyticsData getReportLostStolenCard() {
        return reportLostStolenCard;
    }

    public TrackActionAnalyticsData getPrivacyAndSecurityMessageLink() {
        return privacyAndSecurityMessage;
    }
}
