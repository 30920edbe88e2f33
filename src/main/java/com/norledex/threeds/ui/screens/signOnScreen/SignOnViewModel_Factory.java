/*
 * Builds SignOnViewModel instances by combining seven services supplied through Dagger providers
 * with a tmxPageId that is passed on each call. The providers are captured once in the
 * constructor. get(tmxPageId) pulls a value from each provider and forwards them, with the page id
 * last, to newInstance, which calls the SignOnViewModel constructor.
 * SignOnViewModel_TmxPageIdFactory_Impl holds one of these factories and calls get for each create
 * request.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.threeds.analytics.ThreeDsAnalytics;
import com.norledex.threeds.data.repository.ThreeDsRepository;
import com.norledex.threeds.ui.utils.TimerUtil;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignOnViewModel_Factory {
    /**
     * The fields are declared in a different order from the constructor parameters. Callers follow
     * the constructor order, dispatcher provider first and DalsaLio service provider last; the
     * generic types differ, so a swapped argument fails to compile.
     */
    public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;
    public final Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider;
    public final Provider<CoroutineDispatcherProvider> dispatcherProvider;
    public final Provider<DalsaLioService> dalsaLioServiceProvider;
    public final Provider<ThreeDsAnalytics> threeDsAnalyticsProvider;
    public final Provider<ThreeDsRepository> threeDsRepositoryProvider;
    public final Provider<TimerUtil> timerUtilProvider;

    /**
     * Only stores the providers; none is called here, so no service is obtained until get runs.
     */
    public SignOnViewModel_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider, Provider<ThreeDsRepository> threeDsRepositoryProvider, Provider<APIErrorsRepository> apiErrorsRepositoryProvider, Provider<ThreeDsAnalytics> threeDsAnalyticsProvider, Provider<TimerUtil> timerUtilProvider, Provider<DalsaLioService> dalsaLioServiceProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.brandProviderUseCaseProvider = brandProviderUseCaseProvider;
        this.threeDsRepositoryProvider = threeDsRepositoryProvider;
        this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
        this.threeDsAnalyticsProvider = threeDsAnalyticsProvider;
        this.timerUtilProvider = timerUtilProvider;
        this.dalsaLioServiceProvider = dalsaLioServiceProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same argument order.
     */
    public static SignOnViewModel_Factory create(Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider, Provider<ThreeDsRepository> threeDsRepositoryProvider, Provider<APIErrorsRepository> apiErrorsRepositoryProvider, Provider<ThreeDsAnalytics> threeDsAnalyticsProvider, Provider<TimerUtil> timerUtilProvider, Provider<DalsaLioService> dalsaLioServiceProvider) {
        return new SignOnViewModel_Factory(dispatcherProvider, brandProviderUseCaseProvider, threeDsRepositoryProvider, apiErrorsRepositoryProvider, threeDsAnalyticsProvider, timerUtilProvider, dalsaLioServiceProvider);
    }

    /**
     * Creates the view model directly when every dependency is already in hand; the argument order
     * mirrors the SignOnViewModel constructor, with tmxPageId last.
     */
    public static SignOnViewModel newInstance(CoroutineDispatcherProvider coroutineDispatcherProvider, SimpliiBrandProviderUseCase simpliiBrandProviderUseCase, ThreeDsRepository threeDsRepository, APIErrorsRepository apiErrorsRepository, ThreeDsAnalytics threeDsAnalytics, TimerUtil timerUtil, DalsaLioService dalsaLioService, String tmxPageId) {
        return new SignOnViewModel(coroutineDispatcherProvider, simpliiBrandProviderUseCase, threeDsRepository, apiErrorsRepository, threeDsAnalytics, timerUtil, dalsaLioService, tmxPageId);
    }

    /**
     * Each call asks every provider again, so whether services are shared between view models
     * depends on how each provider is bound. The page id is passed through unchanged.
     */
    public SignOnViewModel get(String tmxPageId) {
        return newInstance(this.dispatcherProvider.get(), this.brandProviderUseCaseProvider.get(), this.threeDsRepositoryProvider.get(), this.apiErrorsRepositoryProvider.get(), this.threeDsAnalyticsProvider.get(), this.timerUtilProvider.get(), this.dalsaLioServiceProvider.get(), tmxPageId);
    }
}
