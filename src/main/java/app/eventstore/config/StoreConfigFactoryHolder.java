/*
 * Keeps one EventStoreModule_StoreConfigFactory, created at class initialization, in a static
 * field shared by all callers.
 */
package app.eventstore.config;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;

public abstract class StoreConfigFactoryHolder {

    public static final EventStoreModule_StoreConfigFactory factory = new EventStoreModule_StoreConfigFactory();
}
