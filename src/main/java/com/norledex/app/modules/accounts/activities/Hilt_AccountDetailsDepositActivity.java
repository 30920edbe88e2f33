/*
 * Hilt base for the deposit account details activity: inject() looks up the generated component
 * and runs its deposit injector on this activity only once.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDetailsDepositActivity extends AccountDetailsTransactionsActivity {
  /**
   * Flipped to true before injection starts, so every repeat call to inject() returns without
   * work.
   */
  public boolean injected = false;

  public Hilt_AccountDetailsDepositActivity() {
    super();
  }

  @Override
  public void inject() {
    // The casts expect this object to hold a generated component and to be an
    // AccountDetailsDepositActivity.
    if (!injected) {
      injected = true;
      ((AccountDetailsDepositActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAccountDetailsDepositActivity(UnsafeCasts.<AccountDetailsDepositActivity>unsafeCast(this));
    }
  }
}
