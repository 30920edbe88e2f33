/*
 * Keeps one shared instance of the imported factory, created at class initialization.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideEBankingSessionInfoFactory;

public abstract class EBankingSessionInfoHolder {
    public static final AppModule_ProvideEBankingSessionInfoFactory INSTANCE = new AppModule_ProvideEBankingSessionInfoFactory();
}
