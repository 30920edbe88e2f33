package app.password.providers;

import com.norledex.password.di.PasswordModule_ProvidesPasswordAnalyticsTrackingFactory;

/**
 * Holds one static PasswordModule_ProvidesPasswordAnalyticsTrackingFactory instance, created when
 * the class loads.
 */
public abstract class PasswordAnalyticsTrackingHolder {
    public static final PasswordModule_ProvidesPasswordAnalyticsTrackingFactory factory = new PasswordModule_ProvidesPasswordAnalyticsTrackingFactory();
}
