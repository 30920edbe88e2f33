/*
 * Supplies objects on demand to the component named SingletonComponentImpl, as a Dagger Provider
 * whose instances are each tied to one integer index. Each call to get() switches on that index
 * and assembles one kind of object, such as a repository, a Retrofit wrapper, an HTTP client
 * provider, a use case or a coroutine scope. Most cases combine static module factory calls with
 * module instances, helper methods and provider fields read from the component. Calling get() on
 * those provider fields means building one object can first trigger get() on other bindings.
 * Indices 0 through 30 each have a case, and any other value fails with an AssertionError only
 * when get() is called.
 */
package com.norledex.app;

import android.content.Context;

import com.norledex.accounts.di.AccountModule_ProvideAccountGroupGeneratorFactory;
import com.norledex.accounts.di.AccountModule_ProvideAccountServiceServiceFactory;
import com.norledex.accounts.di.AccountModule_ProvideAccountsRepositoryFactory;
import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase;
import com.norledex.android.mobi.banking.base.data.AemContentRepository;
import com.norledex.android.mobi.banking.base.di.BankingModule;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideAPIErrorsRepositoryFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideAemContentServiceFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideHttpCacheFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideUserConsentManagerFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvidesAPIErrorsServiceFactory;
import com.norledex.android.mobi.banking.cpp.ConsentManagerUseCaseImpl;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.android.mobi.banking.service.clients.CDCCHttpClientProvider;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.CDCCInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingCookieInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.android.mobi.banking.dalsalio.di.DalsaLioModule_ProvideDalsaLioServiceFactory;
import com.norledex.android.mobi.banking.tools.util.DisplayUtils;
import com.norledex.app.di.AppModule;
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideConfigFactory;
import com.norledex.app.di.AppModule_ProvideContextFactory;
import com.norledex.app.di.AppModule_ProvideEBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideEbmResourceBrandFactory;
import com.norledex.app.di.AppModule_ProvideLanguageLocalFactory;
import com.norledex.app.di.AppModule_ProvideMoshiFactory;
import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;
import com.norledex.app.di.AppModule_ProvideUserAgentFactory;
import com.norledex.app.di.ManageCardModule_ProvideEvvaVelCardServiceFactory;
import com.norledex.app.kmpintegration.di.transfer.TransferContentModule_ProvideCoroutineScopeFactory;
import com.norledex.app.kmpintegration.di.transfer.TransferContentModule_ProvideLocaleFactory;
import com.norledex.app.kmpintegration.di.transfer.TransferContentModule_ProvideTransferContentUseCaseFactory;
import com.norledex.app.kmpintegration.di.transfer.TransferContentModule_ProvideTransferRepositoryFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideAccountCreditCardServiceFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideAccountInvestmentRepositoryFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideAccountInvestmentServiceFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory;
import com.norledex.chat.di.ChatBotModule_ProvideLiveChatWrapperFactory;
import com.norledex.common.UserSegmentProviderUseCase;
import com.norledex.common.di.CommonModule_ProvideBrandCheckerFactory;
import com.norledex.common.di.CommonModule_ProvideFeatureCheckerFactory;
import com.norledex.data.AccountCreditCardRepository;
import com.norledex.data.cdcc.CDCCModule_ProvideCDCCServiceFactory;
import com.norledex.data.cdcc.CDCCRepository;
import com.norledex.data.contact.ContactModule_ProvideContactServiceFactory;
import com.norledex.data.contact.ContactRepository;
import com.norledex.data.di.DataModule_ProvideAccountCreditCardRepositoryFactory;
import com.norledex.data.di.DataModule_ProvideContextualInsightRepositoryFactory;
import com.norledex.di.EbankingModule_ProvideAccountConverterFactory;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.ebanking.converters.AccountsDtoConverter;
import com.norledex.ebanking.tools.AccountsGroupGenerator;
import com.norledex.faq.di.FaqModule_ProvideBrandFactory;
import com.norledex.home.accountCards.DebitCardProductUseCase;
import com.norledex.linkaccount.data.LinkAccountsRetrofit;
import com.norledex.network.WelviLiaService;
import com.norledex.network.retrofit.AlertsRetrofit;
import com.norledex.network.retrofit.GrantorRetrofit;
import com.norledex.network.retrofit.WelviLiaRetrofit;
import com.norledex.network.retrofit.OfferRetrofit;
import com.norledex.network.retrofit.PayProRetrofit;
import com.norledex.network.retrofit.SessionRetrofit;
import com.norledex.openbanking.di.OpenBankingModule_ProvideOpenBankingRepositoryFactory;
import com.norledex.services.utilities.Locale;
import com.norledex.tools.basic.SaveToFileHelper;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.transfer.domain.repositories.TransferRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The component and the index are all the state, and nothing in this class keeps a result. Every
 * case that uses new therefore builds a fresh object on each get() call, and any reuse has to come
 * from whoever holds this provider.
 */
