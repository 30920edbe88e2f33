/*
 * Dagger members injector that fills the validationSessionStore field of
 * OtvcIdentityVerificationPushFragment. injectMembers takes one store from the provider on each
 * call and passes it to the static setter. The setter writes the field directly, so that field
 * must stay reachable from this package.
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
public final class OtvcIdentityVerificationPushFragment_MembersInjector implements MembersInjector<OtvcIdentityVerificationPushFragment> {
  // Source of the store. Whether each get returns a new or a shared instance depends on how the
  // store is bound.
  public final Provider<ValidationSessionStore> validationSessionStoreProvider;

  public OtvcIdentityVerificationPushFragment_MembersInjector(
      Provider<ValidationSessionStore> validationSessionStoreProvider) {
    this.validationSessionStoreProvider = validationSessionStoreProvider;
  }

  public static MembersInjector<OtvcIdentityVerificationPushFragment> create(
      Provider<ValidationSessionStore> validationSessionStoreProvider) {
    return new OtvcIdentityVerificationPushFragment_MembersInjector(validationSessionStoreProvider);}

  @Override
  public void injectMembers(OtvcIdentityVerificationPushFragment instance) {
    // Makes one provider lookup per injection, so injecting the same fragment twice calls get
    // twice.
    injectValidationSessionStore(instance, validationSessionStoreProvider.get());
  }

  @InjectedFieldSignature("com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment.validationSessionStore")
  public static void injectValidationSessionStore(OtvcIdentityVerificationPushFragment instance,
      ValidationSessionStore validationSessionStore) {
    // Plain assignment that overwrites any value already in the field.
    instance.validationSessionStore = validationSessionStore;
  }
}
