/*
 * Immutable value object holding five event store limits: storage size, load batch size, critical
 * section timeout, cleanup age and per-row blob size. Its equals, hashCode and toString are built
 * from exactly those five fields, so two instances with the same values compare equal and hash
 * alike.
 */
package app.eventstore.config;

public final class EventStoreConfig extends EventStoreConfigDefaults {
    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    /**
     * Parameter order differs from field order: the default call (200, 10000, 10 * 1024 * 1024, 7
     * days in ms, 80 * 1024) sets loadBatchSize 200, timeout 10000, storage 10485760 bytes,
     * cleanup age 604800000 and blob size 81920.
     */
    public EventStoreConfig(
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long maxStorageSizeInBytes,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow
    ) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventStoreConfigDefaults) {
        EventStoreConfigDefaults that = (EventStoreConfigDefaults) o;
      // Fields are compared with == one by one, so any single differing limit makes the two
      // configs unequal.
      return (this.maxStorageSizeInBytes == ((EventStoreConfig) that).maxStorageSizeInBytes)
           && (this.loadBatchSize == ((EventStoreConfig) that).loadBatchSize)
           && (this.criticalSectionEnterTimeoutMs == ((EventStoreConfig) that).criticalSectionEnterTimeoutMs)
           && (this.eventCleanUpAge == ((EventStoreConfig) that).eventCleanUpAge)
           && (this.maxBlobByteSizePerRow == ((EventStoreConfig) that).maxBlobByteSizePerRow);
    }
    return false;
  }

    @Override
    public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long is folded to an int by XORing its high and low 32 bits, the same folding
    // Long.hashCode uses, before joining the running hash.
    h$ ^= (int) ((this.maxStorageSizeInBytes >>> 32) ^ this.maxStorageSizeInBytes);
    h$ *= 1000003;
    h$ ^= this.loadBatchSize;
    h$ *= 1000003;
    h$ ^= this.criticalSectionEnterTimeoutMs;
    h$ *= 1000003;
    h$ ^= (int) ((this.eventCleanUpAge >>> 32) ^ this.eventCleanUpAge);
    h$ *= 1000003;
    h$ ^= this.maxBlobByteSizePerRow;
    return h$;
  }

    @Override
    public String toString() {
    return "EventStoreConfig{"
         + "maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", "
         + "loadBatchSize=" + loadBatchSize + ", "
         + "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", "
         + "eventCleanUpAge=" + eventCleanUpAge + ", "
         + "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
         + "}";
  }

}
