/*
 * Builds one dependency on demand for each provider instance. The constructor stores the
 * components plus a type and an id, and each get() call branches first on the type and then on the
 * id to construct the matching object. Type 0 builds activity-level helpers from the activity held
 * by an ActivityComponentImpl. Every other type builds a ViewModel from a ViewModelCImpl, pulling
 * dependencies mostly from the singleton component and, in one case, from the activity-retained
 * component. Nothing is cached here, so each get() either returns a newly constructed object or
 * throws. The component passed in must match the type, because each path casts it before reading
 * from it.
 */
package com.norledex.app;

import androidx.lifecycle.ViewModel;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.di.BankingModule;
import com.norledex.android.mobi.banking.extensions.FeatureProvider;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.android.mobi.banking.modules.edes.EdesViewModel;
import com.norledex.android.mobi.banking.modules.sessions.di.SessionsV3Module_ProvidesSessionsV3ServiceFactory;
import com.norledex.android.mobi.banking.modules.sessions.repository.SessionsV3Repository;
import com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel;
import com.norledex.android.mobi.banking.viewmodel.RewardsHubViewModel;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.app.di.AppModule;
import com.norledex.app.di.AppModule_ProvideAccountInvestmentUseCaseFactory;
import com.norledex.app.di.AppModule_ProvideBankingRulesIntegrationFactory;
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideContextFactory;
import com.norledex.app.di.AppModule_ProvideDeepLinkUrlFactory;
import com.norledex.app.di.AppModule_ProvideEBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideLanguageLocalFactory;
import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;
import com.norledex.app.di.AppModule_ProvideSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideUtilitiesFactory;
import com.norledex.app.modules.accounts.data.AccountInvestmentRepository;
import com.norledex.app.modules.accounts.data.AutopayEligibilityRepository;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideAutopayEligibilityServiceFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideRosEligibilityUseCaseFactory;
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
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel;
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;
import com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel;
import com.norledex.app.modules.systemaccess.settings.choosepin.ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel;
import com.norledex.app.modules.systemaccess.verifyme.DigitalAssetsViewModel;
import com.norledex.billpayment.data.repository.MerchantPayeeRepositoryImpl;
import com.norledex.billpayment.di.BillPaymentModule;
import com.norledex.billpayment.di.BillPaymentModule_AllPayeeFactory;
import com.norledex.billpayment.di.BillPaymentModule_ProvideBillPaymentServiceFactory;
import com.norledex.billpayment.domain.usecase.MerchantPayeeUseCaseImpl;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;
import com.norledex.chat.chatbot.viewmodel.ChatBotViewModel;
import com.norledex.chat.di.ChatBotModule_ProvideChatBotSessionFactory;
import com.norledex.chat.di.ChatBotModule_ProvideMobileWebBaseUrlFactory;
import com.norledex.chat.di.ChatBotModule_ProvideOnlineBankingBaseUrlFactory;
import com.norledex.chat.livechat.tools.LiveChatWrapper;
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel;
import com.norledex.chat.viewmodel.ChatViewModel;
import com.norledex.common.AccountMiniCardArtMappingUseCase;
import com.norledex.common.UrlLaunchUseCase;
import com.norledex.common.di.CommonModule_ProvideAlertsUseCaseFactory;
import com.norledex.common.di.CommonModule_ProvideBrandCheckerFactory;
import com.norledex.common.di.CommonModule_ProvideFeatureCheckerFactory;
import com.norledex.common.di.CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory;
import com.norledex.data.AccountCreditCardRepository;
import com.norledex.data.BrazeContentDataSource;
import com.norledex.data.HelpCentreDisplayUseCase;
import com.norledex.data.WelviLiaRepository;
import com.norledex.data.PayProRepositoryImp;
import com.norledex.data.cdcc.CDCCRepository;
import com.norledex.data.di.DataModule_ProvideAccountsFactory;
import com.norledex.data.di.DataModule_ProvideSurveyDisplayUseCaseFactory;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.ebanking.tools.AccountsGroupGenerator;
import com.norledex.talvolor.data.TalvoLorRepository;
import com.norledex.talvolor.di.TalvoLorModule_ProvideTalvoLorServiceFactory;
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingViewModel;
import com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;
import com.norledex.rallaren.models.RallarenErrorListViewModel;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.models.MoveMoneyViewModel;
import com.norledex.rallaren.settings.RallarenSettingsViewModel;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel;
import com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel;
import com.norledex.faq.data.repository.FaqRepository;
import com.norledex.faq.di.FaqModule_ProvideBrandFactory;
import com.norledex.faq.di.FaqModule_ProvideFaqServiceFactory;
import com.norledex.faq.ui.BillPaymentFAQViewModel;
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel;
import com.norledex.home.ui.LandingViewModel;
import com.norledex.home.ui.ReplaceCardViewModel;
import com.norledex.linkaccount.data.LinkAccountsRepositoryImpl;
import com.norledex.linkaccount.data.LinkAccountsService;
import com.norledex.linkaccount.data.di.LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory;
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel;
import com.norledex.more.ui.MoreViewModel;
import com.norledex.network.retrofit.PayProService;
import com.norledex.openbanking.domain.OpenBankingRepository;
import com.norledex.openbanking.screen.OpenBankingViewModel;
import com.norledex.otvc.verification.di.OtvcModule;
import com.norledex.otvc.verification.di.OtvcModule_ProvideAppPreferencesFactory;
import com.norledex.otvc.verification.di.OtvcModule_ProvideDeviceNameFactory;
import com.norledex.otvc.verification.di.OtvcModule_ProvidesSmsShortCodeFactory;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel;
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel;
import com.norledex.otvc.viewmodel.OtvcValidationViewModel;
import com.norledex.password.di.PasswordModule_ProvideProfilingIdFactory;
import com.norledex.password.di.PasswordModule_ProvidesResetPasswordPageIdFactory;
import com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel;
import com.norledex.password.ui.viewmodel.ResetPasswordViewModel;
import com.norledex.profile.data.ProfileRepository;
import com.norledex.profile.di.ProfileModule_ProvideProfileServiceFactory;
import com.norledex.profile.ui.viewmodel.ProfileLandingViewModel;
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel;
import com.norledex.threeds.data.repository.ThreeDsRepository;
import com.norledex.threeds.di.ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory;
import com.norledex.threeds.ui.screens.verification.VerificationViewModel;
import com.norledex.threeds.ui.utils.TimerUtil;
import com.norledex.tools.basic.SaveToFileHelper;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.transfer.ui.screens.main.presenters.TransferContentUseCase;
import com.norledex.transferfunds.data.TransferFundsRepository;
import com.norledex.transferfunds.di.TransferFundsModule;
import com.norledex.transferfunds.di.TransferFundsModule_ProvideTransferFundsServiceFactory;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;
import com.norledex.welcome.viewmodel.ActionItemsViewModel;
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * Hilt switching provider: builds the binding selected by {@code providerType}
 * (activity bindings or view models) and {@code providerId}.
 */
