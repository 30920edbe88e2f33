/*
 * Names the class behind KeyModule's lazy key; it must equal the BindsModule key string so both
 * map entries line up.
 */
package com.norledex.app.modules.managedebitcard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ManageCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel";
}
