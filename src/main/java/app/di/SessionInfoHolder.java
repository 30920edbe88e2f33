/*
 * Holds one shared instance of the imported factory, made at class initialization.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideSessionInfoFactory;

public abstract class SessionInfoHolder {
    public static final AppModule_ProvideSessionInfoFactory INSTANCE = new AppModule_ProvideSessionInfoFactory();
}
