/*
 * Declares the app's dependency graph as a tree of Dagger components, one nested class per Hilt
 * lifetime level: singleton, service, activity-retained, ViewModel, activity, fragment, and two
 * view levels. Each class lists the modules that add bindings at its level, and the
 * *_GeneratedInjector interfaces it implements decide which Android classes are injected from it.
 * Parents reach their children through the builder entry points they implement: singleton to
 * retained and service, retained to activity, activity to fragment and view, fragment to
 * view-with-fragment. ViewModels are wired in two halves: key modules at the retained level name
 * them, and binds modules at the ViewModel level supply them.
 */
package com.norledex.app;

import com.norledex.accounts.di.AccountModule;
import com.norledex.accounts.di.AccountsModule;
import com.norledex.accounts.gic.ui.AccountDetailsGicActivity_GeneratedInjector;
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicFragment_GeneratedInjector;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel_HiltModules;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel_HiltModules;
import com.norledex.accounts.mortgage.ui.AccountDetailsMortgageActivity_GeneratedInjector;
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment_GeneratedInjector;
import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity_GeneratedInjector;
import com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel_HiltModules;
import com.norledex.alerts.ui.AlertsViewModel_HiltModules;
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity_GeneratedInjector;
import com.norledex.analytics.di.AnalyticsModule;
import com.norledex.analytics.di.UserConsentManagerEntryPoint;
import com.norledex.android.mobi.banking.DeepLinkActivity_GeneratedInjector;
import com.norledex.android.mobi.banking.base.di.BankingModule;
import com.norledex.android.mobi.banking.base.di.ConsentManagerModule;
import com.norledex.android.mobi.banking.main.BankingService_GeneratedInjector;
import com.norledex.android.mobi.banking.main.activities.MainActivity_GeneratedInjector;
import com.norledex.android.mobi.banking.modules.edes.EdesFragment_GeneratedInjector;
import com.norledex.android.mobi.banking.modules.edes.EdesViewModel_HiltModules;
import com.norledex.android.mobi.banking.modules.sessions.di.SessionsV3Module;
import com.norledex.android.mobi.banking.modules.web.WebActivity_GeneratedInjector;
import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragment_GeneratedInjector;
import com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment_GeneratedInjector;
import com.norledex.android.mobi.banking.modules.web.ignite.di.IgniteModule;
import com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel_HiltModules;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment_GeneratedInjector;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel_HiltModules;
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment_GeneratedInjector;
import com.norledex.android.mobi.banking.dalsalio.di.DalsaLioModule;
import com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel_HiltModules;
import com.norledex.android.mobi.banking.viewmodel.RewardsHubViewModel_HiltModules;
import com.norledex.android.mobi.openaccount.activity.OAOPreFillSignOnActivity_GeneratedInjector;
import com.norledex.android.mobi.openaccount.fragment.OAOPreFillDialogFragment_GeneratedInjector;
import com.norledex.app.alerts.AlertsActivity_GeneratedInjector;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel_HiltModules;
import com.norledex.app.di.AppModule;
import com.norledex.app.di.ManageCardModule;
import com.norledex.app.di.RepositoryBindingModule;
import com.norledex.app.di.UpcomingTransactionsModuleDependencies;
import com.norledex.app.home.LandingActivity_GeneratedInjector;
import com.norledex.app.kmpintegration.di.transfer.TransferContentModule;
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.activities.AccountDetailsMutualFundActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.activities.AccountDetailsTransactionsActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.activities.CipsDrillDownActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.activities.MerchantInfoActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.activities.ReplaceLostStolenCardActivity_GeneratedInjector;
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment_GeneratedInjector;
import com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment_GeneratedInjector;
import com.norledex.app.modules.accounts.fragments.PersonalLineOfCreditSummaryFragment_GeneratedInjector;
import com.norledex.app.modules.accounts.fragments.RedeemPointsOptionsFragment_GeneratedInjector;
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment_GeneratedInjector;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment_GeneratedInjector;
import com.norledex.app.modules.accounts.fragments.TransactionsQuestionsFragment_GeneratedInjector;
import com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment_GeneratedInjector;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.AccountsViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.AutopayEligibilityViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.SolutionsViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.TransactionsQuestionsViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel_HiltModules;
import com.norledex.app.modules.activatecard.ActivateCardActivity_GeneratedInjector;
import com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity_GeneratedInjector;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel_HiltModules;
import com.norledex.app.modules.welvilia.activity.WelviLiaActivity_GeneratedInjector;
import com.norledex.app.modules.welvilia.activity.WelviLiaSettingsActivity_GeneratedInjector;
import com.norledex.app.modules.welvilia.fragments.WelviLiaEnrollmentStatusFragment_GeneratedInjector;
import com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel_HiltModules;
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel_HiltModules;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionActivity_GeneratedInjector;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionDetailsFragment_GeneratedInjector;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel_HiltModules;
import com.norledex.app.modules.solutions.SolutionsActivity_GeneratedInjector;
import com.norledex.app.modules.systemaccess.NicknameActivity_GeneratedInjector;
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity_GeneratedInjector;
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalFragment_GeneratedInjector;
import com.norledex.app.modules.systemaccess.settings.AppSettingsActivity_GeneratedInjector;
import com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel_HiltModules;
import com.norledex.app.modules.systemaccess.settings.SecurityHubActivity_GeneratedInjector;
import com.norledex.app.modules.systemaccess.settings.SecurityHubLandingFragment_GeneratedInjector;
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity_GeneratedInjector;
import com.norledex.app.modules.systemaccess.settings.choosepin.ChoosePinModule;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinFragment_GeneratedInjector;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel_HiltModules;
import com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationActivity_GeneratedInjector;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetActivity_GeneratedInjector;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetFragment_GeneratedInjector;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetsViewModel_HiltModules;
import com.norledex.app.modules.systemaccess.verifyme.VerifyMeSignOnActivity_GeneratedInjector;
import com.norledex.billpayment.di.BillPaymentModule;
import com.norledex.billpayment.ui.BillPaymentActivity_GeneratedInjector;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel_HiltModules;
import com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel_HiltModules;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel_HiltModules;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel_HiltModules;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel_HiltModules;
import com.norledex.chat.chatbot.ChatBotActivity_GeneratedInjector;
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment_GeneratedInjector;
import com.norledex.chat.chatbot.viewmodel.ChatBotViewModel_HiltModules;
import com.norledex.chat.di.ChatBotModule;
import com.norledex.chat.livechat.ui.LiveChatActivity_GeneratedInjector;
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel_HiltModules;
import com.norledex.chat.viewmodel.ChatViewModel_HiltModules;
import com.norledex.common.di.CommonModule;
import com.norledex.data.cdcc.CDCCModule;
import com.norledex.data.contact.ContactModule;
import com.norledex.data.di.DataModule;
import com.norledex.data.di.DataModuleActivity;
import com.norledex.di.EbankingModule;
import com.norledex.talvolor.di.TalvoLorModule;
import com.norledex.talvolor.ui.TalvoLorActivity_GeneratedInjector;
import com.norledex.talvolor.ui.fragment.TalvoLorConfirmationFragment_GeneratedInjector;
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment_GeneratedInjector;
import com.norledex.talvolor.ui.fragment.TalvoLorTermsAndConditionsFragment_GeneratedInjector;
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingViewModel_HiltModules;
import com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel_HiltModules;
import com.norledex.rallaren.RallarenActivity_GeneratedInjector;
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity_GeneratedInjector;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel_HiltModules;
import com.norledex.rallaren.contacts.RallarenAddBankAccountTooltipFragment_GeneratedInjector;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel_HiltModules;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity_GeneratedInjector;
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyConfirmationFragment_GeneratedInjector;
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestAcceptOrDeclineFragment_GeneratedInjector;
import com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment_GeneratedInjector;
import com.norledex.rallaren.models.RallarenErrorListViewModel_HiltModules;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel_HiltModules;
import com.norledex.rallaren.models.MoveMoneyViewModel_HiltModules;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity_GeneratedInjector;
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment_GeneratedInjector;
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment_GeneratedInjector;
import com.norledex.rallaren.settings.RallarenSettingsActivity_GeneratedInjector;
import com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment_GeneratedInjector;
import com.norledex.rallaren.settings.RallarenSettingsViewModel_HiltModules;
import com.norledex.rallaren.transactionhistory.fragments.RallaRenStopTransferTermsFragment_GeneratedInjector;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel_HiltModules;
import com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel_HiltModules;
import com.norledex.faq.di.FaqModule;
import com.norledex.faq.ui.BillPaymentFAQViewModel_HiltModules;
import com.norledex.faq.ui.FaqActivity_GeneratedInjector;
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity_GeneratedInjector;
import com.norledex.googlepushpay.fragments.GooglePayLandingFragment_GeneratedInjector;
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel_HiltModules;
import com.norledex.home.ui.LandingViewModel_HiltModules;
import com.norledex.home.ui.ReplaceCardViewModel_HiltModules;
import com.norledex.linkaccount.data.di.LinkAccountAnalyticsTrackingModule;
import com.norledex.linkaccount.data.di.LinkAccountBindModule;
import com.norledex.linkaccount.ui.LinkAccountActivity_GeneratedInjector;
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel_HiltModules;
import com.norledex.more.MoreActivity_GeneratedInjector;
import com.norledex.more.ui.MoreViewModel_HiltModules;
import com.norledex.network.di.NetworkModule;
import com.norledex.offers.di.OfferModule;
import com.norledex.openbanking.OpenBankingActivity_GeneratedInjector;
import com.norledex.openbanking.di.OpenBankingModule;
import com.norledex.openbanking.screen.OpenBankingViewModel_HiltModules;
import com.norledex.otvc.activity.OtvcActivity_GeneratedInjector;
import com.norledex.otvc.verification.di.OtvcModule;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment_GeneratedInjector;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment_GeneratedInjector;
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationTemporaryPasswordFragment_GeneratedInjector;
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment_GeneratedInjector;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel_HiltModules;
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel_HiltModules;
import com.norledex.otvc.viewmodel.OtvcValidationViewModel_HiltModules;
import com.norledex.password.di.PasswordModule;
import com.norledex.password.ui.ChangePasswordActivity_GeneratedInjector;
import com.norledex.password.ui.ResetPasswordActivity_GeneratedInjector;
import com.norledex.password.ui.ResetPasswordFaqActivity_GeneratedInjector;
import com.norledex.password.ui.fragment.ResetPasswordConfirmationFragment_GeneratedInjector;
import com.norledex.password.ui.fragment.ResetPasswordExitConfirmationFragment_GeneratedInjector;
import com.norledex.password.ui.fragment.ResetPasswordStepOneFragment_GeneratedInjector;
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment_GeneratedInjector;
import com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel_HiltModules;
import com.norledex.password.ui.viewmodel.ResetPasswordViewModel_HiltModules;
import com.norledex.profile.di.ProfileModule;
import com.norledex.profile.ui.ProfileActivity_GeneratedInjector;
import com.norledex.profile.ui.fragment.ProfileAddressFragment_GeneratedInjector;
import com.norledex.profile.ui.fragment.ProfileEmailFragment_GeneratedInjector;
import com.norledex.profile.ui.fragment.ProfileLandingFragment_GeneratedInjector;
import com.norledex.profile.ui.fragment.ProfileOccupationFragment_GeneratedInjector;
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment_GeneratedInjector;
import com.norledex.profile.ui.fragment.ProfilePhoneFragment_GeneratedInjector;
import com.norledex.profile.ui.fragment.ProfilePhoneSmsValidationFragment_GeneratedInjector;
import com.norledex.profile.ui.fragment.ProfileRoutingFragment_GeneratedInjector;
import com.norledex.profile.ui.viewmodel.ProfileLandingViewModel_HiltModules;
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel_HiltModules;
import com.norledex.session.di.SessionModule;
import com.norledex.signon.ui.SignOnActivity_GeneratedInjector;
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment_GeneratedInjector;
import com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardFormFragment_GeneratedInjector;
import com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment_GeneratedInjector;
import com.norledex.threeds.di.HiltWrapper_ThreeDsModule;
import com.norledex.threeds.ui.ThreeDsActivity_GeneratedInjector;
import com.norledex.threeds.ui.screens.verification.VerificationViewModel_HiltModules;
import com.norledex.transferfunds.TransferFundsActivity_GeneratedInjector;
import com.norledex.transferfunds.di.TransferFundsModule;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel_HiltModules;
import com.norledex.upcomingtransactions.ui.UpcomingTransactionsActivity_GeneratedInjector;
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment_GeneratedInjector;
import com.norledex.upcomingtransactions.ui.fragments.TransactionConfirmationFragment_GeneratedInjector;
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragment_GeneratedInjector;
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment_GeneratedInjector;
import com.norledex.welcome.DigitalPreferencesActivity_GeneratedInjector;
import com.norledex.welcome.ManagePreferencesActivity_GeneratedInjector;
import com.norledex.welcome.WelcomeActivity_GeneratedInjector;
import com.norledex.welcome.fragment.ManagePreferencesFragment_GeneratedInjector;
import com.norledex.welcome.fragment.PreWelcomeFragment_GeneratedInjector;
import com.norledex.welcome.fragment.SignOnFormFragment_GeneratedInjector;
import com.norledex.welcome.viewmodel.ActionItemsViewModel_HiltModules;
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Singleton;

