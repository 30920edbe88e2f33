/*
 * Hands the analytics connector to the Firebase component system: create passes the container it
 * receives to AnalyticsConnectorRegistrar.zza and returns whatever that gives.
 */
package app.analytics.connector;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AnalyticsComponentFactory implements ComponentFactory {
    /**
     * The class holds no fields, so one shared instance serves every caller.
     */
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar.zza(componentContainer);
    }
}
