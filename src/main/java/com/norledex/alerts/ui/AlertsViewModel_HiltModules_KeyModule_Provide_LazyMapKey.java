/*
 * Holds the same class-name string for KeyModule's lazy key, so both modules refer to the same
 * view model.
 */
package com.norledex.alerts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AlertsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.alerts.ui.AlertsViewModel";
}
