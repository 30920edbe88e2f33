/*
 * Says whether the landing screen should check for auto-deposit.
 */
package com.norledex.android.mobi.banking.integration.rules;

public interface RallarenLandingRules {

    boolean shouldCheckForAutoDeposit();
}
