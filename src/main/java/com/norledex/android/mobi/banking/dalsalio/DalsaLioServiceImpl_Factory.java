/*
 * Builds DalsaLioServiceImpl objects from a supplied Context provider: get() pulls one Context and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.norledex.android.mobi.banking.dalsalio;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get() still constructs a new instance on every call,
 * so reuse depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DalsaLioServiceImpl_Factory implements Factory<DalsaLioServiceImpl> {
  public final Provider<Context> contextProvider;

  public DalsaLioServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DalsaLioServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DalsaLioServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new DalsaLioServiceImpl_Factory(contextProvider);
  }

  public static DalsaLioServiceImpl newInstance(Context context) {
    return new DalsaLioServiceImpl(context);
  }
}
