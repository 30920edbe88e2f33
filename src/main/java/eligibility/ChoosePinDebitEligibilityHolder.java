/*
 * Keeps one AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory instance, created at
 * class initialization and shared through a static field.
 */
package eligibility;

import com.norledex.app.modules.accounts.di.AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory;

public abstract class ChoosePinDebitEligibilityHolder {
    public static final AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory instance = new AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory();
}
