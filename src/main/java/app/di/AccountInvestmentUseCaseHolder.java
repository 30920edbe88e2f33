/*
 * Keeps one shared instance of the imported factory, created once when this class is initialized.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideAccountInvestmentUseCaseFactory;

public abstract class AccountInvestmentUseCaseHolder {
    public static final AppModule_ProvideAccountInvestmentUseCaseFactory INSTANCE = new AppModule_ProvideAccountInvestmentUseCaseFactory();
}
