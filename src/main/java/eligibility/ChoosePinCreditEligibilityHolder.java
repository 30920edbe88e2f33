/*
 * Keeps one AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory instance, created at
 * class initialization and shared through a static field.
 */
package eligibility;

import com.norledex.app.modules.accounts.di.AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory;

public abstract class ChoosePinCreditEligibilityHolder {
    public static final AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory instance = new AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory();
}
