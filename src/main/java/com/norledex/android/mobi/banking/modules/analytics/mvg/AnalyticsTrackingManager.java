/*
 * Keeps one tracking object per app feature area and hands these out, so code recording analytics
 * for a screen or flow fetches the matching object from this manager. Each tracking object is
 * built with a no-argument constructor when the manager is built, kept in a public final field,
 * and returned unchanged by any getter that exposes it. Repeated calls and direct field reads
 * therefore give the same instance for the manager's lifetime. The AnalyticsTracker argument goes
 * only to the base-class constructor. The one method with real logic, getDeleteTransactionPackage,
 * picks the transfer or payment deletion tracker from a transaction's category.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg;

import com.norledex.analytics.AnalyticsTracker;
import com.norledex.analytics.BaseAnalyticsTrackingManager;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.AnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.DeleteTransactionAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ActivateCardAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.AddPayeeAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.BillPaymentsLandingAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.StudentPriceCardAnalyticsTracking;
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
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.FastAppAnalyticsTracking;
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
import com.norledex.ebanking.models.TransactionCategory;
import com.norledex.ebanking.models.UpcomingTransaction;

public class AnalyticsTrackingManager extends BaseAnalyticsTrackingManager implements AnalyticsTracking {

    /**
     * Every field below is created eagerly, once per manager, and is final, so the reference is
     * never replaced and any state a tracking object keeps lives exactly as long as this manager.
     */
    public final TransferFundsAnalyticsTracking transferFundsPackage = new TransferFundsAnalyticsTracking();
    public final GlobalSearchAnalyticsTracking   globalSearchPackage  = new GlobalSearchAnalyticsTracking();
    /**
     * Like its neighbours, this object is shared by every caller of the same manager, so a value
     * one screen sets on it is seen by the next screen that fetches it.
     */
    public final RdcAnalyticsTracking            rdcPackage           = new RdcAnalyticsTracking();
    public final TravelToolsAnalyticsTracking    travelToolsPackage   = new TravelToolsAnalyticsTracking();
    public final PasswordAnalyticsTracking           passwordPackage                 = new PasswordAnalyticsTracking();
    public final SavingGoalsAnalyticsTracking        savingGoalsPackage              = new SavingGoalsAnalyticsTracking();
    public final NewPaymentsAnalyticsTracking        newPaymentsPackage              = new NewPaymentsAnalyticsTracking();
    /**
     * Adding and deleting a payee use two different objects of two different types, so state
     * recorded during an add is not visible to the delete tracker.
     */
    public final AddPayeeAnalyticsTracking           addPayeePackage                 = new AddPayeeAnalyticsTracking();
    public final DeletePayeeAnalyticsTracking        deletePayeePackage              = new DeletePayeeAnalyticsTracking();
    public final DrawerMenuAnalyticsTracking         drawerMenuPackage               = new DrawerMenuAnalyticsTracking();
    public final CreditScoreAnalyticsTracking        creditScorePackage              = new CreditScoreAnalyticsTracking();
    /**
     * This field and the next are the two candidates that getDeleteTransactionPackage chooses
     * between; changing their types must keep both assignable to DeleteTransactionAnalytics or
     * that method stops compiling.
     */
    public final DeleteTransferAnalyticsTracking     deleteTransferPackage           = new DeleteTransferAnalyticsTracking();
    public final DeletePaymentAnalyticsTracking      deletePaymentPackage            = new DeletePaymentAnalyticsTracking();
    public final ErrorsAnalyticsTracking             errorsPackage                   = new ErrorsAnalyticsTracking();
    /**
     * Typed as SettingsAnalyticsTracking but named settingsAndLegalPackage; it is a separate
     * object from privacyAndLegalPackage on the next line, so the two do not share state.
     */
    public final SettingsAnalyticsTracking           settingsAndLegalPackage         = new SettingsAnalyticsTracking();
    public final PrivacyAndLegalAnalyticsTracking    privacyAndLegalPackage          = new PrivacyAndLegalAnalyticsTracking();
    public final CIBCAppsAndSitesAnalyticsTracking   cibcAppsAndSitesPackage         = new CIBCAppsAndSitesAnalyticsTracking();
    /**
     * The MyAccount fields that follow each hold their own object, so analytics for the account
     * CV, DSR, details and card-replacement flows are tracked independently.
     */
    public final MyAccountCVAnalyticsTracking                           myAccountCVPackage                         = new MyAccountCVAnalyticsTracking();
    public final MyAccountDSRAnalyticsTracking                          myAccountDsrPackage                        = new MyAccountDSRAnalyticsTracking();
    public final MyAccountDetailsAnalyticsTracking                      myAccountDetailsPackage                    = new MyAccountDetailsAnalyticsTracking();
    public final MyAccountDetailsPelnoDexAnalyticsTracking            myAccountDetailsPelnoDexPackage          = new MyAccountDetailsPelnoDexAnalyticsTracking();
    public final MyAccountDetailsReplaceLostStolenCardAnalyticsTracking myAccountDetailsReplaceLostStolenCardPackage = new MyAccountDetailsReplaceLostStolenCardAnalyticsTracking();
    public final SignOnAnalyticsTracking             signOnPackage                   = new SignOnAnalyticsTracking();
    /**
     * The field and its getter share the name getStartedPackage; Java keeps fields and methods
     * apart, so this causes no clash and the getter simply returns this field.
     */
    public final GetStartedAnalyticsTracking         getStartedPackage               = new GetStartedAnalyticsTracking();
    public final ClientDataIntegrityAnalyticsTracking clientDataIntegrityPackage     = new ClientDataIntegrityAnalyticsTracking();
    public final UserProfilePhotoAnalyticsTracking   userProfilePhotoPackage         = new UserProfilePhotoAnalyticsTracking();
    public final UserProfileAnalyticsTracking        userProfilePackage              = new UserProfileAnalyticsTracking();
    public final SettingsItcAnalyticsTracking        settingsItcPackage              = new SettingsItcAnalyticsTracking();
    public final SettingsFingerprintIDAnalyticsTracking settingsFingerprintIDPackage = new SettingsFingerprintIDAnalyticsTracking();
    /**
     * The Rallaren-prefixed fields that follow are each a separate object, so state kept while
     * tracking send money, status, request money and the other Rallaren flows does not mix between
     * them.
     */
    public final RallarenAnalyticsTracking                       rallarenPackage                      = new RallarenAnalyticsTracking();
    public final RallarenSendMoneyAnalyticsTracking              rallarenSendMoneyPackage             = new RallarenSendMoneyAnalyticsTracking();
    public final RallarenStatusAnalyticsTracking                 rallarenStatusPackage                = new RallarenStatusAnalyticsTracking();
    public final RallarenRequestMoneyAnalyticsTracking           rallarenRequestMoneyPackage          = new RallarenRequestMoneyAnalyticsTracking();
    /**
     * This is a second, separate RallarenAnalyticsTracking instance, distinct from
     * rallarenPackage. Any state kept inside one is not seen through the other, so code reached
     * through getRallarenPackage and code reached through getRallarenAnalyticsPackage do not
     * share it.
     */
    public final RallarenAnalyticsTracking                       rallarenAnalyticsPackage             = new RallarenAnalyticsTracking();
    public final RallarenFulfillMoneyRequestAnalyticsTracking    rallarenFulfillMoneyRequestPackage   = new RallarenFulfillMoneyRequestAnalyticsTracking();
    public final RallarenRecipientAnalyticsTracking              rallarenRecipientPackage             = new RallarenRecipientAnalyticsTracking();
    public final RallarenReceiveAnalyticsTracking                rallarenReceivePackage               = new RallarenReceiveAnalyticsTracking();
    public final RallarenAutoDepositManageAnalyticsTracking      rallarenAutoDepositManagePackage     = new RallarenAutoDepositManageAnalyticsTracking();
    public final RallarenAutoDepositRegisterAnalyticsTracking    rallarenAutoDepositRegisterPackage   = new RallarenAutoDepositRegisterAnalyticsTracking();
    public final RallarenRegisterAnalyticsTracking               rallarenRegisterPackage              = new RallarenRegisterAnalyticsTracking();
    /**
     * These remaining fields follow the same pattern: one object per feature, built with its
     * no-argument constructor and never handed the AnalyticsTracker that this manager receives.
     */
    public final ModelValidationAnalyticsTracking                 modelValidationPackage                = new ModelValidationAnalyticsTracking();
    public final MessageCentreAnalyticsTracking                   messageCentrePackage                  = new MessageCentreAnalyticsTracking();
    public final ManageAlertSubscriptionsAnalyticsTracking        manageAlertSubscriptionsPackage       = new ManageAlertSubscriptionsAnalyticsTracking();
    public final FeatureHighlightAnalyticsTracking                featureHighlightPackage               = new FeatureHighlightAnalyticsTracking();
    public final VerifyMeRegistrationAnalyticsTracking            verifyMeRegistrationPackage           = new VerifyMeRegistrationAnalyticsTracking();
    public final VerifyMeSignOnAnalyticsTracking                  verifyMeSignOnPackage                 = new VerifyMeSignOnAnalyticsTracking();
    public final FirstTimeLoginAnalyticsTracking                  firstTimeLoginPackage                 = new FirstTimeLoginAnalyticsTracking();
    public final InstallmentPaymentAnalyticsTracking              installmentPaymentPackage             = new InstallmentPaymentAnalyticsTracking();
    public final DeeplinkCampaignAnalyticsTracking                deeplinkCampaignPackage               = new DeeplinkCampaignAnalyticsTracking();
    public final RealTimeTransactionAlertsAnalyticsTracking       realTimeTransactionAlertsPackage      = new RealTimeTransactionAlertsAnalyticsTracking();
    public final ConsolidatedAccountsAnalyticsTracking            consolidatedAccountsPackage           = new ConsolidatedAccountsAnalyticsTracking();
    public final ActivateCardAnalyticsTracking                    activateCardPackage                   = new ActivateCardAnalyticsTracking();
    public final ShopWithPointsAlertsAnalyticsTracking            shopWithPointsAlertsPackage           = new ShopWithPointsAlertsAnalyticsTracking();
    public final SpotlightAnalyticsTracking                       spotlightPackage                      = new SpotlightAnalyticsTracking();
    public final WelviLiaAnalyticsTracking             welviLiaPackage            = new WelviLiaAnalyticsTracking();
    public final ConsolidatedAccountsFeedbackAnalyticsTracking    consolidatedAccountsFeedbackPackage   = new ConsolidatedAccountsFeedbackAnalyticsTracking();
    public final SecurityHubAnalyticsTracking                     securityHubPackage                    = new SecurityHubAnalyticsTracking();
    public final ConsolidatedAccountsSupportHubAnalyticsTracking  consolidatedAccountsSupportHubPackage = new ConsolidatedAccountsSupportHubAnalyticsTracking();
    public final DormantAccountAnalyticsTracking                  dormantAccountPackage                 = new DormantAccountAnalyticsTracking();
    public final GooglePayAnalyticsTracking                       googlePayPackage                      = new GooglePayAnalyticsTracking();
    public final ConsolidatedAccountsGhostAccountAnalyticsTracking consolidatedAccountsGhostAccountPackage = new ConsolidatedAccountsGhostAccountAnalyticsTracking();
    public final PushNotificationImpressionAnalyticsTracking      pushNotificationImpressionPackage     = new PushNotificationImpressionAnalyticsTracking();
    public final RedeemCashBackAnalyticsTracking                  redeemCashBackPackage                 = new RedeemCashBackAnalyticsTracking();
    public final TransactionGlossaryAnalyticsTracking             transactionGlossaryPackage            = new TransactionGlossaryAnalyticsTracking();
    public final CostcoGiftCertificateAnalyticsTracking           costcoGiftCertificatePackage          = new CostcoGiftCertificateAnalyticsTracking();
    /**
     * Imported from a module package outside mvg.packages, yet held and returned exactly like the
     * feature trackers declared in that package.
     */
    public final EvvaVelAnalyticsTracking                     evvaVelPackage                    = new EvvaVelAnalyticsTracking();
    public final CAMLRCDCCAnalyticsTracking                       camlRcdccPackage                      = new CAMLRCDCCAnalyticsTracking();
    public final KycAnalyticsTracking                             kycPackage                            = new KycAnalyticsTracking();
    /**
     * Also comes from a different module package than most fields here, but is still created when
     * the manager is built and exposed through both a public field and a getter.
     */
    public final SysaTecAnalyticsTracking                        sysaTecPackage                       = new SysaTecAnalyticsTracking();
    public final WireTransferAnalyticsTracking                    wireTransferPackage                   = new WireTransferAnalyticsTracking();
    public final FastAppAnalyticsTracking                         fastAppPackage                        = new FastAppAnalyticsTracking();
    public final VCISignOnAnalyticsTracking                       vciSignOnPackage                      = new VCISignOnAnalyticsTracking();
    /**
     * Ends in AnalyticsTracking rather than Package, unlike most fields; being public, it can be
     * read directly on the manager like every other field.
     */
    public final BillPaymentsLandingAnalyticsTracking             billPaymentsLandingAnalyticsTracking  = new BillPaymentsLandingAnalyticsTracking();
    /**
     * Read directly through this public field, like the one above it.
     */
    public final StudentPriceCardAnalyticsTracking                studentPriceCardPackage               = new StudentPriceCardAnalyticsTracking();

    /**
     * Only hands the tracker to the base class; Java runs the field initializers above after
     * super(analyticsTracker) returns, so none of the tracking objects exist yet while the
     * BaseAnalyticsTrackingManager constructor runs.
     */
    public AnalyticsTrackingManager(AnalyticsTracker analyticsTracker) {
        super(analyticsTracker);
    }

    /**
     * Like every getter below, returns the stored field and never builds a new object, so after
     * construction the result is non-null and callers may keep it or compare it by identity.
     */
    @Override
    public TransferFundsAnalyticsTracking getTransferFundsPackage() { return transferFundsPackage; }

    @Override
    public GlobalSearchAnalyticsTracking getGlobalsSearchPackage() {
        return globalSearchPackage;
    }

    @Override
    public RdcAnalyticsTracking getRdcPackage() {
        return rdcPackage;
    }

    @Override
    public TravelToolsAnalyticsTracking getTravelToolsPackage() {
        return travelToolsPackage;
    }

    @Override
    public PasswordAnalyticsTracking getPasswordPackage() {
        return passwordPackage;
    }

    @Override
    public SavingGoalsAnalyticsTracking getSavingGoalsPackage() {
        return savingGoalsPackage;
    }

    @Override
    public NewPaymentsAnalyticsTracking getNewPaymentsPackage() {
        return newPaymentsPackage;
    }

    /**
     * Returns the add-payee tracker only; deletions go through getDeletePayeePackage, which hands
     * out a different object.
     */
    @Override
    public AddPayeeAnalyticsTracking getAddPayeePackage() {
        return addPayeePackage;
    }

    @Override
    public DeletePayeeAnalyticsTracking getDeletePayeePackage() {
        return deletePayeePackage;
    }

    /**
     * Returns the one shared errors tracker, so every feature that fetches it from this manager
     * writes to the same object.
     */
    @Override
    public ErrorsAnalyticsTracking getErrorsPackage() {
        return errorsPackage;
    }

    @Override
    public CreditScoreAnalyticsTracking getCreditScorePackage() {
        return creditScorePackage;
    }

    @Override
    public DrawerMenuAnalyticsTracking getDrawerMenuPackage() {
        return drawerMenuPackage;
    }

    /**
     * Routes a pending transaction to the tracker for its kind: only a category equal to
     * TransactionCategory.TRANSFER gives the transfer tracker, and any other category, including
     * null, gives the payment tracker. A null transaction itself throws NullPointerException at
     * getCategory().
     */
    @Override
    public DeleteTransactionAnalytics getDeleteTransactionPackage(UpcomingTransaction transaction) {
        // Calling equals on the constant rather than on getCategory() lets a null category fall
        // through to the payment branch instead of throwing. For example, a TRANSFER category
        // yields deleteTransferPackage, and any other category yields deletePaymentPackage.
        if (TransactionCategory.TRANSFER.equals(transaction.getCategory())) {
            // Goes through the getters rather than reading the fields, so a subclass that
            // overrides getDeleteTransferPackage or getDeletePaymentPackage also changes what this
            // routing returns.
            return getDeleteTransferPackage();
        } else {
            return getDeletePaymentPackage();
        }
    }

    /**
     * Also reachable directly, bypassing the category check, for callers that already know they
     * are deleting a transfer.
     */
    @Override
    public DeleteTransferAnalyticsTracking getDeleteTransferPackage() {
        return deleteTransferPackage;
    }

    /**
     * The payment tracker is the fallback branch of getDeleteTransactionPackage, so it also
     * receives deletions whose category is not TRANSFER.
     */
    @Override
    public DeletePaymentAnalyticsTracking getDeletePaymentPackage() {
        return deletePaymentPackage;
    }

    /**
     * The getter name matches the field name rather than its SettingsAnalyticsTracking type; both
     * refer to the same single object.
     */
    @Override
    public SettingsAnalyticsTracking getSettingsAndLegalPackage() {
        return settingsAndLegalPackage;
    }

    @Override
    public PrivacyAndLegalAnalyticsTracking getPrivacyAndLegalPackage() {
        return privacyAndLegalPackage;
    }

    @Override
    public CIBCAppsAndSitesAnalyticsTracking getCibcAppsAndSitesPackage() {
        return cibcAppsAndSitesPackage;
    }

    @Override
    public MyAccountCVAnalyticsTracking getMyAccountCVPackage() {
        return myAccountCVPackage;
    }

    @Override
    public MyAccountDSRAnalyticsTracking getMyAccountDsrPackage() {
        return myAccountDsrPackage;
    }

    @Override
    public MyAccountDetailsAnalyticsTracking getMyAccountDetailsPackage() {
        return myAccountDetailsPackage;
    }

    @Override
    public MyAccountDetailsPelnoDexAnalyticsTracking getMyAccountDetailsPelnoDexPackage() {
        return myAccountDetailsPelnoDexPackage;
    }

    /**
     * Returns the card-replacement tracker, kept apart from myAccountDetailsPackage even though
     * both belong to account details.
     */
    @Override
    public MyAccountDetailsReplaceLostStolenCardAnalyticsTracking getMyAccountDetailsReplaceLostStolenCardPackage() {
        return myAccountDetailsReplaceLostStolenCardPackage;
    }

    @Override
    public SignOnAnalyticsTracking getSignOnPackage() {
        return signOnPackage;
    }

    /**
     * Not a recursive call: the return statement reads the field named getStartedPackage, because
     * a name without parentheses refers to the field.
     */
    @Override
    public GetStartedAnalyticsTracking getStartedPackage() {
        return getStartedPackage;
    }

    @Override
    public ClientDataIntegrityAnalyticsTracking getClientDataIntegrityPackage() {
        return clientDataIntegrityPackage;
    }

    @Override
    public UserProfilePhotoAnalyticsTracking getUserProfilePhotoPackage() {
        return userProfilePhotoPackage;
    }

    @Override
    public UserProfileAnalyticsTracking getUserProfilePackage() {
        return userProfilePackage;
    }

    @Override
    public SettingsItcAnalyticsTracking getSettingsItcPackage() {
        return settingsItcPackage;
    }

    /**
     * The fingerprint settings tracker is distinct from settingsItcPackage and
     * settingsAndLegalPackage, so each settings screen keeps its own tracker.
     */
    @Override
    public SettingsFingerprintIDAnalyticsTracking getSettingsFingerprintIDPackage() {
        return settingsFingerprintIDPackage;
    }

    /**
     * Hands out rallarenPackage; callers that need rallarenAnalyticsPackage must use
     * getRallarenAnalyticsPackage.
     */
    @Override
    public RallarenAnalyticsTracking getRallarenPackage() {
        return rallarenPackage;
    }

    @Override
    public RallarenSendMoneyAnalyticsTracking getRallarenSendMoneyPackage() {
        return rallarenSendMoneyPackage;
    }

    @Override
    public RallarenStatusAnalyticsTracking getRallarenStatusPackage() {
        return rallarenStatusPackage;
    }

    @Override
    public RallarenRequestMoneyAnalyticsTracking getRallarenRequestMoneyPackage() {
        return rallarenRequestMoneyPackage;
    }

    public RallarenAnalyticsTracking getRallarenAnalyticsPackage() {
        return rallarenAnalyticsPackage;
    }

    @Override
    public RallarenFulfillMoneyRequestAnalyticsTracking getRallarenFulfillMoneyRequestPackage() {
        return rallarenFulfillMoneyRequestPackage;
    }

    @Override
    public RallarenRecipientAnalyticsTracking getRallarenRecipientPackage() {
        return rallarenRecipientPackage;
    }

    @Override
    public RallarenReceiveAnalyticsTracking getRallarenReceivePackage() {
        return rallarenReceivePackage;
    }

    @Override
    public RallarenAutoDepositManageAnalyticsTracking getRallarenAutoDepositManagePackage() {
        return rallarenAutoDepositManagePackage;
    }

    @Override
    public RallarenAutoDepositRegisterAnalyticsTracking getRallarenAutoDepositRegisterPackage() {
        return rallarenAutoDepositRegisterPackage;
    }

    /**
     * Returns the registration tracker, which is a separate object from
     * rallarenAutoDepositRegisterPackage despite the similar names.
     */
    @Override
    public RallarenRegisterAnalyticsTracking getRallarenRegisterPackage() {
        return rallarenRegisterPackage;
    }

    @Override
    public ModelValidationAnalyticsTracking getModelValidationPackage() {
        return modelValidationPackage;
    }

    @Override
    public MessageCentreAnalyticsTracking getMessageCentrePackage() {
        return messageCentrePackage;
    }

    @Override
    public ManageAlertSubscriptionsAnalyticsTracking getManageAlertSubscriptionsPackage() {
        return manageAlertSubscriptionsPackage;
    }

    @Override
    public FeatureHighlightAnalyticsTracking getFeatureHighlightPackage() {
        return featureHighlightPackage;
    }

    @Override
    public VerifyMeRegistrationAnalyticsTracking getVerifyMeRegistrationPackage() {
        return verifyMeRegistrationPackage;
    }

    @Override
    public VerifyMeSignOnAnalyticsTracking getVerifyMeSignOnPackage() {
        return verifyMeSignOnPackage;
    }

    @Override
    public FirstTimeLoginAnalyticsTracking getFirstTimeLoginPackage() {
        return firstTimeLoginPackage;
    }

    @Override
    public InstallmentPaymentAnalyticsTracking getInstallmentPaymentPackage() {
        return installmentPaymentPackage;
    }

    @Override
    public DeeplinkCampaignAnalyticsTracking getDeeplinkCampaignPackage() {
        return deeplinkCampaignPackage;
    }

    /**
     * Returns the real-time transaction alerts tracker; it shares nothing with
     * manageAlertSubscriptionsPackage, which is a separate field.
     */
    @Override
    public RealTimeTransactionAlertsAnalyticsTracking getRealTimeTransactionAlertsPackage() {
        return realTimeTransactionAlertsPackage;
    }

    @Override
    public ConsolidatedAccountsAnalyticsTracking getConsolidatedAccountsPackage() {
        return consolidatedAccountsPackage;
    }

    @Override
    public ActivateCardAnalyticsTracking getActivateCardPackage() {
        return activateCardPackage;
    }

    @Override
    public ShopWithPointsAlertsAnalyticsTracking getShopWithPointsAlertsPackage() {
        return shopWithPointsAlertsPackage;
    }

    @Override
    public SpotlightAnalyticsTracking getSpotlightPackage() {
        return spotlightPackage;
    }

    @Override
    public WelviLiaAnalyticsTracking getWelviLiaPackage() {
        return welviLiaPackage;
    }

    /**
     * The getter name ends in AnalyticsTracking while the field is
     * consolidatedAccountsFeedbackPackage; both refer to the same object.
     */
    @Override
    public ConsolidatedAccountsFeedbackAnalyticsTracking getConsolidatedAccountsFeedbackAnalyticsTracking() {
        return consolidatedAccountsFeedbackPackage;
    }

    @Override
    public SecurityHubAnalyticsTracking getSecurityHubPackage() {
        return securityHubPackage;
    }

    @Override
    public ConsolidatedAccountsSupportHubAnalyticsTracking getConsolidatedAccountsSupportHubPackage() {
        return consolidatedAccountsSupportHubPackage;
    }

    @Override
    public DormantAccountAnalyticsTracking getDormantAccountPackage() {
        return dormantAccountPackage;
    }

    @Override
    public GooglePayAnalyticsTracking getGooglePayPackage() {
        return googlePayPackage;
    }

    /**
     * Each Consolidated Accounts area, whether general, feedback, support hub or ghost account,
     * has its own tracker, so their states stay apart.
     */
    @Override
    public ConsolidatedAccountsGhostAccountAnalyticsTracking getConsolidatedAccountsGhostAccountPackage() {
        return consolidatedAccountsGhostAccountPackage;
    }

    @Override
    public PushNotificationImpressionAnalyticsTracking getPushNotificationImpressionPackage() {
        return pushNotificationImpressionPackage;
    }

    /**
     * From here on several getter names end in AnalyticsTracking instead of Package while their
     * fields end in Package; callers must use the getter names exactly as written because they
     * match the overridden declarations.
     */
    @Override
    public RedeemCashBackAnalyticsTracking getRedeemCashBackAnalyticsTracking() {
        return redeemCashBackPackage;
    }

    @Override
    public TransactionGlossaryAnalyticsTracking getTransactionGlossaryPackage() {
        return transactionGlossaryPackage;
    }

    /**
     * The getter name adds both AnalyticsTracking and Package to the feature name, while the field
     * is costcoGiftCertificatePackage; it returns the same object.
     */
    @Override
    public CostcoGiftCertificateAnalyticsTracking getCostcoGiftCertificateAnalyticsTrackingPackage() {
        return costcoGiftCertificatePackage;
    }

    /**
     * Returns the tracker whose type comes from the managedebitcard module; callers get the same
     * instance the public field holds.
     */
    @Override
    public EvvaVelAnalyticsTracking getEvvaVelPackage() { return evvaVelPackage; }

    /**
     * The getter name keeps the type name's capitalisation, while the field is camlRcdccPackage;
     * both refer to one object.
     */
    @Override
    public CAMLRCDCCAnalyticsTracking getCAMLRCDCCAnalyticsTracking() {
        return camlRcdccPackage;
    }

    @Override
    public KycAnalyticsTracking getKycAnalyticsTracking() {
        return kycPackage;
    }

    /**
     * Returns the tracker imported from the edes module's analytics package, held in
     * sysaTecPackage.
     */
    @Override
    public SysaTecAnalyticsTracking getSysaTecAnalyticsTracking() {
        return sysaTecPackage;
    }

    @Override
    public WireTransferAnalyticsTracking getWireTransferAnalyticsTracking() {
        return wireTransferPackage;
    }

    public FastAppAnalyticsTracking getFastAppBackPressAnalyticsTracking() { return fastAppPackage; }

    /**
     * Returns vciSignOnPackage, kept apart from signOnPackage and verifyMeSignOnPackage, so the
     * three sign-on trackers do not share state.
     */
    @Override
    public VCISignOnAnalyticsTracking getVCISignOnAnalyticsTracking() {
        return vciSignOnPackage;
    }
}
