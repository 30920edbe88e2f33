/*
 * Holds the application-wide Hilt singleton graph. It keeps the module instances passed to its
 * constructor, creates one Provider per held binding, and offers methods that assemble services,
 * interceptors and repositories on demand. The providers come from AnalyticsUtils.createProvider
 * and from DoubleCheck-wrapped AppDependencyProvider objects, and all of them are created once in
 * the constructor and read through get(). The other methods call module factories and constructors
 * on every call, reusing those providers for shared clients and services. Overridden accessors
 * expose selected bindings, inject MainApplication, and hand this component to the
 * activity-retained and service child builders.
 */
package com.norledex.app;

import android.content.Context;

import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.analytics.di.AnalyticsModule;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.ObjectMapper;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.base.data.ResourceFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideLocaleProviderFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideRemoteContentServiceFactory;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore;
import com.norledex.android.mobi.banking.navigation.LauncherActionNavigation;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.app.di.AppModule;
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideConfigFactory;
import com.norledex.app.di.AppModule_ProvideContextFactory;
import com.norledex.app.di.AppModule_ProvideEBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideMoshiFactory;
import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;
import com.norledex.app.di.AppModule_ProvideSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideUserAgentFactory;
import com.norledex.app.di.ManageCardModule;
import com.norledex.app.modules.systemaccess.settings.choosepin.ChoosePinModule;
import com.norledex.billpayment.di.BillPaymentModule_ProvideCustomerRulesFactory;
import com.norledex.chat.livechat.tools.LiveChatWrapper;
import com.norledex.common.ChatStateProviderUseCase;
import com.norledex.common.LowerNavigationBarUseCaseImpl;
import com.norledex.common.di.CommonModule;
import com.norledex.common.di.CommonModule_ProvideAlertsUseCaseFactory;
import com.norledex.common.di.CommonModule_ProvideBrandCheckerFactory;
import com.norledex.common.di.CommonModule_ProvideChatStateProviderUseCaseFactory;
import com.norledex.common.di.CommonModule_ProvideFeatureCheckerFactory;
import com.norledex.data.AlertsRepository;
import com.norledex.data.AlertsRepositoryImp;
import com.norledex.data.SessionRepository;
import com.norledex.data.SessionRepositoryImp;
import com.norledex.data.cdcc.CDCCModule;
import com.norledex.data.contact.ContactModule;
import com.norledex.data.di.DataModule;
import com.norledex.data.di.DataModule_BindAlertsRepositoryFactory;
import com.norledex.data.di.DataModule_ProvideAccountsFactory;
import com.norledex.data.di.DataModule_ProvideUserSegmentsFactory;
import com.norledex.ebanking.EbankingModule;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.talvolor.di.TalvoLorModule_ProvideResourcesFactory;
import com.norledex.faq.di.FaqModule_ProvideBrandFactory;
import com.norledex.network.AlertsService;
import com.norledex.network.SessionService;
import com.norledex.openbanking.di.OpenBankingModule;
import com.norledex.session.SessionTimeoutManager;
import com.norledex.session.di.SessionModule_ProvideSessionTimeoutManagerFactory;
import com.norledex.session.di.SessionModule_ProvideSessionTimeoutRepositoryFactory;
import com.norledex.threeds.data.service.ThreeDsService;
import com.norledex.threeds.data.service.interceptor.OtvcPreAuthInterceptor;
import com.norledex.threeds.di.ThreeDsModule_ProvideThreeDsServiceFactory;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.accounts.data.AccountsRepository;
import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.android.mobi.banking.service.clients.CDCCHttpClientProvider;
import com.norledex.app.modules.accounts.data.AccountInvestmentRepository;
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase;
import com.norledex.data.AccountCreditCardRepository;
import com.norledex.data.WelviLiaRepository;
import com.norledex.data.cdcc.CDCCRepository;
import com.norledex.data.contact.ContactRepository;
import com.norledex.ebanking.tools.AccountsGroupGenerator;
import com.norledex.linkaccount.data.LinkAccountsService;
import com.norledex.network.GrantorService;
import com.norledex.network.OffersService;
import com.norledex.network.WelviLiaService;
import com.norledex.network.retrofit.PayProService;
import com.norledex.openbanking.domain.OpenBankingRepository;
import com.norledex.services.utilities.Locale;
import com.norledex.tools.basic.SaveToFileHelper;
import com.norledex.transfer.domain.repositories.TransferRepository;
import com.norledex.transfer.ui.screens.main.presenters.TransferContentUseCase;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Extends the SingletonC declared in MainApplication_HiltComponents, and each overridden method
 * below fulfils part of that contract.
 */
