/*
 * Keeps one shared instance of the imported factory, built once when this class is first
 * initialized.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideBankingRulesIntegrationFactory;

public abstract class BankingRulesIntegrationHolder {
    public static final AppModule_ProvideBankingRulesIntegrationFactory INSTANCE = new AppModule_ProvideBankingRulesIntegrationFactory();
}
