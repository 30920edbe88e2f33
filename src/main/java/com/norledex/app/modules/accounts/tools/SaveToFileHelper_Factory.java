/*
 * Dagger factory that builds SaveToFileHelper from a Context; get asks contextProvider for a
 * Context on each call and passes it to newInstance.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveToFileHelper_Factory implements Factory<SaveToFileHelper> {
  public final Provider<Context> contextProvider;

  public SaveToFileHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Constructs a new helper on every call; the Singleton scope above is only metadata, so this
  // class does no caching itself.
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
