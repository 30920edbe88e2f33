/*
 * Holds the GiftCertificateBarcodeDisplayViewModel class name used as the lazy key of the
 * KeyModule key-set entry.
 */
package com.norledex.app.modules.accounts.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GiftCertificateBarcodeDisplayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel";
}
