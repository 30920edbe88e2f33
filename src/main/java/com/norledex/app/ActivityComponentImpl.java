package com.norledex.app;

import android.app.Activity;

import com.norledex.accounts.gic.ui.AccountDetailsGicActivity;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel_HiltModules;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel_HiltModules;
import com.norledex.accounts.mortgage.ui.AccountDetailsMortgageActivity;
import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity;
import com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel;
import com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel_HiltModules;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.alerts.ui.AlertsViewModel_HiltModules;
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity;
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity_MembersInjector;
import com.norledex.analytics.di.AnalyticsModule_ProvidesGlobalAnalyticsTrackingPackageFactory;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.DeepLinkActivity;
import com.norledex.android.mobi.banking.DeepLinkActivity_MembersInjector;
import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.DeeplinkManager;
import com.norledex.android.mobi.banking.MedalliaManager;
import com.norledex.android.mobi.banking.base.di.BankingModule;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvidesUniversalDeeplinkRepository$banking_cibcReleaseFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvidesUniversalDeeplinkServiceFactory;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.android.mobi.banking.main.activities.MainActivity_MembersInjector;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager;
import com.norledex.android.mobi.banking.modules.edes.EdesViewModel;
import com.norledex.android.mobi.banking.modules.edes.EdesViewModel_HiltModules;
import com.norledex.android.mobi.banking.modules.web.WebActivity;
import com.norledex.android.mobi.banking.modules.web.WebActivity_MembersInjector;
import com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel;
import com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel_HiltModules;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel_HiltModules;
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepository;
import com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel;
import com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel_HiltModules;
import com.norledex.android.mobi.banking.viewmodel.RewardsHubViewModel;
import com.norledex.android.mobi.banking.viewmodel.RewardsHubViewModel_HiltModules;
import com.norledex.android.mobi.openaccount.activity.OAOPreFillSignOnActivity;
import com.norledex.android.mobi.openaccount.activity.OAOPreFillSignOnActivity_MembersInjector;
import com.norledex.app.alerts.AlertsActivity;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel_HiltModules;
import com.norledex.app.di.AppModule_ProvideBankingRulesIntegrationFactory;
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideDrawerItemsFactory;
import com.norledex.app.di.AppModule_ProvideErrorManagerFactory;
import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;
import com.norledex.app.di.AppModule_ProvideUtilitiesFactory;
import com.norledex.app.home.LandingActivity;
import com.norledex.app.home.LandingActivity_MembersInjector;
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity_MembersInjector;
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity_MembersInjector;
import com.norledex.app.modules.accounts.activities.AccountDetailsMutualFundActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsTransactionsActivity;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity_MembersInjector;
import com.norledex.app.modules.accounts.activities.CipsDrillDownActivity;
import com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity;
import com.norledex.app.modules.accounts.activities.MerchantInfoActivity;
import com.norledex.app.modules.accounts.activities.ReplaceLostStolenCardActivity;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideRosEligibilityUseCaseFactory;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.AccountsViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountsViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.AutopayEligibilityViewModel;
import com.norledex.app.modules.accounts.viewmodels.AutopayEligibilityViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.SolutionsViewModel;
import com.norledex.app.modules.accounts.viewmodels.SolutionsViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.TransactionsQuestionsViewModel;
import com.norledex.app.modules.accounts.viewmodels.TransactionsQuestionsViewModel_HiltModules;
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel;
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel_HiltModules;
import com.norledex.app.modules.activatecard.ActivateCardActivity;
import com.norledex.app.modules.activatecard.ActivateCardActivity_MembersInjector;
import com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity;
import com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity_MembersInjector;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModelFactory;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel_HiltModules;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionActivity;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel_HiltModules;
import com.norledex.app.modules.solutions.SolutionsActivity;
import com.norledex.app.modules.systemaccess.NicknameActivity;
import com.norledex.app.modules.systemaccess.NicknameActivity_MembersInjector;
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity;
import com.norledex.app.modules.systemaccess.settings.AppSettingsActivity;
import com.norledex.app.modules.systemaccess.settings.AppSettingsActivity_MembersInjector;
import com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel;
import com.norledex.app.modules.systemaccess.settings.AppSettingsViewModelFactory;
import com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel_HiltModules;
import com.norledex.app.modules.systemaccess.settings.SecurityHubActivity;
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity;
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity_MembersInjector;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel_HiltModules;
import com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationActivity;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetActivity;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetsViewModel;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetsViewModel_HiltModules;
import com.norledex.app.modules.systemaccess.verifyme.VerifyMeSignOnActivity;
import com.norledex.app.modules.systemaccess.verifyme.VerifyMeSignOnActivity_MembersInjector;
import com.norledex.app.modules.welvilia.activity.WelviLiaActivity;
import com.norledex.app.modules.welvilia.activity.WelviLiaActivity_MembersInjector;
import com.norledex.app.modules.welvilia.activity.WelviLiaSettingsActivity;
import com.norledex.app.modules.welvilia.activity.WelviLiaSettingsActivity_MembersInjector;
import com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel;
import com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel_HiltModules;
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel;
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel_HiltModules;
import com.norledex.billpayment.di.BillPaymentModule_ProvideCustomerRulesFactory;
import com.norledex.billpayment.ui.BillPaymentActivity;
import com.norledex.billpayment.ui.BillPaymentActivity_MembersInjector;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel_HiltModules;
import com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel;
import com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel_HiltModules;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel_HiltModules;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel_HiltModules;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel_HiltModules;
import com.norledex.chat.chatbot.ChatBotActivity;
import com.norledex.chat.chatbot.viewmodel.ChatBotViewModel;
import com.norledex.chat.chatbot.viewmodel.ChatBotViewModel_HiltModules;
import com.norledex.chat.livechat.ui.LiveChatActivity;
import com.norledex.chat.livechat.ui.LiveChatActivity_MembersInjector;
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel;
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel_HiltModules;
import com.norledex.chat.viewmodel.ChatViewModel;
import com.norledex.chat.viewmodel.ChatViewModel_HiltModules;
import com.norledex.common.AccountMiniCardArtMappingUseCase;
import com.norledex.common.UrlLaunchUseCase;
import com.norledex.common.di.CommonModule_ProvideBrandCheckerFactory;
import com.norledex.common.di.CommonModule_ProvideFeatureCheckerFactory;
import com.norledex.common.di.CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory;
import com.norledex.common.di.CommonModule_ProvideSmartSearchUseCaseFactory;
import com.norledex.data.BrazeContentCardSource;
import com.norledex.data.ContentCardsRepositoryImp;
import com.norledex.data.HelpCentreDisplayUseCase;
import com.norledex.data.PayProRepositoryImp;
import com.norledex.data.QuickActionsHomeUseCase;
import com.norledex.data.di.DataModule_ProvideAccountsFactory;
import com.norledex.data.di.DataModule_ProvideDrawerItemRulesFactory;
import com.norledex.data.di.DataModule_ProvideGlobalMoneyTransferUseCaseFactory;
import com.norledex.data.di.DataModule_ProvideGrantorsRepositoryFactory;
import com.norledex.data.di.DataModule_ProvideSurveyDisplayUseCaseFactory;
import com.norledex.data.di.DataModule_ProvideUserFactory;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.faq.di.FaqModule_ProvideBrandFactory;
import com.norledex.faq.ui.BillPaymentFAQViewModel;
import com.norledex.faq.ui.BillPaymentFAQViewModel_HiltModules;
import com.norledex.faq.ui.FaqActivity;
import com.norledex.faq.ui.FaqActivity_MembersInjector;
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity;
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel;
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel_HiltModules;
import com.norledex.home.accountCards.AccountCardDataUseCase;
import com.norledex.home.accountCards.AccountCardsOptionsUseCase;
import com.norledex.home.accountCards.AdobeOfferUseCase;
import com.norledex.home.ui.HomeViewModelFactory;
import com.norledex.home.ui.LandingViewModel;
import com.norledex.home.ui.LandingViewModel_HiltModules;
import com.norledex.home.ui.ReplaceCardViewModel;
import com.norledex.home.ui.ReplaceCardViewModel_HiltModules;
import com.norledex.linkaccount.data.di.LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory;
import com.norledex.linkaccount.ui.LinkAccountActivity;
import com.norledex.linkaccount.ui.LinkAccountActivity_MembersInjector;
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel;
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel_HiltModules;
import com.norledex.more.MoreActivity;
import com.norledex.more.MoreActivity_MembersInjector;
import com.norledex.more.ui.MoreViewModel;
import com.norledex.more.ui.MoreViewModel_HiltModules;
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking;
import com.norledex.openbanking.OpenBankingActivity;
import com.norledex.openbanking.OpenBankingActivity_MembersInjector;
import com.norledex.openbanking.screen.OpenBankingViewModel;
import com.norledex.openbanking.screen.OpenBankingViewModel_HiltModules;
import com.norledex.otvc.verification.di.OtvcModule_ProvideAppPreferencesFactory;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel_HiltModules;
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel;
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel_HiltModules;
import com.norledex.otvc.viewmodel.OtvcValidationViewModel;
import com.norledex.otvc.viewmodel.OtvcValidationViewModel_HiltModules;
import com.norledex.password.di.PasswordModule_ProvidesAutoLoginManagerFactory;
import com.norledex.password.ui.ChangePasswordActivity;
import com.norledex.password.ui.ChangePasswordActivity_MembersInjector;
import com.norledex.password.ui.ResetPasswordActivity;
import com.norledex.password.ui.ResetPasswordActivity_MembersInjector;
import com.norledex.password.ui.ResetPasswordFaqActivity;
import com.norledex.password.ui.ResetPasswordFaqActivity_MembersInjector;
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModelFactory;
import com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel;
import com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel_HiltModules;
import com.norledex.password.ui.viewmodel.ResetPasswordViewModel;
import com.norledex.password.ui.viewmodel.ResetPasswordViewModel_HiltModules;
import com.norledex.profile.ui.ProfileActivity;
import com.norledex.profile.ui.viewmodel.ProfileLandingViewModel;
import com.norledex.profile.ui.viewmodel.ProfileLandingViewModel_HiltModules;
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel;
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel_HiltModules;
import com.norledex.rallaren.RallarenActivity;
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel_HiltModules;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel_HiltModules;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity_MembersInjector;
import com.norledex.rallaren.models.MoveMoneyViewModel;
import com.norledex.rallaren.models.MoveMoneyViewModel_HiltModules;
import com.norledex.rallaren.models.RallarenErrorListViewModel;
import com.norledex.rallaren.models.RallarenErrorListViewModel_HiltModules;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel_HiltModules;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity;
import com.norledex.rallaren.settings.RallarenSettingsActivity;
import com.norledex.rallaren.settings.RallarenSettingsViewModel;
import com.norledex.rallaren.settings.RallarenSettingsViewModel_HiltModules;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel_HiltModules;
import com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel;
import com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel_HiltModules;
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking;
import com.norledex.signon.ui.SignOnActivity;
import com.norledex.talvolor.di.TalvoLorModule_ProvideResourcesFactory;
import com.norledex.talvolor.ui.TalvoLorActivity;
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingViewModel;
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingViewModel_HiltModules;
import com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel;
import com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel_HiltModules;
import com.norledex.threeds.ui.ThreeDsActivity;
import com.norledex.threeds.ui.ThreeDsActivity_MembersInjector;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel;
import com.norledex.threeds.ui.screens.verification.VerificationViewModel;
import com.norledex.threeds.ui.screens.verification.VerificationViewModel_HiltModules;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.transferfunds.TransferFundsActivity;
import com.norledex.transferfunds.TransferFundsActivity_MembersInjector;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel_HiltModules;
import com.norledex.upcomingtransactions.ui.UpcomingTransactionsActivity;
import com.norledex.upcomingtransactions.ui.UpcomingTransactionsActivity_MembersInjector;
import com.norledex.welcome.DigitalPreferencesActivity;
import com.norledex.welcome.ManagePreferencesActivity;
import com.norledex.welcome.WelcomeActivity;
import com.norledex.welcome.WelcomeActivity_MembersInjector;
import com.norledex.welcome.viewmodel.ActionItemsViewModel;
import com.norledex.welcome.viewmodel.ActionItemsViewModel_HiltModules;
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel;
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel_HiltModules;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity component: one per activity instance, under the activity-retained component. It holds
 * the activity-scoped bindings (the activity's content-card source, the URL launcher and the
 * sign-on view model factory) and sets each activity's injected members from the singleton and
 * retained components.
 */
