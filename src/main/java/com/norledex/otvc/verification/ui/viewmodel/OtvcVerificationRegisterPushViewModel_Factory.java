/*
 * Dagger factory for the push registration view model, built from a repository, a
 * SavedStateHandle, a string and a dispatcher provider. get() resolves all four providers on every
 * call and constructs a new view model through newInstance, so each view model gets whatever the
 * providers return at that moment.
 */
package com.norledex.otvc.verification.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.norledex.otvc.verification.data.OtvcRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OtvcVerificationRegisterPushViewModel_Factory implements Factory<OtvcVerificationRegisterPushViewModel> {
  public final Provider<OtvcRepository> repositoryProvider;

  /**
   * Hilt's view model component supplies a handle tied to the view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<String> stringProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public OtvcVerificationRegisterPushViewModel_Factory(Provider<OtvcRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<String> stringProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringProvider = stringProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public OtvcVerificationRegisterPushViewModel get() {
    // Arguments are positional: repository, handle, string, then dispatcher provider, matching the
    // constructor called in newInstance.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), stringProvider.get(), dispatcherProviderProvider.get());
  }

  public static OtvcVerificationRegisterPushViewModel_Factory create(
      Provider<OtvcRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<String> stringProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider) {
    return new OtvcVerificationRegisterPushViewModel_Factory(repositoryProvider, savedStateHandleProvider, stringProvider, dispatcherProviderProvider);
  }

  /**
   * Used directly by generated code that already holds resolved values; it makes no checks of its
   * own and passes nulls straight to the constructor.
   */
  public static OtvcVerificationRegisterPushViewModel newInstance(OtvcRepository repository,
      SavedStateHandle savedStateHandle, String string,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new OtvcVerificationRegisterPushViewModel(repository, savedStateHandle, string, dispatcherProvider);
  }
}