public final class SwitchingProvider implements Provider {

    /**
     * Picks the switch in get(): 0 routes to the activity bindings, and any other value, including
     * negatives, routes to the view model switch. It is stored as given and never checked against
     * the kind of component that was passed in.
     */
    public final int providerType;
    /**
     * Root component from which view model cases read provider fields, module instances and helper
     * methods. getViewModel copies it into a local of the same name before switching.
     */
    public final SingletonComponentImpl singletonCImpl;
    /**
     * Read only by view model case 63, which takes its TimerUtil from this component's
     * timerUtilProvider. The activity path never touches it.
     */
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    /**
     * Held as the general component type and cast on use: to ActivityComponentImpl when
     * providerType is 0, and to ViewModelCImpl otherwise. Passing the wrong kind does not fail at
     * construction; it fails with ClassCastException at the first get().
     */
    public final GeneratedComponent component;
    /**
     * Index into the switch picked by providerType. The same number means different bindings in
     * the two switches, so 2 is SignOnViewModelTmxPageIdFactory for activities but
     * AccountDetailsGicViewModel for view models.
     */
    public final int providerId;

    /**
     * Takes providerId before providerType, the reverse of the order in which the fields are
     * assigned below, so callers must keep this parameter order. For example, (s, a, c, 2, 0)
     * yields the activity binding SignOnViewModelTmxPageIdFactory, while (s, a, c, 0, 2) yields an
     * AccountDetailsCreditCardViewModel.
     */
    public SwitchingProvider(
            SingletonComponentImpl singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl,
            GeneratedComponent component,
            int providerId,
            int providerType
    ) {
        this.providerType = providerType;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * Returns Object because the two switches produce unrelated types, so the caller must cast to
     * the binding type it asked for. Repeated calls on the same instance construct a new object
     * each time.
     */
    @Override
    public final Object get() {
        // Only 0 is matched explicitly. An unexpected type value therefore lands in the view model
        // branch, and the cast inside getViewModel decides whether it fails.
        switch (providerType) {
            case 0: {
                return getActivityBinding();
            }
            default: {
                return getViewModel();
            }
        }
    }

    /**
     * Builds one of three activity-level objects, each of which needs either the Activity or this
     * provider. The valid ids are 0 to 2, and any other id throws.
     */
    private Object getActivityBinding() {
        // Cast once up front so every case can read the activity field. It throws
        // ClassCastException if a view model component was stored with type 0.
        ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) component;
        switch (providerId) {
            // The content data source receives the current activity together with banking session
            // info from AppModule's static factory method, which needs no module instance.
            case 0:
                return new BrazeContentDataSource(
                        activityComponentImpl.activity,
                        AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
            // UrlLaunchUseCase receives only the activity and reads nothing from the singleton
            // component.
            case 1:
                return new UrlLaunchUseCase(activityComponentImpl.activity);
            // Hands this provider to the factory's constructor, which gives the factory access to
            // the components stored in these fields.
            case 2:
                return new SignOnViewModelTmxPageIdFactory(this);
            // Reached for ids 3 and above or for negative ids, and the id is carried in the error
            // message. AssertionError is an Error, so a catch (Exception) block around get() will
            // not intercept it.
            default:
                throw new AssertionError(providerId);
        }
    }

    /**
     * Each call builds a fresh view model, and a fresh object graph for anything not drawn from a
     * singleton provider. Repositories created with new inside a case, such as TalvoLorRepository
     * or ProfileRepository, are never shared between view models.
     */
    private ViewModel getViewModel() {
        // Cast once for all view model cases. Per-view-model methods such as
        // billPaymentRepository(), otvcRepository(), offersRepository(), igniteRepository() and
        // resetPasswordRepository(), and the savedStateHandle field, come from this component
        // rather than from the singleton one.
        ViewModelCImpl viewModelCImpl = (ViewModelCImpl) component;
        // The local copy shortens the many singleton lookups below. Some cases instead reach the
        // singleton through viewModelCImpl.singletonCImpl, and the two references are read
        // independently of each other.
        SingletonComponentImpl singletonCImpl = this.singletonCImpl;
        // Valid ids run from 0 to 64. Most cases pass a new CoroutineDispatcherProvider, so
        // dispatcher providers are never shared between view models built here.
        switch (providerId) {
            // Combines the credit card and accounts repository providers with the accounts object
            // that DataModule_ProvideAccountsFactory.provideAccounts derives from the dataModule
            // instance.
            case 0:
                return new AccountDetailsCreditCardViewModel(
                        singletonCImpl.accountCreditCardRepositoryProvider.get(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.accountsRepositoryProvider.get(),
                        DataModule_ProvideAccountsFactory.provideAccounts(singletonCImpl.dataModule));
            // Shares accountDetailsGicRepository() with case 2. Because it is a method on the view
            // model component, whether these two view models see the same repository depends on
            // that method, not on this switch.
            case 1:
                return new AccountDetailsGicTransactionsViewModel(
                        viewModelCImpl.accountDetailsGicRepository(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new CoroutineDispatcherProvider());
            // Beyond the GIC repository it needs offers, banking rules, accounts and the language
            // locale. Banking rules and locale come from static AppModule factory methods that
            // take no module instance.
            case 2:
                return new AccountDetailsGicViewModel(
                        viewModelCImpl.accountDetailsGicRepository(),
                        new CoroutineDispatcherProvider(),
                        viewModelCImpl.offersRepository(),
                        AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration(),
                        DataModule_ProvideAccountsFactory.provideAccounts(singletonCImpl.dataModule),
                        AppModule_ProvideLanguageLocalFactory.provideLanguageLocal());
            // Investment data arrives from two sources, the AppModule use case and
            // accountInvestmentRepositoryProvider. Locale also arrives twice, as localeProvider()
            // and as provideLanguageLocal(), in separate argument positions.
            case 3:
                return new AccountDetailsInvestmentViewModel(
                        AppModule_ProvideAccountInvestmentUseCaseFactory.provideAccountInvestmentUseCase(),
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider(),
                        singletonCImpl.accountInvestmentRepositoryProvider.get(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        AppModule_ProvideLanguageLocalFactory.provideLanguageLocal());
            // Builds a fresh AccountMiniCardArtMappingUseCase from the common module's segment
            // provider and brand checker. Case 36 builds its own copy the same way, so a change to
            // this mapping's wiring must be made in both places.
            case 4:
                return new AccountsTiersLandingViewModel(
                        singletonCImpl.accountsRepositoryProvider.get(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new AccountMiniCardArtMappingUseCase(
                                CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory.provideImperialServiceSegmentProviderUseCase(viewModelCImpl.singletonCImpl.commonModule),
                                CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(viewModelCImpl.singletonCImpl.commonModule)),
                        CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule));
            // Needs only the credit card repository and a dispatcher provider.
            case 5:
                return new AccountsViewModel(
                        singletonCImpl.accountCreditCardRepositoryProvider.get(),
                        new CoroutineDispatcherProvider());
            // Mixes the singleton CDCC repository, the view model component's otvcRepository() and
            // a device name from OtvcModule. Cases 47, 48 and 50 look up the OTVC repository
            // through the same per-view-model method.
            case 6:
                return new ActionItemsViewModel(
                        singletonCImpl.cDCCRepositoryProvider.get(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.remoteContentRepository(),
                        viewModelCImpl.otvcRepository(),
                        singletonCImpl.localeProvider(),
                        OtvcModule_ProvideDeviceNameFactory.provideDeviceName());
            // The user comes from dataModule.provideUser(), called directly on the module
            // instance, unlike provideAccounts, which goes through a static factory class. The
            // file helper comes from saveToFileHelperProvider.
            case 7:
                // com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
                return new AddPayeeViewModel(
                        viewModelCImpl.billPaymentRepository(),
                        singletonCImpl.accountsRepositoryProvider.get(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        singletonCImpl.saveToFileHelperProvider.get(),
                        new CoroutineDispatcherProvider(),
                        AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(),
                        singletonCImpl.dataModule.provideUser(),
                        AppModule_ProvideLanguageLocalFactory.provideLanguageLocal());
            // Builds a three-layer chain inline: a bill payment service made from the HTTP client,
            // API profile and three interceptors, wrapped in MerchantPayeeRepositoryImpl, which is
            // wrapped in turn in MerchantPayeeUseCaseImpl. The chain is rebuilt for each view
            // model, while the separate billPaymentRepository() comes from the view model
            // component.
            case 8:
                // com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel
                return new AddPayeeWithDetailsViewModel(
                        new MerchantPayeeUseCaseImpl(
                                new MerchantPayeeRepositoryImpl(
                                        BillPaymentModule_ProvideBillPaymentServiceFactory.provideBillPaymentService(
                                                singletonCImpl.eBankingHttpClientProvider.get(),
                                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonCImpl.ebankingModule),
                                                SingletonComponentImpl.createAuthenticationInterceptor(),
                                                singletonCImpl.sessionRedirectInterceptor(),
                                                singletonCImpl.otvcInterceptor()))),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        viewModelCImpl.billPaymentRepository(),
                        singletonCImpl.saveToFileHelperProvider.get(),
                        AppModule_ProvideLanguageLocalFactory.provideLanguageLocal(),
                        new CoroutineDispatcherProvider());
            // The feature checker is requested twice, once to build the alerts use case and once
            // as a direct argument. Each request is a separate static factory call, not one shared
            // local value.
            case 9:
                // com.norledex.alerts.ui.AlertsViewModel
                return new AlertsViewModel(
                        singletonCImpl.alertsRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        CommonModule_ProvideAlertsUseCaseFactory.provideAlertsUseCase(
                                singletonCImpl.commonModule,
                                CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule)),
                        singletonCImpl.dataModule.provideUser(),
                        singletonCImpl.chatStateProviderUseCase(),
                        CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule));
            // The application context is looked up twice: once passed as it is, and once to build
            // the utilities object. App preferences come from OtvcModule's static factory.
            case 10:
                // com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel
                return new AppSettingsViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        AppModule_ProvideUtilitiesFactory.provideUtilities(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
                        OtvcModule_ProvideAppPreferencesFactory.provideAppPreferences());
            // Builds the autopay service from the HTTP client, API profile, authentication
            // interceptor and session redirect interceptor, all read through
            // viewModelCImpl.singletonCImpl. It then wraps the service in a new
            // AutopayEligibilityRepository used only by this view model.
            case 11:
                // com.norledex.app.modules.accounts.viewmodels.AutopayEligibilityViewModel
                return new AutopayEligibilityViewModel(
                        new AutopayEligibilityRepository(
                                AccountModule_ProvideAutopayEligibilityServiceFactory.provideAutopayEligibilityService(
                                        viewModelCImpl.singletonCImpl.eBankingHttpClientProvider.get(),
                                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelCImpl.singletonCImpl.ebankingModule),
                                        SingletonComponentImpl.createAuthenticationInterceptor(),
                                        viewModelCImpl.singletonCImpl.sessionRedirectInterceptor())),
                        new CoroutineDispatcherProvider());
            // The FAQ service takes only the HTTP client and the API profile, with no
            // interceptors. The new FaqRepository also receives the brand from FaqModule and
            // resourceFactory() from the singleton component.
            case 12:
                // com.norledex.faq.ui.BillPaymentFAQViewModel
                return new BillPaymentFAQViewModel(
                        new CoroutineDispatcherProvider(),
                        new FaqRepository(
                                FaqModule_ProvideFaqServiceFactory.provideFaqService(
                                        viewModelCImpl.singletonCImpl.eBankingHttpClientProvider.get(),
                                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelCImpl.singletonCImpl.ebankingModule)),
                                FaqModule_ProvideBrandFactory.provideBrand(),
                                viewModelCImpl.singletonCImpl.resourceFactory()));
            // The calva-za rule and the brand come from the INSTANCE fields of BillPaymentModule
            // and BankingModule rather than from factory classes. Case 62 uses the same pattern
            // with TransferFundsModule.
            case 13:
                // com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
                return new BillPaymentViewModel(
                        BillPaymentModule.INSTANCE.provideCalvaZaRule(),
                        BankingModule.INSTANCE.provideBrand(),
                        viewModelCImpl.billPaymentRepository(),
                        singletonCImpl.accountsRepositoryProvider.get(),
                        viewModelCImpl.offersRepository(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.welviLiaRepositoryProvider.get());
            // Takes no dependencies, so nothing is read from either component.
            case 14:
                return new CallBackSchedulerViewModel();
            // The allPayee argument is derived from the application context through
            // BillPaymentModule_AllPayeeFactory.
            case 15:
                // com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
                return new CancelBillPaymentsViewModel(
                        BillPaymentModule_AllPayeeFactory.allPayee(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
                        viewModelCImpl.billPaymentRepository(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.accountsRepositoryProvider.get());
            // Three base URLs arrive as separate arguments: the deep link URL and the online
            // banking URL derive from the application context, while the mobile web URL derives
            // from the API profile. The chat bot session wraps AppModule's session backing, and
            // debug mode comes from AppModule.INSTANCE.
            case 16:
                // com.norledex.chat.chatbot.viewmodel.ChatBotViewModel
                return new ChatBotViewModel(
                        AppModule_ProvideDeepLinkUrlFactory.provideDeepLinkUrl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
                        ChatBotModule_ProvideMobileWebBaseUrlFactory.provideMobileWebBaseUrl(EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonCImpl.ebankingModule)),
                        ChatBotModule_ProvideOnlineBankingBaseUrlFactory.provideOnlineBankingBaseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
                        viewModelCImpl.chatBotRepository(),
                        AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(),
                        ChatBotModule_ProvideChatBotSessionFactory.provideChatBotSession(AppModule_ProvideSessionBackingFactory.provideSessionBacking()),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new CoroutineDispatcherProvider(),
                        AppModule.INSTANCE.provideDebugMode(),
                        CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule),
                        new FeatureProvider());
            // Combines chat state with the live chat wrapper. Cases 35 and 37 read the wrapper
            // from the same liveChatWrapperProvider field.
            case 17:
                // com.norledex.chat.viewmodel.ChatViewModel
                return new ChatViewModel(
                        singletonCImpl.chatStateProviderUseCase(),
                        singletonCImpl.liveChatWrapperProvider.get());
            // The accessibility help use case needs a context that passes through two factories,
            // first ApplicationContextModule and then AppModule_ProvideContextFactory, together
            // with the choosePinModule instance. Credit and debit PIN eligibility come from
            // separate static AccountModule factories.
            case 18:
                return new ChoosePinViewModel(
                        DataModule_ProvideAccountsFactory.provideAccounts(singletonCImpl.dataModule),
                        singletonCImpl.manageCardRepositoryProvider.get(),
                        AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory.provideChoosePinCreditEligibilityUseCase(),
                        AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory.provideChoosePinDebitEligibilityUseCase(),
                        singletonCImpl.debitCardProductUseCaseProvider.get(),
                        ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory.provideAccessibilityHelpUseCase(singletonCImpl.choosePinModule, AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))),
                        new CoroutineDispatcherProvider());
            // Uses a no-argument constructor, so like case 14 it reads nothing from the
            // components.
            case 19:
                // com.norledex.app.modules.systemaccess.verifyme.DigitalAssetsViewModel
                return new DigitalAssetsViewModel();
            // Builds a dedicated service and repository for each view model, with the
            // authentication, session redirect and OTVC interceptors. The terms screen in case 21
            // does not use this repository and reads only remote content and locale.
            case 20:
                // com.norledex.talvolor.ui.viewmodel.TalvoLorLandingViewModel
                return new TalvoLorLandingViewModel(
                        new TalvoLorRepository(
                                TalvoLorModule_ProvideTalvoLorServiceFactory.provideTalvoLorService(
                                        viewModelCImpl.singletonCImpl.eBankingHttpClientProvider.get(),
                                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelCImpl.singletonCImpl.ebankingModule),
                                        SingletonComponentImpl.createAuthenticationInterceptor(),
                                        viewModelCImpl.singletonCImpl.sessionRedirectInterceptor(),
                                        viewModelCImpl.singletonCImpl.otvcInterceptor())),
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider());
            case 21:
                // com.norledex.talvolor.ui.viewmodel.TalvoLorTermsAndConditionsViewModel
                return new TalvoLorTermsAndConditionsViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider());
            // Takes the same remote content, dispatcher and locale trio as cases 21, 24, 26 and
            // 28, plus lowerNavigationBarUseCase(), which cases 25, 27, 29 and 43 also receive.
            case 22:
                // com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel
                return new RallaRenStopTransferTermsViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider(),
                        singletonCImpl.lowerNavigationBarUseCase());
            // The sessions V3 service is built from only the HTTP client and the API profile and
            // is wrapped in a new SessionsV3Repository. dalsaLioServiceProvider also supplies case
            // 56's profiling id and case 59's sign-on view model.
            case 23:
                return new EdesViewModel(
                        new SessionsV3Repository(
                                SessionsV3Module_ProvidesSessionsV3ServiceFactory.providesSessionsV3Service(
                                        viewModelCImpl.singletonCImpl.eBankingHttpClientProvider.get(),
                                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelCImpl.singletonCImpl.ebankingModule))),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        AppModule_ProvideUtilitiesFactory.provideUtilities(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
                        singletonCImpl.remoteContentRepository(),
                        singletonCImpl.localeProvider(),
                        BankingModule.INSTANCE.provideBrand(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.dalsaLioServiceProvider.get());
            // Needs only remote content, a dispatcher provider and the locale provider, the same
            // trio as cases 26 and 28.
            case 24:
                // com.norledex.rallaren.contacts.RallarenAddContactViewModel
                return new RallarenAddContactViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider());
            // Uses the trio plus lowerNavigationBarUseCase(), the same argument list as case 22.
            case 25:
                // com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
                return new RallarenAutodepositSettingsViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider(),
                        singletonCImpl.lowerNavigationBarUseCase());
            case 26:
                // com.norledex.rallaren.models.RallarenErrorListViewModel
                return new RallarenErrorListViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider());
            // Among the Rallaren view models, this is the only one that also takes the WelviLia
            // repository and the API errors repository.
            case 27:
                // com.norledex.rallaren.models.RallarenMoveMoneyViewModel
                return new RallarenMoveMoneyViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider(),
                        singletonCImpl.welviLiaRepositoryProvider.get(),
                        singletonCImpl.lowerNavigationBarUseCase(),
                        singletonCImpl.apiErrorsRepositoryProvider.get());
            case 28:
                // com.norledex.rallaren.settings.RallarenSettingsViewModel
                return new RallarenSettingsViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider());
            // Takes only the lower navigation bar use case, with no dispatcher provider or content
            // source.
            case 29:
                // com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
                return new RallarenTransactionHistoryViewModel(singletonCImpl.lowerNavigationBarUseCase());
            // Reads accountsSaveToFileHelperProvider, a different field from the
            // saveToFileHelperProvider used by cases 7 and 8.
            case 30:
                // com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel
                return new GiftCertificateBarcodeDisplayViewModel(
                        singletonCImpl.accountCreditCardRepositoryProvider.get(),
                        singletonCImpl.accountsSaveToFileHelperProvider.get(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new CoroutineDispatcherProvider());
            // Pairs the credit card repository with a feature checker from the common module's
            // static factory.
            case 31:
                // com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
                return new GiftCertificateDetailsViewModel(
                        singletonCImpl.accountCreditCardRepositoryProvider.get(),
                        new CoroutineDispatcherProvider(),
                        CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule));
            // The feature checker is the first argument here, followed by the remote content,
            // dispatcher and locale trio.
            case 32:
                // com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel
                return new GooglePushPayViewModel(
                        CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule),
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider());
            // igniteRepository() comes from the view model component and is also passed to
            // WelviLiaViewModel in case 42.
            case 33:
                // com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel
                return new IgniteViewModel(
                        viewModelCImpl.igniteRepository(),
                        new CoroutineDispatcherProvider());
            // Receives banking session info from AppModule's static factory alongside remote
            // content, API errors and locale.
            case 34:
                return new KycViewModel(
                        singletonCImpl.remoteContentRepository(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider(),
                        AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
            // Gathers six sources from the singleton component and no dispatcher provider.
            // userConsentManagerProvider is read by no other case.
            case 35:
                // com.norledex.home.ui.LandingViewModel
                return new LandingViewModel(
                        singletonCImpl.chatStateProviderUseCase(),
                        singletonCImpl.accountsRepositoryProvider.get(),
                        singletonCImpl.manageCardRepositoryProvider.get(),
                        singletonCImpl.welviLiaRepositoryProvider.get(),
                        singletonCImpl.userConsentManagerProvider.get(),
                        singletonCImpl.liveChatWrapperProvider.get());
            // provideAccounts is invoked twice, once for the new LinkAccountsRepositoryImpl and
            // once as a direct argument, each through the static factory. The mapping use case is
            // built exactly as in case 4.
            case 36:
                // com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
                return new LinkAccountViewModel(
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        singletonCImpl.remoteContentRepository(),
                        singletonCImpl.chatStateProviderUseCase(),
                        new LinkAccountsRepositoryImpl(
                                viewModelCImpl.singletonCImpl.linkAccountsServiceProvider.get(),
                                DataModule_ProvideAccountsFactory.provideAccounts(viewModelCImpl.singletonCImpl.dataModule)),
                        LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory.providesLinkedAccountAnalyticsTracking(),
                        DataModule_ProvideAccountsFactory.provideAccounts(singletonCImpl.dataModule),
                        new AccountMiniCardArtMappingUseCase(
                                CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory.provideImperialServiceSegmentProviderUseCase(viewModelCImpl.singletonCImpl.commonModule),
                                CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(viewModelCImpl.singletonCImpl.commonModule)),
                        singletonCImpl.accountsRepositoryProvider.get());
            // chatBotRepository() is the same per-view-model method that case 16 calls.
            case 37:
                // com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel
                return new LiveChatViewModel(
                        viewModelCImpl.chatBotRepository(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.liveChatWrapperProvider.get());
            // Wraps the service from payProServiceProvider in a new PayProRepositoryImp for this
            // view model. The ROS eligibility use case comes from a static AccountModule factory
            // that takes no arguments.
            case 38:
                // com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
                return new ManageCardViewModel(
                        singletonCImpl.manageCardRepositoryProvider.get(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new PayProRepositoryImp(
                                singletonCImpl.payProServiceProvider.get()),
                        singletonCImpl.debitCardProductUseCaseProvider.get(),
                        new CoroutineDispatcherProvider(),
                        AccountModule_ProvideRosEligibilityUseCaseFactory.provideRosEligibilityUseCase(),
                        DataModule_ProvideAccountsFactory.provideAccounts(singletonCImpl.dataModule),
                        singletonCImpl.accountsRepositoryProvider.get());
            // Needs the per-view-model bill payment repository, API errors and a dispatcher
            // provider, a subset of case 7's dependencies.
            case 39:
                // com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
                return new ManagePayeesViewModel(
                        viewModelCImpl.billPaymentRepository(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new CoroutineDispatcherProvider());
            // Shares alertsRepository() and dataModule.provideUser() with AlertsViewModel in case
            // 9, but takes no alerts use case or feature checker.
            case 40:
                // com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
                return new MarketingPreferencesViewModel(
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.alertsRepository(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        singletonCImpl.dataModule.provideUser());
            // Needs only a dispatcher provider and the WelviLia repository.
            case 41:
                // com.norledex.app.modules.welvilia.models.WelviLiaSettingsViewModel
                return new WelviLiaSettingsViewModel(
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.welviLiaRepositoryProvider.get());
            // This is the only case that calls sessionRepository() on the singleton component, and
            // it takes no dispatcher provider.
            case 42:
                // com.norledex.app.modules.welvilia.models.WelviLiaViewModel
                return new WelviLiaViewModel(
                        viewModelCImpl.igniteRepository(),
                        singletonCImpl.welviLiaRepositoryProvider.get(),
                        singletonCImpl.sessionRepository());
            // The feature checker factory runs three times here: once as a direct argument, once
            // inside HelpCentreDisplayUseCase and once for the survey display use case. The brand
            // checker also goes into HelpCentreDisplayUseCase.
            case 43:
                return new MoreViewModel(
                        CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule),
                        new HelpCentreDisplayUseCase(
                                CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(viewModelCImpl.singletonCImpl.commonModule),
                                CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(viewModelCImpl.singletonCImpl.commonModule)),
                        DataModule_ProvideSurveyDisplayUseCaseFactory.provideSurveyDisplayUseCase(
                                singletonCImpl.dataModule,
                                CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule)),
                        AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration(),
                        AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(),
                        DataModule_ProvideAccountsFactory.provideAccounts(singletonCImpl.dataModule),
                        singletonCImpl.lowerNavigationBarUseCase(),
                        singletonCImpl.remoteContentRepository(),
                        singletonCImpl.localeProvider());
            // Needs only banking rules and banking session info, both from static AppModule
            // factories.
            case 44:
                // com.norledex.rallaren.models.MoveMoneyViewModel
                return new MoveMoneyViewModel(
                        AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration(),
                        AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
            // This is the only case that reads accountsGroupGeneratorProvider, which it pairs with
            // the accounts repository.
            case 45:
                // com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel
                return new OnDemandRedemptionViewModel(
                        singletonCImpl.remoteContentRepository(),
                        singletonCImpl.accountsRepositoryProvider.get(),
                        singletonCImpl.accountsGroupGeneratorProvider.get(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.localeProvider());
            // Its single dependency comes from openBankingRepositoryProvider, and no dispatcher
            // provider is supplied.
            case 46:
                // com.norledex.openbanking.screen.OpenBankingViewModel
                return new OpenBankingViewModel(
                        singletonCImpl.openBankingRepositoryProvider.get());
            // Needs only the per-view-model OTVC repository and a dispatcher provider.
            case 47:
                // com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel
                return new OtvcIdentityVerificationTemporaryPasswordViewModel(
                        viewModelCImpl.otvcRepository(),
                        new CoroutineDispatcherProvider());
            // The SMS short code and provideCallUs5061 both derive from the application context,
            // which is looked up separately for each. providePushOtvcFeature takes no arguments.
            case 48:
                // com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel
                return new OtvcIdentityVerificationViewModel(
                        viewModelCImpl.otvcRepository(),
                        OtvcModule_ProvidesSmsShortCodeFactory.providesSmsShortCode(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
                        new CoroutineDispatcherProvider(),
                        OtvcModule_ProvideDeviceNameFactory.provideDeviceName(),
                        OtvcModule.INSTANCE.provideCallUs5061(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
                        OtvcModule.INSTANCE.providePushOtvcFeature());
            // Its only dependency is the remote content repository.
            case 49:
                // com.norledex.otvc.viewmodel.OtvcValidationViewModel
                return new OtvcValidationViewModel(
                        singletonCImpl.remoteContentRepository());
            // Receives the view model component's savedStateHandle field, as case 51 does. No
            // other case reads that field.
            case 50:
                // com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel
                return new OtvcVerificationRegisterPushViewModel(
                        viewModelCImpl.otvcRepository(),
                        viewModelCImpl.savedStateHandle,
                        OtvcModule_ProvideDeviceNameFactory.provideDeviceName(),
                        new CoroutineDispatcherProvider());
            // Builds a ProfileRepository from the profile service and banking session info, and
            // case 52 builds an identical chain, so a change to the profile service wiring means
            // editing both. This view model also takes eBanking session info, which comes from a
            // different factory than the banking session info inside the repository.
            case 51:
                // com.norledex.profile.ui.viewmodel.ProfileLandingViewModel
                return new ProfileLandingViewModel(
                        new ProfileRepository(
                                ProfileModule_ProvideProfileServiceFactory.provideProfileService(
                                        viewModelCImpl.singletonCImpl.eBankingHttpClientProvider.get(),
                                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelCImpl.singletonCImpl.ebankingModule),
                                        SingletonComponentImpl.createAuthenticationInterceptor(),
                                        viewModelCImpl.singletonCImpl.sessionRedirectInterceptor(),
                                        viewModelCImpl.singletonCImpl.otvcInterceptor()),
                                AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()),
                        viewModelCImpl.savedStateHandle,
                        new CoroutineDispatcherProvider(),
                        AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo());
            case 52:
                // com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel
                return new ProfilePhoneSmsValidationViewModel(
                        new ProfileRepository(
                                ProfileModule_ProvideProfileServiceFactory.provideProfileService(
                                        viewModelCImpl.singletonCImpl.eBankingHttpClientProvider.get(),
                                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelCImpl.singletonCImpl.ebankingModule),
                                        SingletonComponentImpl.createAuthenticationInterceptor(),
                                        viewModelCImpl.singletonCImpl.sessionRedirectInterceptor(),
                                        viewModelCImpl.singletonCImpl.otvcInterceptor()),
                                AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()),
                        new CoroutineDispatcherProvider());
            // Combines the manage card repository with a feature checker and eBanking session
            // info.
            case 53:
                return new ReplaceCardViewModel(
                        singletonCImpl.manageCardRepositoryProvider.get(),
                        CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule),
                        AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo());
            // Uses provideSessionInfo(), a third session source that is separate from
            // provideBankingSessionInfo() and provideEBankingSessionInfo() used elsewhere.
            case 54:
                return new ReplaceLostStolenCardViewModel(
                        AppModule_ProvideSessionInfoFactory.provideSessionInfo(),
                        CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonCImpl.commonModule));
            // resetPasswordRepository() is the per-view-model method that it shares with case 56.
            case 55:
                // com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel
                return new ResetPasswordStepTwoViewModel(
                        new CoroutineDispatcherProvider(),
                        viewModelCImpl.resetPasswordRepository(),
                        singletonCImpl.remoteContentRepository(),
                        singletonCImpl.localeProvider());
            // The page id derives from the application context and the profiling id from the
            // DalsaLio service, so that service is obtained before the view model is constructed.
            case 56:
                // com.norledex.password.ui.viewmodel.ResetPasswordViewModel
                return new ResetPasswordViewModel(
                        new CoroutineDispatcherProvider(),
                        viewModelCImpl.resetPasswordRepository(),
                        PasswordModule_ProvidesResetPasswordPageIdFactory.providesResetPasswordPageId(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
                        PasswordModule_ProvideProfilingIdFactory.provideProfilingId(singletonCImpl.dalsaLioServiceProvider.get()));
            // Takes remote content first and then a dispatcher provider.
            case 57:
                return new RewardsHubViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider());
            // The brand comes from FaqModule's factory, the same one the FAQ repository in case 12
            // uses, not from BankingModule.INSTANCE.
            case 58:
                return new SearchTransactionFragmentViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        FaqModule_ProvideBrandFactory.provideBrand());
            // Its only dependency is the DalsaLio service.
            case 59:
                // com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel
                return new SignOnScreenFragmentViewModel(
                        singletonCImpl.dalsaLioServiceProvider.get());
            // Takes the dispatcher provider first and then remote content, the reverse of the
            // order in case 57.
            case 60:
                return new SolutionsViewModel(
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.remoteContentRepository());
            // Creates its own FeatureProvider, as case 16 does.
            case 61:
                return new TransactionsQuestionsViewModel(
                        singletonCImpl.remoteContentRepository(),
                        new CoroutineDispatcherProvider(),
                        new FeatureProvider());
            // The transfer service takes six arguments, and it is the only service here that adds
            // createEBankingInterceptor() to the authentication, session redirect and OTVC
            // interceptors. The calva-za rule comes from TransferFundsModule.INSTANCE rather than
            // BillPaymentModule, and the content use case comes from
            // transferContentUseCaseProvider.
            case 62:
                // com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
                return new TransferFundsViewModel(
                        TransferFundsModule.INSTANCE.provideCalvaZaRule(),
                        BankingModule.INSTANCE.provideBrand(),
                        new TransferFundsRepository(
                                TransferFundsModule_ProvideTransferFundsServiceFactory.provideTransferFundsService(
                                        viewModelCImpl.singletonCImpl.eBankingHttpClientProvider.get(),
                                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelCImpl.singletonCImpl.ebankingModule),
                                        SingletonComponentImpl.createAuthenticationInterceptor(),
                                        SingletonComponentImpl.createEBankingInterceptor(),
                                        viewModelCImpl.singletonCImpl.sessionRedirectInterceptor(),
                                        viewModelCImpl.singletonCImpl.otvcInterceptor())),
                        singletonCImpl.accountsRepositoryProvider.get(),
                        viewModelCImpl.offersRepository(),
                        singletonCImpl.apiErrorsRepositoryProvider.get(),
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.transferContentUseCaseProvider.get());
            // This is the only view model tied to the activity-retained component, through
            // timerUtilProvider. The ThreeDs service comes from a singleton method and is wrapped
            // in a new ThreeDsRepository, and analytics tracking is built from the brand checker.
            case 63:
                // com.norledex.threeds.ui.screens.verification.VerificationViewModel
                return new VerificationViewModel(
                        new CoroutineDispatcherProvider(),
                        new ThreeDsRepository(viewModelCImpl.singletonCImpl.threeDsService()),
                        ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory.provideThreeDsAnalyticsTracking(
                                CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(singletonCImpl.commonModule)),
                        activityRetainedCImpl.timerUtilProvider.get());
            // Takes the dispatcher, remote content and locale trio with the dispatcher placed
            // first.
            case 64:
                return new ViewEStatementsViewModel(
                        new CoroutineDispatcherProvider(),
                        singletonCImpl.remoteContentRepository(),
                        singletonCImpl.localeProvider());
            // Any id outside 0 to 64, such as 65 or -1, throws here, and the id is carried in the
            // error message.
            default:
                throw new AssertionError(providerId);
        }
    }
}
