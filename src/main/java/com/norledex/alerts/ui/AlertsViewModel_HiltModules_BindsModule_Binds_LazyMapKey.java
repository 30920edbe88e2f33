/*
 * Keeps AlertsViewModel's full class name for BindsModule's lazy key; @IdentifierNameString keeps
 * the string aligned with shrinker renaming.
 */
package com.norledex.alerts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AlertsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.alerts.ui.AlertsViewModel";
}
