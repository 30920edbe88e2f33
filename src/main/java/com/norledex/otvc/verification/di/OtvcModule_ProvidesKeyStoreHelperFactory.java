/*
 * Supplies the KeyStoreHelper binding from OtvcModule.INSTANCE with no inputs. get() delegates to
 * the static providesKeyStoreHelper, where Preconditions.checkNotNullFromProvides turns a null
 * module result into an exception. Each call asks the module again, with no caching here.
 */
package com.norledex.otvc.verification.di;


import com.norledex.biometric.KeyStoreHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtvcModule_ProvidesKeyStoreHelperFactory implements Factory<KeyStoreHelper> {
  @Override
  public KeyStoreHelper get() {
    return providesKeyStoreHelper();
  }

  public static OtvcModule_ProvidesKeyStoreHelperFactory create() {
    return new OtvcModule_ProvidesKeyStoreHelperFactory();
  }

  public static KeyStoreHelper providesKeyStoreHelper() {
    return Preconditions.checkNotNullFromProvides(OtvcModule.INSTANCE.providesKeyStoreHelper());
  }
}
