/*
 * Builds a Context carrying the given Configuration from a theme wrapper. The call sits in its own
 * @DoNotInline method so that optimizers keep it out of callers.
 */
package app.compat3;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.DoNotInline;
import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ConfigurationContextHelper {
    @DoNotInline
    public static Context createConfigurationContext(ContextThemeWrapper contextThemeWrapper, Configuration configuration) {
        return contextThemeWrapper.createConfigurationContext(configuration);
    }
}
