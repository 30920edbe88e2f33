/*
 * Supplies SaveToFileHelper instances for dependency injection, taking a Context from the stored
 * provider on each get() call. The class holds no instance, so every get() or newInstance() call
 * constructs a new helper. The Singleton scope recorded in its metadata is not enforced here.
 */
package com.norledex.tools.basic;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveToFileHelper_Factory implements Factory<SaveToFileHelper> {
  public final Provider<Context> contextProvider;

  public SaveToFileHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveToFileHelper get() {
    return newInstance(contextProvider.get());
  }

  public static SaveToFileHelper_Factory create(Provider<Context> contextProvider) {
    return new SaveToFileHelper_Factory(contextProvider);
  }

  public static SaveToFileHelper newInstance(Context context) {
    return new SaveToFileHelper(context);
  }
}
