/*
 * Keeps one shared AccountModule_ProvideAccountGroupGeneratorFactory instance, created when the
 * class initializes and read through the static field.
 */
package app.accounts.factory;

import com.norledex.accounts.di.AccountModule_ProvideAccountGroupGeneratorFactory;

/**
 * Holds a shared account group generator factory.
 */
public abstract class AccountGroupGeneratorHolder {

    public static final AccountModule_ProvideAccountGroupGeneratorFactory accountGroupGeneratorFactory = new AccountModule_ProvideAccountGroupGeneratorFactory();
}
