/*
 * create wraps a DalsaLioService provider in an injector for SignOnFormFragment. injectMembers
 * then takes one instance from the provider and writes it into the fragment through the static
 * injectDalsaLioService. That static method can also be called directly with a service already in
 * hand.
 */
package com.norledex.welcome.fragment;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector that sets SignOnFormFragment's dalsaLioService field.
 */
@QualifierMetadata
@DaggerGenerated
public final class SignOnFormFragment_MembersInjector implements MembersInjector<SignOnFormFragment> {
  /**
   * Queried on each injectMembers call; whether repeated calls share an instance depends on the
   * provider's scope.
   */
  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public SignOnFormFragment_MembersInjector(
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  public static MembersInjector<SignOnFormFragment> create(
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new SignOnFormFragment_MembersInjector(dalsaLioServiceProvider);
  }

  @Override
  public void injectMembers(SignOnFormFragment instance) {
    // Fetches the service at injection time rather than at construction, so each injected fragment
    // gets whatever the provider returns at that moment.
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field being set. The method assigns that field
   * directly, so the field must stay accessible from this package.
   */
  @InjectedFieldSignature("com.norledex.welcome.fragment.SignOnFormFragment.dalsaLioService")
  public static void injectDalsaLioService(SignOnFormFragment instance,
      DalsaLioService dalsaLioService) {
    instance.dalsaLioService = dalsaLioService;
  }
}
