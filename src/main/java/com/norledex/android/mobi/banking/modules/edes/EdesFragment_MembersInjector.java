/*
 * Fills the locale supplier and DalsaLioService fields of an EdesFragment from two providers that
 * are stored at construction. injectMembers reads one value from each provider per call and writes
 * it straight into the fragment's fields, so those fields must be reachable from this package. The
 * static inject methods let each field be set on its own.
 */
package com.norledex.android.mobi.banking.modules.edes;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@QualifierMetadata
@DaggerGenerated
public final class EdesFragment_MembersInjector implements MembersInjector<EdesFragment> {
  public final Provider<Function0<Locale>> localeProviderProvider;

  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public EdesFragment_MembersInjector(Provider<Function0<Locale>> localeProviderProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.localeProviderProvider = localeProviderProvider;
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  public static MembersInjector<EdesFragment> create(
      Provider<Function0<Locale>> localeProviderProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new EdesFragment_MembersInjector(localeProviderProvider, dalsaLioServiceProvider);
  }

  /**
   * The locale supplier is set before the service. Each call reads the providers again, so
   * injecting twice may assign new instances when the bindings are unscoped.
   */
  @Override
  public void injectMembers(EdesFragment instance) {
    injectLocaleProvider(instance, localeProviderProvider.get());
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.modules.edes.EdesFragment.localeProvider")
  public static void injectLocaleProvider(EdesFragment instance,
      Function0<Locale> localeProvider) {
    instance.localeProvider = localeProvider;
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.modules.edes.EdesFragment.dalsaLioService")
  public static void injectDalsaLioService(EdesFragment instance,
      DalsaLioService dalsaLioService) {
    instance.dalsaLioService = dalsaLioService;
  }
}