public final class SingletonComponentImpl extends MainApplication_HiltComponents.SingletonC {

    /**
     * Source of the application Context: every context lookup below goes through
     * ApplicationContextModule_ProvideContextFactory with this module.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Always the same object as this; retainedComponentBuilder and serviceComponentBuilder pass it
     * so child components can reach this component's providers and methods.
     */
    public final SingletonComponentImpl self = this;

    /**
     * Passed to EbankingModule_ProvideApiProfileFactory whenever an ApiProfile is needed: in
     * threeDsService, sessionRepository, remoteContentRepository, alertsRepository and
     * provideApiProfile. No ApiProfile is kept in a field.
     */
    public final EbankingModule ebankingModule;

    /**
     * Supplies the feature checker, brand checker, chat state use case and alerts use case, and
     * the factories are called again with this instance on each use.
     */
    public final CommonModule commonModule;

    /**
     * Within this class it is read only by alertsRepository, for user segments, accounts and the
     * repository binding.
     */
    public final DataModule dataModule;

    public final ManageCardModule manageCardModule;

    public final ContactModule contactModule;

    public final AnalyticsModule analyticsModule;

    public final CDCCModule cdccModule;

    public final ChoosePinModule choosePinModule;

    public final OpenBankingModule openBankingModule;

    /**
     * Providers from here down are assigned once in the constructor and never reassigned, and
     * callers reach their instances only through get().
     */
    public final Provider<ConsentManagerFeatureUseCase> consentManagerFeatureUseCaseProvider;

    public final Provider<UserConsentManager> userConsentManagerProvider;

    public final Provider<LiveChatWrapper> liveChatWrapperProvider;

    /**
     * Read by threeDsService, sessionRepository, remoteContentRepository, alertsRepository and
     * provideEBankingHttpClientProvider, so all of them use whatever client this provider yields.
     */
    public final Provider<EBankingHttpClientProvider> eBankingHttpClientProvider;

    public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

    public final Provider<SessionService> sessionServiceProvider;

    public final Provider<DalsaLioService> dalsaLioServiceProvider;

    public final Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider;

    public final Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider;

    public final Provider<AccountsRepository> accountsRepositoryProvider;

    public final Provider<ManageCardRepository> manageCardRepositoryProvider;

    public final Provider<WelviLiaService> welviLiaServiceProvider;

    public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;

    /**
     * Fully qualified because a different DebitCardProductUseCase, from the managedebitcard
     * package, is imported for debitCardProductUseCaseProvider.
     */
    public final Provider<com.norledex.home.accountCards.DebitCardProductUseCase> homeDebitCardProductUseCaseProvider;

    public final Provider<OffersService> offersServiceProvider;

    public final Provider<ContactRepository> contactRepositoryProvider;

    public final Provider<GrantorService> grantorServiceProvider;

    public final Provider<PayProService> payProServiceProvider;

    public final Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider;

    public final Provider<AccountInvestmentRepository> accountInvestmentRepositoryProvider;

    public final Provider<CDCCHttpClientProvider> cDCCHttpClientProvider;

    public final Provider<CDCCRepository> cDCCRepositoryProvider;

    public final Provider<SaveToFileHelper> saveToFileHelperProvider;

    public final Provider<AlertsService> alertsServiceProvider;

    /**
     * Fully qualified to keep it apart from the imported tools.basic SaveToFileHelper held by
     * saveToFileHelperProvider.
     */
    public final Provider<com.norledex.app.modules.accounts.tools.SaveToFileHelper> accountsSaveToFileHelperProvider;

    public final Provider<LinkAccountsService> linkAccountsServiceProvider;

    public final Provider<OpenBankingRepository> openBankingRepositoryProvider;

    /**
     * Shares its name with the localeProvider() method, which returns a Function0 built from
     * context and brand rather than this Provider<Locale>. Make sure an edit touches the right
     * one.
     */
    public final Provider<Locale> localeProvider;

    public final Provider<TransferRepository> transferRepositoryProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<TransferContentUseCase> transferContentUseCaseProvider;

