/*
 * Holds the fully qualified name of EdesViewModel as a string, the class key for the key set entry
 * that marks the view model as present.
 */
package com.norledex.android.mobi.banking.modules.edes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EdesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.android.mobi.banking.modules.edes.EdesViewModel";
}
