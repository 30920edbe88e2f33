/*
 * Reacts to a change in the default data-collection setting by pushing the new enabled flag into
 * the a_2 member of the static AnalyticsConnectorImpl instance.
 */
package app.analyticsevents;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class DataCollectionHandler implements EventHandler {
    public static final DataCollectionHandler INSTANCE = new DataCollectionHandler();

    @Override
    public final void handle(Event event) {
        boolean enabled = ((DataCollectionDefaultChange) event.getPayload()).enabled;
        // The flag is read under the connector class lock. checkNotNull throws
        // NullPointerException if no instance is set yet.
        synchronized (AnalyticsConnectorImpl.class) {
            Preconditions.checkNotNull(AnalyticsConnectorImpl.c_2).a_2.zza(enabled);
        }
    }
}
