/*
 * Dagger members injector that fills the validationSessionStore field of
 * OtvcIdentityVerificationFragment. injectMembers takes one store from the provider on each call
 * and passes it to the static setter. The setter writes the field directly, so that field must
 * stay accessible from this package.
 */
package com.norledex.otvc.verification.ui.fragment;

import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtvcIdentityVerificationFragment_MembersInjector implements MembersInjector<OtvcIdentityVerificationFragment> {
  // Source of the store. Whether each get returns a new or a shared instance depends on how the
  // store is bound.
  public final Provider<ValidationSessionStore> validationSessionStoreProvider;

  public OtvcIdentityVerificationFragment_MembersInjector(
      Provider<ValidationSessionStore> validationSessionStoreProvider) {
    this.validationSessionStoreProvider = validationSessionStoreProvider;
  }

  public static MembersInjector<OtvcIdentityVerificationFragment> create(
      Provider<ValidationSessionStore> validationSessionStoreProvider) {
    return new OtvcIdentityVerificationFragment_MembersInjector(validationSessionStoreProvider);}

  @Override
  public void injectMembers(OtvcIdentityVerificationFragment instance) {
    // Makes one provider lookup per injection, so injecting the same fragment twice calls get
    // twice.
    injectValidationSessionStore(instance, validationSessionStoreProvider.get());
  }

  @InjectedFieldSignature("com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment.validationSessionStore")
  public static void injectValidationSessionStore(OtvcIdentityVerificationFragment instance,
      ValidationSessionStore validationSessionStore) {
    // Plain assignment that overwrites any value already in the field.
    instance.validationSessionStore = validationSessionStore;
  }
}
