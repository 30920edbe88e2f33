/*
 * Dagger factory that builds ActionItemsViewModel from six providers: the CDCC, dispatcher, remote
 * content and OTVC dependencies, a locale supplier and a String. create wraps the providers. Each
 * get() pulls a value from every provider and passes them through newInstance, so the providers'
 * own bindings decide whether dependencies are shared.
 */
package com.norledex.welcome.viewmodel;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.data.cdcc.CDCCRepository;
import com.norledex.otvc.verification.data.OtvcRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
public final class ActionItemsViewModel_Factory implements Factory<ActionItemsViewModel> {
    public final Provider<CDCCRepository> cdccRepositoryProvider;
    public final Provider<CoroutineDispatcherProvider> dispatcherProvider;
    public final Provider<Function0<Locale>> localeProvider;
    public final Provider<String> name;
    public final Provider<OtvcRepository> otvcRepositoryProvider;
    public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

    // Parameters arrive in constructor order (CDCC, dispatcher, remote content, OTVC, locale,
    // name), which differs from the field order. create and newInstance use the same order, so any
    // change must be made in all three.
    public ActionItemsViewModel_Factory(Provider<CDCCRepository> provider, Provider<CoroutineDispatcherProvider> provider2, Provider<RemoteContentRepository> provider3, Provider<OtvcRepository> provider4, Provider<Function0<Locale>> provider5, Provider<String> provider6) {
        this.cdccRepositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.remoteContentRepositoryProvider = provider3;
        this.otvcRepositoryProvider = provider4;
        this.localeProvider = provider5;
        this.name = provider6;
    }

    public static ActionItemsViewModel_Factory create(Provider<CDCCRepository> provider, Provider<CoroutineDispatcherProvider> provider2, Provider<RemoteContentRepository> provider3, Provider<OtvcRepository> provider4, Provider<Function0<Locale>> provider5, Provider<String> provider6) {
        return new ActionItemsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    // Static entry that calls the view model constructor directly with values that are already
    // resolved, without going through the providers.
    public static ActionItemsViewModel newInstance(CDCCRepository cDCCRepository, CoroutineDispatcherProvider coroutineDispatcherProvider, RemoteContentRepository remoteContentRepository, OtvcRepository otvcRepository, Function0<Locale> function0, String str) {
        return new ActionItemsViewModel(cDCCRepository, coroutineDispatcherProvider, remoteContentRepository, otvcRepository, function0, str);
    }

    @Override
    public ActionItemsViewModel get() {
        // Each call resolves all six providers again and returns a new view model, since nothing
        // is cached here.
        return newInstance(this.cdccRepositoryProvider.get(), this.dispatcherProvider.get(), this.remoteContentRepositoryProvider.get(), this.otvcRepositoryProvider.get(), this.localeProvider.get(), this.name.get());
    }
}
