/*
 * Holds one shared instance of the imported factory, made at class initialization.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;

public abstract class SessionBackingHolder {
    public static final AppModule_ProvideSessionBackingFactory INSTANCE = new AppModule_ProvideSessionBackingFactory();
}
