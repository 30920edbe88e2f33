/*
 * Holds the fully qualified KycViewModel name that serves as the lazy class key for
 * KeyModule.provide.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel";
}
