/*
 * Records the view model's class name as a string, the form in which KeyModule's lazy class map
 * key refers to it.
 */
package com.norledex.rallaren.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RallarenAddContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.rallaren.contacts.RallarenAddContactViewModel";
}
