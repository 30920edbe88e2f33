/*
 * Dagger factory for RallarenAutodepositSettingsViewModel. It keeps four providers, and each get()
 * asks every provider for a value and passes the results to the ViewModel constructor through
 * newInstance. Of the two static entry points, create() wraps providers in a new factory, while
 * newInstance() builds a ViewModel from dependencies that are already resolved.
 */
package com.norledex.rallaren.autodepositsettings.models;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RallarenAutodepositSettingsViewModel_Factory implements Factory<RallarenAutodepositSettingsViewModel> {
    public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;
    /**
     * Supplies a Function0 rather than a Locale, so the ViewModel gets a function it can invoke to
     * obtain a Locale instead of a fixed value.
     */
    public final Provider<Function0<Locale>> localeProvider;
    public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;
    public final Provider<RemoteContentRepository> repositoryProvider;

    /**
     * Parameter order is repository, dispatcher provider, locale function, then navigation-bar use
     * case; create() and newInstance() follow the same order.
     */
    public RallarenAutodepositSettingsViewModel_Factory(Provider<RemoteContentRepository> provider, Provider<CoroutineDispatcherProvider> provider2, Provider<Function0<Locale>> provider3, Provider<LowerNavigationBarUseCase> provider4) {
        this.repositoryProvider = provider;
        this.coroutineDispatcherProvider = provider2;
        this.localeProvider = provider3;
        this.lowerNavigationBarUseCaseProvider = provider4;
    }

    public static RallarenAutodepositSettingsViewModel_Factory create(Provider<RemoteContentRepository> provider, Provider<CoroutineDispatcherProvider> provider2, Provider<Function0<Locale>> provider3, Provider<LowerNavigationBarUseCase> provider4) {
        return new RallarenAutodepositSettingsViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the ViewModel straight from resolved dependencies without touching any provider;
     * get() funnels through here.
     */
    public static RallarenAutodepositSettingsViewModel newInstance(RemoteContentRepository remoteContentRepository, CoroutineDispatcherProvider coroutineDispatcherProvider, Function0<Locale> function0, LowerNavigationBarUseCase lowerNavigationBarUseCase) {
        return new RallarenAutodepositSettingsViewModel(remoteContentRepository, coroutineDispatcherProvider, function0, lowerNavigationBarUseCase);
    }

    @Override
    public RallarenAutodepositSettingsViewModel get() {
        // Every call pulls values from the providers and builds a new ViewModel, so whether
        // dependencies are shared depends on the providers' bindings, not on this factory.
        return newInstance(this.repositoryProvider.get(), this.coroutineDispatcherProvider.get(), this.localeProvider.get(), this.lowerNavigationBarUseCaseProvider.get());
    }
}
