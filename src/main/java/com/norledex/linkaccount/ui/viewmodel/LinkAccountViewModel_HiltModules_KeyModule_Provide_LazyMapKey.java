/*
 * Holds the same qualified-name key text as the BindsModule key class, for the KeyModule entry,
 * and it must follow any rename or move of the class.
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
public final class LinkAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel";
}
