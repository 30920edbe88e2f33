/*
 * Holds one shared factory instance, created when this class initializes.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideSdkIntFactory;

public abstract class SdkIntHolder {
    public static final AppModule_ProvideSdkIntFactory INSTANCE = new AppModule_ProvideSdkIntFactory();
}
