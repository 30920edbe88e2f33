package util.futures;

import java.util.concurrent.Executor;

/**
 * A task and the executor to run it on, kept as a node in a linked stack of listeners.
 */
public final class Listener {

    /**
     * Shared instance with null task and executor, told apart from real listeners only by
     * identity.
     */
    public static final Listener EMPTY = new Listener(null, null);

    /** Execute {@link #task} on {@link #executor}. */
    public final Runnable task;
    public final Executor executor;

    /** Link to the next {@link Listener} in the stack. */
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
