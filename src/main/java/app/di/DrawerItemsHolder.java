/*
 * Holds one shared instance of the imported factory, made at class initialization.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideDrawerItemsFactory;

public abstract class DrawerItemsHolder {
    public static final AppModule_ProvideDrawerItemsFactory INSTANCE = new AppModule_ProvideDrawerItemsFactory();
}
