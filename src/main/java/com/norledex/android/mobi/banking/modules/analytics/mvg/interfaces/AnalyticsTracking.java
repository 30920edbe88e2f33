/*
 * Gathers every feature's analytics tracker behind one interface: each accessor returns the
 * tracker object for a single app area, such as payees, sign-on, transfers, errors or settings,
 * and the caller then calls that tracker's own track methods to record states and actions. Nearly
 * all accessors take no arguments; the delete-transaction accessor is the exception and needs the
 * transaction being deleted. Most tracker types come from the mvg packages, with two drawn from
 * other modules. Adding a feature means adding an import, an accessor here and an implementation
 * in every concrete class that implements this interface.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ActivateCardAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.AddPayeeAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CAMLRCDCCAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CIBCAppsAndSitesAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ClientDataIntegrityAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ConsolidatedAccountsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ConsolidatedAccountsFeedbackAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ConsolidatedAccountsGhostAccountAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ConsolidatedAccountsSupportHubAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CreditScoreAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DeeplinkCampaignAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DeletePayeeAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DeletePaymentAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DeleteTransferAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DormantAccountAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DrawerMenuAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenAutoDepositManageAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenAutoDepositRegisterAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenFulfillMoneyRequestAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenReceiveAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenRecipientAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenRegisterAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenRequestMoneyAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenSendMoneyAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenStatusAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.FeatureHighlightAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.FirstTimeLoginAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.GetStartedAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.GlobalSearchAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.GooglePayAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.InstallmentPaymentAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.KycAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ManageAlertSubscriptionsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MessageCentreAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.WelviLiaAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ModelValidationAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountCVAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDSRAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsPelnoDexAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsReplaceLostStolenCardAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.NewPaymentsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PasswordAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PrivacyAndLegalAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PushNotificationImpressionAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RealTimeTransactionAlertsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RedeemCashBackAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SavingGoalsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SecurityHubAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SettingsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SettingsFingerprintIDAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SettingsItcAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ShopWithPointsAlertsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SignOnAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SpotlightAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.TransactionGlossaryAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.TransferFundsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.TravelToolsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.UserProfileAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.UserProfilePhotoAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.VCISignOnAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.VerifyMeRegistrationAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.VerifyMeSignOnAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.WireTransferAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.edes.analytics.SysaTecAnalyticsTracking;
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking;
import com.norledex.ebanking.models.UpcomingTransaction;

/**
 * squid:S1200 is the SonarQube rule that limits how many other classes one type depends on, and
 * this interface names a separate tracker type for each feature; the annotation, together with
 * squid:S1171, keeps the analyzer from reporting those rules on this interface.
 */
@SuppressWarnings({"squid:S1200", "squid:S1171"})
public interface AnalyticsTracking {

    // Account details are split across three accessors: this general one, the PelnoDex one and the
    // CV one below. Each returns a different tracker type, so pick the one matching the screen
    // being tracked. The interface leaves it to the implementation whether repeated calls return
    // the same tracker instance.
    MyAccountDetailsAnalyticsTracking getMyAccountDetailsPackage();

    MyAccountDetailsPelnoDexAnalyticsTracking getMyAccountDetailsPelnoDexPackage();

    MyAccountCVAnalyticsTracking getMyAccountCVPackage();

    // Adding and removing payees have separate trackers; removal is reached through
    // getDeletePayeePackage further down.
    AddPayeeAnalyticsTracking getAddPayeePackage();

    // One of three sign-on trackers, alongside getVerifyMeSignOnPackage and
    // getVCISignOnAnalyticsTracking, each returning its own type.
    SignOnAnalyticsTracking getSignOnPackage();

    RdcAnalyticsTracking getRdcPackage();

    // Named with the AnalyticsTracking suffix rather than Package. Several later accessors follow
    // the same pattern: consolidated accounts feedback, redeem cash back, Kyc, CAMLRCDCC, VCI
    // sign-on and SysaTec. Search by both suffixes when looking for an accessor.
    WireTransferAnalyticsTracking getWireTransferAnalyticsTracking();

    TransferFundsAnalyticsTracking getTransferFundsPackage();

    ErrorsAnalyticsTracking getErrorsPackage();

    MessageCentreAnalyticsTracking getMessageCentrePackage();

    PushNotificationImpressionAnalyticsTracking getPushNotificationImpressionPackage();

    // The name mentions legal, but the return type is the plain SettingsAnalyticsTracking. Privacy
    // and legal tracking has its own accessor, getPrivacyAndLegalPackage, and fingerprint and Itc
    // settings have getSettingsFingerprintIDPackage and getSettingsItcPackage.
    SettingsAnalyticsTracking getSettingsAndLegalPackage();

    SpotlightAnalyticsTracking getSpotlightPackage();

    DrawerMenuAnalyticsTracking getDrawerMenuPackage();

    NewPaymentsAnalyticsTracking getNewPaymentsPackage();

    ManageAlertSubscriptionsAnalyticsTracking getManageAlertSubscriptionsPackage();

    // Rallaren tracking is split across ten accessors from here through
    // getRallarenAutoDepositManagePackage: register, send, request, receive, recipient, status, a
    // general one, fulfilling a request, and auto-deposit register and manage. Each returns a
    // separate tracker type.
    RallarenRegisterAnalyticsTracking getRallarenRegisterPackage();

    RallarenSendMoneyAnalyticsTracking getRallarenSendMoneyPackage();

    RallarenRequestMoneyAnalyticsTracking getRallarenRequestMoneyPackage();

    RallarenReceiveAnalyticsTracking getRallarenReceivePackage();

