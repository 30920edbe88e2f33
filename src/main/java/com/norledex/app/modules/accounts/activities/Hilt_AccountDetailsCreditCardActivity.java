/*
 * Hilt base for the credit card account details activity: inject() asks the generated component
 * for its injector and fills this activity's fields once.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDetailsCreditCardActivity extends AccountDetailsTransactionsActivity {
  /**
   * Set before the injector runs, so later inject() calls do nothing, even if the first injection
   * threw.
   */
  public boolean injected = false;

  public Hilt_AccountDetailsCreditCardActivity() {
    super();
  }

  @Override
  public void inject() {
    // The casts assume the runtime object is a component holder and an
    // AccountDetailsCreditCardActivity.
    if (!injected) {
      injected = true;
      ((AccountDetailsCreditCardActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAccountDetailsCreditCardActivity(UnsafeCasts.<AccountDetailsCreditCardActivity>unsafeCast(this));
    }
  }
}
