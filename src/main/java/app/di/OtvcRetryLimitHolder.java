/*
 * Holds one shared instance of the imported factory, made at class initialization.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideOtvcRetryLimitFactory;

public abstract class OtvcRetryLimitHolder {
    public static final AppModule_ProvideOtvcRetryLimitFactory INSTANCE = new AppModule_ProvideOtvcRetryLimitFactory();
}
