/*
 * Dagger factory that supplies the transfer module's coroutine scope by calling the module's
 * INSTANCE. Both get and the static provide method return that value; get does no caching itself,
 * so each call asks the module again.
 */
package com.norledex.app.kmpintegration.di.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransferContentModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static TransferContentModule_ProvideCoroutineScopeFactory create() {
    // The factory holds no state, so a new one serves each caller.
    return new TransferContentModule_ProvideCoroutineScopeFactory();
  }

  public static CoroutineScope provideCoroutineScope() {
    // If the module returns null, checkNotNullFromProvides fails here instead of handing null to a
    // dependent.
    return Preconditions.checkNotNullFromProvides(TransferContentModule.INSTANCE.provideCoroutineScope());
  }
}
