/*
 * Holds one shared instance of the imported factory, made at class initialization.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideLanguageLocalFactory;

public abstract class LanguageLocalHolder {
    public static final AppModule_ProvideLanguageLocalFactory INSTANCE = new AppModule_ProvideLanguageLocalFactory();
}