public final class ActivityComponentImpl extends MainApplication_HiltComponents.ActivityC {
  public final SingletonComponentImpl appComponent;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public final ActivityComponentImpl activityCImpl = this;

  public final Activity activity;

  public Provider<BrazeContentCardSource> brazeContentDataSourceProvider;

  public Provider<UrlLaunchUseCase> urlLaunchUseCaseProvider;

  public Provider<SignOnViewModel.TmxPageIdFactory> tmxPageIdFactoryProvider;

  public ActivityComponentImpl(SingletonComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedCImpl, Activity activity) {
    this.appComponent = appComponent;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Ids 0 to 2 of the switching provider's activity branch; the content-card source is kept
    // once per activity, the other two are built on each get.
    this.brazeContentDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedCImpl, activityCImpl, 0, 0));
    this.urlLaunchUseCaseProvider = (Provider) new SwitchingProvider(appComponent, activityRetainedCImpl, activityCImpl, 1, 0);
    this.tmxPageIdFactoryProvider = SingleCheck.provider(new SwitchingProvider(appComponent, activityRetainedCImpl, activityCImpl, 2, 0));
  }

  public AnalyticsTrackingManager analyticsTrackingManager() {
    return AppModule_ProvideUtilitiesFactory.provideUtilities(appComponent.provideContext()).getAnalyticsTrackingManager();
  }

  public GlobalAnalyticsTrackingPackage globalAnalyticsTrackingPackage() {
    return AnalyticsModule_ProvidesGlobalAnalyticsTrackingPackageFactory.providesGlobalAnalyticsTrackingPackage(appComponent.analyticsModule);
  }

  public UniversalDeeplinkRepository universalDeeplinkRepository() {
    return BankingModule_ProvidesUniversalDeeplinkRepository$banking_cibcReleaseFactory.providesUniversalDeeplinkRepository$banking_cibcRelease(BankingModule_ProvidesUniversalDeeplinkServiceFactory.providesUniversalDeeplinkService(appComponent.eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(appComponent.ebankingModule)), AppModule_ProvideSessionBackingFactory.provideSessionBacking(), appComponent.resourceFactory(), FaqModule_ProvideBrandFactory.provideBrand());
  }

  /**
   * The home screen's factory, built with the activity's content-card source and a new set of use
   * cases on each call.
   */
  public HomeViewModelFactory homeViewModelFactory() {
    return new HomeViewModelFactory(
        new AccountCardDataUseCase(
            appComponent.accountsRepositoryProvider.get(),
            appComponent.manageCardRepositoryProvider.get(),
            appComponent.welviLiaRepositoryProvider.get(),
            appComponent.accountCreditCardRepositoryProvider.get(),
            new AccountMiniCardArtMappingUseCase(
                CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory.provideImperialServiceSegmentProviderUseCase(appComponent.commonModule),
                CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule)),
            new AccountCardsOptionsUseCase(
                DataModule_ProvideUserFactory.provideUser(appComponent.dataModule),
                BillPaymentModule_ProvideCustomerRulesFactory.provideCustomerRules(),
                CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(appComponent.commonModule),
                CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule),
                DataModule_ProvideGlobalMoneyTransferUseCaseFactory.provideGlobalMoneyTransferUseCase(appComponent.dataModule),
                AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration()),
            appComponent.homeDebitCardProductUseCaseProvider.get(),
            CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(appComponent.commonModule),
            CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule),
            AppModule_ProvideDrawerItemsFactory.provideDrawerItems(),
            AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(),
            AppModule_ProvideErrorManagerFactory.provideErrorManager()),
        new ContentCardsRepositoryImp(
            brazeContentDataSourceProvider.get(),
            appComponent.offersServiceProvider.get(),
            TalvoLorModule_ProvideResourcesFactory.provideResources(appComponent.provideContext()),
            CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule),
            DataModule_ProvideDrawerItemRulesFactory.provideDrawerItemRules(appComponent.dataModule)),
        new QuickActionsHomeUseCase(
            CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(appComponent.commonModule),
            CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule),
            DataModule_ProvideUserFactory.provideUser(appComponent.dataModule)),
        DataModule_ProvideSurveyDisplayUseCaseFactory.provideSurveyDisplayUseCase(appComponent.dataModule, CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(appComponent.commonModule)),
        appComponent.manageCardRepositoryProvider.get(),
        appComponent.contactRepositoryProvider.get(),
        appComponent.welviLiaRepositoryProvider.get(),
        AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration(),
        new HelpCentreDisplayUseCase(
            CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule),
            CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(appComponent.commonModule)),
        CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule),
        CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(appComponent.commonModule),
        DataModule_ProvideGrantorsRepositoryFactory.provideGrantorsRepository(appComponent.dataModule, appComponent.grantorServiceProvider.get(), AppModule_ProvideSessionBackingFactory.provideSessionBacking()),
        AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(),
        new AdobeOfferUseCase(appComponent.accountsRepositoryProvider.get()));
  }

  public ManageCardViewModelFactory manageCardViewModelFactory() {
    return new ManageCardViewModelFactory(
        appComponent.manageCardRepositoryProvider.get(),
        new PayProRepositoryImp(appComponent.payProServiceProvider.get()),
        new CoroutineDispatcherProvider(),
        appComponent.apiErrorsRepositoryProvider.get(),
        appComponent.debitCardProductUseCaseProvider.get(),
        AccountModule_ProvideRosEligibilityUseCaseFactory.provideRosEligibilityUseCase(),
        DataModule_ProvideAccountsFactory.provideAccounts(appComponent.dataModule),
        appComponent.accountsRepositoryProvider.get());
  }

  /**
   * Every view model class that the Hilt factory builds; any other class goes to the activity's
   * default factory.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    Map<Class<?>, Boolean> keys = new HashMap<>();
    keys.put(AccountDetailsCreditCardViewModel.class, AccountDetailsCreditCardViewModel_HiltModules.KeyModule.provide());
    keys.put(AccountDetailsGicTransactionsViewModel.class, AccountDetailsGicTransactionsViewModel_HiltModules.KeyModule.provide());
    keys.put(AccountDetailsGicViewModel.class, AccountDetailsGicViewModel_HiltModules.KeyModule.provide());
    keys.put(AccountDetailsInvestmentViewModel.class, AccountDetailsInvestmentViewModel_HiltModules.KeyModule.provide());
    keys.put(AccountsTiersLandingViewModel.class, AccountsTiersLandingViewModel_HiltModules.KeyModule.provide());
    keys.put(AccountsViewModel.class, AccountsViewModel_HiltModules.KeyModule.provide());
    keys.put(ActionItemsViewModel.class, ActionItemsViewModel_HiltModules.KeyModule.provide());
    keys.put(AddPayeeViewModel.class, AddPayeeViewModel_HiltModules.KeyModule.provide());
    keys.put(AddPayeeWithDetailsViewModel.class, AddPayeeWithDetailsViewModel_HiltModules.KeyModule.provide());
    keys.put(AlertsViewModel.class, AlertsViewModel_HiltModules.KeyModule.provide());
    keys.put(AppSettingsViewModel.class, AppSettingsViewModel_HiltModules.KeyModule.provide());
    keys.put(AutopayEligibilityViewModel.class, AutopayEligibilityViewModel_HiltModules.KeyModule.provide());
    keys.put(BillPaymentFAQViewModel.class, BillPaymentFAQViewModel_HiltModules.KeyModule.provide());
    keys.put(BillPaymentViewModel.class, BillPaymentViewModel_HiltModules.KeyModule.provide());
    keys.put(CallBackSchedulerViewModel.class, CallBackSchedulerViewModel_HiltModules.KeyModule.provide());
    keys.put(CancelBillPaymentsViewModel.class, CancelBillPaymentsViewModel_HiltModules.KeyModule.provide());
    keys.put(ChatBotViewModel.class, ChatBotViewModel_HiltModules.KeyModule.provide());
    keys.put(ChatViewModel.class, ChatViewModel_HiltModules.KeyModule.provide());
    keys.put(ChoosePinViewModel.class, ChoosePinViewModel_HiltModules.KeyModule.provide());
    keys.put(DigitalAssetsViewModel.class, DigitalAssetsViewModel_HiltModules.KeyModule.provide());
    keys.put(TalvoLorLandingViewModel.class, TalvoLorLandingViewModel_HiltModules.KeyModule.provide());
    keys.put(TalvoLorTermsAndConditionsViewModel.class, TalvoLorTermsAndConditionsViewModel_HiltModules.KeyModule.provide());
    keys.put(RallaRenStopTransferTermsViewModel.class, RallaRenStopTransferTermsViewModel_HiltModules.KeyModule.provide());
    keys.put(EdesViewModel.class, EdesViewModel_HiltModules.KeyModule.provide());
    keys.put(RallarenAddContactViewModel.class, RallarenAddContactViewModel_HiltModules.KeyModule.provide());
    keys.put(RallarenAutodepositSettingsViewModel.class, RallarenAutodepositSettingsViewModel_HiltModules.KeyModule.provide());
    keys.put(RallarenErrorListViewModel.class, RallarenErrorListViewModel_HiltModules.KeyModule.provide());
    keys.put(RallarenMoveMoneyViewModel.class, RallarenMoveMoneyViewModel_HiltModules.KeyModule.provide());
    keys.put(RallarenSettingsViewModel.class, RallarenSettingsViewModel_HiltModules.KeyModule.provide());
    keys.put(RallarenTransactionHistoryViewModel.class, RallarenTransactionHistoryViewModel_HiltModules.KeyModule.provide());
    keys.put(GiftCertificateBarcodeDisplayViewModel.class, GiftCertificateBarcodeDisplayViewModel_HiltModules.KeyModule.provide());
    keys.put(GiftCertificateDetailsViewModel.class, GiftCertificateDetailsViewModel_HiltModules.KeyModule.provide());
    keys.put(GooglePushPayViewModel.class, GooglePushPayViewModel_HiltModules.KeyModule.provide());
    keys.put(IgniteViewModel.class, IgniteViewModel_HiltModules.KeyModule.provide());
    keys.put(KycViewModel.class, KycViewModel_HiltModules.KeyModule.provide());
    keys.put(LandingViewModel.class, LandingViewModel_HiltModules.KeyModule.provide());
    keys.put(LinkAccountViewModel.class, LinkAccountViewModel_HiltModules.KeyModule.provide());
    keys.put(LiveChatViewModel.class, LiveChatViewModel_HiltModules.KeyModule.provide());
    keys.put(ManageCardViewModel.class, ManageCardViewModel_HiltModules.KeyModule.provide());
    keys.put(ManagePayeesViewModel.class, ManagePayeesViewModel_HiltModules.KeyModule.provide());
    keys.put(MarketingPreferencesViewModel.class, MarketingPreferencesViewModel_HiltModules.KeyModule.provide());
    keys.put(WelviLiaSettingsViewModel.class, WelviLiaSettingsViewModel_HiltModules.KeyModule.provide());
    keys.put(WelviLiaViewModel.class, WelviLiaViewModel_HiltModules.KeyModule.provide());
    keys.put(MoreViewModel.class, MoreViewModel_HiltModules.KeyModule.provide());
    keys.put(MoveMoneyViewModel.class, MoveMoneyViewModel_HiltModules.KeyModule.provide());
    keys.put(OnDemandRedemptionViewModel.class, OnDemandRedemptionViewModel_HiltModules.KeyModule.provide());
    keys.put(OpenBankingViewModel.class, OpenBankingViewModel_HiltModules.KeyModule.provide());
    keys.put(OtvcIdentityVerificationTemporaryPasswordViewModel.class, OtvcIdentityVerificationTemporaryPasswordViewModel_HiltModules.KeyModule.provide());
    keys.put(OtvcIdentityVerificationViewModel.class, OtvcIdentityVerificationViewModel_HiltModules.KeyModule.provide());
    keys.put(OtvcValidationViewModel.class, OtvcValidationViewModel_HiltModules.KeyModule.provide());
    keys.put(OtvcVerificationRegisterPushViewModel.class, OtvcVerificationRegisterPushViewModel_HiltModules.KeyModule.provide());
    keys.put(ProfileLandingViewModel.class, ProfileLandingViewModel_HiltModules.KeyModule.provide());
    keys.put(ProfilePhoneSmsValidationViewModel.class, ProfilePhoneSmsValidationViewModel_HiltModules.KeyModule.provide());
    keys.put(ReplaceCardViewModel.class, ReplaceCardViewModel_HiltModules.KeyModule.provide());
    keys.put(ReplaceLostStolenCardViewModel.class, ReplaceLostStolenCardViewModel_HiltModules.KeyModule.provide());
    keys.put(ResetPasswordStepTwoViewModel.class, ResetPasswordStepTwoViewModel_HiltModules.KeyModule.provide());
    keys.put(ResetPasswordViewModel.class, ResetPasswordViewModel_HiltModules.KeyModule.provide());
    keys.put(RewardsHubViewModel.class, RewardsHubViewModel_HiltModules.KeyModule.provide());
    keys.put(SearchTransactionFragmentViewModel.class, SearchTransactionFragmentViewModel_HiltModules.KeyModule.provide());
    keys.put(SignOnScreenFragmentViewModel.class, SignOnScreenFragmentViewModel_HiltModules.KeyModule.provide());
    keys.put(SolutionsViewModel.class, SolutionsViewModel_HiltModules.KeyModule.provide());
    keys.put(TransactionsQuestionsViewModel.class, TransactionsQuestionsViewModel_HiltModules.KeyModule.provide());
    keys.put(TransferFundsViewModel.class, TransferFundsViewModel_HiltModules.KeyModule.provide());
    keys.put(VerificationViewModel.class, VerificationViewModel_HiltModules.KeyModule.provide());
    keys.put(ViewEStatementsViewModel.class, ViewEStatementsViewModel_HiltModules.KeyModule.provide());
    return keys;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(appComponent, activityRetainedCImpl));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(appComponent, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(appComponent, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl();
  }

  @Override
  public void injectAccountDetailsGicActivity(AccountDetailsGicActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectAccountDetailsMortgageActivity(AccountDetailsMortgageActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectAccountsTiersLandingActivity(AccountsTiersLandingActivity instance) {
  }

  @Override
  public void injectManageAlertSubscriptionsActivity(ManageAlertSubscriptionsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    ManageAlertSubscriptionsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
    ManageAlertSubscriptionsActivity_MembersInjector.injectSmartSearchUseCase(instance, CommonModule_ProvideSmartSearchUseCaseFactory.provideSmartSearchUseCase(appComponent.commonModule));
  }

  @Override
  public void injectDeepLinkActivity(DeepLinkActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    DeepLinkActivity_MembersInjector.injectDeeplinkManager(instance, new DeeplinkManager(AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(), analyticsTrackingManager(), AppModule_ProvideSessionBackingFactory.provideSessionBacking(), new DeepLinkHelper()));
    DeepLinkActivity_MembersInjector.injectUniversalDeeplinkRepository(instance, universalDeeplinkRepository());
  }

  @Override
  public void injectMainActivity(MainActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    MainActivity_MembersInjector.injectApiErrorsRepository(instance, appComponent.apiErrorsRepositoryProvider.get());
    MainActivity_MembersInjector.injectDalsaLioService(instance, appComponent.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectWebActivity(WebActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    WebActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectOAOPreFillSignOnActivity(OAOPreFillSignOnActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    OAOPreFillSignOnActivity_MembersInjector.injectDalsaLioService(instance, appComponent.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectAlertsActivity(AlertsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectLandingActivity(LandingActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    LandingActivity_MembersInjector.injectHomeViewModelViewModelFactory(instance, homeViewModelFactory());
    LandingActivity_MembersInjector.injectUrlLaunchUseCase(instance, urlLaunchUseCaseProvider.get());
    LandingActivity_MembersInjector.injectSimpliiBrandProviderUseCase(instance, CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule));
    LandingActivity_MembersInjector.injectSmartSearchUseCase(instance, CommonModule_ProvideSmartSearchUseCaseFactory.provideSmartSearchUseCase(appComponent.commonModule));
    LandingActivity_MembersInjector.injectSessionBacking(instance, AppModule_ProvideSessionBackingFactory.provideSessionBacking());
    LandingActivity_MembersInjector.injectManageCardViewModelFactory(instance, manageCardViewModelFactory());
    LandingActivity_MembersInjector.injectMoreScreenAnalyticsTracking(instance, new MoreScreenAnalyticsTracking(globalAnalyticsTrackingPackage()));
    LandingActivity_MembersInjector.injectMoveMoneyScreenAnalyticsTracking(instance, new MoveMoneyScreenAnalyticsTracking(globalAnalyticsTrackingPackage()));
    LandingActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
  }

  @Override
  public void injectAccountDetailsActivity(AccountDetailsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
    AccountDetailsActivity_MembersInjector.injectWelviLiaRepository(instance, appComponent.welviLiaRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.remoteContentRepository());
    AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new CoroutineDispatcherProvider());
  }

  @Override
  public void injectAccountDetailsCreditCardActivity(AccountDetailsCreditCardActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
    AccountDetailsActivity_MembersInjector.injectWelviLiaRepository(instance, appComponent.welviLiaRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.remoteContentRepository());
    AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new CoroutineDispatcherProvider());
    AccountDetailsCreditCardActivity_MembersInjector.injectWelviLiaRepository(instance, appComponent.welviLiaRepositoryProvider.get());
    AccountDetailsCreditCardActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.remoteContentRepository());
    AccountDetailsCreditCardActivity_MembersInjector.injectDispatcherProvider(instance, new CoroutineDispatcherProvider());
  }

  @Override
  public void injectAccountDetailsDepositActivity(AccountDetailsDepositActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
    AccountDetailsActivity_MembersInjector.injectWelviLiaRepository(instance, appComponent.welviLiaRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.remoteContentRepository());
    AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new CoroutineDispatcherProvider());
    AccountDetailsDepositActivity_MembersInjector.injectFeatureCheckerUseCase(instance, CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(appComponent.commonModule));
    AccountDetailsDepositActivity_MembersInjector.injectWelviLiaRepository(instance, appComponent.welviLiaRepositoryProvider.get());
    AccountDetailsDepositActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.remoteContentRepository());
    AccountDetailsDepositActivity_MembersInjector.injectDispatcherProvider(instance, new CoroutineDispatcherProvider());
  }

  @Override
  public void injectAccountDetailsMutualFundActivity(AccountDetailsMutualFundActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
    AccountDetailsActivity_MembersInjector.injectWelviLiaRepository(instance, appComponent.welviLiaRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.remoteContentRepository());
    AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new CoroutineDispatcherProvider());
  }

  @Override
  public void injectAccountDetailsTransactionsActivity(AccountDetailsTransactionsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
    AccountDetailsActivity_MembersInjector.injectWelviLiaRepository(instance, appComponent.welviLiaRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.remoteContentRepository());
    AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new CoroutineDispatcherProvider());
  }

  @Override
  public void injectAccountDfaHelperActivity(AccountDfaHelperActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    AccountDfaHelperActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
  }

  @Override
  public void injectCipsDrillDownActivity(CipsDrillDownActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectGiftCertificateDetailsActivity(GiftCertificateDetailsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectMerchantInfoActivity(MerchantInfoActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectReplaceLostStolenCardActivity(ReplaceLostStolenCardActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectActivateCardActivity(ActivateCardActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    ActivateCardActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
  }

  @Override
  public void injectManageMyCardMenuActivity(ManageMyCardMenuActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    ManageMyCardMenuActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
    ManageMyCardMenuActivity_MembersInjector.injectSmartSearchUseCase(instance, CommonModule_ProvideSmartSearchUseCaseFactory.provideSmartSearchUseCase(appComponent.commonModule));
  }

  @Override
  public void injectWelviLiaActivity(WelviLiaActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    WelviLiaActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
  }

  @Override
  public void injectWelviLiaSettingsActivity(WelviLiaSettingsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    WelviLiaSettingsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
  }

  @Override
  public void injectOnDemandRedemptionActivity(OnDemandRedemptionActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectSolutionsActivity(SolutionsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectNicknameActivity(NicknameActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    NicknameActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
  }

  @Override
  public void injectPrivacyAndLegalActivity(PrivacyAndLegalActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectAppSettingsActivity(AppSettingsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    AppSettingsActivity_MembersInjector.injectAppSettingsViewModelFactory(instance, new AppSettingsViewModelFactory(appComponent.provideContext(), AppModule_ProvideUtilitiesFactory.provideUtilities(appComponent.provideContext()), OtvcModule_ProvideAppPreferencesFactory.provideAppPreferences()));
  }

  @Override
  public void injectSecurityHubActivity(SecurityHubActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectUserSettingsActivity(UserSettingsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    UserSettingsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
  }

  @Override
  public void injectCancelVerifyMeRegistrationActivity(CancelVerifyMeRegistrationActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectDigitalAssetActivity(DigitalAssetActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectVerifyMeSignOnActivity(VerifyMeSignOnActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    VerifyMeSignOnActivity_MembersInjector.injectDalsaLioService(instance, appComponent.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectBillPaymentActivity(BillPaymentActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    BillPaymentActivity_MembersInjector.injectSimpliiBrandProviderUseCase(instance, CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule));
    BillPaymentActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
    BillPaymentActivity_MembersInjector.injectSmartSearchUseCase(instance, CommonModule_ProvideSmartSearchUseCaseFactory.provideSmartSearchUseCase(appComponent.commonModule));
  }

  @Override
  public void injectChatBotActivity(ChatBotActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectLiveChatActivity(LiveChatActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    LiveChatActivity_MembersInjector.injectSimpliiBrandProviderUseCase(instance, CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule));
  }

  @Override
  public void injectTalvoLorActivity(TalvoLorActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectRallarenActivity(RallarenActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectRallarenAutodepositSettingsActivity(RallarenAutodepositSettingsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectRallarenFulfillMoneyRequestActivity(RallarenFulfillMoneyRequestActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    RallarenFulfillMoneyRequestActivity_MembersInjector.injectApiErrorsRepo(instance, appComponent.apiErrorsRepositoryProvider.get());
  }

  @Override
  public void injectRallarenReceiveMoneyActivity(RallarenReceiveMoneyActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectRallarenSettingsActivity(RallarenSettingsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectFaqActivity(FaqActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    FaqActivity_MembersInjector.injectSmartSearchUseCase(instance, CommonModule_ProvideSmartSearchUseCaseFactory.provideSmartSearchUseCase(appComponent.commonModule));
  }

  @Override
  public void injectGooglePushPayLandingActivity(GooglePushPayLandingActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectLinkAccountActivity(LinkAccountActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    LinkAccountActivity_MembersInjector.injectLinkedAccountAnalyticsTracking(instance, LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory.providesLinkedAccountAnalyticsTracking());
    LinkAccountActivity_MembersInjector.injectSmartSearchUseCase(instance, CommonModule_ProvideSmartSearchUseCaseFactory.provideSmartSearchUseCase(appComponent.commonModule));
  }

  @Override
  public void injectMoreActivity(MoreActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    MoreActivity_MembersInjector.injectMedalliaManager(instance, new MedalliaManager(activity, analyticsTrackingManager()));
    MoreActivity_MembersInjector.injectSimpliiBrandProviderUseCase(instance, CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(appComponent.commonModule));
    MoreActivity_MembersInjector.injectMoreScreenAnalyticsTracking(instance, new MoreScreenAnalyticsTracking(globalAnalyticsTrackingPackage()));
  }

  @Override
  public void injectOpenBankingActivity(OpenBankingActivity instance) {
    OpenBankingActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
  }

  @Override
  public void injectOtvcActivity(com.norledex.otvc.activity.OtvcActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectOtvcActivity(com.norledex.otvc.verification.ui.OtvcActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    com.norledex.otvc.verification.ui.OtvcActivity_MembersInjector.injectValidationSessionStore(instance, SingletonComponentImpl.createValidationSessionStore());
  }

  @Override
  public void injectChangePasswordActivity(ChangePasswordActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    ChangePasswordActivity_MembersInjector.injectAutoLoginManager(instance, PasswordModule_ProvidesAutoLoginManagerFactory.providesAutoLoginManager());
  }

  @Override
  public void injectResetPasswordActivity(ResetPasswordActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    ResetPasswordActivity_MembersInjector.injectAutoLoginManager(instance, PasswordModule_ProvidesAutoLoginManagerFactory.providesAutoLoginManager());
  }

  @Override
  public void injectResetPasswordFaqActivity(ResetPasswordFaqActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    ResetPasswordFaqActivity_MembersInjector.injectResetPasswordFaqViewModelFactory(instance, new ResetPasswordFaqViewModelFactory(new CoroutineDispatcherProvider(), appComponent.remoteContentRepository(), appComponent.apiErrorsRepositoryProvider.get()));
  }

  @Override
  public void injectProfileActivity(ProfileActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectSignOnActivity(SignOnActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectThreeDsActivity(ThreeDsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    ThreeDsActivity_MembersInjector.injectTimerUtil(instance, activityRetainedCImpl.timerUtilProvider.get());
    ThreeDsActivity_MembersInjector.injectTmxPageIdFactory(instance, tmxPageIdFactoryProvider.get());
    ThreeDsActivity_MembersInjector.injectDalsaLioService(instance, appComponent.dalsaLioServiceProvider.get());
  }

  @Override
  public void injectTransferFundsActivity(TransferFundsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    TransferFundsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
    TransferFundsActivity_MembersInjector.injectSmartSearchUseCase(instance, CommonModule_ProvideSmartSearchUseCaseFactory.provideSmartSearchUseCase(appComponent.commonModule));
  }

  @Override
  public void injectUpcomingTransactionsActivity(UpcomingTransactionsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    UpcomingTransactionsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.lowerNavigationBarUseCase());
  }

  @Override
  public void injectDigitalPreferencesActivity(DigitalPreferencesActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectManagePreferencesActivity(ManagePreferencesActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
  }

  @Override
  public void injectWelcomeActivity(WelcomeActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, appComponent.sessionIntegration());
    WelcomeActivity_MembersInjector.injectSessionBacking(instance, AppModule_ProvideSessionBackingFactory.provideSessionBacking());
    WelcomeActivity_MembersInjector.injectApiErrorsRepository(instance, appComponent.apiErrorsRepositoryProvider.get());
    WelcomeActivity_MembersInjector.injectConsentManager(instance, appComponent.userConsentManagerProvider.get());
    WelcomeActivity_MembersInjector.injectIsCibcBrand(instance, BankingModule.INSTANCE.provideBrand());
    WelcomeActivity_MembersInjector.injectDalsaLioService(instance, appComponent.dalsaLioServiceProvider.get());
  }
}
