/*
 * Keeps one shared instance of the imported factory, created at class initialization.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;

public abstract class BankingSessionInfoHolder {
    public static final AppModule_ProvideBankingSessionInfoFactory INSTANCE = new AppModule_ProvideBankingSessionInfoFactory();
}
