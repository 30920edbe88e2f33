/*
 * Supplies Preferences from the singleton OtvcModule.INSTANCE with no inputs. get() and the static
 * provideAppPreferences share one path, and Preconditions.checkNotNullFromProvides rejects a null
 * from the module instead of letting it be injected.
 */
package com.norledex.otvc.verification.di;


import com.norledex.android.mobi.banking.integration.utilities.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtvcModule_ProvideAppPreferencesFactory implements Factory<Preferences> {
  @Override
  public Preferences get() {
    return provideAppPreferences();
  }

  public static OtvcModule_ProvideAppPreferencesFactory create() {
    return new OtvcModule_ProvideAppPreferencesFactory();
  }

  public static Preferences provideAppPreferences() {
    return Preconditions.checkNotNullFromProvides(OtvcModule.INSTANCE.provideAppPreferences());
  }
}
