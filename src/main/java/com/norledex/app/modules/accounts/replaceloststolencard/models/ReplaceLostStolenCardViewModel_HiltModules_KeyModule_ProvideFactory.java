/*
 * Supplies the KeyModule key-set entry as a Factory. Both get and the static provide delegate to
 * KeyModule.provide, which always returns true. create returns the object in the static field
 * ReplaceLostStolenCardKeyModuleFactoryHolder.provideFactory rather than constructing a new one.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.models;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ReplaceLostStolenCardKeyModuleFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return ReplaceLostStolenCardViewModel_HiltModules.KeyModule.provide();
  }
}