    RallarenRecipientAnalyticsTracking getRallarenRecipientPackage();

    RallarenStatusAnalyticsTracking getRallarenStatusPackage();

    RallarenAnalyticsTracking getRallarenPackage();

    RallarenFulfillMoneyRequestAnalyticsTracking getRallarenFulfillMoneyRequestPackage();

    RallarenAutoDepositRegisterAnalyticsTracking getRallarenAutoDepositRegisterPackage();

    RallarenAutoDepositManageAnalyticsTracking getRallarenAutoDepositManagePackage();

    TransactionGlossaryAnalyticsTracking getTransactionGlossaryPackage();

    // The accessor is spelled getGlobalsSearchPackage, with an s after Global, while its return
    // type is GlobalSearchAnalyticsTracking; callers must use that exact spelling.
    GlobalSearchAnalyticsTracking getGlobalsSearchPackage();

    PasswordAnalyticsTracking getPasswordPackage();

    VerifyMeSignOnAnalyticsTracking getVerifyMeSignOnPackage();

    // One of four consolidated-accounts accessors, with getConsolidatedAccountsPackage,
    // getConsolidatedAccountsFeedbackAnalyticsTracking and
    // getConsolidatedAccountsGhostAccountPackage, each returning its own tracker type.
    ConsolidatedAccountsSupportHubAnalyticsTracking getConsolidatedAccountsSupportHubPackage();

    InstallmentPaymentAnalyticsTracking getInstallmentPaymentPackage();

    MyAccountDetailsReplaceLostStolenCardAnalyticsTracking getMyAccountDetailsReplaceLostStolenCardPackage();

    RealTimeTransactionAlertsAnalyticsTracking getRealTimeTransactionAlertsPackage();

    GooglePayAnalyticsTracking getGooglePayPackage();

    // Payments, upcoming transactions and transfers each have their own delete accessor: this one,
    // getDeleteTransactionPackage just below, and getDeleteTransferPackage.
    DeletePaymentAnalyticsTracking getDeletePaymentPackage();

    // Unlike the other accessors, this one needs the UpcomingTransaction being deleted. It also
    // returns the DeleteTransactionAnalytics interface rather than a concrete tracker class, so
    // callers see only its verification, details and confirmation methods.
    DeleteTransactionAnalytics getDeleteTransactionPackage(UpcomingTransaction upcomingTransaction);

    WelviLiaAnalyticsTracking getWelviLiaPackage();

    CreditScoreAnalyticsTracking getCreditScorePackage();

    UserProfileAnalyticsTracking getUserProfilePackage();

    UserProfilePhotoAnalyticsTracking getUserProfilePhotoPackage();

    ShopWithPointsAlertsAnalyticsTracking getShopWithPointsAlertsPackage();
    // Unlike its neighbours, this accessor ends in AnalyticsTrackingPackage, combining both naming
    // suffixes.
    CostcoGiftCertificateAnalyticsTracking getCostcoGiftCertificateAnalyticsTrackingPackage();

    TravelToolsAnalyticsTracking getTravelToolsPackage();

    ModelValidationAnalyticsTracking getModelValidationPackage();

    ConsolidatedAccountsAnalyticsTracking getConsolidatedAccountsPackage();

    // Named getStartedPackage, with no Get before the feature name, though it returns
    // GetStartedAnalyticsTracking.
    GetStartedAnalyticsTracking getStartedPackage();

    PrivacyAndLegalAnalyticsTracking getPrivacyAndLegalPackage();

    DeletePayeeAnalyticsTracking getDeletePayeePackage();

    SecurityHubAnalyticsTracking getSecurityHubPackage();

    FirstTimeLoginAnalyticsTracking getFirstTimeLoginPackage();

    CIBCAppsAndSitesAnalyticsTracking getCibcAppsAndSitesPackage();

    MyAccountDSRAnalyticsTracking getMyAccountDsrPackage();

    ConsolidatedAccountsFeedbackAnalyticsTracking getConsolidatedAccountsFeedbackAnalyticsTracking();

    ConsolidatedAccountsGhostAccountAnalyticsTracking getConsolidatedAccountsGhostAccountPackage();

    DeeplinkCampaignAnalyticsTracking getDeeplinkCampaignPackage();

    ActivateCardAnalyticsTracking getActivateCardPackage();

    SavingGoalsAnalyticsTracking getSavingGoalsPackage();

    DeleteTransferAnalyticsTracking getDeleteTransferPackage();

    RedeemCashBackAnalyticsTracking getRedeemCashBackAnalyticsTracking();

    // EvvaVelAnalyticsTracking comes from the managedebitcard module, not the mvg packages.
    EvvaVelAnalyticsTracking getEvvaVelPackage();

    DormantAccountAnalyticsTracking getDormantAccountPackage();

    ClientDataIntegrityAnalyticsTracking getClientDataIntegrityPackage();

    FeatureHighlightAnalyticsTracking getFeatureHighlightPackage();

    VerifyMeRegistrationAnalyticsTracking getVerifyMeRegistrationPackage();

    SettingsFingerprintIDAnalyticsTracking getSettingsFingerprintIDPackage();

    SettingsItcAnalyticsTracking getSettingsItcPackage();

    KycAnalyticsTracking getKycAnalyticsTracking();

    CAMLRCDCCAnalyticsTracking getCAMLRCDCCAnalyticsTracking();

    VCISignOnAnalyticsTracking getVCISignOnAnalyticsTracking();

    // SysaTecAnalyticsTracking comes from the edes analytics module, not the mvg packages.
    SysaTecAnalyticsTracking getSysaTecAnalyticsTracking();
}
