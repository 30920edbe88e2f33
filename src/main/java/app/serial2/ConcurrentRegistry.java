/*
 * Holds one raw-typed ConcurrentHashMap that callers can read and write from several threads.
 */
package app.serial2;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
