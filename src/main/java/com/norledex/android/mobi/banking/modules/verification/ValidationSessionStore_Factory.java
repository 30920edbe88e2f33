/*
 * Builds ValidationSessionStore instances for Dagger. get() takes a SessionBacking from the held
 * provider on each call and passes it to newInstance, so each call makes a new store. The store
 * shares a backing only if the provider hands out a shared one.
 */
package com.norledex.android.mobi.banking.modules.verification;

import com.norledex.android.mobi.banking.session.SessionBacking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidationSessionStore_Factory implements Factory<ValidationSessionStore> {
  /**
   * Read on every get(), not once at construction, so the provider decides whether backings are
   * reused.
   */
  public final Provider<SessionBacking> backingProvider;

  public ValidationSessionStore_Factory(Provider<SessionBacking> backingProvider) {
    this.backingProvider = backingProvider;
  }

  @Override
  public ValidationSessionStore get() {
    return newInstance(backingProvider.get());
  }

  public static ValidationSessionStore_Factory create(Provider<SessionBacking> backingProvider) {
    return new ValidationSessionStore_Factory(backingProvider);
  }

  public static ValidationSessionStore newInstance(SessionBacking backing) {
    return new ValidationSessionStore(backing);
  }
}
