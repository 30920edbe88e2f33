/*
 * Supplies ResetPasswordStepTwoViewModel objects to Dagger from four providers: a coroutine
 * dispatcher provider, the reset password repository, the remote content repository and a locale
 * function. create stores the providers in a new factory. get resolves all four in order on every
 * call and hands the values to newInstance, which calls the constructor, so each call yields a new
 * view model. newInstance can be used directly when the dependencies are already available.
 */
package com.norledex.password.ui.viewmodel;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.password.data.ResetPasswordRepository;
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
public final class ResetPasswordStepTwoViewModel_Factory implements Factory<ResetPasswordStepTwoViewModel> {
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<ResetPasswordRepository> passwordRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  /**
   * This provider yields a function rather than a Locale, so the view model can invoke it later
   * and read the locale current at that time instead of one fixed when the view model was built.
   */
  public final Provider<Function0<Locale>> localeProvider;

  public ResetPasswordStepTwoViewModel_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ResetPasswordRepository> passwordRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ResetPasswordStepTwoViewModel get() {
    // All four types differ, so the order here only has to match newInstance; whether a returned
    // dependency is shared depends on how it is bound.
    return newInstance(dispatcherProvider.get(), passwordRepositoryProvider.get(), remoteContentRepositoryProvider.get(), localeProvider.get());
  }

  public static ResetPasswordStepTwoViewModel_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ResetPasswordRepository> passwordRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeProvider) {
    return new ResetPasswordStepTwoViewModel_Factory(dispatcherProvider, passwordRepositoryProvider, remoteContentRepositoryProvider, localeProvider);
  }

  public static ResetPasswordStepTwoViewModel newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      ResetPasswordRepository passwordRepository,
      RemoteContentRepository remoteContentRepository, Function0<Locale> localeProvider) {
    return new ResetPasswordStepTwoViewModel(dispatcherProvider, passwordRepository, remoteContentRepository, localeProvider);
  }
}
