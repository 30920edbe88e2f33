/*
 * Produces FenmeRiaUtils for injection: get() pulls a Context from contextProvider and forwards it
 * through newInstance to the constructor.
 */
package com.norledex.android.mobi.banking.tools.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each injection builds a separate FenmeRiaUtils from the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FenmeRiaUtils_Factory implements Factory<FenmeRiaUtils> {
  public final Provider<Context> contextProvider;

  public FenmeRiaUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenmeRiaUtils get() {
    // The provider is queried on every call rather than cached in this factory, so any reuse of
    // the Context is left to the provider itself.
    return newInstance(contextProvider.get());
  }

  public static FenmeRiaUtils_Factory create(Provider<Context> contextProvider) {
    return new FenmeRiaUtils_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the object without going through a Provider.
   */
  public static FenmeRiaUtils newInstance(Context context) {
    return new FenmeRiaUtils(context);
  }
}