    public SingletonComponentImpl(AnalyticsModule analyticsModule, ApplicationContextModule applicationContextModule,
            CDCCModule cdccModule, ChoosePinModule choosePinModule, CommonModule commonModule,
            ContactModule contactModule, DataModule dataModule, EbankingModule ebankingModule,
            ManageCardModule manageCardModule, OpenBankingModule openBankingModule) {
        // Modules are stored before any provider is created, so a provider that reads a module
        // through this component during construction finds it already set.
        this.applicationContextModule = applicationContextModule;
        this.ebankingModule = ebankingModule;
        this.commonModule = commonModule;
        this.dataModule = dataModule;
        this.manageCardModule = manageCardModule;
        this.contactModule = contactModule;
        this.analyticsModule = analyticsModule;
        this.cdccModule = cdccModule;
        this.choosePinModule = choosePinModule;
        this.openBankingModule = openBankingModule;
        // Each provider is keyed by the binding id that the switching provider resolves
        consentManagerFeatureUseCaseProvider = (Provider) AnalyticsUtils.createProvider(this, 1);
        // Ids do not follow field order: consentManagerFeatureUseCaseProvider above takes id 1 and
        // this one takes id 0. The id passed, not the assignment position, decides which binding a
        // provider serves. The same holds for ids 4/3, 8/9/7, 12/11 and 21/20.
        userConsentManagerProvider = (Provider) AnalyticsUtils.createProvider(this, 0);
        liveChatWrapperProvider = (Provider) AnalyticsUtils.createProvider(this, 2);
        eBankingHttpClientProvider = (Provider) AnalyticsUtils.createProvider(this, 4);
        apiErrorsRepositoryProvider = (Provider) AnalyticsUtils.createProvider(this, 3);
        sessionServiceProvider = (Provider) AnalyticsUtils.createProvider(this, 5);
        dalsaLioServiceProvider = (Provider) AnalyticsUtils.createProvider(this, 6);
        accountCreditCardRepositoryProvider = (Provider) AnalyticsUtils.createProvider(this, 8);
        accountsGroupGeneratorProvider = (Provider) AnalyticsUtils.createProvider(this, 9);
        accountsRepositoryProvider = (Provider) AnalyticsUtils.createProvider(this, 7);
        manageCardRepositoryProvider = (Provider) AnalyticsUtils.createProvider(this, 10);
        welviLiaServiceProvider = (Provider) AnalyticsUtils.createProvider(this, 12);
        welviLiaRepositoryProvider = (Provider) AnalyticsUtils.createProvider(this, 11);
        homeDebitCardProductUseCaseProvider = (Provider) AnalyticsUtils.createProvider(this, 13);
        offersServiceProvider = (Provider) AnalyticsUtils.createProvider(this, 14);
        contactRepositoryProvider = (Provider) AnalyticsUtils.createProvider(this, 15);
        grantorServiceProvider = (Provider) AnalyticsUtils.createProvider(this, 16);
        payProServiceProvider = (Provider) AnalyticsUtils.createProvider(this, 17);
        debitCardProductUseCaseProvider = (Provider) AnalyticsUtils.createProvider(this, 18);
        accountInvestmentRepositoryProvider = (Provider) AnalyticsUtils.createProvider(this, 19);
        cDCCHttpClientProvider = (Provider) AnalyticsUtils.createProvider(this, 21);
        cDCCRepositoryProvider = (Provider) AnalyticsUtils.createProvider(this, 20);
        saveToFileHelperProvider = (Provider) AnalyticsUtils.createProvider(this, 22);
        alertsServiceProvider = (Provider) AnalyticsUtils.createProvider(this, 23);
        accountsSaveToFileHelperProvider = (Provider) AnalyticsUtils.createProvider(this, 24);
        // Ids 25 to 30 go through AppDependencyProvider wrapped in DoubleCheck.provider.
        // DoubleCheck calls the wrapped provider on the first get() only and returns that same
        // instance afterwards, which makes these bindings lazy, once-per-component instances.
        linkAccountsServiceProvider = (Provider) DoubleCheck.provider(new AppDependencyProvider(this, 25));
        openBankingRepositoryProvider = (Provider) DoubleCheck.provider(new AppDependencyProvider(this, 26));
        localeProvider = (Provider) DoubleCheck.provider(new AppDependencyProvider(this, 28));
        transferRepositoryProvider = (Provider) DoubleCheck.provider(new AppDependencyProvider(this, 29));
        coroutineScopeProvider = (Provider) DoubleCheck.provider(new AppDependencyProvider(this, 30));
        // Id 27 is assigned last, after 28 to 30. Since DoubleCheck defers the wrapped provider
        // until get(), this order does not need the locale, transfer repository or scope to exist
        // yet.
        transferContentUseCaseProvider = (Provider) DoubleCheck.provider(new AppDependencyProvider(this, 27));
    }

