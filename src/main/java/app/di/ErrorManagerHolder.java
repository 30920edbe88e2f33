/*
 * Holds one shared instance of the imported factory, made at class initialization.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideErrorManagerFactory;

public abstract class ErrorManagerHolder {
    public static final AppModule_ProvideErrorManagerFactory INSTANCE = new AppModule_ProvideErrorManagerFactory();
}
