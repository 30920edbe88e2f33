package com.norledex.faq.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A utility class to provide the @LazyClassKey String to be used as the key for BillPaymentFAQViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BillPaymentFAQViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The key used in the {@link dagger.multibindings.IntoMap} binding of the @Provides method for the
   * {@link androidx.lifecycle.ViewModel} class.
   */
  public static String lazyClassKeyName = "com.norledex.faq.ui.BillPaymentFAQViewModel";
}
