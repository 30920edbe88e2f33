/*
 * Keeps one EventStoreModule_SchemaVersionFactory, created at class initialization, in a static
 * field shared by all callers.
 */
package app.eventstore.config;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

public abstract class SchemaVersionFactoryHolder {

    public static final EventStoreModule_SchemaVersionFactory factory = new EventStoreModule_SchemaVersionFactory();
}
