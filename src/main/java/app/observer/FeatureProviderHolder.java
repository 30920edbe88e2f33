package app.observer;

import com.norledex.android.mobi.banking.extensions.FeatureProvider_Factory;

/**
 * Holds the one shared instance of the feature provider factory.
 */
public abstract class FeatureProviderHolder {
    public static final FeatureProvider_Factory INSTANCE = new FeatureProvider_Factory();
}
