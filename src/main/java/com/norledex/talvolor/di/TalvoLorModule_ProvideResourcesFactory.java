/*
 * Supplies Resources to dependency injection from a Context bearing the ApplicationContext
 * qualifier. get pulls a context from contextProvider on each call and passes it through the
 * static provideResources, which delegates to the module's shared INSTANCE.
 */
package com.norledex.talvolor.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalvoLorModule_ProvideResourcesFactory implements Factory<Resources> {
  public final Provider<Context> contextProvider;

  public TalvoLorModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static TalvoLorModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new TalvoLorModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive null.
    return Preconditions.checkNotNullFromProvides(TalvoLorModule.INSTANCE.provideResources(context));
  }
}
