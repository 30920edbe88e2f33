/*
 * Hilt base for the transactions account details activity: inject() obtains the generated
 * component and runs its transactions injector against this activity once.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDetailsTransactionsActivity extends AccountDetailsActivity {
  /**
   * Marked true ahead of the injector call, so any later inject() call leaves the fields as they
   * are.
   */
  public boolean injected = false;

  public Hilt_AccountDetailsTransactionsActivity() {
    super();
  }

  @Override
  public void inject() {
    // The casts require this object to be a component holder and an
    // AccountDetailsTransactionsActivity at runtime.
    if (!injected) {
      injected = true;
      ((AccountDetailsTransactionsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAccountDetailsTransactionsActivity(UnsafeCasts.<AccountDetailsTransactionsActivity>unsafeCast(this));
    }
  }
}
