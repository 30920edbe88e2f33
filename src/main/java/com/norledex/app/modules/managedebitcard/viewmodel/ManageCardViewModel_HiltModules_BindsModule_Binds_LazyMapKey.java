/*
 * Names the class behind BindsModule's lazy key; it must match ManageCardViewModel's fully
 * qualified name exactly.
 */
package com.norledex.app.modules.managedebitcard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ManageCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel";
}
