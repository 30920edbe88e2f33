/*
 * Records LinkAccountViewModel's fully qualified name as the BindsModule map key string, so it
 * must match the class's actual package and name.
 */
package com.norledex.linkaccount.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel";
}
