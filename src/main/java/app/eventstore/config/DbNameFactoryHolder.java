/*
 * Keeps one EventStoreModule_DbNameFactory, created at class initialization, in a static field
 * shared by all callers.
 */
package app.eventstore.config;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;

public abstract class DbNameFactoryHolder {

    public static final EventStoreModule_DbNameFactory factory = new EventStoreModule_DbNameFactory();
}
