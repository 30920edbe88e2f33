/*
 * Dagger factory that supplies the transfer repository by calling the transfer module's INSTANCE.
 * It keeps no state, and get does no caching of its own, so each call returns whatever the module
 * provides at that moment.
 */
package com.norledex.app.kmpintegration.di.transfer;

import com.norledex.transfer.domain.repositories.TransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransferContentModule_ProvideTransferRepositoryFactory implements Factory<TransferRepository> {
  @Override
  public TransferRepository get() {
    return provideTransferRepository();
  }

  public static TransferContentModule_ProvideTransferRepositoryFactory create() {
    // The factory holds no state, so a new one serves each caller.
    return new TransferContentModule_ProvideTransferRepositoryFactory();
  }

  public static TransferRepository provideTransferRepository() {
    // If the module returns null, checkNotNullFromProvides fails here, so dependents never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(TransferContentModule.INSTANCE.provideTransferRepository());
  }
}