public final class AppDependencyProvider implements Provider<Object> {
    /**
     * All module instances (applicationContextModule, ebankingModule, commonModule, dataModule,
     * cdccModule and others), provider fields and helper methods used by the cases are read from
     * here. If one of them is null when its case runs, get() fails with a NullPointerException
     * instead of returning.
     */
    public final SingletonComponentImpl component;
    /**
     * Picks the switch case in get(). The constructor accepts any int, so a value outside 0 to 30
     * is only caught later.
     */
    public final int providerIndex;

    /**
     * Only stores both arguments and does no checking. A bad index surfaces on the first get() as
     * the default case's AssertionError.
     */
    public AppDependencyProvider(SingletonComponentImpl component, int providerIndex) {
        this.component = component;
        this.providerIndex = providerIndex;
    }

    /**
     * Returns Object because one class serves bindings of unrelated types. The caller must know
     * which type its index yields, for example 20 gives a CDCCRepository and 21 a
     * CDCCHttpClientProvider, and a mismatched cast fails at the caller.
     */
    @Override
    public final Object get() {
        // Both fields are final, so these locals only shorten the reads below. The switch uses the
        // local index, while the default branch rereads the field, which holds the same value.
        SingletonComponentImpl component = this.component;
        int providerIndex = this.providerIndex;
        switch (providerIndex) {
            // The application context comes from the Hilt ApplicationContextModule held by the
            // component. That lookup is repeated in each case that needs it instead of being
            // shared across branches.
            case 0:
                // 0: UserConsentManager
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                // The consent feature use case is fetched through
                // component.consentManagerFeatureUseCaseProvider (id 1), the ConsentManagerUseCaseImpl
                // binding below.
                return BankingModule_ProvideUserConsentManagerFactory.provideUserConsentManager(
                        context, 
                        component.consentManagerFeatureUseCaseProvider.get());

            // Reads nothing from the component, because a SessionBacking from the app module's
            // no-argument factory is its only input. This case therefore never calls into another
            // binding.
            case 1:
                // 1: ConsentManagerUseCase
                SessionBacking sessionBacking = AppModule_ProvideSessionBackingFactory.provideSessionBacking();
                // A new ConsentManagerUseCaseImpl is built on every call, each with its own
                // SessionBacking lookup.
                return new ConsentManagerUseCaseImpl(sessionBacking);

            // Like cases 9, 28, 29 and 30, this is a single no-argument factory call, so it
            // touches no field of the component.
            case 2:
                // 2: LiveChatWrapper
                return ChatBotModule_ProvideLiveChatWrapperFactory.provideLiveChatWrapper();

            case 3:
                // 3: APIErrorsRepository
                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                
                // The repository is given a Moshi instance, a new CoroutineDispatcherProvider, an
                // errors service built on the e-banking HTTP client and API profile, a resource
                // brand and an object mapper. The application context is fetched twice, once for
                // the repository and once for the brand factory, and the argument order must match
                // the factory's parameter list.
                return BankingModule_ProvideAPIErrorsRepositoryFactory.provideAPIErrorsRepository(
                        context3,
                        AppModule_ProvideMoshiFactory.provideMoshi(),
                        new CoroutineDispatcherProvider(),
                        BankingModule_ProvidesAPIErrorsServiceFactory.providesAPIErrorsService(
                                component.eBankingHttpClientProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule)),
                        AppModule_ProvideEbmResourceBrandFactory.provideEbmResourceBrand(
                                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
                        SingletonComponentImpl.createObjectMapper());

            // Builds the main e-banking client provider from the debug flag, an HTTP cache created
            // from the Application (not the plain Context), a new e-banking interceptor, a cookie
            // interceptor and a problems-parsing interceptor. The cookie interceptor itself
            // receives the API profile, the e-banking session info, the config, the SDK level and
            // a DisplayUtils on the application context.
            case 4:
                // 4: EBankingHttpClientProvider
                return new EBankingHttpClientProvider(
                        AppModule.INSTANCE.provideDebugMode(),
                        BankingModule_ProvideHttpCacheFactory.provideHttpCache(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)),
                        SingletonComponentImpl.createEBankingInterceptor(),
                        new EBankingCookieInterceptor(
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                                AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo(),
                                AppModule_ProvideConfigFactory.provideConfig(),
                                AppModule.INSTANCE.provideSdkInt(),
                                new DisplayUtils(
                                        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))),
                        new ProblemsParsingInterceptor());

