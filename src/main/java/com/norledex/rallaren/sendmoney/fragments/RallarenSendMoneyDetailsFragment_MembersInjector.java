/*
 * Fills the fragment's dalsaLioService field during injection. injectMembers asks the held
 * Provider for an instance at call time and passes it to the static injectDalsaLioService, which
 * writes the field directly. create builds the same injector as calling the constructor.
 */
package com.norledex.rallaren.sendmoney.fragments;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the fragment's injected dalsaLioService field from its provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class RallarenSendMoneyDetailsFragment_MembersInjector implements MembersInjector<RallarenSendMoneyDetailsFragment> {
  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public RallarenSendMoneyDetailsFragment_MembersInjector(
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  public static MembersInjector<RallarenSendMoneyDetailsFragment> create(
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new RallarenSendMoneyDetailsFragment_MembersInjector(dalsaLioServiceProvider);
  }

  @Override
  public void injectMembers(RallarenSendMoneyDetailsFragment instance) {
    // The provider is queried on each injectMembers call rather than at construction, so the
    // provider's own scoping decides whether instances are shared.
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  @InjectedFieldSignature("com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment.dalsaLioService")
  public static void injectDalsaLioService(RallarenSendMoneyDetailsFragment instance,
      DalsaLioService dalsaLioService) {
    // Assigns the field directly, so dalsaLioService must stay non-private and visible within this
    // package.
    instance.dalsaLioService = dalsaLioService;
  }
}
