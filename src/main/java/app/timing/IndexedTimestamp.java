/*
 * Immutable pairing of an int index with a long timestamp, both fixed at construction.
 */
package app.timing;

public final class IndexedTimestamp {
    public final int index;
    public final long timestamp;

    public IndexedTimestamp(final int index, final long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