            // Takes the same four arguments as cases 12, 14, 16 and 17: the e-banking client, the
            // API profile, an authentication interceptor and the session-redirect interceptor.
            // createAuthenticationInterceptor is a static call made once per case, while
            // sessionRedirectInterceptor() is an instance method on the component.
            case 5:
                // 5: SessionRetrofit
                return new SessionRetrofit(
                        component.eBankingHttpClientProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                        SingletonComponentImpl.createAuthenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            // Needs only the application context, and no HTTP client or interceptor is passed in.
            case 6:
                // 6: DalsaLioService
                return DalsaLioModule_ProvideDalsaLioServiceFactory.provideDalsaLioService(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

            // The last two arguments are read through component.accountCreditCardRepositoryProvider
            // and component.accountsGroupGeneratorProvider, the bindings of ids 8 and 9.
            case 7:
                // 7: AccountsRepository
                return AccountModule_ProvideAccountsRepositoryFactory.provideAccountsRepository(
                        new AccountsDtoConverter(EbankingModule_ProvideAccountConverterFactory.provideAccountConverter()),
                        AppModule_ProvideSessionBackingFactory.provideSessionBacking(),
                        AccountModule_ProvideAccountServiceServiceFactory.provideAccountServiceService(
                                component.eBankingHttpClientProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                                SingletonComponentImpl.createAuthenticationInterceptor(),
                                component.sessionRedirectInterceptor(), component.otvcInterceptor()),
                        new AemContentRepository(
                                BankingModule_ProvideAemContentServiceFactory.provideAemContentService(
                                        component.eBankingHttpClientProvider.get(),
                                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule)),
                                component.resourceFactory(),
                                FaqModule_ProvideBrandFactory.provideBrand(),
                                SingletonComponentImpl.createObjectMapper()),
                        CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(component.commonModule),
                        new UserSegmentProviderUseCase(
                                AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo()),
                        AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo(),
                        component.accountCreditCardRepositoryProvider.get(),
                        component.accountsGroupGeneratorProvider.get());

            // The data module instance goes first, as in case 11. The credit-card service gets
            // authentication and session-redirect interceptors but no OTVC interceptor, unlike the
            // accounts service in case 7.
            case 8:
                // 8: AccountCreditCardRepository
                return DataModule_ProvideAccountCreditCardRepositoryFactory.provideAccountCreditCardRepository(
                        component.dataModule,
                        AccountModule_ProvideAccountCreditCardServiceFactory.provideAccountCreditCardService(
                                component.eBankingHttpClientProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                                SingletonComponentImpl.createAuthenticationInterceptor(),
                                component.sessionRedirectInterceptor()));

            // A no-argument factory call that reads nothing from the component.
            case 9:
                // 9: AccountsGroupGenerator
                return AccountModule_ProvideAccountGroupGeneratorFactory.provideAccountGroupGenerator();

            // The card service gets the widest interceptor set in this class: authentication,
            // e-banking, session redirect and OTVC, plus the manage-card module instance. The
            // repository also takes the banking session info and a brand from
            // BankingModule.INSTANCE, not from a component field.
            case 10:
                // 10: ManageCardRepository
                return new ManageCardRepository(
                        ManageCardModule_ProvideEvvaVelCardServiceFactory.provideEvvaVelCardService(
                                component.manageCardModule,
                                component.eBankingHttpClientProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                                SingletonComponentImpl.createAuthenticationInterceptor(),
                                SingletonComponentImpl.createEBankingInterceptor(),
                                component.sessionRedirectInterceptor(),
                                component.otvcInterceptor()),
                        AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(),
                        BankingModule.INSTANCE.provideBrand());

            // The service comes through component.welviLiaServiceProvider instead of being built
            // here. The eligibility use case is derived from a feature checker made from the
            // common module.
            case 11:
                // 11: ContextualInsightRepository
                return DataModule_ProvideContextualInsightRepositoryFactory.provideContextualInsightRepository(
                        component.dataModule,
                        component.welviLiaServiceProvider.get(),
                        AppModule_ProvideSessionBackingFactory.provideSessionBacking(),
                        AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory.provideContextualInsightsEligibilityUseCase(
                                CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(component.commonModule)));

            // Same four-argument shape as case 5, with no e-banking or OTVC interceptor added.
            case 12:
                // 12: WelviLiaRetrofit
                return new WelviLiaRetrofit(
                        component.eBankingHttpClientProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                        SingletonComponentImpl.createAuthenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            // component.remoteContentRepository() is a method call, not a provider get(). A new
            // dispatcher provider is created for each use case.
            case 13:
                // 13: DebitCardProductUseCase
                return new DebitCardProductUseCase(
                        component.remoteContentRepository(),
                        new CoroutineDispatcherProvider());

            // Same four-argument Retrofit pattern as cases 5 and 12.
            case 14:
                // 14: OfferRetrofit
                return new OfferRetrofit(
                        component.eBankingHttpClientProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                        SingletonComponentImpl.createAuthenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            // Uses the same interceptor set as case 10 (authentication, e-banking, session
            // redirect and OTVC) passed through the contact module. The repository also receives a
            // SessionBacking.
            case 15:
                // 15: ContactRepository
                return new ContactRepository(
                        ContactModule_ProvideContactServiceFactory.provideContactService(
                                component.contactModule,
                                component.eBankingHttpClientProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                                SingletonComponentImpl.createAuthenticationInterceptor(),
                                SingletonComponentImpl.createEBankingInterceptor(),
                                component.sessionRedirectInterceptor(),
                                component.otvcInterceptor()),
                        AppModule_ProvideSessionBackingFactory.provideSessionBacking());

            // Same four-argument Retrofit pattern, so it shares the e-banking client read from the
            // component.
            case 16:
                // 16: GrantorRetrofit
                return new GrantorRetrofit(
                        component.eBankingHttpClientProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                        SingletonComponentImpl.createAuthenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            // Same four-argument Retrofit pattern as case 258's GrantorRetrofit, without an
            // e-banking interceptor.
            case 17:
                // 17: PayProRetrofit
                return new PayProRetrofit(
                        component.eBankingHttpClientProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                        SingletonComponentImpl.createAuthenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            // Written with its full package name because the simple name DebitCardProductUseCase
            // is already imported for case 13's class. The arguments are the same as in case 13.
            case 18:
                // 18: DebitCardProductUseCase (managedebitcard)
                return new com.norledex.app.modules.managedebitcard.DebitCardProductUseCase(
                        component.remoteContentRepository(),
                        new CoroutineDispatcherProvider());

            // The investment service follows the four-argument pattern, and the repository factory
            // takes only that service.
            case 19:
                // 19: AccountInvestmentRepository
                return AccountModule_ProvideAccountInvestmentRepositoryFactory.provideAccountInvestmentRepository(
                        AccountModule_ProvideAccountInvestmentServiceFactory.provideAccountInvestmentService(
                                component.eBankingHttpClientProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                                SingletonComponentImpl.createAuthenticationInterceptor(),
                                component.sessionRedirectInterceptor()));

            // Reads component.cDCCHttpClientProvider instead of the e-banking client. Unlike the
            // other service factories, it passes no authentication or session interceptors, only
            // the CDCC module, that client and the API profile.
            case 20:
                // 20: CDCCRepository
                return new CDCCRepository(
                        CDCCModule_ProvideCDCCServiceFactory.provideCDCCService(
                                component.cdccModule,
                                component.cDCCHttpClientProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule)));

            // Has the same shape as case 4, with a CDCCInterceptor in place of the e-banking and
            // cookie interceptors. It receives the config, session info, API profile, user agent
            // and language locale, followed by a problems-parsing interceptor.
            case 21:
                // 21: CDCCHttpClientProvider
                return new CDCCHttpClientProvider(
                        AppModule.INSTANCE.provideDebugMode(),
                        BankingModule_ProvideHttpCacheFactory.provideHttpCache(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)),
                        new CDCCInterceptor(
                                AppModule_ProvideConfigFactory.provideConfig(),
                                AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                                AppModule_ProvideUserAgentFactory.provideUserAgent(),
                                AppModule_ProvideLanguageLocalFactory.provideLanguageLocal()),
                        new ProblemsParsingInterceptor());

            // The Hilt application context is passed through AppModule's context factory before it
            // reaches the helper, and case 24 repeats this for its own helper class.
            case 22:
                // 22: SaveToFileHelper
                return new SaveToFileHelper(
                        AppModule_ProvideContextFactory.provideContext(
                                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));

            // Adds the e-banking interceptor to the usual four Retrofit arguments, as case 25
            // does, but no OTVC interceptor.
            case 23:
                // 23: AlertsRetrofit
                return new AlertsRetrofit(
                        component.eBankingHttpClientProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                        SingletonComponentImpl.createAuthenticationInterceptor(),
                        SingletonComponentImpl.createEBankingInterceptor(),
                        component.sessionRedirectInterceptor());

            // Fully qualified for the same reason as case 18: the imported SaveToFileHelper name
            // already refers to case 22's class.
            case 24:
                // 24: SaveToFileHelper (accounts)
                return new com.norledex.app.modules.accounts.tools.SaveToFileHelper(
                        AppModule_ProvideContextFactory.provideContext(
                                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));

            // Built with the same five arguments, in the same order, as case 23.
            case 25:
                // 25: LinkAccountsRetrofit
                return new LinkAccountsRetrofit(
                        component.eBankingHttpClientProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.ebankingModule),
                        SingletonComponentImpl.createAuthenticationInterceptor(),
                        SingletonComponentImpl.createEBankingInterceptor(),
                        component.sessionRedirectInterceptor());

            // Needs only the open-banking module instance held by the component.
            case 26:
                // 26: OpenBankingRepository
                return OpenBankingModule_ProvideOpenBankingRepositoryFactory.provideOpenBankingRepository(
                        component.openBankingModule);

            // Pulls its three inputs through provider fields in the order locale, repository,
            // scope, which must match the factory's parameters. Each of those get() calls may
            // build its object first.
            case 27:
                // 27: TransferContentUseCase
                return TransferContentModule_ProvideTransferContentUseCaseFactory.provideTransferContentUseCase(
                        component.localeProvider.get(),
                        component.transferRepositoryProvider.get(),
                        component.coroutineScopeProvider.get());

            // This Locale is the project's own type from services.utilities, not java.util.Locale,
            // and the factory takes no arguments.
            case 28:
                // 28: Locale
                return TransferContentModule_ProvideLocaleFactory.provideLocale();

            // A no-argument factory call with no component input.
            case 29:
                // 29: TransferRepository
                return TransferContentModule_ProvideTransferRepositoryFactory.provideTransferRepository();

            // The highest handled index. A new binding needs its own case here and a provider
            // created with that index, or get() reaches the default branch.
            case 30:
                // 30: CoroutineScope
                return TransferContentModule_ProvideCoroutineScopeFactory.provideCoroutineScope();

            default:
                // Reached for any index outside 0 to 30. The int becomes the AssertionError's
                // detail message, so the failing index shows in the stack trace.
                throw new AssertionError(this.providerIndex);
        }
    }
}
