/*
 * Constructs DisplayUtils from a Context: get() reads contextProvider once per call and passes the
 * result to newInstance, which invokes the constructor.
 */
package com.norledex.android.mobi.banking.tools.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each injection point receives its own DisplayUtils; the qualifier metadata marks
 * the Context dependency as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DisplayUtils_Factory implements Factory<DisplayUtils> {
  public final Provider<Context> contextProvider;

  public DisplayUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayUtils get() {
    return newInstance(contextProvider.get());
  }

  public static DisplayUtils_Factory create(Provider<Context> contextProvider) {
    return new DisplayUtils_Factory(contextProvider);
  }

  public static DisplayUtils newInstance(Context context) {
    return new DisplayUtils(context);
  }
}