/**
 * Has no fields or methods of its own and serves only as a holder for the nested component
 * classes, whose annotations Dagger reads to build implementations. Placement matters. A child
 * component sees every binding of its parent, but a parent never sees a child's bindings. Moving a
 * module or an injector interface to another nested class therefore changes which scoped instances
 * it can reach and how long those instances live. For example, an activity-level binding is not
 * visible to a singleton-level one.
 */
public final class MainApplication_HiltComponents {
  /**
   * Root of the tree, and the only class here marked with Component rather than Subcomponent. Its
   * modules hold app-wide bindings, and any of them scoped Singleton exist once per instance of
   * this component. Two modules share the simple names AccountModule and EbankingModule with
   * imported ones, so the second of each pair is written with its full package. AppSingletonModule
   * and AppSingletonBindingModule have no import and no package prefix, so they are found by
   * simple name from com.norledex.app. When adding a module here, keep it fully qualified if its
   * simple name is already imported.
   */
  @Component(
      modules = {
          AccountModule.class,
          com.norledex.app.modules.accounts.di.AccountModule.class,
          AccountsModule.class,
          AnalyticsModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          BankingModule.class,
          BillPaymentModule.class,
          BillPaymentModule.CommonBillPaymentBindsModule.class,
          CDCCModule.class,
          ChatBotModule.class,
          ChoosePinModule.class,
          CommonModule.class,
          CommonModule.CommonBindsModule.class,
          ConsentManagerModule.class,
          ContactModule.class,
          DataModule.class,
          TalvoLorModule.class,
          EbankingModule.class,
          com.norledex.ebanking.EbankingModule.class,
          FaqModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_ThreeDsModule.class,
          IgniteModule.class,
          LinkAccountAnalyticsTrackingModule.class,
          LinkAccountBindModule.class,
          AppSingletonModule.class,
          AppSingletonBindingModule.class,
          ManageCardModule.class,
          NetworkModule.class,
          OfferModule.class,
          OpenBankingModule.class,
          OtvcModule.class,
          PasswordModule.class,
          ProfileModule.class,
          RepositoryBindingModule.class,
          SessionModule.class,
          SessionsV3Module.class,
          DalsaLioModule.class,
          TransferContentModule.class,
          TransferFundsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      UserConsentManagerEntryPoint,
      UpcomingTransactionsModuleDependencies,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-level child, built through the ServiceComponentBuilderEntryPoint that SingletonC
   * implements. It lists no modules, so the bindings it offers are the singleton ones plus the
   * Service instance handed to its builder. Anything marked ServiceScoped lives once per component
   * instance. BankingService is the only service whose injector is listed. A new injected service
   * must add its own *_GeneratedInjector to this implements list, or it has no inject method to
   * call.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      BankingService_GeneratedInjector,
      GeneratedComponent {
  }

  /**
   * Activity-level child, built through the ActivityComponentBuilderEntryPoint that
   * ActivityRetainedC implements, so it also sees every retained and singleton binding.
   * DataModuleActivity and the App activity modules add bindings here, and those bindings may
   * depend on the activity itself. ActivityScoped bindings exist once per activity instance. This
   * class in turn implements the fragment and view builder entry points, which makes it the parent
   * of FragmentC and ViewC. Each activity needs its injector listed in this implements list. Two
   * different classes both named OtvcActivity are listed here, so the second one carries its full
   * package name.
   */
  @Subcomponent(
      modules = {
          DataModuleActivity.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          AppActivityModule.class,
          AppActivityBindingModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      AccountDetailsGicActivity_GeneratedInjector,
      AccountDetailsMortgageActivity_GeneratedInjector,
      AccountsTiersLandingActivity_GeneratedInjector,
      ManageAlertSubscriptionsActivity_GeneratedInjector,
      DeepLinkActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      OAOPreFillSignOnActivity_GeneratedInjector,
      AlertsActivity_GeneratedInjector,
      LandingActivity_GeneratedInjector,
      AccountDetailsActivity_GeneratedInjector,
      AccountDetailsCreditCardActivity_GeneratedInjector,
      AccountDetailsDepositActivity_GeneratedInjector,
      AccountDetailsMutualFundActivity_GeneratedInjector,
      AccountDetailsTransactionsActivity_GeneratedInjector,
      AccountDfaHelperActivity_GeneratedInjector,
      CipsDrillDownActivity_GeneratedInjector,
      GiftCertificateDetailsActivity_GeneratedInjector,
      MerchantInfoActivity_GeneratedInjector,
      ReplaceLostStolenCardActivity_GeneratedInjector,
      ActivateCardActivity_GeneratedInjector,
      ManageMyCardMenuActivity_GeneratedInjector,
      WelviLiaActivity_GeneratedInjector,
      WelviLiaSettingsActivity_GeneratedInjector,
      OnDemandRedemptionActivity_GeneratedInjector,
      SolutionsActivity_GeneratedInjector,
      NicknameActivity_GeneratedInjector,
      PrivacyAndLegalActivity_GeneratedInjector,
      AppSettingsActivity_GeneratedInjector,
      SecurityHubActivity_GeneratedInjector,
      UserSettingsActivity_GeneratedInjector,
      CancelVerifyMeRegistrationActivity_GeneratedInjector,
      DigitalAssetActivity_GeneratedInjector,
      VerifyMeSignOnActivity_GeneratedInjector,
      BillPaymentActivity_GeneratedInjector,
      ChatBotActivity_GeneratedInjector,
      LiveChatActivity_GeneratedInjector,
      TalvoLorActivity_GeneratedInjector,
      RallarenActivity_GeneratedInjector,
      RallarenAutodepositSettingsActivity_GeneratedInjector,
      RallarenFulfillMoneyRequestActivity_GeneratedInjector,
      RallarenReceiveMoneyActivity_GeneratedInjector,
      RallarenSettingsActivity_GeneratedInjector,
      FaqActivity_GeneratedInjector,
      GooglePushPayLandingActivity_GeneratedInjector,
      LinkAccountActivity_GeneratedInjector,
      MoreActivity_GeneratedInjector,
      OpenBankingActivity_GeneratedInjector,
      OtvcActivity_GeneratedInjector,
      com.norledex.otvc.verification.ui.OtvcActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      ResetPasswordFaqActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SignOnActivity_GeneratedInjector,
      ThreeDsActivity_GeneratedInjector,
      TransferFundsActivity_GeneratedInjector,
      UpcomingTransactionsActivity_GeneratedInjector,
      DigitalPreferencesActivity_GeneratedInjector,
      ManagePreferencesActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector {
    // Returns the builder for ViewModelC. This is what lets the Hilt ViewModel factory, reached
    // through the activity's creator entry point, build a fresh ViewModel-level component each
    // time a Hilt-managed ViewModel is requested. Each component built this way gets its own
    // ViewModelScoped instances. It does not share them with other ViewModels in the same
    // activity.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Exposes the set that the KeyModule entries in ActivityRetainedC contribute under the KeySet
    // qualifier. ActivityC can read it because it is built from ActivityRetainedC. The Hilt
    // ViewModel factory checks a requested ViewModel class against these keys to decide whether to
    // create it through ViewModelC. A ViewModel whose KeyModule is missing from that list is
    // therefore not recognised as Hilt-managed, even if its BindsModule is present.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();
  }

  /**
   * Holds one BindsModule per Hilt ViewModel, plus the library's ViewModel-factory module.
   * Together these put each ViewModel into the map the factory draws from when it builds one. A
   * new instance of this component is made per ViewModel creation through the builder that
   * ActivityC returns, and ViewModelScoped bindings live as long as that one ViewModel. Every
   * BindsModule listed here has its KeyModule counterpart in ActivityRetainedC's list. Adding or
   * removing a ViewModel means editing both lists together.
   */
  @Subcomponent(
      modules = {
          AccountDetailsCreditCardViewModel_HiltModules.BindsModule.class,
          AccountDetailsGicTransactionsViewModel_HiltModules.BindsModule.class,
          AccountDetailsGicViewModel_HiltModules.BindsModule.class,
          AccountDetailsInvestmentViewModel_HiltModules.BindsModule.class,
          AccountsTiersLandingViewModel_HiltModules.BindsModule.class,
          AccountsViewModel_HiltModules.BindsModule.class,
          ActionItemsViewModel_HiltModules.BindsModule.class,
          AddPayeeViewModel_HiltModules.BindsModule.class,
          AddPayeeWithDetailsViewModel_HiltModules.BindsModule.class,
          AlertsViewModel_HiltModules.BindsModule.class,
          AppSettingsViewModel_HiltModules.BindsModule.class,
          AutopayEligibilityViewModel_HiltModules.BindsModule.class,
          BillPaymentFAQViewModel_HiltModules.BindsModule.class,
          BillPaymentViewModel_HiltModules.BindsModule.class,
          CallBackSchedulerViewModel_HiltModules.BindsModule.class,
          CancelBillPaymentsViewModel_HiltModules.BindsModule.class,
          ChatBotViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ChoosePinViewModel_HiltModules.BindsModule.class,
          DigitalAssetsViewModel_HiltModules.BindsModule.class,
          TalvoLorLandingViewModel_HiltModules.BindsModule.class,
          TalvoLorTermsAndConditionsViewModel_HiltModules.BindsModule.class,
          RallaRenStopTransferTermsViewModel_HiltModules.BindsModule.class,
          EdesViewModel_HiltModules.BindsModule.class,
          RallarenAddContactViewModel_HiltModules.BindsModule.class,
          RallarenAutodepositSettingsViewModel_HiltModules.BindsModule.class,
          RallarenErrorListViewModel_HiltModules.BindsModule.class,
          RallarenMoveMoneyViewModel_HiltModules.BindsModule.class,
          RallarenSettingsViewModel_HiltModules.BindsModule.class,
          RallarenTransactionHistoryViewModel_HiltModules.BindsModule.class,
          GiftCertificateBarcodeDisplayViewModel_HiltModules.BindsModule.class,
          GiftCertificateDetailsViewModel_HiltModules.BindsModule.class,
          GooglePushPayViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IgniteViewModel_HiltModules.BindsModule.class,
          KycViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          LinkAccountViewModel_HiltModules.BindsModule.class,
          LiveChatViewModel_HiltModules.BindsModule.class,
          ManageCardViewModel_HiltModules.BindsModule.class,
          ManagePayeesViewModel_HiltModules.BindsModule.class,
          MarketingPreferencesViewModel_HiltModules.BindsModule.class,
          WelviLiaSettingsViewModel_HiltModules.BindsModule.class,
          WelviLiaViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MoveMoneyViewModel_HiltModules.BindsModule.class,
          OnDemandRedemptionViewModel_HiltModules.BindsModule.class,
          OpenBankingViewModel_HiltModules.BindsModule.class,
          OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules.BindsModule.class,
          OtvcIdentityVerificationViewModel_HiltModules.BindsModule.class,
          OtvcValidationViewModel_HiltModules.BindsModule.class,
          OtvcVerificationRegisterPushViewModel_HiltModules.BindsModule.class,
          ProfileLandingViewModel_HiltModules.BindsModule.class,
          ProfilePhoneSmsValidationViewModel_HiltModules.BindsModule.class,
          ReplaceCardViewModel_HiltModules.BindsModule.class,
          ReplaceLostStolenCardViewModel_HiltModules.BindsModule.class,
          ResetPasswordStepTwoViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RewardsHubViewModel_HiltModules.BindsModule.class,
          SearchTransactionFragmentViewModel_HiltModules.BindsModule.class,
          SignOnScreenFragmentViewModel_HiltModules.BindsModule.class,
          SolutionsViewModel_HiltModules.BindsModule.class,
          TransactionsQuestionsViewModel_HiltModules.BindsModule.class,
          TransferFundsViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class,
          ViewEStatementsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Activity-retained child, built through the entry point on SingletonC. In Hilt, this level
   * outlives configuration changes of the activity it serves, so its ActivityRetainedScoped
   * bindings survive a rotation. Besides the app's retained modules and the library's lifecycle
   * and saved-state modules, it carries one KeyModule per ViewModel. Those KeyModules feed the key
   * set that ActivityC exposes. This class implements the activity builder entry point, which
   * makes it the parent of ActivityC. It also implements the retained-lifecycle entry point used
   * to reach that lifecycle from outside the graph.
   */
  @Subcomponent(
      modules = {
          AccountDetailsCreditCardViewModel_HiltModules.KeyModule.class,
          AccountDetailsGicTransactionsViewModel_HiltModules.KeyModule.class,
          AccountDetailsGicViewModel_HiltModules.KeyModule.class,
          AccountDetailsInvestmentViewModel_HiltModules.KeyModule.class,
          AccountsTiersLandingViewModel_HiltModules.KeyModule.class,
          AccountsViewModel_HiltModules.KeyModule.class,
          ActionItemsViewModel_HiltModules.KeyModule.class,
          AddPayeeViewModel_HiltModules.KeyModule.class,
          AddPayeeWithDetailsViewModel_HiltModules.KeyModule.class,
          AlertsViewModel_HiltModules.KeyModule.class,
          AppSettingsViewModel_HiltModules.KeyModule.class,
          AutopayEligibilityViewModel_HiltModules.KeyModule.class,
          BillPaymentFAQViewModel_HiltModules.KeyModule.class,
          BillPaymentViewModel_HiltModules.KeyModule.class,
          CallBackSchedulerViewModel_HiltModules.KeyModule.class,
          CancelBillPaymentsViewModel_HiltModules.KeyModule.class,
          ChatBotViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ChoosePinViewModel_HiltModules.KeyModule.class,
          DigitalAssetsViewModel_HiltModules.KeyModule.class,
          TalvoLorLandingViewModel_HiltModules.KeyModule.class,
          TalvoLorTermsAndConditionsViewModel_HiltModules.KeyModule.class,
          RallaRenStopTransferTermsViewModel_HiltModules.KeyModule.class,
          EdesViewModel_HiltModules.KeyModule.class,
          RallarenAddContactViewModel_HiltModules.KeyModule.class,
          RallarenAutodepositSettingsViewModel_HiltModules.KeyModule.class,
          RallarenErrorListViewModel_HiltModules.KeyModule.class,
          RallarenMoveMoneyViewModel_HiltModules.KeyModule.class,
          RallarenSettingsViewModel_HiltModules.KeyModule.class,
          RallarenTransactionHistoryViewModel_HiltModules.KeyModule.class,
          GiftCertificateBarcodeDisplayViewModel_HiltModules.KeyModule.class,
          GiftCertificateDetailsViewModel_HiltModules.KeyModule.class,
          GooglePushPayViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IgniteViewModel_HiltModules.KeyModule.class,
          KycViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          LinkAccountViewModel_HiltModules.KeyModule.class,
          LiveChatViewModel_HiltModules.KeyModule.class,
          AppActivityRetainedModule.class,
          AppActivityRetainedBindingModule.class,
          ManageCardViewModel_HiltModules.KeyModule.class,
          ManagePayeesViewModel_HiltModules.KeyModule.class,
          MarketingPreferencesViewModel_HiltModules.KeyModule.class,
          WelviLiaSettingsViewModel_HiltModules.KeyModule.class,
          WelviLiaViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MoveMoneyViewModel_HiltModules.KeyModule.class,
          OnDemandRedemptionViewModel_HiltModules.KeyModule.class,
          OpenBankingViewModel_HiltModules.KeyModule.class,
          OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules.KeyModule.class,
          OtvcIdentityVerificationViewModel_HiltModules.KeyModule.class,
          OtvcValidationViewModel_HiltModules.KeyModule.class,
          OtvcVerificationRegisterPushViewModel_HiltModules.KeyModule.class,
          ProfileLandingViewModel_HiltModules.KeyModule.class,
          ProfilePhoneSmsValidationViewModel_HiltModules.KeyModule.class,
          ReplaceCardViewModel_HiltModules.KeyModule.class,
          ReplaceLostStolenCardViewModel_HiltModules.KeyModule.class,
          ResetPasswordStepTwoViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RewardsHubViewModel_HiltModules.KeyModule.class,
          SearchTransactionFragmentViewModel_HiltModules.KeyModule.class,
          SignOnScreenFragmentViewModel_HiltModules.KeyModule.class,
          SolutionsViewModel_HiltModules.KeyModule.class,
          TransactionsQuestionsViewModel_HiltModules.KeyModule.class,
          TransferFundsViewModel_HiltModules.KeyModule.class,
          VerificationViewModel_HiltModules.KeyModule.class,
          ViewEStatementsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * View-level child, built through the ViewComponentBuilderEntryPoint on ActivityC, so it sees
   * activity, retained and singleton bindings but no fragment ones. It lists no modules and no
   * injector interfaces. As written, it adds no bindings of its own and injects no view. An
   * injected view hosted directly by an activity would need its injector listed here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
  }

  /**
   * Fragment-level child, built through the FragmentComponentBuilderEntryPoint on ActivityC. It
   * adds AppFragmentModule on top of every activity, retained and singleton binding, and
   * FragmentScoped bindings exist once per fragment instance. The fragment entry point for default
   * ViewModel factories lets fragments obtain Hilt ViewModels. This class also implements the
   * builder entry point for ViewWithFragmentC. Each injected fragment must have its injector in
   * this implements list, not in ActivityC's.
   */
  @Subcomponent(modules = AppFragmentModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AccountDetailsGicFragment_GeneratedInjector,
      AccountDetailsMortgageFragment_GeneratedInjector,
      EdesFragment_GeneratedInjector,
      AutoReverseFranchisingFragment_GeneratedInjector,
      IgniteFragment_GeneratedInjector,
      KycFragment_GeneratedInjector,
      RewardsHubFragment_GeneratedInjector,
      OAOPreFillDialogFragment_GeneratedInjector,
      DepositAccountInformationFragment_GeneratedInjector,
      GiftCertificateBarcodeDisplayFragment_GeneratedInjector,
      PersonalLineOfCreditSummaryFragment_GeneratedInjector,
      RedeemPointsOptionsFragment_GeneratedInjector,
      SearchTransactionFragment_GeneratedInjector,
      TransactionHeaderFragment_GeneratedInjector,
      TransactionsQuestionsFragment_GeneratedInjector,
      ViewEStatementsFragment_GeneratedInjector,
      WelviLiaEnrollmentStatusFragment_GeneratedInjector,
      OnDemandRedemptionDetailsFragment_GeneratedInjector,
      PrivacyAndLegalFragment_GeneratedInjector,
      SecurityHubLandingFragment_GeneratedInjector,
      ChoosePinFragment_GeneratedInjector,
      DigitalAssetFragment_GeneratedInjector,
      ChatBotWebViewFragment_GeneratedInjector,
      TalvoLorConfirmationFragment_GeneratedInjector,
      TalvoLorLandingFragment_GeneratedInjector,
      TalvoLorTermsAndConditionsFragment_GeneratedInjector,
      RallarenAddBankAccountTooltipFragment_GeneratedInjector,
      RallarenFulfillMoneyConfirmationFragment_GeneratedInjector,
      RallarenFulfillMoneyRequestAcceptOrDeclineFragment_GeneratedInjector,
      RallarenFulfillMoneyRequestDetailsFragment_GeneratedInjector,
      RallarenReceiveMoneyFragment_GeneratedInjector,
      RallarenSendMoneyDetailsFragment_GeneratedInjector,
      RallarenSettingsRegistrationFragment_GeneratedInjector,
      RallaRenStopTransferTermsFragment_GeneratedInjector,
      GooglePayLandingFragment_GeneratedInjector,
      OtvcIdentityVerificationFragment_GeneratedInjector,
      OtvcIdentityVerificationPushFragment_GeneratedInjector,
      OtvcIdentityVerificationTemporaryPasswordFragment_GeneratedInjector,
      OtvcVerificationRegisterPushFragment_GeneratedInjector,
      ResetPasswordConfirmationFragment_GeneratedInjector,
      ResetPasswordExitConfirmationFragment_GeneratedInjector,
      ResetPasswordStepOneFragment_GeneratedInjector,
      ResetPasswordStepTwoFragment_GeneratedInjector,
      ProfileAddressFragment_GeneratedInjector,
      ProfileEmailFragment_GeneratedInjector,
      ProfileLandingFragment_GeneratedInjector,
      ProfileOccupationFragment_GeneratedInjector,
      ProfileOtherAddressFragment_GeneratedInjector,
      ProfilePhoneFragment_GeneratedInjector,
      ProfilePhoneSmsValidationFragment_GeneratedInjector,
      ProfileRoutingFragment_GeneratedInjector,
      SignOnCardAndPasswordFormFragment_GeneratedInjector,
      SignOnExpressCardFormFragment_GeneratedInjector,
      SignOnSecureTokenFormFragment_GeneratedInjector,
      FailedCancelledTransactionsFragment_GeneratedInjector,
      TransactionConfirmationFragment_GeneratedInjector,
      TransactionDetailsFragment_GeneratedInjector,
      UpcomingTransactionFragment_GeneratedInjector,
      ManagePreferencesFragment_GeneratedInjector,
      PreWelcomeFragment_GeneratedInjector,
      SignOnFormFragment_GeneratedInjector {
  }

  /**
   * View child for views tied to a fragment, built through the entry point that FragmentC
   * implements. Unlike ViewC, it therefore sees fragment-level bindings as well as activity ones.
   * Like ViewC, it lists no modules or injectors, and it shares the ViewScoped annotation, so each
   * view of this kind gets its own scoped instances.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }
}
