/*
 * Holds MoreViewModel's class name as a string for KeyModule's lazy key-set entry, resolved by
 * name.
 */
package com.norledex.more.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.more.ui.MoreViewModel";
}
