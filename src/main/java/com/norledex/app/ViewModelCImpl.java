/*
 * Maps each Hilt view model class to the provider that creates it, and builds the network
 * repositories those view models take. The constructor stores the singleton and activity-retained
 * parents and the SavedStateHandle, then fills the map with 65 SwitchingProviders whose ids run 0
 * to 64. Each repository method builds a new service from the singleton component's HTTP client
 * provider, API profile and interceptors, then wraps it in a new repository. The parents must be
 * set before the map is filled, because every provider is given them.
 */
package com.norledex.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.norledex.accounts.di.AccountsModule_ProvideAccountDetailsGicServiceFactory;
import com.norledex.accounts.gic.data.AccountDetailsGicRepository;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.android.mobi.banking.modules.edes.EdesViewModel;
import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository;
import com.norledex.android.mobi.banking.modules.web.ignite.di.IgniteModule_ProvideIgniteServiceFactory;
import com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel;
import com.norledex.android.mobi.banking.navigation.LauncherActionNavigation;
import com.norledex.android.mobi.banking.tools.util.DisplayUtils;
import com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel;
import com.norledex.android.mobi.banking.viewmodel.RewardsHubViewModel;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideClientTypeFactory;
import com.norledex.app.di.AppModule_ProvideEBankingSessionInfoFactory;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountsViewModel;
import com.norledex.app.modules.accounts.viewmodels.AutopayEligibilityViewModel;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel;
import com.norledex.app.modules.accounts.viewmodels.SolutionsViewModel;
import com.norledex.app.modules.accounts.viewmodels.TransactionsQuestionsViewModel;
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;
import com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetsViewModel;
import com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel;
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel;
import com.norledex.billpayment.data.BillPaymentRepository;
import com.norledex.billpayment.di.BillPaymentModule_ProvideBillPaymentServiceFactory;
import com.norledex.billpayment.di.BillPaymentModule_ProvideCustomerRulesFactory;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;
import com.norledex.chat.chatbot.viewmodel.ChatBotViewModel;
import com.norledex.chat.data.ChatBotRepository;
import com.norledex.chat.di.ChatBotModule_ProvideChatBotServiceFactory;
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel;
import com.norledex.chat.viewmodel.ChatViewModel;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.faq.ui.BillPaymentFAQViewModel;
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel;
import com.norledex.home.ui.LandingViewModel;
import com.norledex.home.ui.ReplaceCardViewModel;
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel;
import com.norledex.more.ui.MoreViewModel;
import com.norledex.offers.OffersRepository;
import com.norledex.offers.di.OfferModule_ProvideOfferServiceFactory;
import com.norledex.openbanking.screen.OpenBankingViewModel;
import com.norledex.otvc.verification.data.OtvcRepository;
import com.norledex.otvc.verification.di.OtvcModule_ProvideAppPreferencesFactory;
import com.norledex.otvc.verification.di.OtvcModule_ProvideOtvcServiceFactory;
import com.norledex.otvc.verification.di.OtvcModule_ProvidesKeyStoreHelperFactory;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel;
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel;
import com.norledex.otvc.viewmodel.OtvcValidationViewModel;
import com.norledex.password.data.ResetPasswordRepository;
import com.norledex.password.di.PasswordModule_ProvideResetPasswordServiceFactory;
import com.norledex.password.di.PasswordModule_ProvideSensorDataGetterFactory;
import com.norledex.password.di.PasswordModule_ProvidesResetPasswordAuthenticateTypeFactory;
import com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel;
import com.norledex.password.ui.viewmodel.ResetPasswordViewModel;
import com.norledex.profile.ui.viewmodel.ProfileLandingViewModel;
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;
import com.norledex.rallaren.models.MoveMoneyViewModel;
import com.norledex.rallaren.models.RallarenErrorListViewModel;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.settings.RallarenSettingsViewModel;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel;
import com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel;
import com.norledex.talvolor.di.TalvoLorModule_ProvideResourcesFactory;
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingViewModel;
import com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel;
import com.norledex.password.data.service.interceptor.OtvcPreAuthInterceptor;
import com.norledex.threeds.ui.screens.verification.VerificationViewModel;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;
import com.norledex.welcome.viewmodel.ActionItemsViewModel;
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * View model component: one per Hilt view model, built by ViewModelComponentBuilderImpl with the
 * view model's SavedStateHandle. Its map gives HiltViewModelFactory a provider per @HiltViewModel
 * class; each provider is a SwitchingProvider id of the view model branch, which builds a new view
 * model from this component and its parents.
 */
