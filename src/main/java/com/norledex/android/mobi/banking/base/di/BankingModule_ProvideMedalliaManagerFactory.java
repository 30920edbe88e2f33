/*
 * Builds the manager binding from the application context, resolving the Context on each get() and
 * delegating to the module's matching provide method. The binding is unscoped, so every call asks
 * the module again.
 */
package com.norledex.android.mobi.banking.base.di;

import android.content.Context;

import com.norledex.android.mobi.banking.MedalliaManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BankingModule_ProvideMedalliaManagerFactory implements Factory<MedalliaManager> {
  public final Provider<Context> contextProvider;

  public BankingModule_ProvideMedalliaManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MedalliaManager get() {
    return provideMedalliaManager(contextProvider.get());
  }

  public static BankingModule_ProvideMedalliaManagerFactory create(
      Provider<Context> contextProvider) {
    return new BankingModule_ProvideMedalliaManagerFactory(contextProvider);
  }

  /**
   * Wraps the module call in a null check that throws rather than returning null.
   */
  public static MedalliaManager provideMedalliaManager(Context context) {
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideMedalliaManager(context));
  }
}
