/*
 * Records the view model's class name as a string, the form in which BindsModule's lazy class map
 * key refers to it.
 */
package com.norledex.rallaren.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RallarenAddContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.rallaren.contacts.RallarenAddContactViewModel";
}
