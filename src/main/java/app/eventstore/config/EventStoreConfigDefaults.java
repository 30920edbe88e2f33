package app.eventstore.config;

/** Base type of {@link EventStoreConfig}, holding the default configuration. */
public abstract class EventStoreConfigDefaults {

    /**
     * The defaults are a batch of 200, a 10000 ms timeout, 10485760 bytes (10 MiB), an age of
     * 604800000 (seven days in milliseconds) and 81920 bytes (80 KiB) per row. The products are
     * computed in int before widening, so a cleanup age of 25 days or more would overflow.
     */
    public static final EventStoreConfig defaultConfig =
            new EventStoreConfig(200, 10000, 10 * 1024 * 1024, 7 * 24 * 60 * 60 * 1000, 80 * 1024);
}
