/*
 * Fills a SignOnFragment's signOnViewModelFactory field from a Dagger Provider. The constructor or
 * create stores the provider, and each injectMembers call asks it for a factory and passes that to
 * the static setter, which callers can also use directly.
 */
package com.norledex.signon.ui.fragments;

import com.norledex.signon.ui.viewmodels.SignOnViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SignOnFragment_MembersInjector implements MembersInjector<SignOnFragment> {
  public final Provider<SignOnViewModelFactory> viewModelFactoryProvider;

  public SignOnFragment_MembersInjector(Provider<SignOnViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignOnFragment> create(
      Provider<SignOnViewModelFactory> viewModelFactoryProvider) {
    return new SignOnFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignOnFragment instance) {
    // The provider is queried on every injection, so its binding decides whether fragments share
    // one factory.
    injectSignOnViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norledex.signon.ui.fragments.SignOnFragment.signOnViewModelFactory")
  public static void injectSignOnViewModelFactory(SignOnFragment instance,
      SignOnViewModelFactory signOnViewModelFactory) {
    // Direct assignment requires the field to be non-private and visible from this package.
    instance.signOnViewModelFactory = signOnViewModelFactory;
  }
}
