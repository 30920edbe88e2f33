/*
 * Holds one shared factory instance, created when this class initializes.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideMoshiFactory;

public abstract class MoshiHolder {
    public static final AppModule_ProvideMoshiFactory INSTANCE = new AppModule_ProvideMoshiFactory();
}
