/*
 * Members injector for OAOPreFillDialogFragment that holds one provider. Each injectMembers call
 * asks that provider for the service and hands it to the static setter, which assigns the
 * fragment's public field directly. Because of that direct write, the field must stay non-private.
 */
package com.norledex.android.mobi.openaccount.fragment;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the one injected field, dalsaLioService, on the fragment.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OAOPreFillDialogFragment_MembersInjector implements MembersInjector<OAOPreFillDialogFragment> {
  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public OAOPreFillDialogFragment_MembersInjector(
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  // Static factory taking the provider; equivalent to calling the constructor.
  public static MembersInjector<OAOPreFillDialogFragment> create(
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new OAOPreFillDialogFragment_MembersInjector(dalsaLioServiceProvider);
  }

  @Override
  public void injectMembers(OAOPreFillDialogFragment instance) {
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  // The annotation records the fully qualified name of the field the method writes.
  @InjectedFieldSignature("com.norledex.android.mobi.openaccount.fragment.OAOPreFillDialogFragment.dalsaLioService")
  public static void injectDalsaLioService(OAOPreFillDialogFragment instance,
      DalsaLioService dalsaLioService) {
    instance.dalsaLioService = dalsaLioService;
  }
}
