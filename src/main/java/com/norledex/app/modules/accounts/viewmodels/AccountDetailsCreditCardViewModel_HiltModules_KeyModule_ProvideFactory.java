/*
 * Dagger factory for KeyModule's key-set entry. Both get and provide return the result of
 * KeyModule.provide, which is true; get boxes it as a Boolean.
 */
package com.norledex.app.modules.accounts.viewmodels;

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
public final class AccountDetailsCreditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountDetailsCreditCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in CreditCardKeyModuleFactoryHolder instead of allocating a new
    // factory on each call.
    return CreditCardKeyModuleFactoryHolder.creditCardProvideFactory;
  }

  public static boolean provide() {
    return AccountDetailsCreditCardViewModel_HiltModules.KeyModule.provide();
  }
}
