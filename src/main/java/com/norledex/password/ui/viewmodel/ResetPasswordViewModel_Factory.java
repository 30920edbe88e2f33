/*
 * Supplies ResetPasswordViewModel objects to Dagger from four providers: a coroutine dispatcher
 * provider, the reset password repository, a string and a function that returns a string. create
 * stores the providers. Each get call resolves all four and passes them to newInstance, which
 * calls the constructor, so every call yields a new view model. The two string inputs are told
 * apart by javax.inject.Named qualifiers, as the qualifier metadata lists.
 */
package com.norledex.password.ui.viewmodel;

import com.norledex.password.data.ResetPasswordRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<ResetPasswordRepository> passwordRepositoryProvider;

  /**
   * Gives a string value that is fixed when get runs.
   */
  public final Provider<String> nameProvider;

  /**
   * Gives a function, so the view model can fetch the string again later rather than keeping one
   * value.
   */
  public final Provider<Function0<String>> nameProvider2;

  public ResetPasswordViewModel_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ResetPasswordRepository> passwordRepositoryProvider, Provider<String> nameProvider,
      Provider<Function0<String>> nameProvider2) {
    this.dispatcherProvider = dispatcherProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.nameProvider = nameProvider;
    this.nameProvider2 = nameProvider2;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The plain string and the function are distinct inputs, and their order must match
    // newInstance.
    return newInstance(dispatcherProvider.get(), passwordRepositoryProvider.get(), nameProvider.get(), nameProvider2.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ResetPasswordRepository> passwordRepositoryProvider, Provider<String> nameProvider,
      Provider<Function0<String>> nameProvider2) {
    return new ResetPasswordViewModel_Factory(dispatcherProvider, passwordRepositoryProvider, nameProvider, nameProvider2);
  }

  public static ResetPasswordViewModel newInstance(CoroutineDispatcherProvider dispatcherProvider,
      ResetPasswordRepository passwordRepository, String name,
      Function0<String> nameProvider) {
    return new ResetPasswordViewModel(dispatcherProvider, passwordRepository, name, nameProvider);
  }
}
