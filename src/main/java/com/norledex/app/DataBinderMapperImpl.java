/*
 * Picks the data-binding class to build for each layout this module owns. A static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns each R.layout id into a local constant from 1 to 93.
 * getDataBinder looks the id up, switches on that constant, checks the root view's tag against the
 * resource-folder variants of that layout and constructs the matching binding. A layout id missing
 * from the table yields null rather than an error. collectDependencies lists the mappers of other
 * packages, and getLayoutId and convertBrIdToString answer lookups through DataBinderLayoutIds and
 * BindingNames.
 */
package com.norledex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.databinding.ActivityActivateCardBindingImpl;
import com.norledex.app.databinding.ActivityDormantAccountReactivateInstructionsBindingImpl;
import com.norledex.app.databinding.ActivityMessageCentreBindingImpl;
import com.norledex.app.databinding.ActivityWelviLiaBindingImpl;
import com.norledex.app.databinding.ActivityOnDemandRedemptionLandingBindingImpl;
import com.norledex.app.databinding.ActivityPayproOfferBindingImpl;
import com.norledex.app.databinding.ActivitySecurityHubBindingImpl;
import com.norledex.app.databinding.ActivityStudentPriceCardRegistrationBindingImpl;
import com.norledex.app.databinding.ActivitySystemaccessSettingsUserBindingImpl;
import com.norledex.app.databinding.ActivityTransactionAlertOnboardingBindingImpl;
import com.norledex.app.databinding.FragmentAccountDetailsCreditCardInfoBindingImpl;
import com.norledex.app.databinding.FragmentAccountsDetailsTransactionsWithSearchBindingImpl;
import com.norledex.app.databinding.FragmentAccountsDetailsTransactionsWithSearchBindingW600dpImpl;
import com.norledex.app.databinding.FragmentActivateCardBindingImpl;
import com.norledex.app.databinding.FragmentPelnodexLearnMoreBindingImpl;
import com.norledex.app.databinding.FragmentPelnodexLoadingScreenBindingImpl;
import com.norledex.app.databinding.FragmentPelnodexMerchantDetailsBindingImpl;
import com.norledex.app.databinding.FragmentPelnodexMerchantListBindingImpl;
import com.norledex.app.databinding.FragmentPelnodexNoMerchantsBindingImpl;
import com.norledex.app.databinding.FragmentCreditCardMakePaymentBindingImpl;
import com.norledex.app.databinding.FragmentCreditCardManagementBindingImpl;
import com.norledex.app.databinding.FragmentCreditCardMerchantInfoBindingImpl;
import com.norledex.app.databinding.FragmentDormantAccountReactivateInstructionsDetailsBindingImpl;
import com.norledex.app.databinding.FragmentInstallmentPaymentHistoryBindingImpl;
import com.norledex.app.databinding.FragmentInstallmentPaymentOptionsBindingImpl;
import com.norledex.app.databinding.FragmentDalteTraConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsActivationBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsListBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSingleActivationBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSpendCategoriesBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSummaryBindingImpl;
import com.norledex.app.databinding.FragmentMerchantInfoDoNotRecognizeTransactionBindingImpl;
import com.norledex.app.databinding.FragmentWelviLiaContainerBindingImpl;
import com.norledex.app.databinding.FragmentWelviLiaGettingReadyBindingImpl;
import com.norledex.app.databinding.FragmentWelviLiaGettingReadyBindingW600dpImpl;
import com.norledex.app.databinding.FragmentWelviLiaRegisterBindingImpl;
import com.norledex.app.databinding.FragmentWelviLiaRegisterBindingW480dpImpl;
import com.norledex.app.databinding.FragmentOnDemandRedemptionDetailsBindingImpl;
import com.norledex.app.databinding.FragmentPrivacyAndLegalBindingImpl;
import com.norledex.app.databinding.FragmentRedeemCashBackConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentRedeemCashBackVerificationBindingImpl;
import com.norledex.app.databinding.FragmentRedeemPointsBottomSheetBindingImpl;
import com.norledex.app.databinding.FragmentRedeemWithPointsConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentRedeemWithPointsSummaryBindingImpl;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardDetailsBindingImpl;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardVerificationBindingImpl;
import com.norledex.app.databinding.FragmentSecurityHubLandingBindingImpl;
import com.norledex.app.databinding.FragmentSecurityhubVerificationContactInformationBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessWelviliaEnrollmentStatusBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessPushnotificationMessagecenterListBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessVerifymeCancelRegistrationBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessVerifymeConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentTransactionAlertOnboardingBindingImpl;
import com.norledex.app.databinding.FragmentTransactionDetailsBindingImpl;
import com.norledex.app.databinding.FragmentTransactionDetailsBindingW600dpImpl;
import com.norledex.app.databinding.FragmentTransactionDetailsBindingW600dpPortImpl;
import com.norledex.app.databinding.FragmentTransactionFeeTransparencyInfoBindingImpl;
import com.norledex.app.databinding.FragmentTransactionGlossaryItemDetailsBindingImpl;
import com.norledex.app.databinding.FragmentTransactionGlossaryListBindingImpl;
import com.norledex.app.databinding.FragmentTransactionRemittanceInformationBindingImpl;
import com.norledex.app.databinding.FragmentTransactionsQuestionsBindingImpl;
import com.norledex.app.databinding.LayoutBillsAndTransfersBottomSheetBindingImpl;
import com.norledex.app.databinding.LayoutContainerBlankBindingImpl;
import com.norledex.app.databinding.LayoutContainerMasterDetailBindingImpl;
import com.norledex.app.databinding.LayoutContainerMasterDetailBindingW800dpImpl;
import com.norledex.app.databinding.LayoutContainerMasterDetailNoScrollBindingImpl;
import com.norledex.app.databinding.LayoutContainerMasterDetailNoScrollBindingW800dpImpl;
import com.norledex.app.databinding.LayoutContentMovemoneyListBindingImpl;
import com.norledex.app.databinding.LayoutContentMovemoneyListBindingW600dpImpl;
import com.norledex.app.databinding.LayoutFramePelnodexBindingImpl;
import com.norledex.app.databinding.LayoutFramePelnodexBindingW600dpImpl;
import com.norledex.app.databinding.LayoutFrameMainCoordinatorBindingImpl;
import com.norledex.app.databinding.LayoutFrameMovemoneyPanelBindingImpl;
import com.norledex.app.databinding.LayoutFrameMovemoneyPanelListBindingImpl;
import com.norledex.app.databinding.LayoutFrameMovemoneyPanelListNavigationBindingImpl;
import com.norledex.app.databinding.LayoutFrameReplaceLostStolenCardBindingImpl;
import com.norledex.app.databinding.LayoutFrameReplaceLostStolenCardBindingW600dpImpl;
import com.norledex.app.databinding.LayoutFrameTransactionAlertOnboardingBindingImpl;
import com.norledex.app.databinding.LayoutFrameTransactionAlertOnboardingBindingW600dpImpl;
import com.norledex.app.databinding.LayoutFrameTransactionAlertOnboardingBindingW600dpPortImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentCancellationConfirmationBindingImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentDetailsBindingImpl;
import com.norledex.app.databinding.LayoutDalteTraEligibleTransactionsBindingImpl;
import com.norledex.app.databinding.LayoutDalteTraMyPlansBindingImpl;
import com.norledex.app.databinding.LayoutWelviLiaBindingImpl;
import com.norledex.app.databinding.LayoutMoveMoneyContactSearchBindingImpl;
import com.norledex.app.databinding.RowAccountsDetailsCreditCardTransactionBindingImpl;
import com.norledex.app.databinding.RowAccountsDetailsCreditCardTransactionBindingW600dpImpl;
import com.norledex.app.databinding.RowAccountsDetailsEligibleTransactionBindingImpl;
import com.norledex.app.databinding.StubBottomsheetHeaderBindingImpl;
import com.norledex.app.databinding.StubDalteTraEligibleTransactionsHeaderBindingImpl;
import com.norledex.app.databinding.StubManageAlertSubscriptionsOptinBindingImpl;
import com.norledex.app.databinding.StubManagealertsubscriptionsEmptylistBindingImpl;
import com.norledex.app.databinding.StubSystemaccessSettingsAboutBindingImpl;
import com.norledex.app.databinding.ViewInstallmentPaymentTileComponentBindingImpl;
import com.norledex.app.databinding.ActivityBillPaymentLandingBindingImpl;
import com.norledex.app.databinding.FragmentBillPaymentLandingBindingImpl;
import com.norledex.app.databinding.FragmentStudentPriceCardAlreadyRegisteredBindingImpl;
import com.norledex.app.databinding.FragmentStudentPriceCardCancelConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentStudentPriceCardNotEligibleBindingImpl;
import com.norledex.app.databinding.FragmentStudentPriceCardSystemErrorBindingImpl;
import com.norledex.app.databinding.FragmentStudentPriceCardTermsAndConditionsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state: the constants, the lookup table and both helper maps are static, so
 * every instance answers every call the same way. Adding a layout takes three matching edits: a
 * new unique constant, a put in the static block, and a case in getDataBinder. If one of them is
 * left out, the layout falls through to null or is never reached.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants run densely from 1 and 0 is never assigned. SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder treats 0 as "not one of this module's layouts". Values must stay
   * distinct, because a switch with two equal case labels does not compile.
   */
  private static final int LAYOUT_ACTIVITYACTIVATECARD = 1;

  private static final int LAYOUT_ACTIVITYDORMANTACCOUNTREACTIVATEINSTRUCTIONS = 2;

  private static final int LAYOUT_ACTIVITYMESSAGECENTRE = 3;

  /**
   * Keys R.layout.activity_micro_mobile_insights, and its case builds ActivityWelviLiaBindingImpl.
   * Neither the constant name nor the class name follows the layout name, so search for the layout
   * by its put line, not by class name.
   */
  private static final int LAYOUT_ACTIVITYMICROMOBILEINSIGHTS = 4;

  private static final int LAYOUT_ACTIVITYONDEMANDREDEMPTIONLANDING = 5;

  private static final int LAYOUT_ACTIVITYPAYPROOFFER = 6;

  private static final int LAYOUT_ACTIVITYSECURITYHUB = 7;

  private static final int LAYOUT_ACTIVITYSTUDENTPRICECARDREGISTRATION = 8;

  private static final int LAYOUT_ACTIVITYSYSTEMACCESSSETTINGSUSER = 9;

  private static final int LAYOUT_ACTIVITYTRANSACTIONALERTONBOARDING = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILSCREDITCARDINFO = 11;

  private static final int LAYOUT_FRAGMENTACCOUNTSDETAILSTRANSACTIONSWITHSEARCH = 12;

  private static final int LAYOUT_FRAGMENTACTIVATECARD = 13;

  /**
   * Constants 14 to 18 carry CARDONFILE in their names but are put against the fragment_pelnodex_*
   * layouts. The switch cases build the matching FragmentPelnodex*BindingImpl classes.
   */
  private static final int LAYOUT_FRAGMENTCARDONFILELEARNMORE = 14;

  private static final int LAYOUT_FRAGMENTCARDONFILELOADINGSCREEN = 15;

  private static final int LAYOUT_FRAGMENTCARDONFILEMERCHANTDETAILS = 16;

  private static final int LAYOUT_FRAGMENTCARDONFILEMERCHANTLIST = 17;

  private static final int LAYOUT_FRAGMENTCARDONFILENOMERCHANTS = 18;

  /**
   * Constants 19 to 21 cover three credit-card fragment layouts. Each accepts only its
   * default-folder tag.
   */
  private static final int LAYOUT_FRAGMENTCREDITCARDMAKEPAYMENT = 19;

  private static final int LAYOUT_FRAGMENTCREDITCARDMANAGEMENT = 20;

  private static final int LAYOUT_FRAGMENTCREDITCARDMERCHANTINFO = 21;

  private static final int LAYOUT_FRAGMENTDORMANTACCOUNTREACTIVATEINSTRUCTIONSDETAILS = 22;

  private static final int LAYOUT_FRAGMENTINSTALLMENTPAYMENTHISTORY = 23;

  private static final int LAYOUT_FRAGMENTINSTALLMENTPAYMENTOPTIONS = 24;

  /**
   * Keys R.layout.fragment_installment_payments_confirmation. Its case builds
   * FragmentDalteTraConfirmationBindingImpl, so the binding class name does not echo the layout
   * name.
   */
  private static final int LAYOUT_FRAGMENTINSTALLMENTPAYMENTSCONFIRMATION = 25;

  /**
   * Constants 26 to 32 cover seven manage-alert-subscriptions fragment layouts. Each is put
   * against its own R.layout id and has one accepted tag.
   */
  private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSACTIVATION = 26;

  private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSLIST = 27;

  private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSLOWBALANCEALERTS = 28;

  private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSNOTICEOFCHANGE = 29;

  private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSINGLEACTIVATION = 30;

  private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSPENDCATEGORIES = 31;

  private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSUMMARY = 32;

  private static final int LAYOUT_FRAGMENTMERCHANTINFODONOTRECOGNIZETRANSACTION = 33;

  /**
   * Constants 34 to 36 key the fragment_micro_mobile_insights_* layouts. Their cases build the
   * FragmentWelviLia* binding classes; two of them also accept a wider-screen variant.
   */
  private static final int LAYOUT_FRAGMENTMICROMOBILEINSIGHTSCONTAINER = 34;

  private static final int LAYOUT_FRAGMENTMICROMOBILEINSIGHTSGETTINGREADY = 35;

  private static final int LAYOUT_FRAGMENTMICROMOBILEINSIGHTSREGISTER = 36;

  private static final int LAYOUT_FRAGMENTONDEMANDREDEMPTIONDETAILS = 37;

  private static final int LAYOUT_FRAGMENTPRIVACYANDLEGAL = 38;

  private static final int LAYOUT_FRAGMENTREDEEMCASHBACKCONFIRMATION = 39;

  private static final int LAYOUT_FRAGMENTREDEEMCASHBACKVERIFICATION = 40;

  private static final int LAYOUT_FRAGMENTREDEEMPOINTSBOTTOMSHEET = 41;

  private static final int LAYOUT_FRAGMENTREDEEMWITHPOINTSCONFIRMATION = 42;

  private static final int LAYOUT_FRAGMENTREDEEMWITHPOINTSSUMMARY = 43;

  private static final int LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDCONFIRMATION = 44;

  private static final int LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDDETAILS = 45;

  private static final int LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDVERIFICATION = 46;

  private static final int LAYOUT_FRAGMENTSECURITYHUBLANDING = 47;

  private static final int LAYOUT_FRAGMENTSECURITYHUBVERIFICATIONCONTACTINFORMATION = 48;

  /**
   * Despite the MICROMOBILEINSIGHTS in its name, this constant is put against
   * R.layout.fragment_systemaccess_welvilia_enrollment_status. Its case expects that layout's tag.
   */
  private static final int LAYOUT_FRAGMENTSYSTEMACCESSMICROMOBILEINSIGHTSENROLLMENTSTATUS = 49;

  private static final int LAYOUT_FRAGMENTSYSTEMACCESSPUSHNOTIFICATIONMESSAGECENTERLIST = 50;

  private static final int LAYOUT_FRAGMENTSYSTEMACCESSPUSHNOTIFICATIONMESSAGECENTREGENERICDETAILS = 51;

  private static final int LAYOUT_FRAGMENTSYSTEMACCESSVERIFYMECANCELREGISTRATION = 52;

  private static final int LAYOUT_FRAGMENTSYSTEMACCESSVERIFYMECONFIRMATION = 53;

  private static final int LAYOUT_FRAGMENTTRANSACTIONALERTONBOARDING = 54;

  /**
   * One constant serves all three folder variants of fragment_transaction_details. The tag, not
   * the layout id, decides which binding class is built.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 55;

  private static final int LAYOUT_FRAGMENTTRANSACTIONFEETRANSPARENCYINFO = 56;

  private static final int LAYOUT_FRAGMENTTRANSACTIONGLOSSARYITEMDETAILS = 57;

  private static final int LAYOUT_FRAGMENTTRANSACTIONGLOSSARYLIST = 58;

  private static final int LAYOUT_FRAGMENTTRANSACTIONREMITTANCEINFORMATION = 59;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSQUESTIONS = 60;

  private static final int LAYOUT_LAYOUTBILLSANDTRANSFERSBOTTOMSHEET = 61;

  private static final int LAYOUT_LAYOUTCONTAINERBLANK = 62;

  /**
   * Both master-detail container constants have a default and a layout-w800dp variant. Each
   * variant maps to its own binding class.
   */
  private static final int LAYOUT_LAYOUTCONTAINERMASTERDETAIL = 63;

  private static final int LAYOUT_LAYOUTCONTAINERMASTERDETAILNOSCROLL = 64;

  private static final int LAYOUT_LAYOUTCONTENTMOVEMONEYLIST = 65;

  /**
   * Put against R.layout.layout_frame_pelnodex, not a layout containing "cardonfile". Its case
   * handles the default and the layout-w600dp variants.
   */
  private static final int LAYOUT_LAYOUTFRAMECARDONFILE = 66;

  private static final int LAYOUT_LAYOUTFRAMEMAINCOORDINATOR = 67;

  private static final int LAYOUT_LAYOUTFRAMEMOVEMONEYPANEL = 68;

  private static final int LAYOUT_LAYOUTFRAMEMOVEMONEYPANELLIST = 69;

  private static final int LAYOUT_LAYOUTFRAMEMOVEMONEYPANELLISTNAVIGATION = 70;

  private static final int LAYOUT_LAYOUTFRAMEREPLACELOSTSTOLENCARD = 71;

  /**
   * The only layout here with three variants other than fragment_transaction_details: default,
   * layout-w600dp and layout-w600dp-port.
   */
  private static final int LAYOUT_LAYOUTFRAMETRANSACTIONALERTONBOARDING = 72;

  private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTCANCELLATIONCONFIRMATION = 73;

  private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTDETAILS = 74;

  /**
   * Constants 75 and 76 key layout_installment_payments_eligible_transactions and
   * layout_installment_payments_my_plans. Their cases build
   * LayoutDalteTraEligibleTransactionsBindingImpl and LayoutDalteTraMyPlansBindingImpl.
   */
  private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTSELIGIBLETRANSACTIONS = 75;

  private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTSMYPLANS = 76;

  /**
   * Keys R.layout.layout_micro_mobile_insights. Its case builds LayoutWelviLiaBindingImpl.
   */
  private static final int LAYOUT_LAYOUTMICROMOBILEINSIGHTS = 77;

  private static final int LAYOUT_LAYOUTMOVEMONEYCONTACTSEARCH = 78;

  private static final int LAYOUT_ROWACCOUNTSDETAILSCREDITCARDTRANSACTION = 79;

  private static final int LAYOUT_ROWACCOUNTSDETAILSELIGIBLETRANSACTION = 80;

  private static final int LAYOUT_STUBBOTTOMSHEETHEADER = 81;

  /**
   * Keys R.layout.stub_installment_payments_eligible_transactions_header. Its case builds
   * StubDalteTraEligibleTransactionsHeaderBindingImpl.
   */
  private static final int LAYOUT_STUBINSTALLMENTPAYMENTSELIGIBLETRANSACTIONSHEADER = 82;

  private static final int LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSOPTIN = 83;

  private static final int LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSEMPTYLIST = 84;

  /**
   * The only layout that both getDataBinder overloads can build. Its binding constructor takes an
   * array of views rather than a single view.
   */
  private static final int LAYOUT_STUBSYSTEMACCESSSETTINGSABOUT = 85;

  private static final int LAYOUT_VIEWINSTALLMENTPAYMENTTILECOMPONENT = 86;

  /**
   * Constants 87 to 93 come after the alphabetical run, so numeric order follows declaration
   * order, not layout names. A new layout can take the next free number, 94, without renumbering.
   */
  private static final int LAYOUT_ACTIVITYBILLPAYMENTLANDING = 87;

  private static final int LAYOUT_FRAGMENTBILLPAYMENTLANDING = 88;

  private static final int LAYOUT_FRAGMENTSTUDENTPRICECARDALREADYREGISTERED = 89;

  private static final int LAYOUT_FRAGMENTSTUDENTPRICECARDCANCELCONFIRMATION = 90;

  private static final int LAYOUT_FRAGMENTSTUDENTPRICECARDNOTELIGIBLE = 91;

  private static final int LAYOUT_FRAGMENTSTUDENTPRICECARDSYSTEMERROR = 92;

  private static final int LAYOUT_FRAGMENTSTUDENTPRICECARDTERMSANDCONDITIONS = 93;

  /**
   * The initial capacity of 93 equals the number of LAYOUT_ constants put in the static block
   * below. It is only a sizing hint, so adding entries still works.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Each put keys by the app-wide R.layout id and stores the small local constant.
    // SparseIntArray holds one value per key, so a second put with the same key would replace the
    // first, not add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_card, LAYOUT_ACTIVITYACTIVATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dormant_account_reactivate_instructions, LAYOUT_ACTIVITYDORMANTACCOUNTREACTIVATEINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_centre, LAYOUT_ACTIVITYMESSAGECENTRE);
    // Links activity_micro_mobile_insights to constant 4. A lookup for this id therefore lands on
    // the case that builds ActivityWelviLiaBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_micro_mobile_insights, LAYOUT_ACTIVITYMICROMOBILEINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_demand_redemption_landing, LAYOUT_ACTIVITYONDEMANDREDEMPTIONLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypro_offer, LAYOUT_ACTIVITYPAYPROOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_hub, LAYOUT_ACTIVITYSECURITYHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_price_card_registration, LAYOUT_ACTIVITYSTUDENTPRICECARDREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_systemaccess_settings_user, LAYOUT_ACTIVITYSYSTEMACCESSSETTINGSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_alert_onboarding, LAYOUT_ACTIVITYTRANSACTIONALERTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details_credit_card_info, LAYOUT_FRAGMENTACCOUNTDETAILSCREDITCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts_details_transactions_with_search, LAYOUT_FRAGMENTACCOUNTSDETAILSTRANSACTIONSWITHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_card, LAYOUT_FRAGMENTACTIVATECARD);
    // The five fragment_pelnodex_* layouts map to the CARDONFILE-named constants 14 to 18, one
    // each, in the same order as the constants were declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pelnodex_learn_more, LAYOUT_FRAGMENTCARDONFILELEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pelnodex_loading_screen, LAYOUT_FRAGMENTCARDONFILELOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pelnodex_merchant_details, LAYOUT_FRAGMENTCARDONFILEMERCHANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pelnodex_merchant_list, LAYOUT_FRAGMENTCARDONFILEMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pelnodex_no_merchants, LAYOUT_FRAGMENTCARDONFILENOMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_make_payment, LAYOUT_FRAGMENTCREDITCARDMAKEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_management, LAYOUT_FRAGMENTCREDITCARDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_merchant_info, LAYOUT_FRAGMENTCREDITCARDMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dormant_account_reactivate_instructions_details, LAYOUT_FRAGMENTDORMANTACCOUNTREACTIVATEINSTRUCTIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installment_payment_history, LAYOUT_FRAGMENTINSTALLMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installment_payment_options, LAYOUT_FRAGMENTINSTALLMENTPAYMENTOPTIONS);
    // fragment_installment_payments_confirmation maps to constant 25. That constant's case builds
    // FragmentDalteTraConfirmationBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installment_payments_confirmation, LAYOUT_FRAGMENTINSTALLMENTPAYMENTSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_alert_subscriptions_activation, LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_alert_subscriptions_list, LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_alert_subscriptions_low_balance_alerts, LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSLOWBALANCEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_alert_subscriptions_notice_of_change, LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSNOTICEOFCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_alert_subscriptions_single_activation, LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSINGLEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_alert_subscriptions_spend_categories, LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSPENDCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_alert_subscriptions_summary, LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_info_do_not_recognize_transaction, LAYOUT_FRAGMENTMERCHANTINFODONOTRECOGNIZETRANSACTION);
    // The three micro_mobile_insights fragment layouts map to constants 34, 35 and 36.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_micro_mobile_insights_container, LAYOUT_FRAGMENTMICROMOBILEINSIGHTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_micro_mobile_insights_getting_ready, LAYOUT_FRAGMENTMICROMOBILEINSIGHTSGETTINGREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_micro_mobile_insights_register, LAYOUT_FRAGMENTMICROMOBILEINSIGHTSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_demand_redemption_details, LAYOUT_FRAGMENTONDEMANDREDEMPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_and_legal, LAYOUT_FRAGMENTPRIVACYANDLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_cash_back_confirmation, LAYOUT_FRAGMENTREDEEMCASHBACKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_cash_back_verification, LAYOUT_FRAGMENTREDEEMCASHBACKVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_points_bottom_sheet, LAYOUT_FRAGMENTREDEEMPOINTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_with_points_confirmation, LAYOUT_FRAGMENTREDEEMWITHPOINTSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_with_points_summary, LAYOUT_FRAGMENTREDEEMWITHPOINTSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_lost_stolen_card_confirmation, LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_lost_stolen_card_details, LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_lost_stolen_card_verification, LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_hub_landing, LAYOUT_FRAGMENTSECURITYHUBLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_securityhub_verification_contact_information, LAYOUT_FRAGMENTSECURITYHUBVERIFICATIONCONTACTINFORMATION);
    // The welvilia enrollment-status layout maps to constant 49, whose name says
    // MICROMOBILEINSIGHTS.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_welvilia_enrollment_status, LAYOUT_FRAGMENTSYSTEMACCESSMICROMOBILEINSIGHTSENROLLMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_pushnotification_messagecenter_list, LAYOUT_FRAGMENTSYSTEMACCESSPUSHNOTIFICATIONMESSAGECENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_pushnotification_messagecentre_generic_details, LAYOUT_FRAGMENTSYSTEMACCESSPUSHNOTIFICATIONMESSAGECENTREGENERICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_verifyme_cancel_registration, LAYOUT_FRAGMENTSYSTEMACCESSVERIFYMECANCELREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_systemaccess_verifyme_confirmation, LAYOUT_FRAGMENTSYSTEMACCESSVERIFYMECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_alert_onboarding, LAYOUT_FRAGMENTTRANSACTIONALERTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_fee_transparency_info, LAYOUT_FRAGMENTTRANSACTIONFEETRANSPARENCYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_glossary_item_details, LAYOUT_FRAGMENTTRANSACTIONGLOSSARYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_glossary_list, LAYOUT_FRAGMENTTRANSACTIONGLOSSARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_remittance_information, LAYOUT_FRAGMENTTRANSACTIONREMITTANCEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_questions, LAYOUT_FRAGMENTTRANSACTIONSQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bills_and_transfers_bottom_sheet, LAYOUT_LAYOUTBILLSANDTRANSFERSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_container_blank, LAYOUT_LAYOUTCONTAINERBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_container_master_detail, LAYOUT_LAYOUTCONTAINERMASTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_container_master_detail_no_scroll, LAYOUT_LAYOUTCONTAINERMASTERDETAILNOSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_movemoney_list, LAYOUT_LAYOUTCONTENTMOVEMONEYLIST);
    // layout_frame_pelnodex maps to constant 66, the one named LAYOUT_LAYOUTFRAMECARDONFILE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame_pelnodex, LAYOUT_LAYOUTFRAMECARDONFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame_main_coordinator, LAYOUT_LAYOUTFRAMEMAINCOORDINATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame_movemoney_panel, LAYOUT_LAYOUTFRAMEMOVEMONEYPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame_movemoney_panel_list, LAYOUT_LAYOUTFRAMEMOVEMONEYPANELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame_movemoney_panel_list_navigation, LAYOUT_LAYOUTFRAMEMOVEMONEYPANELLISTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame_replace_lost_stolen_card, LAYOUT_LAYOUTFRAMEREPLACELOSTSTOLENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame_transaction_alert_onboarding, LAYOUT_LAYOUTFRAMETRANSACTIONALERTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_installment_payment_cancellation_confirmation, LAYOUT_LAYOUTINSTALLMENTPAYMENTCANCELLATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_installment_payment_details, LAYOUT_LAYOUTINSTALLMENTPAYMENTDETAILS);
    // Both installment_payments list layouts map to constants 75 and 76, and their cases build the
    // LayoutDalteTra* bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_installment_payments_eligible_transactions, LAYOUT_LAYOUTINSTALLMENTPAYMENTSELIGIBLETRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_installment_payments_my_plans, LAYOUT_LAYOUTINSTALLMENTPAYMENTSMYPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_micro_mobile_insights, LAYOUT_LAYOUTMICROMOBILEINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_move_money_contact_search, LAYOUT_LAYOUTMOVEMONEYCONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_accounts_details_credit_card_transaction, LAYOUT_ROWACCOUNTSDETAILSCREDITCARDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_accounts_details_eligible_transaction, LAYOUT_ROWACCOUNTSDETAILSELIGIBLETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_bottomsheet_header, LAYOUT_STUBBOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_installment_payments_eligible_transactions_header, LAYOUT_STUBINSTALLMENTPAYMENTSELIGIBLETRANSACTIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_manage_alert_subscriptions_optin, LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_managealertsubscriptions_emptylist, LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSEMPTYLIST);
    // The settings-about stub maps to constant 85. Because of that, both getDataBinder overloads
    // recognise it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_systemaccess_settings_about, LAYOUT_STUBSYSTEMACCESSSETTINGSABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_installment_payment_tile_component, LAYOUT_VIEWINSTALLMENTPAYMENTTILECOMPONENT);
    // These seven puts link the later-added layouts to constants 87 to 93, the same order in which
    // those constants were declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_payment_landing, LAYOUT_ACTIVITYBILLPAYMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_payment_landing, LAYOUT_FRAGMENTBILLPAYMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_price_card_already_registered, LAYOUT_FRAGMENTSTUDENTPRICECARDALREADYREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_price_card_cancel_confirmation, LAYOUT_FRAGMENTSTUDENTPRICECARDCANCELCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_price_card_not_eligible, LAYOUT_FRAGMENTSTUDENTPRICECARDNOTELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_price_card_system_error, LAYOUT_FRAGMENTSTUDENTPRICECARDSYSTEMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_price_card_terms_and_conditions, LAYOUT_FRAGMENTSTUDENTPRICECARDTERMSANDCONDITIONS);
  }

  /**
   * Builds a binding for one inflated root view. It returns null when layoutId is not in this
   * module's table, and throws when the id is known but the view's tag is missing or names no
   * known variant. Every accepted tag has the form folder/layoutname_0, and each folder variant
   * has its own binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the app-wide id to the local constant. For example,
    // R.layout.fragment_transaction_details gives 55, while an id never put gives SparseIntArray's
    // default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout belongs elsewhere. It skips the tag check entirely and
    // reaches the final return null, so a view from another module's layout with no tag does not
    // throw here.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the resource folder and layout name. It is what tells apart
      // variants such as layout/ and layout-w600dp/ that share one layout id.
      final Object tag = view.getTag();
      // A missing tag is checked before the switch, so any known layout without a tag fails with
      // RuntimeException, not the IllegalArgumentException the cases throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws. The only way to leave the switch without
      // either is a constant that has no case, and that ends at return null.
      switch(localizedLayoutId) {
        // Accepts only the default-folder tag. A root tagged with any other string, including a
        // different resource folder, reaches the throw below.
        case  LAYOUT_ACTIVITYACTIVATECARD: {
          // The literal is the receiver of equals, and String.equals is false for any non-String
          // tag. A tag of another type therefore always falls through to the exception instead of
          // failing on a cast.
          if ("layout/activity_activate_card_0".equals(tag)) {
            return new ActivityActivateCardBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag actually received. This
          // shows whether the view came from an unexpected folder or a different layout.
          throw new IllegalArgumentException("The tag for activity_activate_card is invalid. Received: " + tag);
        }
        // Single default variant. Built from the root view passed to the method, with the caller's
        // DataBindingComponent passed on unchanged.
        case  LAYOUT_ACTIVITYDORMANTACCOUNTREACTIVATEINSTRUCTIONS: {
          if ("layout/activity_dormant_account_reactivate_instructions_0".equals(tag)) {
            return new ActivityDormantAccountReactivateInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dormant_account_reactivate_instructions is invalid. Received: " + tag);
        }
        // Single default variant for the message-centre activity layout. Any other tag throws.
        case  LAYOUT_ACTIVITYMESSAGECENTRE: {
          if ("layout/activity_message_centre_0".equals(tag)) {
            return new ActivityMessageCentreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_centre is invalid. Received: " + tag);
        }
        // The tag names activity_micro_mobile_insights, yet the class built is
        // ActivityWelviLiaBindingImpl. The exception text also uses the layout name, not the class
        // name.
        case  LAYOUT_ACTIVITYMICROMOBILEINSIGHTS: {
          if ("layout/activity_micro_mobile_insights_0".equals(tag)) {
            return new ActivityWelviLiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_mobile_insights is invalid. Received: " + tag);
        }
        // Only the default-folder variant of the on-demand redemption landing layout is accepted.
        case  LAYOUT_ACTIVITYONDEMANDREDEMPTIONLANDING: {
          if ("layout/activity_on_demand_redemption_landing_0".equals(tag)) {
            return new ActivityOnDemandRedemptionLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_demand_redemption_landing is invalid. Received: " + tag);
        }
        // Single default variant for the paypro offer activity layout.
        case  LAYOUT_ACTIVITYPAYPROOFFER: {
          if ("layout/activity_paypro_offer_0".equals(tag)) {
            return new ActivityPayproOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paypro_offer is invalid. Received: " + tag);
        }
        // Single default variant for the security hub activity layout.
        case  LAYOUT_ACTIVITYSECURITYHUB: {
          if ("layout/activity_security_hub_0".equals(tag)) {
            return new ActivitySecurityHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_hub is invalid. Received: " + tag);
        }
        // Single default variant for the student price card registration activity layout.
        case  LAYOUT_ACTIVITYSTUDENTPRICECARDREGISTRATION: {
          if ("layout/activity_student_price_card_registration_0".equals(tag)) {
            return new ActivityStudentPriceCardRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_price_card_registration is invalid. Received: " + tag);
        }
        // Single default variant for the systemaccess settings user activity layout.
        case  LAYOUT_ACTIVITYSYSTEMACCESSSETTINGSUSER: {
          if ("layout/activity_systemaccess_settings_user_0".equals(tag)) {
            return new ActivitySystemaccessSettingsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_systemaccess_settings_user is invalid. Received: " + tag);
        }
        // Only the activity layout's default tag is accepted here. The frame and fragment
        // onboarding layouts have their own constants, 72 and 54.
        case  LAYOUT_ACTIVITYTRANSACTIONALERTONBOARDING: {
          if ("layout/activity_transaction_alert_onboarding_0".equals(tag)) {
            return new ActivityTransactionAlertOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_alert_onboarding is invalid. Received: " + tag);
        }
        // Single default variant for the credit card info fragment layout.
        case  LAYOUT_FRAGMENTACCOUNTDETAILSCREDITCARDINFO: {
          if ("layout/fragment_account_details_credit_card_info_0".equals(tag)) {
            return new FragmentAccountDetailsCreditCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details_credit_card_info is invalid. Received: " + tag);
        }
        // Two variants share constant 12. A root tagged
        // layout-w600dp/fragment_accounts_details_transactions_with_search_0 fails the first
        // equals, passes the second and gets the W600dp binding; any other tag reaches the throw.
        case  LAYOUT_FRAGMENTACCOUNTSDETAILSTRANSACTIONSWITHSEARCH: {
          if ("layout/fragment_accounts_details_transactions_with_search_0".equals(tag)) {
            return new FragmentAccountsDetailsTransactionsWithSearchBindingImpl(component, view);
          }
          // Because equals compares whole strings, the w600dp tag can never match the default
          // check above. The order of these two checks does not change which class is built.
          if ("layout-w600dp/fragment_accounts_details_transactions_with_search_0".equals(tag)) {
            return new FragmentAccountsDetailsTransactionsWithSearchBindingW600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts_details_transactions_with_search is invalid. Received: " + tag);
        }
        // Single default variant for the activate-card fragment, separate from the activity layout
        // handled by constant 1.
        case  LAYOUT_FRAGMENTACTIVATECARD: {
          if ("layout/fragment_activate_card_0".equals(tag)) {
            return new FragmentActivateCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_card is invalid. Received: " + tag);
        }
        // Constants 14 to 18 each accept one fragment_pelnodex_* tag in the default folder and
        // build the matching FragmentPelnodex* class.
        case  LAYOUT_FRAGMENTCARDONFILELEARNMORE: {
          if ("layout/fragment_pelnodex_learn_more_0".equals(tag)) {
            return new FragmentPelnodexLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pelnodex_learn_more is invalid. Received: " + tag);
        }
        // Loading-screen variant of the pelnodex fragments. Only the default tag is accepted.
        case  LAYOUT_FRAGMENTCARDONFILELOADINGSCREEN: {
          if ("layout/fragment_pelnodex_loading_screen_0".equals(tag)) {
            return new FragmentPelnodexLoadingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pelnodex_loading_screen is invalid. Received: " + tag);
        }
        // Merchant-details variant of the pelnodex fragments. Only the default tag is accepted.
        case  LAYOUT_FRAGMENTCARDONFILEMERCHANTDETAILS: {
          if ("layout/fragment_pelnodex_merchant_details_0".equals(tag)) {
            return new FragmentPelnodexMerchantDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pelnodex_merchant_details is invalid. Received: " + tag);
        }
        // Merchant-list variant of the pelnodex fragments. Only the default tag is accepted.
        case  LAYOUT_FRAGMENTCARDONFILEMERCHANTLIST: {
          if ("layout/fragment_pelnodex_merchant_list_0".equals(tag)) {
            return new FragmentPelnodexMerchantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pelnodex_merchant_list is invalid. Received: " + tag);
        }
        // No-merchants variant of the pelnodex fragments. Only the default tag is accepted.
        case  LAYOUT_FRAGMENTCARDONFILENOMERCHANTS: {
          if ("layout/fragment_pelnodex_no_merchants_0".equals(tag)) {
            return new FragmentPelnodexNoMerchantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pelnodex_no_merchants is invalid. Received: " + tag);
        }
        // Single default variant for the credit card make-payment fragment.
        case  LAYOUT_FRAGMENTCREDITCARDMAKEPAYMENT: {
          if ("layout/fragment_credit_card_make_payment_0".equals(tag)) {
            return new FragmentCreditCardMakePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card_make_payment is invalid. Received: " + tag);
        }
        // Single default variant for the credit card management fragment.
        case  LAYOUT_FRAGMENTCREDITCARDMANAGEMENT: {
          if ("layout/fragment_credit_card_management_0".equals(tag)) {
            return new FragmentCreditCardManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card_management is invalid. Received: " + tag);
        }
        // Single default variant for the credit card merchant-info fragment.
        case  LAYOUT_FRAGMENTCREDITCARDMERCHANTINFO: {
          if ("layout/fragment_credit_card_merchant_info_0".equals(tag)) {
            return new FragmentCreditCardMerchantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card_merchant_info is invalid. Received: " + tag);
        }
        // Single default variant for the dormant account instructions details fragment. The
        // activity layout of the same flow is constant 2.
        case  LAYOUT_FRAGMENTDORMANTACCOUNTREACTIVATEINSTRUCTIONSDETAILS: {
          if ("layout/fragment_dormant_account_reactivate_instructions_details_0".equals(tag)) {
            return new FragmentDormantAccountReactivateInstructionsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dormant_account_reactivate_instructions_details is invalid. Received: " + tag);
        }
        // Single default variant for the installment payment history fragment.
        case  LAYOUT_FRAGMENTINSTALLMENTPAYMENTHISTORY: {
          if ("layout/fragment_installment_payment_history_0".equals(tag)) {
            return new FragmentInstallmentPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_installment_payment_history is invalid. Received: " + tag);
        }
        // Single default variant for the installment payment options fragment.
        case  LAYOUT_FRAGMENTINSTALLMENTPAYMENTOPTIONS: {
          if ("layout/fragment_installment_payment_options_0".equals(tag)) {
            return new FragmentInstallmentPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_installment_payment_options is invalid. Received: " + tag);
        }
        // The tag names fragment_installment_payments_confirmation, and the class built is
        // FragmentDalteTraConfirmationBindingImpl.
        case  LAYOUT_FRAGMENTINSTALLMENTPAYMENTSCONFIRMATION: {
          if ("layout/fragment_installment_payments_confirmation_0".equals(tag)) {
            return new FragmentDalteTraConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_installment_payments_confirmation is invalid. Received: " + tag);
        }
        // First of seven manage-alert-subscriptions cases. Each accepts exactly one default-folder
        // tag.
        case  LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSACTIVATION: {
          if ("layout/fragment_manage_alert_subscriptions_activation_0".equals(tag)) {
            return new FragmentManageAlertSubscriptionsActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_alert_subscriptions_activation is invalid. Received: " + tag);
        }
        // List screen of the manage-alert-subscriptions fragments. Default tag only.
        case  LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSLIST: {
          if ("layout/fragment_manage_alert_subscriptions_list_0".equals(tag)) {
            return new FragmentManageAlertSubscriptionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_alert_subscriptions_list is invalid. Received: " + tag);
        }
        // Low-balance alerts screen. Default tag only.
        case  LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSLOWBALANCEALERTS: {
          if ("layout/fragment_manage_alert_subscriptions_low_balance_alerts_0".equals(tag)) {
            return new FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_alert_subscriptions_low_balance_alerts is invalid. Received: " + tag);
        }
        // Notice-of-change screen. Default tag only.
        case  LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSNOTICEOFCHANGE: {
          if ("layout/fragment_manage_alert_subscriptions_notice_of_change_0".equals(tag)) {
            return new FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_alert_subscriptions_notice_of_change is invalid. Received: " + tag);
        }
        // Single-activation screen, distinct from the activation screen at constant 26. Default
        // tag only.
        case  LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSINGLEACTIVATION: {
          if ("layout/fragment_manage_alert_subscriptions_single_activation_0".equals(tag)) {
            return new FragmentManageAlertSubscriptionsSingleActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_alert_subscriptions_single_activation is invalid. Received: " + tag);
        }
        // Spend-categories screen. Default tag only.
        case  LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSPENDCATEGORIES: {
          if ("layout/fragment_manage_alert_subscriptions_spend_categories_0".equals(tag)) {
            return new FragmentManageAlertSubscriptionsSpendCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_alert_subscriptions_spend_categories is invalid. Received: " + tag);
        }
        // Summary screen, the last of the seven manage-alert-subscriptions cases. Default tag
        // only.
        case  LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSUMMARY: {
          if ("layout/fragment_manage_alert_subscriptions_summary_0".equals(tag)) {
            return new FragmentManageAlertSubscriptionsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_alert_subscriptions_summary is invalid. Received: " + tag);
        }
        // Single default variant for the do-not-recognize-transaction merchant info fragment.
        case  LAYOUT_FRAGMENTMERCHANTINFODONOTRECOGNIZETRANSACTION: {
          if ("layout/fragment_merchant_info_do_not_recognize_transaction_0".equals(tag)) {
            return new FragmentMerchantInfoDoNotRecognizeTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_info_do_not_recognize_transaction is invalid. Received: " + tag);
        }
        // The container tag names fragment_micro_mobile_insights_container, and the class built is
        // FragmentWelviLiaContainerBindingImpl.
        case  LAYOUT_FRAGMENTMICROMOBILEINSIGHTSCONTAINER: {
          if ("layout/fragment_micro_mobile_insights_container_0".equals(tag)) {
            return new FragmentWelviLiaContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_micro_mobile_insights_container is invalid. Received: " + tag);
        }
        // The w600dp check comes before the default check here, the reverse of some other cases.
        // Since each tag is compared as a whole string, at most one check can pass, so the order
        // changes nothing.
        case  LAYOUT_FRAGMENTMICROMOBILEINSIGHTSGETTINGREADY: {
          if ("layout-w600dp/fragment_micro_mobile_insights_getting_ready_0".equals(tag)) {
            return new FragmentWelviLiaGettingReadyBindingW600dpImpl(component, view);
          }
          if ("layout/fragment_micro_mobile_insights_getting_ready_0".equals(tag)) {
            return new FragmentWelviLiaGettingReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_micro_mobile_insights_getting_ready is invalid. Received: " + tag);
        }
        // Two variants, default and layout-w480dp. A root tagged
        // layout-w480dp/fragment_micro_mobile_insights_register_0 gets
        // FragmentWelviLiaRegisterBindingW480dpImpl.
        case  LAYOUT_FRAGMENTMICROMOBILEINSIGHTSREGISTER: {
          if ("layout/fragment_micro_mobile_insights_register_0".equals(tag)) {
            return new FragmentWelviLiaRegisterBindingImpl(component, view);
          }
          if ("layout-w480dp/fragment_micro_mobile_insights_register_0".equals(tag)) {
            return new FragmentWelviLiaRegisterBindingW480dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_micro_mobile_insights_register is invalid. Received: " + tag);
        }
        // Single default variant for the on-demand redemption details fragment.
        case  LAYOUT_FRAGMENTONDEMANDREDEMPTIONDETAILS: {
          if ("layout/fragment_on_demand_redemption_details_0".equals(tag)) {
            return new FragmentOnDemandRedemptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_demand_redemption_details is invalid. Received: " + tag);
        }
        // Single default variant for the privacy and legal fragment.
        case  LAYOUT_FRAGMENTPRIVACYANDLEGAL: {
          if ("layout/fragment_privacy_and_legal_0".equals(tag)) {
            return new FragmentPrivacyAndLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_and_legal is invalid. Received: " + tag);
        }
        // Cash-back confirmation fragment. Default tag only.
        case  LAYOUT_FRAGMENTREDEEMCASHBACKCONFIRMATION: {
          if ("layout/fragment_redeem_cash_back_confirmation_0".equals(tag)) {
            return new FragmentRedeemCashBackConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_cash_back_confirmation is invalid. Received: " + tag);
        }
        // Cash-back verification fragment. Default tag only.
        case  LAYOUT_FRAGMENTREDEEMCASHBACKVERIFICATION: {
          if ("layout/fragment_redeem_cash_back_verification_0".equals(tag)) {
            return new FragmentRedeemCashBackVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_cash_back_verification is invalid. Received: " + tag);
        }
        // Redeem-points bottom sheet fragment. Default tag only.
        case  LAYOUT_FRAGMENTREDEEMPOINTSBOTTOMSHEET: {
          if ("layout/fragment_redeem_points_bottom_sheet_0".equals(tag)) {
            return new FragmentRedeemPointsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_points_bottom_sheet is invalid. Received: " + tag);
        }
        // Redeem-with-points confirmation fragment. Default tag only.
        case  LAYOUT_FRAGMENTREDEEMWITHPOINTSCONFIRMATION: {
          if ("layout/fragment_redeem_with_points_confirmation_0".equals(tag)) {
            return new FragmentRedeemWithPointsConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_with_points_confirmation is invalid. Received: " + tag);
        }
        // Redeem-with-points summary fragment. Default tag only.
        case  LAYOUT_FRAGMENTREDEEMWITHPOINTSSUMMARY: {
          if ("layout/fragment_redeem_with_points_summary_0".equals(tag)) {
            return new FragmentRedeemWithPointsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_with_points_summary is invalid. Received: " + tag);
        }
        // Lost or stolen card confirmation fragment. Default tag only; its frame layout is
        // constant 71.
        case  LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDCONFIRMATION: {
          if ("layout/fragment_replace_lost_stolen_card_confirmation_0".equals(tag)) {
            return new FragmentReplaceLostStolenCardConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_lost_stolen_card_confirmation is invalid. Received: " + tag);
        }
        // Lost or stolen card details fragment. Default tag only.
        case  LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDDETAILS: {
          if ("layout/fragment_replace_lost_stolen_card_details_0".equals(tag)) {
            return new FragmentReplaceLostStolenCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_lost_stolen_card_details is invalid. Received: " + tag);
        }
        // Lost or stolen card verification fragment. Default tag only.
        case  LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDVERIFICATION: {
          if ("layout/fragment_replace_lost_stolen_card_verification_0".equals(tag)) {
            return new FragmentReplaceLostStolenCardVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_lost_stolen_card_verification is invalid. Received: " + tag);
        }
        // Security hub landing fragment. Default tag only.
        case  LAYOUT_FRAGMENTSECURITYHUBLANDING: {
          if ("layout/fragment_security_hub_landing_0".equals(tag)) {
            return new FragmentSecurityHubLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_hub_landing is invalid. Received: " + tag);
        }
        // The layout name spells securityhub as one word, unlike the landing fragment above. The
        // tag must match that spelling exactly.
        case  LAYOUT_FRAGMENTSECURITYHUBVERIFICATIONCONTACTINFORMATION: {
          if ("layout/fragment_securityhub_verification_contact_information_0".equals(tag)) {
            return new FragmentSecurityhubVerificationContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_securityhub_verification_contact_information is invalid. Received: " + tag);
        }
        // The tag names fragment_systemaccess_welvilia_enrollment_status, although the constant's
        // name says MICROMOBILEINSIGHTS.
        case  LAYOUT_FRAGMENTSYSTEMACCESSMICROMOBILEINSIGHTSENROLLMENTSTATUS: {
          if ("layout/fragment_systemaccess_welvilia_enrollment_status_0".equals(tag)) {
            return new FragmentSystemaccessWelviliaEnrollmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_systemaccess_welvilia_enrollment_status is invalid. Received: " + tag);
        }
        // The message-center list tag is spelled "center", while the generic-details case below
        // uses "centre". Each tag must match its own spelling.
        case  LAYOUT_FRAGMENTSYSTEMACCESSPUSHNOTIFICATIONMESSAGECENTERLIST: {
          if ("layout/fragment_systemaccess_pushnotification_messagecenter_list_0".equals(tag)) {
            return new FragmentSystemaccessPushnotificationMessagecenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_systemaccess_pushnotification_messagecenter_list is invalid. Received: " + tag);
        }
        // Generic details screen of the push-notification message centre. Default tag only.
        case  LAYOUT_FRAGMENTSYSTEMACCESSPUSHNOTIFICATIONMESSAGECENTREGENERICDETAILS: {
          if ("layout/fragment_systemaccess_pushnotification_messagecentre_generic_details_0".equals(tag)) {
            return new FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_systemaccess_pushnotification_messagecentre_generic_details is invalid. Received: " + tag);
        }
        // Cancel-registration screen. Default tag only.
        case  LAYOUT_FRAGMENTSYSTEMACCESSVERIFYMECANCELREGISTRATION: {
          if ("layout/fragment_systemaccess_verifyme_cancel_registration_0".equals(tag)) {
            return new FragmentSystemaccessVerifymeCancelRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_systemaccess_verifyme_cancel_registration is invalid. Received: " + tag);
        }
        // Confirmation screen. Default tag only.
        case  LAYOUT_FRAGMENTSYSTEMACCESSVERIFYMECONFIRMATION: {
          if ("layout/fragment_systemaccess_verifyme_confirmation_0".equals(tag)) {
            return new FragmentSystemaccessVerifymeConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_systemaccess_verifyme_confirmation is invalid. Received: " + tag);
        }
        // Onboarding fragment layout, separate from the activity (10) and frame (72) onboarding
        // layouts.
        case  LAYOUT_FRAGMENTTRANSACTIONALERTONBOARDING: {
          if ("layout/fragment_transaction_alert_onboarding_0".equals(tag)) {
            return new FragmentTransactionAlertOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_alert_onboarding is invalid. Received: " + tag);
        }
        // Three variants share constant 55. A root tagged
        // layout-w600dp-port/fragment_transaction_details_0 fails the first two equals checks and
        // gets the W600dpPort binding. Any tag other than the three listed reaches the throw.
        case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
          if ("layout-w600dp/fragment_transaction_details_0".equals(tag)) {
            return new FragmentTransactionDetailsBindingW600dpImpl(component, view);
          }
          if ("layout/fragment_transaction_details_0".equals(tag)) {
            return new FragmentTransactionDetailsBindingImpl(component, view);
          }
          // The port variant differs from the w600dp one only by its -port suffix. Whole-string
          // equality keeps the two apart whatever their order.
          if ("layout-w600dp-port/fragment_transaction_details_0".equals(tag)) {
            return new FragmentTransactionDetailsBindingW600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
        }
        // Single default variant for the fee transparency info fragment.
        case  LAYOUT_FRAGMENTTRANSACTIONFEETRANSPARENCYINFO: {
          if ("layout/fragment_transaction_fee_transparency_info_0".equals(tag)) {
            return new FragmentTransactionFeeTransparencyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_fee_transparency_info is invalid. Received: " + tag);
        }
        // Single default variant for the glossary item details fragment.
        case  LAYOUT_FRAGMENTTRANSACTIONGLOSSARYITEMDETAILS: {
          if ("layout/fragment_transaction_glossary_item_details_0".equals(tag)) {
            return new FragmentTransactionGlossaryItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_glossary_item_details is invalid. Received: " + tag);
        }
        // Single default variant for the glossary list fragment.
        case  LAYOUT_FRAGMENTTRANSACTIONGLOSSARYLIST: {
          if ("layout/fragment_transaction_glossary_list_0".equals(tag)) {
            return new FragmentTransactionGlossaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_glossary_list is invalid. Received: " + tag);
        }
        // Single default variant for the remittance information fragment.
        case  LAYOUT_FRAGMENTTRANSACTIONREMITTANCEINFORMATION: {
          if ("layout/fragment_transaction_remittance_information_0".equals(tag)) {
            return new FragmentTransactionRemittanceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_remittance_information is invalid. Received: " + tag);
        }
        // Single default variant for the transactions questions fragment.
        case  LAYOUT_FRAGMENTTRANSACTIONSQUESTIONS: {
          if ("layout/fragment_transactions_questions_0".equals(tag)) {
            return new FragmentTransactionsQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_questions is invalid. Received: " + tag);
        }
        // Single default variant for the bills and transfers bottom sheet layout.
        case  LAYOUT_LAYOUTBILLSANDTRANSFERSBOTTOMSHEET: {
          if ("layout/layout_bills_and_transfers_bottom_sheet_0".equals(tag)) {
            return new LayoutBillsAndTransfersBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bills_and_transfers_bottom_sheet is invalid. Received: " + tag);
        }
        // Single default variant for the blank container layout.
        case  LAYOUT_LAYOUTCONTAINERBLANK: {
          if ("layout/layout_container_blank_0".equals(tag)) {
            return new LayoutContainerBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_blank is invalid. Received: " + tag);
        }
        // Two variants. The layout-w800dp tag is tested first and builds
        // LayoutContainerMasterDetailBindingW800dpImpl, and the default tag builds the plain
        // class.
        case  LAYOUT_LAYOUTCONTAINERMASTERDETAIL: {
          if ("layout-w800dp/layout_container_master_detail_0".equals(tag)) {
            return new LayoutContainerMasterDetailBindingW800dpImpl(component, view);
          }
          if ("layout/layout_container_master_detail_0".equals(tag)) {
            return new LayoutContainerMasterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_master_detail is invalid. Received: " + tag);
        }
        // Same two folders as the master-detail case above, but tested default first. With exact
        // string matching, either order gives the same result.
        case  LAYOUT_LAYOUTCONTAINERMASTERDETAILNOSCROLL: {
          if ("layout/layout_container_master_detail_no_scroll_0".equals(tag)) {
            return new LayoutContainerMasterDetailNoScrollBindingImpl(component, view);
          }
          if ("layout-w800dp/layout_container_master_detail_no_scroll_0".equals(tag)) {
            return new LayoutContainerMasterDetailNoScrollBindingW800dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_master_detail_no_scroll is invalid. Received: " + tag);
        }
        // Default and layout-w600dp variants, each with its own binding class.
        case  LAYOUT_LAYOUTCONTENTMOVEMONEYLIST: {
          if ("layout/layout_content_movemoney_list_0".equals(tag)) {
            return new LayoutContentMovemoneyListBindingImpl(component, view);
          }
          if ("layout-w600dp/layout_content_movemoney_list_0".equals(tag)) {
            return new LayoutContentMovemoneyListBindingW600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_movemoney_list is invalid. Received: " + tag);
        }
        // The tags name layout_frame_pelnodex. The w600dp tag builds
        // LayoutFramePelnodexBindingW600dpImpl, and the default tag builds
        // LayoutFramePelnodexBindingImpl.
        case  LAYOUT_LAYOUTFRAMECARDONFILE: {
          if ("layout-w600dp/layout_frame_pelnodex_0".equals(tag)) {
            return new LayoutFramePelnodexBindingW600dpImpl(component, view);
          }
          if ("layout/layout_frame_pelnodex_0".equals(tag)) {
            return new LayoutFramePelnodexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_pelnodex is invalid. Received: " + tag);
        }
        // Single default variant for the main coordinator frame layout.
        case  LAYOUT_LAYOUTFRAMEMAINCOORDINATOR: {
          if ("layout/layout_frame_main_coordinator_0".equals(tag)) {
            return new LayoutFrameMainCoordinatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_main_coordinator is invalid. Received: " + tag);
        }
        // First of three movemoney panel frame layouts. Each accepts only its own default tag.
        case  LAYOUT_LAYOUTFRAMEMOVEMONEYPANEL: {
          if ("layout/layout_frame_movemoney_panel_0".equals(tag)) {
            return new LayoutFrameMovemoneyPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_movemoney_panel is invalid. Received: " + tag);
        }
        // Panel list frame. Default tag only.
        case  LAYOUT_LAYOUTFRAMEMOVEMONEYPANELLIST: {
          if ("layout/layout_frame_movemoney_panel_list_0".equals(tag)) {
            return new LayoutFrameMovemoneyPanelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_movemoney_panel_list is invalid. Received: " + tag);
        }
        // Panel list navigation frame. Default tag only.
        case  LAYOUT_LAYOUTFRAMEMOVEMONEYPANELLISTNAVIGATION: {
          if ("layout/layout_frame_movemoney_panel_list_navigation_0".equals(tag)) {
            return new LayoutFrameMovemoneyPanelListNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_movemoney_panel_list_navigation is invalid. Received: " + tag);
        }
        // Default and layout-w600dp variants of the lost or stolen card frame.
        case  LAYOUT_LAYOUTFRAMEREPLACELOSTSTOLENCARD: {
          if ("layout-w600dp/layout_frame_replace_lost_stolen_card_0".equals(tag)) {
            return new LayoutFrameReplaceLostStolenCardBindingW600dpImpl(component, view);
          }
          if ("layout/layout_frame_replace_lost_stolen_card_0".equals(tag)) {
            return new LayoutFrameReplaceLostStolenCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_replace_lost_stolen_card is invalid. Received: " + tag);
        }
        // Three variants. For example, a tag of
        // layout-w600dp/layout_frame_transaction_alert_onboarding_0 fails the port check, matches
        // the second check and gets the W600dp binding.
        case  LAYOUT_LAYOUTFRAMETRANSACTIONALERTONBOARDING: {
          if ("layout-w600dp-port/layout_frame_transaction_alert_onboarding_0".equals(tag)) {
            return new LayoutFrameTransactionAlertOnboardingBindingW600dpPortImpl(component, view);
          }
          if ("layout-w600dp/layout_frame_transaction_alert_onboarding_0".equals(tag)) {
            return new LayoutFrameTransactionAlertOnboardingBindingW600dpImpl(component, view);
          }
          if ("layout/layout_frame_transaction_alert_onboarding_0".equals(tag)) {
            return new LayoutFrameTransactionAlertOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_frame_transaction_alert_onboarding is invalid. Received: " + tag);
        }
        // Single default variant for the installment payment cancellation confirmation layout.
        case  LAYOUT_LAYOUTINSTALLMENTPAYMENTCANCELLATIONCONFIRMATION: {
          if ("layout/layout_installment_payment_cancellation_confirmation_0".equals(tag)) {
            return new LayoutInstallmentPaymentCancellationConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_installment_payment_cancellation_confirmation is invalid. Received: " + tag);
        }
        // Single default variant for the installment payment details layout.
        case  LAYOUT_LAYOUTINSTALLMENTPAYMENTDETAILS: {
          if ("layout/layout_installment_payment_details_0".equals(tag)) {
            return new LayoutInstallmentPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_installment_payment_details is invalid. Received: " + tag);
        }
        // The tag names layout_installment_payments_eligible_transactions, and the class built is
        // LayoutDalteTraEligibleTransactionsBindingImpl.
        case  LAYOUT_LAYOUTINSTALLMENTPAYMENTSELIGIBLETRANSACTIONS: {
          if ("layout/layout_installment_payments_eligible_transactions_0".equals(tag)) {
            return new LayoutDalteTraEligibleTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_installment_payments_eligible_transactions is invalid. Received: " + tag);
        }
        // The tag names layout_installment_payments_my_plans, and the class built is
        // LayoutDalteTraMyPlansBindingImpl.
        case  LAYOUT_LAYOUTINSTALLMENTPAYMENTSMYPLANS: {
          if ("layout/layout_installment_payments_my_plans_0".equals(tag)) {
            return new LayoutDalteTraMyPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_installment_payments_my_plans is invalid. Received: " + tag);
        }
        // The tag names layout_micro_mobile_insights, and the class built is
        // LayoutWelviLiaBindingImpl.
        case  LAYOUT_LAYOUTMICROMOBILEINSIGHTS: {
          if ("layout/layout_micro_mobile_insights_0".equals(tag)) {
            return new LayoutWelviLiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_micro_mobile_insights is invalid. Received: " + tag);
        }
        // Single default variant for the contact search layout.
        case  LAYOUT_LAYOUTMOVEMONEYCONTACTSEARCH: {
          if ("layout/layout_move_money_contact_search_0".equals(tag)) {
            return new LayoutMoveMoneyContactSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_move_money_contact_search is invalid. Received: " + tag);
        }
        // Row layout with a w600dp variant, checked first, and a default variant. Each builds its
        // own binding class.
        case  LAYOUT_ROWACCOUNTSDETAILSCREDITCARDTRANSACTION: {
          if ("layout-w600dp/row_accounts_details_credit_card_transaction_0".equals(tag)) {
            return new RowAccountsDetailsCreditCardTransactionBindingW600dpImpl(component, view);
          }
          if ("layout/row_accounts_details_credit_card_transaction_0".equals(tag)) {
            return new RowAccountsDetailsCreditCardTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_accounts_details_credit_card_transaction is invalid. Received: " + tag);
        }
        // Single default variant for the eligible-transaction row layout.
        case  LAYOUT_ROWACCOUNTSDETAILSELIGIBLETRANSACTION: {
          if ("layout/row_accounts_details_eligible_transaction_0".equals(tag)) {
            return new RowAccountsDetailsEligibleTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_accounts_details_eligible_transaction is invalid. Received: " + tag);
        }
        // Single default variant for the bottom-sheet header stub.
        case  LAYOUT_STUBBOTTOMSHEETHEADER: {
          if ("layout/stub_bottomsheet_header_0".equals(tag)) {
            return new StubBottomsheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_bottomsheet_header is invalid. Received: " + tag);
        }
        // The tag names stub_installment_payments_eligible_transactions_header, and the class
        // built is StubDalteTraEligibleTransactionsHeaderBindingImpl.
        case  LAYOUT_STUBINSTALLMENTPAYMENTSELIGIBLETRANSACTIONSHEADER: {
          if ("layout/stub_installment_payments_eligible_transactions_header_0".equals(tag)) {
            return new StubDalteTraEligibleTransactionsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_installment_payments_eligible_transactions_header is invalid. Received: " + tag);
        }
        // Single default variant for the alert subscriptions opt-in stub.
        case  LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSOPTIN: {
          if ("layout/stub_manage_alert_subscriptions_optin_0".equals(tag)) {
            return new StubManageAlertSubscriptionsOptinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_manage_alert_subscriptions_optin is invalid. Received: " + tag);
        }
        // The layout name runs managealertsubscriptions together, unlike the opt-in stub above.
        // The tag must match that spelling exactly.
        case  LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSEMPTYLIST: {
          if ("layout/stub_managealertsubscriptions_emptylist_0".equals(tag)) {
            return new StubManagealertsubscriptionsEmptylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_managealertsubscriptions_emptylist is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array. The single-view overload wraps its view
        // in a one-element array, so both overloads build the same class.
        case  LAYOUT_STUBSYSTEMACCESSSETTINGSABOUT: {
          if ("layout/stub_systemaccess_settings_about_0".equals(tag)) {
            return new StubSystemaccessSettingsAboutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for stub_systemaccess_settings_about is invalid. Received: " + tag);
        }
        // Single default variant for the installment payment tile component.
        case  LAYOUT_VIEWINSTALLMENTPAYMENTTILECOMPONENT: {
          if ("layout/view_installment_payment_tile_component_0".equals(tag)) {
            return new ViewInstallmentPaymentTileComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_installment_payment_tile_component is invalid. Received: " + tag);
        }
        // Single default variant for the bill payment landing activity.
        case  LAYOUT_ACTIVITYBILLPAYMENTLANDING: {
          if ("layout/activity_bill_payment_landing_0".equals(tag)) {
            return new ActivityBillPaymentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_payment_landing is invalid. Received: " + tag);
        }
        // Single default variant for the bill payment landing fragment.
        case  LAYOUT_FRAGMENTBILLPAYMENTLANDING: {
          if ("layout/fragment_bill_payment_landing_0".equals(tag)) {
            return new FragmentBillPaymentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_payment_landing is invalid. Received: " + tag);
        }
        // First of five student price card fragment cases. Each accepts one default tag.
        case  LAYOUT_FRAGMENTSTUDENTPRICECARDALREADYREGISTERED: {
          if ("layout/fragment_student_price_card_already_registered_0".equals(tag)) {
            return new FragmentStudentPriceCardAlreadyRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_price_card_already_registered is invalid. Received: " + tag);
        }
        // Cancel-confirmation screen of the student price card fragments. Default tag only.
        case  LAYOUT_FRAGMENTSTUDENTPRICECARDCANCELCONFIRMATION: {
          if ("layout/fragment_student_price_card_cancel_confirmation_0".equals(tag)) {
            return new FragmentStudentPriceCardCancelConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_price_card_cancel_confirmation is invalid. Received: " + tag);
        }
        // Not-eligible screen. Default tag only.
        case  LAYOUT_FRAGMENTSTUDENTPRICECARDNOTELIGIBLE: {
          if ("layout/fragment_student_price_card_not_eligible_0".equals(tag)) {
            return new FragmentStudentPriceCardNotEligibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_price_card_not_eligible is invalid. Received: " + tag);
        }
        // System-error screen. Default tag only.
        case  LAYOUT_FRAGMENTSTUDENTPRICECARDSYSTEMERROR: {
          if ("layout/fragment_student_price_card_system_error_0".equals(tag)) {
            return new FragmentStudentPriceCardSystemErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_price_card_system_error is invalid. Received: " + tag);
        }
        // Terms-and-conditions screen, the last constant, 93. Default tag only.
        case  LAYOUT_FRAGMENTSTUDENTPRICECARDTERMSANDCONDITIONS: {
          if ("layout/fragment_student_price_card_terms_and_conditions_0".equals(tag)) {
            return new FragmentStudentPriceCardTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_price_card_terms_and_conditions is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in this module's table, or when its constant has no case.
    // Null here, rather than an exception, is how this mapper says the layout is not its own.
    return null;
  }

  /**
   * Builds a binding from several root views. Only constant 85 has a case here. Every other layout
   * id, even one in the table, ends at return null, and those layouts go through the single-view
   * overload instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the table is read, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload, so the same id gives the same constant. For
    // example, R.layout.stub_systemaccess_settings_about gives 85.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views are passed to the binding as they
      // are, with no tag check.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The whole array goes to the constructor here, where the single-view overload wraps its
        // one view.
        case  LAYOUT_STUBSYSTEMACCESSSETTINGSABOUT: {
          if ("layout/stub_systemaccess_settings_about_0".equals(tag)) {
            return new StubSystemaccessSettingsAboutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stub_systemaccess_settings_about is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Goes the other way, from a tag string such as "layout/fragment_transaction_details_0" to a
   * layout id. It returns 0 when nothing is found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once and never reaches the map.
    if (tag == null) {
      return 0;
    }
    // The lookup result is cast to Integer; a value that is not an Integer would throw
    // ClassCastException here.
    Integer tmpVal = (Integer) DataBinderLayoutIds.layoutIds.get(tag);
    // An absent entry becomes 0, the same "not found" value that SparseIntArray gives in
    // getDataBinder. A found value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, using BindingNames.bindingNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The cast to String is the only check made. Unlike getLayoutId, no default is put in place of
    // a missing result.
    String tmpVal = (String) BindingNames.bindingNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages, so that layouts those packages own can be handled by
   * their own mappers. That is possible because this mapper returns null for layouts outside its
   * table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 31 matches the 31 add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    // The androidx base-adapters mapper comes first, followed by this app's other packages. Each
    // call creates new instances, and this class caches none of them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.accounts.DataBinderMapperImpl());
    result.add(new com.norledex.accountstiers.ui.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.openaccount.DataBinderMapperImpl());
    result.add(new com.norledex.biometric.DataBinderMapperImpl());
    result.add(new com.norledex.cdi.DataBinderMapperImpl());
    result.add(new com.norledex.chat.DataBinderMapperImpl());
    result.add(new com.norledex.connect.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.talvolor.DataBinderMapperImpl());
    result.add(new com.norledex.rallaren.DataBinderMapperImpl());
    result.add(new com.norledex.forex.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.googlepushpay.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.models.DataBinderMapperImpl());
    result.add(new com.norledex.offers.DataBinderMapperImpl());
    result.add(new com.norledex.openbanking.DataBinderMapperImpl());
    result.add(new com.norledex.otvc.DataBinderMapperImpl());
    result.add(new com.norledex.password.DataBinderMapperImpl());
    result.add(new com.norledex.profile.DataBinderMapperImpl());
    result.add(new com.norledex.signon.DataBinderMapperImpl());
    result.add(new com.norledex.stories.DataBinderMapperImpl());
    result.add(new com.norledex.threeds.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    result.add(new com.norledex.upcomingtransactions.DataBinderMapperImpl());
    result.add(new com.norledex.welcome.DataBinderMapperImpl());
    // Returns a new ArrayList each time, so a caller may change it without affecting later calls.
    return result;
  }
}
