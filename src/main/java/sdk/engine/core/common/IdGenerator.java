package sdk.engine.core.common;

/**
 * Hands out ids for statements and requests: the current time in milliseconds, raised by one when
 * needed so that every id is larger than the one before.
 */
public final class IdGenerator {
    public static final IdGenerator INSTANCE = new IdGenerator();
    public static final IdGenerator instance = INSTANCE;

    private long last;

    private IdGenerator() {
    }

    public synchronized long next() {
        last = Math.max(last + 1, System.currentTimeMillis());
        return last;
    }

    public static long nextId() {
        return INSTANCE.next();
    }
}