    /**
     * Builds a new ResourceFactory per call from the app's Resources, a new
     * CoroutineDispatcherProvider and a new ObjectMapper. sessionRepository and
     * remoteContentRepository each call it, so every repository they build gets its own factory.
     */
    public final ResourceFactory resourceFactory(
    ) {
        return new ResourceFactory(TalvoLorModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), new CoroutineDispatcherProvider(), createObjectMapper());
    }

    /**
     * Each call pairs a new ValidationSessionStore with a LauncherActionNavigation on the
     * application context and the retry limit read from the AppModule singleton object.
     */
    public final OtvcInterceptor otvcInterceptor(
    ) {
        return new OtvcInterceptor(createValidationSessionStore(), new LauncherActionNavigation(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), AppModule.INSTANCE.provideOtvcRetryLimit());
    }

    /**
     * Assembles the ThreeDs service from the shared HTTP client, the ApiProfile, a new
     * SessionRedirectInterceptor and an OtvcPreAuthInterceptor. The OtvcPreAuthInterceptor takes
     * the same store and navigation arguments as otvcInterceptor, but receives the eBanking
     * session info in place of a retry limit.
     */
    public final ThreeDsService threeDsService(
    ) {
        return ThreeDsModule_ProvideThreeDsServiceFactory.provideThreeDsService(eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(ebankingModule), sessionRedirectInterceptor(), new OtvcPreAuthInterceptor(createValidationSessionStore(), new LauncherActionNavigation(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo()));
    }

    /**
     * Wraps a new SessionRepositoryImp in the session timeout repository binding. Per call it
     * gathers the session backing, a remote content service from the shared HTTP client and
     * ApiProfile, a fresh resourceFactory(), the brand, a fresh ObjectMapper, a new dispatcher
     * provider and the held SessionService instance.
     */
    public final SessionRepository sessionRepository() {
        return SessionModule_ProvideSessionTimeoutRepositoryFactory.provideSessionTimeoutRepository(new SessionRepositoryImp(AppModule_ProvideSessionBackingFactory.provideSessionBacking(), BankingModule_ProvideRemoteContentServiceFactory.provideRemoteContentService(eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(ebankingModule)), resourceFactory(), FaqModule_ProvideBrandFactory.provideBrand(), createObjectMapper(), new CoroutineDispatcherProvider(), sessionServiceProvider.get()));
    }

    /**
     * Its only input is the feature checker from commonModule, and a new use case is built per
     * call.
     */
    public final LowerNavigationBarUseCaseImpl lowerNavigationBarUseCase(
    ) {
        return new LowerNavigationBarUseCaseImpl(CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(commonModule));
    }

    /**
     * Returns the session timeout manager through SessionModule's factory, typed as
     * SessionIntegration. Each call runs sessionRepository(), so one call builds a ResourceFactory
     * and two ObjectMappers: one inside resourceFactory() and one passed directly. The Context
     * passes through ApplicationContextModule's factory and then AppModule's context factory.
     */
    public final SessionIntegration sessionIntegration(
    ) {
        return SessionModule_ProvideSessionTimeoutManagerFactory.provideSessionTimeoutManager(new SessionTimeoutManager(AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), sessionRepository(), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(), AppModule_ProvideSessionBackingFactory.provideSessionBacking(), new CoroutineDispatcherProvider()));
    }

    /**
     * The feature checker and brand checker come from commonModule, while the customer rules and
     * banking session info come from static factories.
     */
    public final ChatStateProviderUseCase chatStateProviderUseCase(
    ) {
        return CommonModule_ProvideChatStateProviderUseCaseFactory.provideChatStateProviderUseCase(commonModule, CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(commonModule), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(), BillPaymentModule_ProvideCustomerRulesFactory.provideCustomerRules(), CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(commonModule));
    }

    /**
     * Static because it needs only the session backing from a static factory. otvcInterceptor and
     * threeDsService each call it, so their interceptors get separate store objects over that
     * backing.
     */
    public static ValidationSessionStore createValidationSessionStore(
    ) {
        return new ValidationSessionStore(AppModule_ProvideSessionBackingFactory.provideSessionBacking());
    }

    /**
     * Static, because its only input is the eBanking session info, read from AppModule's factory
     * at call time.
     */
    public static AuthenticationInterceptor createAuthenticationInterceptor(
    ) {
        return new AuthenticationInterceptor(AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo());
    }

    /**
     * Combines config and user agent, both from static AppModule factories, so no component state
     * is needed.
     */
    public static EBankingInterceptor createEBankingInterceptor(
    ) {
        return new EBankingInterceptor(AppModule_ProvideConfigFactory.provideConfig(), AppModule_ProvideUserAgentFactory.provideUserAgent());
    }

    /**
     * An instance method only because it needs the application Context from
     * applicationContextModule. It builds a new interceptor per call.
     */
    public final SessionRedirectInterceptor sessionRedirectInterceptor(
    ) {
        return new SessionRedirectInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps the Moshi instance from AppModule in a new ObjectMapper on every call, so callers in
     * this class never share one.
     */
    public static ObjectMapper createObjectMapper(
    ) {
        return new ObjectMapper(AppModule_ProvideMoshiFactory.provideMoshi());
    }

    /**
     * Returns a Function0 built from the application Context and brand. It is unrelated to the
     * localeProvider field, which holds a Provider<Locale> for id 28.
     */
    public final Function0 localeProvider() {
        return BankingModule_ProvideLocaleProviderFactory.provideLocaleProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), FaqModule_ProvideBrandFactory.provideBrand());
    }

    /**
     * Builds its remote content service the same way as sessionRepository and alertsRepository,
     * from the shared HTTP client plus the ApiProfile. The resource factory and ObjectMapper are
     * new per call.
     */
    public final RemoteContentRepository remoteContentRepository() {
        return new RemoteContentRepository(BankingModule_ProvideRemoteContentServiceFactory.provideRemoteContentService(eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(ebankingModule)), resourceFactory(), FaqModule_ProvideBrandFactory.provideBrand(), createObjectMapper());
    }

    /**
     * A new AlertsRepositoryImp is passed through DataModule's bind factory. Its inputs are the
     * held AlertsService, a remote content service, a new ObjectMapper, user segments and accounts
     * from dataModule, the alerts use case built from commonModule and its feature checker, and
     * the banking session info.
     */
    public final AlertsRepository alertsRepository() {
        return DataModule_BindAlertsRepositoryFactory.bindAlertsRepository(dataModule, new AlertsRepositoryImp(alertsServiceProvider.get(), BankingModule_ProvideRemoteContentServiceFactory.provideRemoteContentService(eBankingHttpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(ebankingModule)), createObjectMapper(), DataModule_ProvideUserSegmentsFactory.provideUserSegments(dataModule), DataModule_ProvideAccountsFactory.provideAccounts(dataModule), CommonModule_ProvideAlertsUseCaseFactory.provideAlertsUseCase(commonModule, CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(commonModule)), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()));
    }

    /**
     * An empty ImmutableSet contributes no Boolean to this Hilt set binding, leaving Hilt's
     * default in place.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.<Boolean>of();
    }

    /**
     * Takes one LiveChatWrapper from its provider at injection time and stores it on the
     * application through MainApplication_MembersInjector.
     */
    @Override
    public final void injectMainApplication(MainApplication mainApplication) {
        MainApplication_MembersInjector.injectLiveChatWrapper(mainApplication, liveChatWrapperProvider.get());
    }

    /**
     * Passes self so the activity-retained component can reach this component's providers.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(self);
    }

    /**
     * Passes self so the service component can reach this component's providers.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(self);
    }

    /**
     * Returns whatever apiErrorsRepositoryProvider yields, with no further caching in this method.
     */
    @Override
    public final APIErrorsRepository provideAPIErrorsRepository() {
        return apiErrorsRepositoryProvider.get();
    }

    /**
     * Re-runs the ApiProfile factory with ebankingModule on each call, since the ApiProfile is not
     * held in a field.
     */
    @Override
    public final ApiProfile provideApiProfile() {
        return EbankingModule_ProvideApiProfileFactory.provideApiProfile(ebankingModule);
    }

    @Override
    public final Context provideContext() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public final EBankingHttpClientProvider provideEBankingHttpClientProvider() {
        return eBankingHttpClientProvider.get();
    }

    /**
     * Two SessionInfo types with the same simple name come from different packages: this one is
     * the ebanking variant and the next is the app integration model, hence the qualified names.
     */
    @Override
    public final com.norledex.ebanking.integration.SessionInfo provideEBankingSessionInfo() {
        return AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo();
    }

    @Override
    public final com.norledex.app.integration.models.SessionInfo provideSessionInfo() {
        return AppModule_ProvideSessionInfoFactory.provideSessionInfo();
    }

    /**
     * Hands out the instance yielded by userConsentManagerProvider, which was created with id 0.
     */
    @Override
    public final UserConsentManager userConsentManager() {
        return userConsentManagerProvider.get();
    }
}
