/*
 * Hilt base for the mutual fund account details activity: inject() fetches the generated component
 * and lets it fill this activity's fields a single time.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDetailsMutualFundActivity extends AccountDetailsActivity {
  /**
   * Set before the injector is called, so a second inject() is a no-op even if the first failed.
   */
  public boolean injected = false;

  public Hilt_AccountDetailsMutualFundActivity() {
    super();
  }

  @Override
  public void inject() {
    // The casts assume this object is a component holder and an AccountDetailsMutualFundActivity.
    if (!injected) {
      injected = true;
      ((AccountDetailsMutualFundActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAccountDetailsMutualFundActivity(UnsafeCasts.<AccountDetailsMutualFundActivity>unsafeCast(this));
    }
  }
}
