/*
 * Keeps one AccountModule_ProvideRosEligibilityUseCaseFactory instance, created at class
 * initialization and shared statically.
 */
package eligibility;

import com.norledex.app.modules.accounts.di.AccountModule_ProvideRosEligibilityUseCaseFactory;

public abstract class RosEligibilityHolder {
    public static final AccountModule_ProvideRosEligibilityUseCaseFactory instance = new AccountModule_ProvideRosEligibilityUseCaseFactory();
}