public final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
  /**
   * Handed in by the builder for the view model this component serves, and kept so that view
   * models built through this component can be given it.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Parent that holds the app-wide bindings; every repository method below reads its HTTP client
   * provider and API profile module from it, and most also read interceptors or the context.
   */
  public final SingletonComponentImpl singletonCImpl;

  /**
   * Parent for activity-retained bindings; this class only passes it on to each SwitchingProvider
   * and never reads it itself.
   */
  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Set by its field initializer, which runs before the constructor body, so it is already
   * non-null when the constructor passes it to each SwitchingProvider.
   */
  public final ViewModelCImpl viewModelCImpl = this;

  /**
   * Built once in the constructor and never replaced; getHiltViewModelMap hands out this same
   * instance.
   */
  public final Map<Class<?>, Provider<ViewModel>> hiltViewModelMap;

  /**
   * The map is built as a raw type so that each SwitchingProvider can be put in as it is, whatever
   * its type parameter. The unchecked warning being suppressed comes from assigning that raw map
   * to the typed field.
   */
  @SuppressWarnings("unchecked")
  public ViewModelCImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandle;
    // A HashMap keeps one entry per class, so a class put twice would keep only the later
    // provider; each view model class here appears once.
    Map map = new HashMap<>();
    // Each entry pairs a view model class with a provider that carries its id (fourth argument)
    // and branch 1 (fifth). For example, AccountDetailsCreditCardViewModel gets id 0 in branch 1,
    // and the view model branch uses that id to choose what to build. Nothing is built here,
    // because the constructor never calls get on a provider.
    map.put(AccountDetailsCreditCardViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0, 1));
    map.put(AccountDetailsGicTransactionsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1, 1));
    map.put(AccountDetailsGicViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2, 1));
    map.put(AccountDetailsInvestmentViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3, 1));
    map.put(AccountsTiersLandingViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4, 1));
    map.put(AccountsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5, 1));
    map.put(ActionItemsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6, 1));
    map.put(AddPayeeViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7, 1));
    map.put(AddPayeeWithDetailsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8, 1));
    map.put(AlertsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9, 1));
    map.put(AppSettingsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10, 1));
    map.put(AutopayEligibilityViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11, 1));
    map.put(BillPaymentFAQViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12, 1));
    map.put(BillPaymentViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13, 1));
    map.put(CallBackSchedulerViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14, 1));
    map.put(CancelBillPaymentsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15, 1));
    map.put(ChatBotViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16, 1));
    map.put(ChatViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17, 1));
    map.put(ChoosePinViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18, 1));
    map.put(DigitalAssetsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19, 1));
    // Ids are written out as literals and follow the order of these lines, not the class names.
    // Moving a line keeps its id, so the id alone, not the line's position, ties a class to what
    // gets built.
    map.put(TalvoLorLandingViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20, 1));
    map.put(TalvoLorTermsAndConditionsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21, 1));
    map.put(RallaRenStopTransferTermsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22, 1));
    map.put(EdesViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23, 1));
    map.put(RallarenAddContactViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24, 1));
    map.put(RallarenAutodepositSettingsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25, 1));
    map.put(RallarenErrorListViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26, 1));
    map.put(RallarenMoveMoneyViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27, 1));
    map.put(RallarenSettingsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28, 1));
    map.put(RallarenTransactionHistoryViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29, 1));
    map.put(GiftCertificateBarcodeDisplayViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30, 1));
    map.put(GiftCertificateDetailsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31, 1));
    map.put(GooglePushPayViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32, 1));
    map.put(IgniteViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33, 1));
    map.put(KycViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34, 1));
    map.put(LandingViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35, 1));
    map.put(LinkAccountViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36, 1));
    map.put(LiveChatViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37, 1));
    map.put(ManageCardViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38, 1));
    map.put(ManagePayeesViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39, 1));
    map.put(MarketingPreferencesViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40, 1));
    map.put(WelviLiaSettingsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41, 1));
    map.put(WelviLiaViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42, 1));
    map.put(MoreViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43, 1));
    map.put(MoveMoneyViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44, 1));
    map.put(OnDemandRedemptionViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45, 1));
    map.put(OpenBankingViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46, 1));
    map.put(OtvcIdentityVerificationTemporaryPasswordViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47, 1));
    map.put(OtvcIdentityVerificationViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48, 1));
    map.put(OtvcValidationViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49, 1));
    map.put(OtvcVerificationRegisterPushViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50, 1));
    map.put(ProfileLandingViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51, 1));
    map.put(ProfilePhoneSmsValidationViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52, 1));
    map.put(ReplaceCardViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53, 1));
    map.put(ReplaceLostStolenCardViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54, 1));
    map.put(ResetPasswordStepTwoViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55, 1));
    map.put(ResetPasswordViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56, 1));
    map.put(RewardsHubViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57, 1));
    map.put(SearchTransactionFragmentViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58, 1));
    map.put(SignOnScreenFragmentViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59, 1));
    map.put(SolutionsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60, 1));
    map.put(TransactionsQuestionsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61, 1));
    map.put(TransferFundsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62, 1));
    map.put(VerificationViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63, 1));
    // Last of 65 entries, with ids 0 to 64 and no gaps or repeats. A new view model would take id
    // 65 and needs a matching case in the branch that reads these ids.
    map.put(ViewEStatementsViewModel.class, new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64, 1));
    this.hiltViewModelMap = map;
  }

  /**
   * Builds a new repository, and a new service under it, on every call. Nothing is cached here, so
   * two callers get separate repository instances. The service gets the client from the
   * singleton's eBankingHttpClientProvider, which is queried on each build, and the API profile
   * from its ebanking module. It also gets four interceptors, in this argument order:
   * authentication, eBanking, session redirect and OTVC.
   */
  public AccountDetailsGicRepository accountDetailsGicRepository() {
    return new AccountDetailsGicRepository(AccountsModule_ProvideAccountDetailsGicServiceFactory.provideAccountDetailsGicService(singletonCImpl.eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonCImpl.ebankingModule), SingletonComponentImpl.createAuthenticationInterceptor(), SingletonComponentImpl.createEBankingInterceptor(), singletonCImpl.sessionRedirectInterceptor(), singletonCImpl.otvcInterceptor()));
  }

  /**
   * Sets up the service the same way as accountDetailsGicRepository, with the same four
   * interceptors; the repository also takes the client type from AppModule.
   */
  public OffersRepository offersRepository() {
    return new OffersRepository(OfferModule_ProvideOfferServiceFactory.provideOfferService(singletonCImpl.eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonCImpl.ebankingModule), SingletonComponentImpl.createAuthenticationInterceptor(), SingletonComponentImpl.createEBankingInterceptor(), singletonCImpl.sessionRedirectInterceptor(), singletonCImpl.otvcInterceptor()), AppModule_ProvideClientTypeFactory.provideClientType());
  }

  /**
   * Its service gets only the authentication and session redirect interceptors, with no eBanking
   * or OTVC one. The repository also takes app preferences, a key store helper, a new DisplayUtils
   * over the singleton's context and the banking session info, in that argument order.
   */
  public OtvcRepository otvcRepository() {
    return new OtvcRepository(OtvcModule_ProvideOtvcServiceFactory.provideOtvcService(singletonCImpl.eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonCImpl.ebankingModule), SingletonComponentImpl.createAuthenticationInterceptor(), singletonCImpl.sessionRedirectInterceptor()), OtvcModule_ProvideAppPreferencesFactory.provideAppPreferences(), OtvcModule_ProvidesKeyStoreHelperFactory.providesKeyStoreHelper(), new DisplayUtils(singletonCImpl.provideContext()), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
  }

  /**
   * Customer rules come first and the service second. That service gets the authentication,
   * session redirect and OTVC interceptors but no eBanking one.
   */
  public BillPaymentRepository billPaymentRepository() {
    return new BillPaymentRepository(BillPaymentModule_ProvideCustomerRulesFactory.provideCustomerRules(), BillPaymentModule_ProvideBillPaymentServiceFactory.provideBillPaymentService(singletonCImpl.eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonCImpl.ebankingModule), SingletonComponentImpl.createAuthenticationInterceptor(), singletonCImpl.sessionRedirectInterceptor(), singletonCImpl.otvcInterceptor()));
  }

  /**
   * Its service gets only the authentication and session redirect interceptors.
   */
  public ChatBotRepository chatBotRepository() {
    return new ChatBotRepository(ChatBotModule_ProvideChatBotServiceFactory.provideChatBotService(singletonCImpl.eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonCImpl.ebankingModule), SingletonComponentImpl.createAuthenticationInterceptor(), singletonCImpl.sessionRedirectInterceptor()));
  }

  /**
   * The service gets the authentication, session redirect and OTVC interceptors. The repository
   * also gets Resources built from the singleton's context through the TalvoLor module, and the
   * singleton's resource factory.
   */
  public IgniteRepository igniteRepository() {
    return new IgniteRepository(IgniteModule_ProvideIgniteServiceFactory.provideIgniteService(singletonCImpl.eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonCImpl.ebankingModule), SingletonComponentImpl.createAuthenticationInterceptor(), singletonCImpl.sessionRedirectInterceptor(), singletonCImpl.otvcInterceptor()), TalvoLorModule_ProvideResourcesFactory.provideResources(singletonCImpl.provideContext()), singletonCImpl.resourceFactory());
  }

  /**
   * Unlike the other repositories, its service gets none of the singleton's interceptors. It gets
   * only a new OtvcPreAuthInterceptor made from a validation session store, a
   * LauncherActionNavigation over the singleton's context and the eBanking session info. The
   * repository then takes the banking session info, a sensor data getter and an authenticate type
   * built from the context.
   */
  public ResetPasswordRepository resetPasswordRepository() {
    return new ResetPasswordRepository(PasswordModule_ProvideResetPasswordServiceFactory.provideResetPasswordService(singletonCImpl.eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonCImpl.ebankingModule), new OtvcPreAuthInterceptor(SingletonComponentImpl.createValidationSessionStore(), new LauncherActionNavigation(singletonCImpl.provideContext()), AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo())), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(), PasswordModule_ProvideSensorDataGetterFactory.provideSensorDataGetter(), PasswordModule_ProvidesResetPasswordAuthenticateTypeFactory.providesResetPasswordAuthenticateType(singletonCImpl.provideContext()));
  }

  /**
   * Returns the map built in the constructor, not a copy, so every caller sees the same 65
   * entries.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    return hiltViewModelMap;
  }

  /**
   * No view model here is built through an assisted factory, so the assisted map is empty.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Returns a new empty map on each call, so anything put into it is not kept for the next
    // caller.
    return new HashMap<>();
  }
}
